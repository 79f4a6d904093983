/*
 * Builds a screen-scoped object graph from a parent AppComponent, a ModuleComponent, a
 * SavedStateHolder and a ScopeHolder, then hands out the objects that graph produces. The
 * constructor creates every ValueProvider field in dependency order and passes each one into the
 * factories of later ones. Many providers are gathered into SetProvider collections that feed hub,
 * navigator, store and repository factories. The savedStateHolder and scopeHolder are shared by
 * many factories and are read again by createScreen. createScreen, createSettingsState and the
 * getters only call get on providers the constructor already built.
 */
package component;

import android.content.Context;

import common.RecordHubFactory;
import common.SavedStateHolder;
import common.SetBuilder;
import support.ScopedFactory;
import support.WrapperFactory;

import java.util.List;
import java.util.Set;

// Screen scoped component
public final class ScreenComponent extends ComponentBase {
    /**
     * Parent graph whose providers and settings (scheduler, executor, app context holder, host
     * config and others) the constructor and createScreen read directly.
     */
    public final AppComponent parentComponent;
    /**
     * Module-level graph that supplies context, logger and domain config, plus the module group
     * and item providers merged into most sets below. createScreen also reads its baseModule and
     * several of its providers.
     */
    public final ModuleComponent moduleComponent;
    /**
     * Created in the constructor, not passed in, and handed to lifecycleStateProvider,
     * lifecycleContextProvider and the lifecycle event factory, so all three get this same
     * instance.
     */
    public final androidx.lifecycle.i0_2 lifecycleState;
    public final SavedStateHolder savedStateHolder;
    public final ScopeHolder scopeHolder;
    /**
     * This component's own instance, given only to guardedBindingProvider's factory.
     */
    public final Guard guard;
    /**
     * This component's own instance, passed only to activityBindingProvider's factory.
     */
    public final androidx.activity.y activityCallback;
    /**
     * Wraps savedStateHolder and is the saved-state handle that most factories below take.
     * TaskHandler, PauseEventHandler and UserActionEvent take the holder itself instead.
     */
    public final StateAccessor stateAccessor;
    /**
     * Each ValueProvider field is assigned exactly once in the constructor through
     * Memoizer.memoize. The accessor methods cast whatever get returns, so a factory that yields
     * another type fails with ClassCastException at the accessor, not here.
     */
    public final ValueProvider contextStateProvider;
    public final ValueProvider lifecycleStateProvider;
    public final ValueProvider platformStateProvider;
    public final ValueProvider stateReaderProvider;
    public final ValueProvider readerSetupProvider;
    public final ValueProvider setupRunnerProvider;
    public final ValueProvider setupConfigProvider;
    public final ValueProvider sessionSetupProvider;
    public final ValueProvider setupListenerProvider;
    public final ValueProvider configProvider;
    /**
     * One tracker source that seven other providers wrap with the parent scheduler (listener,
     * event, resume, click, status, focus and action); createScreen also reads it directly.
     */
    public final ValueProvider screenTrackerProvider;
    public final ValueProvider trackerListenerProvider;
    public final ValueProvider contentSourceProvider;
    public final ValueProvider defaultsProvider;
    public final ValueProvider requestProvider;
    public final ValueProvider pauseHandlerProvider;
    /**
     * Six local adapters pair this provider with the shared event executor. Through them it enters
     * the navigator, user store, session, report, event and action sets.
     */
    public final ValueProvider screenControllerProvider;
    public final ValueProvider gestureProvider;
    public final ValueProvider viewStateProvider;
    public final ValueProvider viewHandlerProvider;
    public final ValueProvider viewListenerProvider;
    public final ValueProvider trackerEventProvider;
    public final ValueProvider trackerResumeProvider;
    public final ValueProvider resumeSetProvider;
    public final ValueProvider setupEventProvider;
    public final ValueProvider domainHandlerProvider;
    public final ValueProvider userStoreProvider;
    public final ValueProvider inputHubProvider;
    public final ValueProvider pageLoaderProvider;
    public final ValueProvider navigatorProvider;
    public final ValueProvider viewEventProvider;
    public final ValueProvider trackerClickProvider;
    public final ValueProvider loggingProvider;
    public final ValueProvider loggingListenerProvider;
    public final ValueProvider sessionProvider;
    public final ValueProvider reportHubProvider;
    public final ValueProvider stateObserverProvider;
    public final ValueProvider observerSetProvider;
    public final ValueProvider trackerStatusProvider;
    public final ValueProvider statusHubProvider;
    public final ValueProvider lifecycleContextProvider;
    public final ValueProvider eventHubProvider;
    public final ValueProvider navigatorHolderProvider;
    public final ValueProvider trackerFocusProvider;
    public final ValueProvider setupFocusProvider;
    public final ValueProvider preferencesProvider;
    public final ValueProvider changeHubProvider;
    public final ValueProvider viewRecordProvider;
    public final ValueProvider recordHubProvider;
    public final ValueProvider trackerActionProvider;
    public final ValueProvider layoutProvider;
    public final ValueProvider viewActionProvider;
    public final ValueProvider actionHubProvider;
    public final ValueProvider configWatcherProvider;
    public final ValueProvider watcherSetProvider;
    public final ValueProvider settingsProvider;
    public final ValueProvider navigatorStateProvider;
    public final ValueProvider repositoryProvider;
    public final ValueProvider setupCompletionProvider;
    public final ValueProvider contextListenerProvider;
    public final ValueProvider activityBindingProvider;
    public final ValueProvider guardedBindingProvider;
    public final ValueProvider moduleEventProvider;
    public final ValueProvider appStateProvider;
    public final ValueProvider preferenceStoreProvider;

    /**
     * The constructor calls get on no provider; it only creates factories and links them. Order
     * matters: a blank final field cannot be read before it is assigned, so a new provider has to
     * be created after every provider it takes, and later consumers must come after it.
     */
    public ScreenComponent(AppComponent parentComponent, ModuleComponent moduleComponent, SavedStateHolder savedStateHolder, ScopeHolder scopeHolder) {
        this.parentComponent = parentComponent;
        this.moduleComponent = moduleComponent;
        // Must exist before lifecycleStateProvider is built two lines down, because that factory
        // receives it.
        lifecycleState = new androidx.lifecycle.i0_2();
        // Local module used only by the IO handler factory built further down.
        DefaultModule defaultModule = new DefaultModule();
        this.savedStateHolder = savedStateHolder;
        this.scopeHolder = scopeHolder;
        guard = new Guard();
        activityCallback = new androidx.activity.y();
        // Built before the first factory because contextStateProvider, the state reader and many
        // later factories all take it.
        stateAccessor = new StateAccessor(savedStateHolder);
        // Combines the module's context provider, the saved-state accessor and the parent's
        // context factory. lifecycleStateProvider and lifecycleContextProvider both build on the
        // result.
        contextStateProvider = Memoizer.memoize(new TriBindingFactory(moduleComponent.contextProvider, stateAccessor, parentComponent.contextFactory, 2));
        lifecycleStateProvider = Memoizer.memoize(new LifecycleBindingFactory(lifecycleState, contextStateProvider, 1));
        platformStateProvider = Memoizer.memoize(new WrapperFactory(parentComponent.platformProvider, 3));
        // Start of the setup chain: the state reader feeds readerSetupProvider, which feeds both
        // setupRunnerProvider and setupConfigProvider, and both of those meet in
        // sessionSetupProvider.
        stateReaderProvider = Memoizer.memoize(new IndexedFactory(0, stateAccessor));
        readerSetupProvider = Memoizer.memoize(new ReaderFactory(parentComponent.hostConfig, stateReaderProvider, moduleComponent.watcherFactory, 0));
        setupRunnerProvider = Memoizer.memoize(new RunnerFactory(parentComponent.appContextHolder, readerSetupProvider, 0));
        setupConfigProvider = Memoizer.memoize(new ConfigFactory(readerSetupProvider, platformStateProvider, androidx.lifecycle.g0_2.o, 1));
        // sessionSetupProvider has five consumers: the setup listener (config groups), setup event
        // (user store groups), setup focus (preference groups), setup completion (context groups)
        // and appStateProvider.
        sessionSetupProvider = Memoizer.memoize(new SetupFactory(platformStateProvider, setupRunnerProvider, parentComponent.schedulerProvider, setupConfigProvider, parentComponent.settingsSource, 0));
        // A single executor, read from androidx.lifecycle.i0_2.x, that is passed to most of the
        // adapter factories below, so they all share it.
        EventExecutor eventExecutor = androidx.lifecycle.i0_2.x;
        setupListenerProvider = Memoizer.memoize(new ListenerFactory(sessionSetupProvider, eventExecutor, stateReaderProvider, 0));
        // This one DomainHost is shared by ioScope, the screen controller factory and
        // domainHandlerProvider, so all three see the same scopeHolder-backed host.
        DomainHost domainHost = new DomainHost(scopeHolder);
        IoScope ioScope = new IoScope(domainHost);
        HandlerFactory ioHandler = new HandlerFactory(defaultModule, ioScope, 2);
        int setSizeHint = SetProvider.defaultSize;
        // Each set takes its single providers first, then its collection providers.
        List configItems = ProviderLists.presized(2);
        List configGroups = ProviderLists.presized(3);
        configGroups.add(moduleComponent.configGroupProvider);
        configGroups.add(moduleComponent.configExtraGroupProvider);
        configItems.add(lifecycleStateProvider);
        configGroups.add(setupListenerProvider);
        configItems.add(ioHandler);
        // Sizes match the adds: configItems is presized(2) and receives lifecycleStateProvider and
        // ioHandler; configGroups is presized(3) and receives the two module group providers and
        // setupListenerProvider. Every presized list in this constructor gets exactly as many adds
        // as its size, so keep the size and the adds in step when changing a set.
        SetProvider configSet = new SetProvider(configItems, configGroups);
        // Read by getConfig, by createScreen and by configWatcherProvider, which puts the config
        // set into the watcher set.
        configProvider = Memoizer.memoize(new SetWrapperFactory(configSet, 2));
        screenTrackerProvider = Memoizer.memoize(ProviderLists.trackerFactory);
        trackerListenerProvider = Memoizer.memoize(new PairFactory(screenTrackerProvider, parentComponent.schedulerProvider, 2));
        // Local handlers built on the raw savedStateHolder. taskHandler goes to the controller,
        // view state and view handler factories; pauseEventHandler goes only to
        // pauseHandlerProvider.
        TaskHandler taskHandler = new TaskHandler(savedStateHolder);
        PauseEventHandler pauseEventHandler = new PauseEventHandler(savedStateHolder);
        contentSourceProvider = Memoizer.memoize(new SourceFactory(parentComponent.appContextHolder, 4));
        defaultsProvider = Memoizer.memoize(Defaults.factory);
        // Combines the content source, the defaults and several parent request settings.
        // pauseHandlerProvider and appStateProvider both consume it, so it must come before both.
        requestProvider = Memoizer.memoize(new RequestFactory(parentComponent.appContextHolder, parentComponent.requestSettings, contentSourceProvider, defaultsProvider, eventExecutor, parentComponent.requestOptionsProvider, parentComponent.executorProvider, 0));
        pauseHandlerProvider = Memoizer.memoize(new PauseFactory(parentComponent.pauseStateProvider, parentComponent.observerStateProvider, stateAccessor, pauseEventHandler, requestProvider, moduleComponent.moduleSourceProvider));
        // Local factory given only to the screen controller factory.
        ScopedFactory scopedFactory = new ScopedFactory(3, scopeHolder);
        // Takes fourteen inputs from the parent, the module and this component, including the
        // shared domainHost and the pause handler. It must come after pauseHandlerProvider and
        // taskHandler.
        screenControllerProvider = Memoizer.memoize(new ControllerFactory(parentComponent.appContextHolder, parentComponent.schedulerProvider, parentComponent.executorProvider, taskHandler, stateAccessor, moduleComponent.controllerOptionsProvider, pauseHandlerProvider, scopedFactory, domainHost, parentComponent.clientProvider, moduleComponent.controllerExtrasProvider, parentComponent.clientConfig, moduleComponent.moduleSourceProvider, moduleComponent.moduleConfig));
        CompositeFactory controllerComposite = new CompositeFactory(screenControllerProvider, eventExecutor, 1);
        gestureProvider = Memoizer.memoize(new GestureFactory(stateAccessor, parentComponent.inputSettings, 0));
        JoinFactory gestureJoin = new JoinFactory(gestureProvider, eventExecutor, 2);
        // viewStateProvider and viewHandlerProvider are always combined as a pair with the event
        // executor: into viewListener (user store), viewEvent (session), viewRecord (record hub)
        // and viewAction (action hub).
        viewStateProvider = Memoizer.memoize(new ViewStateFactory(parentComponent.appContextHolder, parentComponent.viewConfigProvider, parentComponent.viewSettingsProvider, taskHandler, stateAccessor, parentComponent.pauseStateProvider));
        viewHandlerProvider = Memoizer.memoize(new ViewHandlerFactory(parentComponent.appContextHolder, parentComponent.viewConfigProvider, taskHandler, stateAccessor, parentComponent.pauseStateProvider, parentComponent.viewHostProvider, moduleComponent.viewOptionsProvider, 0));
        viewListenerProvider = Memoizer.memoize(new TriBindingFactory(viewStateProvider, eventExecutor, viewHandlerProvider, 1));
        trackerEventProvider = Memoizer.memoize(new RunnerFactory(screenTrackerProvider, parentComponent.schedulerProvider, 2));
        trackerResumeProvider = Memoizer.memoize(new ResumeFactory(screenTrackerProvider, parentComponent.schedulerProvider, 2));
        List resumeItems = ProviderLists.presized(1);
        List resumeGroups = ProviderLists.presized(1);
        resumeGroups.add(moduleComponent.resumeGroupProvider);
        resumeItems.add(trackerResumeProvider);
        // The resume set holds the tracker resume provider and the module resume group.
        // resumeGesture then wraps it, so the whole resume set becomes one item in the user store
        // set.
        SetProvider resumeSet = new SetProvider(resumeItems, resumeGroups);
        resumeSetProvider = Memoizer.memoize(new CompositeFactory(resumeSet, stateAccessor, 3));
        GestureFactory resumeGesture = new GestureFactory(resumeSetProvider, eventExecutor, 1);
        JoinFactory controllerJoin = new JoinFactory(screenControllerProvider, eventExecutor, 0);
        setupEventProvider = Memoizer.memoize(new EventFactory(sessionSetupProvider, eventExecutor, stateReaderProvider, 0));
        // domainHandlerProvider reaches three sets through separate adapters: domainHandler (user
        // store items), domainEvents (event set) and domainCall (preference items).
        domainHandlerProvider = Memoizer.memoize(new HandlerSetFactory(parentComponent.appContextHolder, domainHost, stateAccessor, parentComponent.hostConfig, moduleComponent.domainConfig, 1));
        HandlerFactory domainHandler = new HandlerFactory(scopeHolder, domainHandlerProvider, 1);
        List userStoreItems = ProviderLists.presized(7);
        List userStoreGroups = ProviderLists.presized(3);
        userStoreItems.add(moduleComponent.userStoreItemProvider);
        userStoreItems.add(moduleComponent.userStoreExtraItemProvider);
        userStoreGroups.add(moduleComponent.userStoreGroupProvider);
        userStoreGroups.add(moduleComponent.userStoreExtraGroupProvider);
        userStoreItems.add(viewListenerProvider);
        userStoreItems.add(trackerEventProvider);
        userStoreItems.add(resumeGesture);
        userStoreItems.add(controllerJoin);
        userStoreGroups.add(setupEventProvider);
        userStoreItems.add(domainHandler);
        // Worked count: seven items (two module items, view listener, tracker event, resume
        // gesture, controller join, domain handler) and three groups (two module groups, setup
        // event) go into userStoreItems and userStoreGroups, matching presized(7) and presized(3).
        SetProvider userStoreSet = new SetProvider(userStoreItems, userStoreGroups);
        userStoreProvider = Memoizer.memoize(new UserStoreFactory(0, userStoreSet));
        UserActionEvent userActionEvent = new UserActionEvent(savedStateHolder);
        // Built on userStoreProvider, so the user store has to come first. inputHub then feeds the
        // navigator groups, the record and action hubs, the context groups, and the listeners that
        // createScreen looks up through the scopeHolder.
        inputHubProvider = Memoizer.memoize(new HandlerSetFactory(userStoreProvider, stateAccessor, parentComponent.executorProvider, eventExecutor, userActionEvent, 0));
        CallFactory inputCall = new CallFactory(scopeHolder, inputHubProvider);
        LoaderFactory loaderFactory = new LoaderFactory(parentComponent.appContextHolder, moduleComponent.logger);
        LoaderSource loaderSource = new LoaderSource(scopeHolder);
        // Feeds loaderCall in the navigator items; createScreen also reads it to register the page
        // loader on the background dispatcher.
        pageLoaderProvider = Memoizer.memoize(new PageLoaderFactory(loaderFactory, parentComponent.appContextHolder, parentComponent.loaderProvider, loaderSource, moduleComponent.domainConfig));
        LoaderCallFactory loaderCall = new LoaderCallFactory(scopeHolder, pageLoaderProvider);
        List navigatorItems = ProviderLists.presized(6);
        List navigatorGroups = ProviderLists.presized(3);
        navigatorItems.add(moduleComponent.navigatorItemProvider);
        navigatorGroups.add(moduleComponent.navigatorGroupProvider);
        navigatorGroups.add(moduleComponent.navigatorExtraGroupProvider);
        navigatorItems.add(moduleComponent.navigatorExtraItemProvider);
        navigatorItems.add(trackerListenerProvider);
        navigatorItems.add(controllerComposite);
        navigatorItems.add(gestureJoin);
        navigatorGroups.add(inputCall);
        navigatorItems.add(loaderCall);
        SetProvider navigatorSet = new SetProvider(navigatorItems, navigatorGroups);
        // Worked count: six items (two module items, tracker listener, controller composite,
        // gesture join, loader call) and three groups (two module groups, input call). The
        // navigator in turn feeds navigatorHolder, navigatorState, appState and the preference
        // store.
        navigatorProvider = Memoizer.memoize(new NavigatorFactory(navigatorSet, 5));
        viewEventProvider = Memoizer.memoize(new ListenerFactory(viewStateProvider, eventExecutor, viewHandlerProvider, 2));
        trackerClickProvider = Memoizer.memoize(new ClickFactory(screenTrackerProvider, parentComponent.schedulerProvider, 2));
        loggingProvider = Memoizer.memoize(new ResumeFactory(parentComponent.loggingSourceProvider, moduleComponent.logger, 1));
        loggingListenerProvider = Memoizer.memoize(new LoggingFactory(loggingProvider, eventExecutor, 0));
        PlayerEventFactory playerEvents = new PlayerEventFactory(screenControllerProvider, eventExecutor, 0);
        List sessionItems = ProviderLists.presized(5);
        List sessionGroups = ProviderLists.presized(3);
        sessionItems.add(moduleComponent.sessionItemProvider);
        sessionItems.add(moduleComponent.sessionExtraItemProvider);
        sessionGroups.add(moduleComponent.sessionGroupProvider);
        sessionGroups.add(moduleComponent.sessionExtraGroupProvider);
        sessionItems.add(viewEventProvider);
        sessionItems.add(trackerClickProvider);
        sessionGroups.add(loggingListenerProvider);
        sessionItems.add(playerEvents);
        SetProvider sessionSet = new SetProvider(sessionItems, sessionGroups);
        // Uses the same NavigatorFactory type as navigatorProvider but over the session set: five
        // items and three groups, with logging as the only non-module group.
        sessionProvider = Memoizer.memoize(new NavigatorFactory(sessionSet, 4));
        GestureFactory controllerGesture = new GestureFactory(screenControllerProvider, eventExecutor, 2);
        List reportItems = ProviderLists.presized(1);
        List reportGroups = ProviderLists.presized(1);
        reportGroups.add(moduleComponent.reportGroupProvider);
        reportItems.add(controllerGesture);
        SetProvider reportSet = new SetProvider(reportItems, reportGroups);
        // The report set holds only controllerGesture plus the module report group; createScreen
        // reads the resulting hub into ScreenParams.
        reportHubProvider = Memoizer.memoize(new SetWrapperFactory(reportSet, 4));
        stateObserverProvider = Memoizer.memoize(new ObserverFactory(stateAccessor, parentComponent.observerStateProvider, 0));
        PairFactory observerPair = new PairFactory(stateObserverProvider, eventExecutor, 1);
        List observerItems = ProviderLists.presized(1);
        List observerGroups = ProviderLists.presized(1);
        observerGroups.add(moduleComponent.observerGroupProvider);
        observerItems.add(observerPair);
        SetProvider observerSet = new SetProvider(observerItems, observerGroups);
        observerSetProvider = Memoizer.memoize(new WrapperFactory(observerSet, 4));
        trackerStatusProvider = Memoizer.memoize(new StatusFactory(screenTrackerProvider, parentComponent.schedulerProvider, 0));
        List statusItems = ProviderLists.presized(1);
        List statusGroups = ProviderLists.presized(1);
        statusGroups.add(moduleComponent.statusGroupProvider);
        statusItems.add(trackerStatusProvider);
        SetProvider statusSet = new SetProvider(statusItems, statusGroups);
        statusHubProvider = Memoizer.memoize(new HubFactory(statusSet, 3));
        // Pairs the shared lifecycleState with the context state, and goes into the event set as a
        // single provider.
        lifecycleContextProvider = Memoizer.memoize(new PairFactory(lifecycleState, contextStateProvider));
        FocusFactory controllerFocus = new FocusFactory(screenControllerProvider, eventExecutor, 1);
        DomainEventFactory domainEvents = new DomainEventFactory(scopeHolder, domainHandlerProvider, 1);
        BindingFactory scopeBinding = new BindingFactory(scopeHolder, moduleComponent.contextProvider, parentComponent.hostConfig, stateAccessor, moduleComponent.logger, 1);
        // SetBuilder(8, 4) matches the calls below: eight addProvider calls (four module,
        // lifecycle context, controller focus, domain events, scope binding) and four
        // addCollectionProvider calls, all module batch, queue, buffer and log providers.
        SetBuilder eventSetBuilder = new SetBuilder(8, 4);
        eventSetBuilder.addProvider(moduleComponent.eventSourceProvider);
        eventSetBuilder.addCollectionProvider(moduleComponent.eventBatchProvider);
        eventSetBuilder.addProvider(moduleComponent.eventStreamProvider);
        eventSetBuilder.addProvider(moduleComponent.eventFeedProvider);
        eventSetBuilder.addCollectionProvider(moduleComponent.eventQueueProvider);
        eventSetBuilder.addCollectionProvider(moduleComponent.eventBufferProvider);
        eventSetBuilder.addCollectionProvider(moduleComponent.eventLogProvider);
        eventSetBuilder.addProvider(moduleComponent.eventSinkProvider);
        eventSetBuilder.addProvider(lifecycleContextProvider);
        eventSetBuilder.addProvider(controllerFocus);
        eventSetBuilder.addProvider(domainEvents);
        eventSetBuilder.addProvider(scopeBinding);
        SetProvider eventSet = eventSetBuilder.build();
        // eventHubProvider is read by createScreen, createSettingsState and the preference store
        // factory.
        eventHubProvider = Memoizer.memoize(new HubFactory(eventSet, 1));
        navigatorHolderProvider = Memoizer.memoize(new SetWrapperFactory(navigatorProvider, 1));
        // lifecycleEvents depends on navigatorHolderProvider, so the preferences set, and
        // everything built on preferencesProvider, depends on the navigator.
        LifecycleEventFactory lifecycleEvents = new LifecycleEventFactory(lifecycleState, navigatorHolderProvider, 2);
        trackerFocusProvider = Memoizer.memoize(new FocusFactory(screenTrackerProvider, parentComponent.schedulerProvider, 2));
        setupFocusProvider = Memoizer.memoize(new FocusListenerFactory(sessionSetupProvider, eventExecutor, stateReaderProvider, 0));
        EventCallFactory domainCall = new EventCallFactory(scopeHolder, domainHandlerProvider, 1);
        List preferenceItems = ProviderLists.presized(3);
        List preferenceGroups = ProviderLists.presized(2);
        preferenceGroups.add(moduleComponent.preferencesGroupProvider);
        preferenceItems.add(lifecycleEvents);
        preferenceItems.add(trackerFocusProvider);
        preferenceGroups.add(setupFocusProvider);
        preferenceItems.add(domainCall);
        SetProvider preferenceSet = new SetProvider(preferenceItems, preferenceGroups);
        preferencesProvider = Memoizer.memoize(new IndexedFactory(1, preferenceSet));
        // The change set has no single providers; its only member is the module change group.
        List changeItems = ProviderLists.presized(0);
        List changeGroups = ProviderLists.presized(1);
        changeGroups.add(moduleComponent.changeGroupProvider);
        SetProvider changeSet = new SetProvider(changeItems, changeGroups);
        changeHubProvider = Memoizer.memoize(new ChangeHubFactory(changeSet));
        viewRecordProvider = Memoizer.memoize(new RecordFactory(viewStateProvider, eventExecutor, viewHandlerProvider, 0));
        RecordCallFactory inputRecordCall = new RecordCallFactory(scopeHolder, inputHubProvider, 1);
        List recordItems = ProviderLists.presized(1);
        List recordGroups = ProviderLists.presized(1);
        recordItems.add(viewRecordProvider);
        recordGroups.add(inputRecordCall);
        SetProvider recordSet = new SetProvider(recordItems, recordGroups);
        // The record set pairs viewRecordProvider with an input-hub call, so the record hub must
        // come after inputHubProvider.
        recordHubProvider = Memoizer.memoize(new RecordHubFactory(recordSet, 3));
        trackerActionProvider = Memoizer.memoize(new CompositeFactory(screenTrackerProvider, parentComponent.schedulerProvider, 2));
        RunnerFactory controllerRunner = new RunnerFactory(screenControllerProvider, eventExecutor, 1);
        ActionCallFactory inputActionCall = new ActionCallFactory(scopeHolder, inputHubProvider, 2);
        // layoutProvider, built with LoggingFactory, is the layout hub: createScreen casts it to
        // LayoutHub, and it feeds layoutCall in the action items and layoutWatcherCall in the
        // watcher items.
        layoutProvider = Memoizer.memoize(new LoggingFactory(parentComponent.appContextHolder, moduleComponent.moduleSourceProvider, 6));
        LayoutCallFactory layoutCall = new LayoutCallFactory(scopeHolder, layoutProvider, 3);
        List actionItems = ProviderLists.presized(3);
        List actionGroups = ProviderLists.presized(2);
        actionGroups.add(moduleComponent.actionGroupProvider);
        actionItems.add(trackerActionProvider);
        actionItems.add(controllerRunner);
        actionGroups.add(inputActionCall);
        actionItems.add(layoutCall);
        SetProvider actionSet = new SetProvider(actionItems, actionGroups);
        // Not memoized; its only consumer is actionHubProvider.
        ActionSetFactory actionSetFactory = new ActionSetFactory(actionSet);
        viewActionProvider = Memoizer.memoize(new ActionFactory(viewStateProvider, eventExecutor, viewHandlerProvider, 0));
        List viewActionItems = ProviderLists.presized(1);
        List viewActionGroups = ProviderLists.presized(0);
        viewActionItems.add(viewActionProvider);
        SetProvider viewActionSet = new SetProvider(viewActionItems, viewActionGroups);
        // Combines the three-item, two-group action set with a separate view action set that has
        // one item and no groups.
        actionHubProvider = Memoizer.memoize(new ActionHubFactory(actionSetFactory, viewActionSet, eventExecutor, parentComponent.executorProvider, 1));
        configWatcherProvider = Memoizer.memoize(new ConfigWatcherFactory(configProvider, 4));
        IndexedFactory configWatcher = new IndexedFactory(2, configWatcherProvider);
        WatcherCallFactory layoutWatcherCall = new WatcherCallFactory(scopeHolder, layoutProvider, 3);
        List watcherItems = ProviderLists.presized(1);
        List watcherGroups = ProviderLists.presized(1);
        // The config watcher goes into the groups list and the layout watcher call into the items
        // list.
        watcherGroups.add(configWatcher);
        watcherItems.add(layoutWatcherCall);
        SetProvider watcherSet = new SetProvider(watcherItems, watcherGroups);
        watcherSetProvider = Memoizer.memoize(new WatcherFactory(watcherSet, 1));
        // Joins preferences and the watcher set; it is read only through getSettings.
        settingsProvider = Memoizer.memoize(new JoinFactory(preferencesProvider, watcherSetProvider, 3));
        navigatorStateProvider = Memoizer.memoize(new CallFactory(navigatorProvider, stateAccessor, 1));
        ObserverFactory navigatorObserver = new ObserverFactory(scopeHolder, navigatorStateProvider);
        List repositoryItems = ProviderLists.presized(1);
        List repositoryGroups = ProviderLists.presized(0);
        repositoryItems.add(navigatorObserver);
        SetProvider repositorySet = new SetProvider(repositoryItems, repositoryGroups);
        // The repository set has one item, an observer over navigatorStateProvider, and no groups.
        repositoryProvider = Memoizer.memoize(new RepositoryFactory(repositorySet, 2));
        setupCompletionProvider = Memoizer.memoize(new TriBindingFactory(sessionSetupProvider, eventExecutor, stateReaderProvider, 0));
        StatusFactory inputStatus = new StatusFactory(scopeHolder, inputHubProvider);
        List contextItems = ProviderLists.presized(0);
        List contextGroups = ProviderLists.presized(3);
        contextGroups.add(moduleComponent.contextGroupProvider);
        contextGroups.add(setupCompletionProvider);
        contextGroups.add(inputStatus);
        // The context set is all groups: the module context group, setup completion and input
        // status.
        SetProvider contextSet = new SetProvider(contextItems, contextGroups);
        contextListenerProvider = Memoizer.memoize(new EventFactory(moduleComponent.contextProvider, contextSet, stateAccessor, 2));
        activityBindingProvider = Memoizer.memoize(new BindingFactory(activityCallback, moduleComponent.contextProvider, parentComponent.hostConfig, stateAccessor, parentComponent.activitySettings, 0));
        // guardedBindingProvider wraps activityBindingProvider with the guard, and
        // appStateProvider receives both the guarded and the unguarded binding.
        guardedBindingProvider = Memoizer.memoize(new GuardedFactory(guard, moduleComponent.contextProvider, activityBindingProvider, 0));
        ModuleCallFactory schedulerCall = new ModuleCallFactory(scopeHolder, parentComponent.schedulerProvider, 2);
        List moduleEventItems = ProviderLists.presized(1);
        List moduleEventGroups = ProviderLists.presized(1);
        moduleEventGroups.add(moduleComponent.moduleEventGroupProvider);
        moduleEventItems.add(schedulerCall);
        SetProvider moduleEventSet = new SetProvider(moduleEventItems, moduleEventGroups);
        moduleEventProvider = Memoizer.memoize(new SetWrapperFactory(moduleEventSet, 3));
        // Takes nineteen providers from the parent, the module and this component. It sits near
        // the end because nearly every other top-level provider here must already exist.
        appStateProvider = Memoizer.memoize(new AppStateFactory(sessionProvider, navigatorProvider, moduleComponent.moduleHubProvider, preferencesProvider, moduleComponent.metricsHubProvider, parentComponent.schedulerProvider, contextListenerProvider, sessionSetupProvider, guardedBindingProvider, activityBindingProvider, parentComponent.clientProvider, moduleEventProvider, parentComponent.pauseStateProvider, parentComponent.observerStateProvider, parentComponent.viewSettingsProvider,
                parentComponent.viewHostProvider, statusHubProvider, requestProvider, defaultsProvider));
        // Takes the same eleven providers, in the same order, that createSettingsState passes to
        // SettingsState, so a change to one list belongs in both.
        preferenceStoreProvider = Memoizer.memoize(new PreferenceStoreFactory(sessionProvider, statusHubProvider, userStoreProvider, navigatorProvider, eventHubProvider, actionHubProvider, moduleComponent.metricsHubProvider, changeHubProvider, preferencesProvider, repositoryProvider, recordHubProvider));
    }

    /**
     * Assembles a new Screen on each call from saved request state, module providers and providers
     * built in the constructor. Saved-state values are checked with Guard.checkNotNull before use.
     * The new objects include RequestDetails, ScreenParams, the listener group and the listener
     * registry.
     */
    @Override
    public final Screen createScreen() {
        RequestInfo requestInfo = (RequestInfo) this.savedStateHolder.requestInfo;
        Guard.checkNotNull(requestInfo);
        RequestContext requestContext = (RequestContext) this.savedStateHolder.requestContext;
        Guard.checkNotNull(requestContext);
        Config config = (Config) configProvider.get();
        EventHub eventHub = (EventHub) eventHubProvider.get();
        // Module state read straight from the module's baseModule, not through a provider.
        ModuleState moduleState = this.moduleComponent.baseModule.moduleState;
        RequestContext detailsContext = (RequestContext) this.savedStateHolder.requestContext;
        Guard.checkNotNull(detailsContext);
        String requestKey = (String) this.savedStateHolder.requestKey;
        Profile profile = (Profile) moduleComponent.profileProvider.get();
        RequestParams requestParams = this.savedStateHolder.requestParams();
        String label = (String) moduleComponent.labelProvider.get();
        // Combines the saved request context, key and params with the module's profile and label.
        RequestDetails requestDetails = new RequestDetails(detailsContext, requestKey, profile, requestParams, label);
        ScreenTracker screenTracker = (ScreenTracker) this.screenTrackerProvider.get();
        int setSizeHint = FixedSet.defaultSize;
        // Listener set: the module base listeners plus the report sink, dispatched on
        // DispatchedListener's immediate dispatcher.
        FixedSetBuilder listenerBuilder = new FixedSetBuilder(2);
        listenerBuilder.addAll(moduleComponent.baseModule.listeners);
        ReportSink reportSink = (ReportSink) this.moduleComponent.reportSinkProvider.get();
        Dispatcher immediate = DispatcherPool.immediate;
        Guard.checkNotNull(immediate);
        listenerBuilder.add(new DispatchedListener(reportSink, immediate));
        FixedSet listeners = listenerBuilder.build();
        ListenerGroup listenerGroup = new ListenerGroup(listeners);
        ReportHub reportHub = (ReportHub) reportHubProvider.get();
        // ScreenParams bundles nine parts: request info and context, config, event hub, module
        // state, request details, tracker, listener group and report hub.
        ScreenParams screenParams = new ScreenParams(requestInfo, requestContext, config, eventHub, moduleState, requestDetails, screenTracker, listenerGroup, reportHub);
        Context context = (Context) this.moduleComponent.contextProvider.get();
        ScopeExecutor executor = this.scopeHolder.executor;
        ExternalDomains externalDomains = this.scopeHolder.externalDomains;
        // Registry set: the scopeHolder's listeners for the input hub, then the page loader and
        // the layout hub, both on the background dispatcher.
        FixedSetBuilder registryBuilder = new FixedSetBuilder(3);
        InputHub inputHub = (InputHub) inputHubProvider.get();
        Set inputListeners = this.scopeHolder.listenersFor(inputHub);
        Guard.checkNotNull(inputListeners);
        registryBuilder.addAll(inputListeners);
        PageLoader pageLoader = (PageLoader) pageLoaderProvider.get();
        Dispatcher background = DispatcherPool.background;
        registryBuilder.add(new DispatchedListener(pageLoader, background));
        LayoutHub layoutHub = (LayoutHub) layoutProvider.get();
        registryBuilder.add(new DispatchedListener(layoutHub, background));
        FixedSet registryListeners = registryBuilder.build();
        ListenerRegistry registry = new ListenerRegistry(registryListeners);
        ActionHub actionHub = (ActionHub) actionHubProvider.get();
        ModuleHub moduleHub = (ModuleHub) this.moduleComponent.moduleHubProvider.get();
        NavigatorHolder navigatorHolder = (NavigatorHolder) navigatorHolderProvider.get();
        RequestContext screenContext = (RequestContext) this.savedStateHolder.requestContext;
        Guard.checkNotNull(screenContext);
        AppServices appServices = (AppServices) this.parentComponent.appServicesProvider.get();
        ModuleServices moduleServices = (ModuleServices) this.moduleComponent.moduleServicesProvider.get();
        // The screen also gets the module context, the scope executor and external domains, the
        // navigator holder, and app and module services.
        return new Screen(screenParams, context, executor, externalDomains, registry, actionHub, moduleHub, navigatorHolder, screenContext, appServices, moduleServices);
    }

    /**
     * Builds a new SettingsState on each call, from the same eleven providers, in the same order,
     * that preferenceStoreProvider receives.
     */
    public final SettingsState createSettingsState() {
        return new SettingsState((Session) sessionProvider.get(), (StatusHub) statusHubProvider.get(), (UserStore) userStoreProvider.get(), (Navigator) navigatorProvider.get(), (EventHub) eventHubProvider.get(), (ActionHub) actionHubProvider.get(), (MetricsHub) moduleComponent.metricsHubProvider.get(),
                (ChangeHub) changeHubProvider.get(), (Preferences) preferencesProvider.get(), (Repository) repositoryProvider.get(), (RecordHub) recordHubProvider.get());
    }

    /**
     * The accessors below each return one provider's get result, cast to the expected type.
     */
    @Override
    public final Session getSession() {
        return (Session) sessionProvider.get();
    }

    @Override
    public final UserStore getUserStore() {
        return (UserStore) userStoreProvider.get();
    }

    @Override
    public final Repository getRepository() {
        return (Repository) repositoryProvider.get();
    }

    @Override
    public final Settings getSettings() {
        return (Settings) settingsProvider.get();
    }

    /**
     * The app state pulls in nearly the whole graph through the nineteen providers wired into
     * appStateProvider.
     */
    @Override
    public final AppState getAppState() {
        return (AppState) appStateProvider.get();
    }

    public final Preferences getPreferences() {
        return (Preferences) preferencesProvider.get();
    }

    public final Config getConfig() {
        return (Config) configProvider.get();
    }

    public final Navigator getNavigator() {
        return (Navigator) navigatorProvider.get();
    }

    public final PreferenceStore getPreferenceStore() {
        // Same inputs as createSettingsState, but produced through the memoized
        // preferenceStoreProvider.
        return (PreferenceStore) preferenceStoreProvider.get();
    }
}
