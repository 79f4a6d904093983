/*
 * Builds this module's object graph in one constructor: it takes the parent graph, the module
 * config, a manager, a host and a handle, and turns them into several dozen factory objects, most
 * passed through ScopedProviders.of and stored in final fields. Each factory receives providers
 * built before it, so the statement order is the dependency order. Paired item and group lists
 * become ProviderSet instances that mix config entries with local providers. A DelegateProvider is
 * handed to several factories before the controller provider exists and is bound to it afterwards,
 * and resolve() reads the controller back through it.
 */
package app.component;

import java.util.List;

/**
 * Every field is final and assigned once in the constructor, so the graph cannot be rebuilt after
 * construction; callers read the public fields or call resolve().
 */
public final class AppModule extends ModuleBase {

    /**
     * Parent graph whose shared members (contexts, executors, clock, settings, preferences, event
     * bus) are passed directly into factories rather than rewrapped.
     */
    public final AppComponent graph;
    /**
     * Module config that supplies the request config, environment, timing and the listener,
     * callback and observer entries placed into ProviderSet lists.
     */
    public final ModuleComponent config;
    /**
     * Initialised at declaration, so it already exists when the constructor body runs; the same
     * instance is given to pageList, animProvider and stateBinding.
     */
    public final androidx.lifecycle.i0_2 liveData = new androidx.lifecycle.i0_2();

    /**
     * Never handed over raw after construction: it is wrapped as HostBinding, HostAdapter and a
     * shared HostWrapper.
     */
    public final HostApi host;

    /**
     * Used by authHolder and apiProvider and wrapped as HandleBinding and a shared HandleWrapper.
     */
    public final platform.Handle handle;

    /**
     * Built first because sessionStore and userProvider both take it.
     */
    public final LazyProvider sessionProvider;

    /**
     * Held directly rather than through ScopedProviders.of; this one instance goes to many
     * factories (link, page, mapper, use case, gateway, sync, queue, image, overlay, cursor,
     * binding, listener).
     */
    public final StoreFactory storeHolder;

    public final AuthFactory authHolder;

    public final LazyProvider repoProvider;

    /**
     * Wraps repoProvider; the api, helper, renderer and controller factories receive this wrapper,
     * not repoProvider itself.
     */
    public final RepositoryFactory repoFactory;

    public final LazyProvider apiProvider;

    public final LazyProvider clientProvider;

    public final LazyProvider tokenProvider;

    public final LazyProvider sessionStore;

    public final LazyProvider userProvider;

    public final LazyProvider profileProvider;

    public final LazyProvider pageProvider;

    public final LazyProvider pageList;

    public final LazyProvider listProvider;

    /**
     * Comes from the shared constant ProviderLists.LIST_FACTORY and, usually paired with the
     * background executor, feeds the scope, sorter, menu, dialog, theme, hint and model providers
     * and the mediator.
     */
    public final LazyProvider dispatcherProvider;

    public final LazyProvider scopeProvider;

    public final PagerFactory pagerHolder;

    public final UiFactory uiHolder;

    public final LazyProvider clockProvider;

    public final LazyProvider formatterProvider;

    public final LazyProvider cacheProvider;

    public final LazyProvider mapperProvider;

    public final LazyProvider useCaseProvider;

    public final LazyProvider gatewayProvider;

    public final LazyProvider bundleProvider;

    public final LazyProvider syncProvider;

    public final LazyProvider queueProvider;

    public final LazyProvider filterProvider;

    public final LazyProvider sorterProvider;

    public final LazyProvider timerProvider;

    public final LazyProvider loggerProvider;

    public final LazyProvider eventProvider;

    public final LazyProvider routerProvider;

    public final LazyProvider navProvider;

    public final LazyProvider menuProvider;

    public final LazyProvider dialogProvider;

    public final LazyProvider pathProvider;

    public final LazyProvider drawProvider;

    public final LazyProvider helperProvider;

    public final LazyProvider viewProvider;

    public final LazyProvider toastProvider;

    public final LazyProvider imageProvider;

    public final LazyProvider iconProvider;

    public final LazyProvider themeProvider;

    public final LazyProvider colorProvider;

    public final LazyProvider animProvider;

    public final LazyProvider transitionProvider;

    public final LazyProvider prefsProvider;

    public final LazyProvider hintProvider;

    public final LazyProvider stateProvider;

    public final LazyProvider errorProvider;

    public final LazyProvider retryProvider;

    public final LazyProvider resultProvider;

    public final LazyProvider modelProvider;

    public final LazyProvider viewModelProvider;

    public final LazyProvider flowProvider;

    public final LazyProvider downloadProvider;

    public final LazyProvider uploadProvider;

    public final LazyProvider cursorProvider;

    public final LazyProvider bindingProvider;

    public final LazyProvider rowProvider;

    public final LazyProvider columnProvider;

    public final LazyProvider fieldProvider;

    /**
     * Not passed through ScopedProviders.of; the constructor assigns its delegate field once, to
     * the controller provider, after the factories that receive it are built.
     */
    public final DelegateProvider holder;

    public final LazyProvider tabProvider;

    public final LazyProvider sheetProvider;

    public final LazyProvider cardProvider;

    public final LazyProvider chipProvider;

    public final LazyProvider badgeProvider;

    public final LazyProvider listenerProvider;

    public final LazyProvider observerProvider;

    public final LazyProvider watcherProvider;

    public final LazyProvider callbackProvider;

    /**
     * Reordering statements requires keeping each provider after all of its inputs: a
     * this.-qualified read of a final field before its assignment compiles in Java and yields
     * null.
     */
    public AppModule(AppComponent graph, ModuleComponent config, model.Manager manager, HostApi host, platform.Handle handle) {
        this.graph = graph;
        this.config = config;
        this.host = host;
        this.handle = handle;
        sessionProvider = ScopedProviders.of(new binding.SwitchingFactory(graph.sessionSource, 3));
        this.storeHolder = new StoreFactory(manager);
        authHolder = new AuthFactory(handle);
        // Needs storeHolder and authHolder, which the two preceding statements create.
        repoProvider = ScopedProviders.of(new LinkFactory(storeHolder, authHolder, 3));
        repoFactory = new RepositoryFactory(repoProvider);
        apiProvider = ScopedProviders.of(new ApiFactory(handle, repoFactory, 2));
        // clientProvider feeds both tokenProvider and sessionStore, so it has to precede them.
        clientProvider = ScopedProviders.of(new ClientFactory(graph.appContext, apiProvider, common.Defaults.CLOCK, 0));
        tokenProvider = ScopedProviders.of(new TokenFactory(graph.context, clientProvider, 0));
        sessionStore = ScopedProviders.of(new SessionStoreFactory(clientProvider, sessionProvider, androidx.lifecycle.g0_2.o, 1));
        // Joins sessionProvider, tokenProvider and sessionStore, so the statements before it must
        // stay in this order.
        userProvider = ScopedProviders.of(new UserFactory(sessionProvider, tokenProvider, graph.backgroundExecutor, sessionStore, graph.clock, 0));
        // One dispatcher instance is shared by most of the derived factories below (profile,
        // cache, combine, join, event, router, gateway and others).
        DispatcherFactory dispatcher = androidx.lifecycle.i0_2.x;
        profileProvider = ScopedProviders.of(new ProfileFactory(userProvider, dispatcher, apiProvider, 0));
        pageProvider = ScopedProviders.of(new PageFactory(config.requestConfig, storeHolder, graph.versionInfo, 2));
        // Same factory class as apiProvider but with liveData and pageProvider as inputs; which
        // role an instance plays depends on its arguments, not its class.
        pageList = ScopedProviders.of(new ApiFactory(liveData, pageProvider, 1));
        int capacity = ProviderSet.defaultCapacity;
        // Each presized count equals the number of entries then added: here one item (pageList)
        // and three groups (init listener, start listener, profileProvider). Entries sit in add
        // order, which interleaves config and local providers.
        List listItems = ProviderLists.presized(1);
        List listGroups = ProviderLists.presized(3);
        listGroups.add(config.initListener);
        listGroups.add(config.startListener);
        listGroups.add(profileProvider);
        listItems.add(pageList);
        // listProvider is later consumed only by mediatorFactory.
        listProvider = ScopedProviders.of(new ListFactory(new ProviderSet(listItems, listGroups), 2));
        dispatcherProvider = ScopedProviders.of(ProviderLists.LIST_FACTORY);
        scopeProvider = ScopedProviders.of(new ScopeFactory(dispatcherProvider, graph.backgroundExecutor, 2));
        pagerHolder = new PagerFactory(manager);
        uiHolder = new UiFactory(manager);
        clockProvider = ScopedProviders.of(new ClockProviderFactory(graph.context, 4));
        formatterProvider = ScopedProviders.of(FormatterDefaults.INSTANCE);
        // Needs clockProvider and formatterProvider from the two statements above, plus the shared
        // dispatcher.
        cacheProvider = ScopedProviders.of(new CacheFactory(graph.context,
                graph.packageInfo,
                clockProvider,
                formatterProvider,
                dispatcher,
                graph.idProvider,
                graph.mainExecutor,
                0));
        // Needs uiHolder and cacheProvider, so it must follow both.
        mapperProvider = ScopedProviders.of(new MapperFactory(graph.settings,
                graph.preferences,
                storeHolder,
                uiHolder,
                cacheProvider,
                config.environment));
        // The host goes in twice, as new HostBinding and HostAdapter instances that are not
        // stored. The result is later wrapped with the dispatcher by six local factories (combine,
        // event, join, gateway, link, token) that feed the bundle, event, view, toast, transition
        // and flow sets.
        useCaseProvider = ScopedProviders.of(new UseCaseFactory(graph.context,
                graph.backgroundExecutor,
                graph.mainExecutor,
                pagerHolder,
                storeHolder,
                config.options,
                mapperProvider,
                new HostBinding(2, host),
                new HostAdapter(1, host),
                graph.eventBus,
                config.renderer,
                graph.flags,
                config.environment,
                config.metrics));
        CombineFactory useCaseCombine = new CombineFactory(useCaseProvider, dispatcher, 1);
        gatewayProvider = ScopedProviders.of(new GatewayFactory(storeHolder, graph.resources, 0));
        JoinFactory gatewayJoin = new JoinFactory(gatewayProvider, dispatcher, 2);
        // Four items (loadListener, scopeProvider, useCaseCombine, gatewayJoin) and two groups
        // (loadCallback, loadObserver), matching the presized counts.
        List bundleItems = ProviderLists.presized(4);
        List bundleGroups = ProviderLists.presized(2);
        bundleItems.add(config.loadListener);
        bundleGroups.add(config.loadCallback);
        bundleGroups.add(config.loadObserver);
        bundleItems.add(scopeProvider);
        bundleItems.add(useCaseCombine);
        bundleItems.add(gatewayJoin);
        // bundleProvider is reused by prefsProvider, listenerProvider and callbackProvider.
        bundleProvider = ScopedProviders.of(new BundleFactory(new ProviderSet(bundleItems, bundleGroups), 5));
        syncProvider = ScopedProviders.of(new SyncFactory(graph.context,
                graph.scheduler,
                graph.network,
                pagerHolder,
                storeHolder,
                graph.settings));
        queueProvider = ScopedProviders.of(new QueueFactory(graph.context,
                graph.scheduler,
                pagerHolder,
                storeHolder,
                graph.settings,
                graph.storage,
                config.cache,
                0));
        // filterProvider, navProvider, retryProvider and viewModelProvider all take syncProvider,
        // dispatcher and queueProvider through different factory classes, so sync and queue must
        // exist before any of them.
        filterProvider = ScopedProviders.of(new ProfileFactory(syncProvider, dispatcher, queueProvider, 2));
        sorterProvider = ScopedProviders.of(new SorterFactory(dispatcherProvider, graph.backgroundExecutor, 2));
        timerProvider = ScopedProviders.of(new TimerFactory(graph.database, config.timing, 1));
        loggerProvider = ScopedProviders.of(new LoggerFactory(timerProvider, dispatcher, 0));
        EventFactory useCaseEvent = new EventFactory(useCaseProvider, dispatcher, 0);
        // Five items (click listener and handler, filter, sorter, useCaseEvent) and three groups
        // (click callback and observer, loggerProvider, which in turn needs timerProvider).
        List eventItems = ProviderLists.presized(5);
        List eventGroups = ProviderLists.presized(3);
        eventItems.add(config.clickListener);
        eventItems.add(config.clickHandler);
        eventGroups.add(config.clickCallback);
        eventGroups.add(config.clickObserver);
        eventItems.add(filterProvider);
        eventItems.add(sorterProvider);
        eventGroups.add(loggerProvider);
        eventItems.add(useCaseEvent);
        // eventProvider feeds bindingProvider, listenerProvider and callbackProvider.
        eventProvider = ScopedProviders.of(new BundleFactory(new ProviderSet(eventItems, eventGroups), 4));
        routerProvider = ScopedProviders.of(new RouterFactory(userProvider, dispatcher, apiProvider, 0));
        navProvider = ScopedProviders.of(new PageFactory(syncProvider, dispatcher, queueProvider, 1));
        menuProvider = ScopedProviders.of(new TokenFactory(dispatcherProvider, this.graph.backgroundExecutor, 2));
        dialogProvider = ScopedProviders.of(new TimerFactory(dispatcherProvider, this.graph.backgroundExecutor, 2));
        pathProvider = ScopedProviders.of(PathDefaults.INSTANCE);
        // pathProvider is kept as a field because ControllerFactory also takes it; pathBinding
        // only feeds the draw set.
        PathBinding pathBinding = new PathBinding(pathProvider, dispatcher, 0);
        List drawItems = ProviderLists.presized(2);
        List drawGroups = ProviderLists.presized(1);
        drawGroups.add(this.config.closeObserver);
        drawItems.add(dialogProvider);
        drawItems.add(pathBinding);
        // Combines dialogProvider and pathBinding with the close observer and storeHolder;
        // drawGateway then wraps the result for the view set.
        drawProvider = ScopedProviders.of(new CombineFactory(new ProviderSet(drawItems, drawGroups), storeHolder, 3));
        GatewayFactory drawGateway = new GatewayFactory(drawProvider, dispatcher, 1);
        JoinFactory useCaseJoin = new JoinFactory(useCaseProvider, dispatcher, 0);
        HostWrapper hostWrapper = new HostWrapper(host);
        // helperProvider goes on to feed handleBinding, which joins it with the raw handle for the
        // view set.
        helperProvider = ScopedProviders.of(new HelperFactory(hostWrapper,
                repoFactory,
                this.graph.backgroundExecutor,
                dispatcher,
                1));
        HandleBinding handleBinding = new HandleBinding(handle, helperProvider, 3);
        // Seven items and three groups, matching the adds below, including routerProvider as a
        // group and navProvider, menuProvider, drawGateway, useCaseJoin and handleBinding as
        // items.
        List viewItems = ProviderLists.presized(7);
        List viewGroups = ProviderLists.presized(3);
        viewItems.add(this.config.impressionListener);
        viewItems.add(this.config.impressionHandler);
        viewGroups.add(this.config.impressionCallback);
        viewGroups.add(this.config.impressionObserver);
        viewGroups.add(routerProvider);
        viewItems.add(navProvider);
        viewItems.add(menuProvider);
        viewItems.add(drawGateway);
        viewItems.add(useCaseJoin);
        viewItems.add(handleBinding);
        // viewProvider is consumed by bindingProvider.
        viewProvider = ScopedProviders.of(new ViewFactory(0, new ProviderSet(viewItems, viewGroups)));
        GatewayFactory useCaseGateway = new GatewayFactory(useCaseProvider, dispatcher, 2);
        List toastItems = ProviderLists.presized(1);
        List toastGroups = ProviderLists.presized(1);
        toastGroups.add(this.config.pauseObserver);
        toastItems.add(useCaseGateway);
        toastProvider = ScopedProviders.of(new ListFactory(new ProviderSet(toastItems, toastGroups), 4));
        imageProvider = ScopedProviders.of(new ImageFactory(storeHolder, this.graph.preferences, 0));
        ScopeFactory imageScope = new ScopeFactory(imageProvider, dispatcher, 1);
        List iconItems = ProviderLists.presized(1);
        List iconGroups = ProviderLists.presized(1);
        iconGroups.add(this.config.resumeObserver);
        iconItems.add(imageScope);
        // Same SwitchingFactory class as sessionProvider, here given a one-item, one-group
        // ProviderSet instead of a graph source.
        iconProvider = ScopedProviders.of(new binding.SwitchingFactory(new ProviderSet(iconItems, iconGroups), 4));
        themeProvider = ScopedProviders.of(new ThemeFactory(dispatcherProvider, this.graph.backgroundExecutor, 0));
        List colorItems = ProviderLists.presized(1);
        List colorGroups = ProviderLists.presized(1);
        colorGroups.add(this.config.stopObserver);
        colorItems.add(themeProvider);
        colorProvider = ScopedProviders.of(new ColorFactory(new ProviderSet(colorItems, colorGroups), 3));
        // Two-argument ScopeFactory over liveData and pageProvider, unlike the three-argument uses
        // elsewhere.
        animProvider = ScopedProviders.of(new ScopeFactory(liveData, pageProvider));
        LinkFactory useCaseLink = new LinkFactory(useCaseProvider, dispatcher, 1);
        // Six items (four show entries from config, animProvider, useCaseLink) and four groups
        // (show callback, observer, reporter, monitor).
        List transitionItems = ProviderLists.presized(6);
        List transitionGroups = ProviderLists.presized(4);
        transitionItems.add(this.config.showListener);
        transitionGroups.add(this.config.showCallback);
        transitionItems.add(this.config.showHandler);
        transitionItems.add(this.config.showTracker);
        transitionGroups.add(this.config.showObserver);
        transitionGroups.add(this.config.showReporter);
        transitionGroups.add(this.config.showMonitor);
        transitionItems.add(this.config.showLogger);
        transitionItems.add(animProvider);
        transitionItems.add(useCaseLink);
        transitionProvider = ScopedProviders.of(new ColorFactory(new ProviderSet(transitionItems, transitionGroups), 1));
        // prefsProvider wraps bundleProvider; stateBinding then pairs it with the shared liveData.
        prefsProvider = ScopedProviders.of(new ListFactory(bundleProvider, 1));
        StateBinding stateBinding = new StateBinding(liveData, prefsProvider, 2);
        hintProvider = ScopedProviders.of(new LinkFactory(dispatcherProvider, this.graph.backgroundExecutor, 2));
        List stateItems = ProviderLists.presized(2);
        List stateGroups = ProviderLists.presized(1);
        stateGroups.add(this.config.hideObserver);
        stateItems.add(stateBinding);
        stateItems.add(hintProvider);
        this.stateProvider = ScopedProviders.of(new StateFactory(1, new ProviderSet(stateItems, stateGroups)));
        // Error set has no items and one group; presized(0) matches the empty list.
        List errorItems = ProviderLists.presized(0);
        List errorGroups = ProviderLists.presized(1);
        errorGroups.add(this.config.errorObserver);
        errorProvider = ScopedProviders.of(new ErrorFactory(new ProviderSet(errorItems, errorGroups)));
        this.retryProvider = ScopedProviders.of(new RetryFactory(syncProvider, dispatcher, queueProvider, 0));
        // Result set has one item, retryProvider, and no groups.
        List resultItems = ProviderLists.presized(1);
        List resultGroups = ProviderLists.presized(0);
        resultItems.add(this.retryProvider);
        this.resultProvider = ScopedProviders.of(new model.ResultFactory(new ProviderSet(resultItems, resultGroups), 3));
        this.modelProvider = ScopedProviders.of(new CombineFactory(dispatcherProvider, this.graph.backgroundExecutor, 2));
        TokenFactory useCaseToken = new TokenFactory(useCaseProvider, dispatcher, 1);
        List flowItems = ProviderLists.presized(2);
        List flowGroups = ProviderLists.presized(1);
        flowGroups.add(this.config.visibilityObserver);
        flowItems.add(this.modelProvider);
        flowItems.add(useCaseToken);
        // flowFactory is not stored; it reaches flowProvider together with a set holding only
        // viewModelProvider.
        FlowFactory flowFactory = new FlowFactory(new ProviderSet(flowItems, flowGroups));
        viewModelProvider = ScopedProviders.of(new ViewModelFactory(syncProvider, dispatcher, queueProvider, 0));
        List viewModelItems = ProviderLists.presized(1);
        List viewModelGroups = ProviderLists.presized(0);
        viewModelItems.add(viewModelProvider);
        flowProvider = ScopedProviders.of(new UploadFactory(flowFactory,
                new ProviderSet(viewModelItems, viewModelGroups),
                dispatcher,
                this.graph.mainExecutor,
                1));
        // managerBinding is shared by overlayFactory and the tab, sheet and card factories.
        ManagerBinding managerBinding = new ManagerBinding(manager);
        OverlayFactory overlayFactory = new OverlayFactory(this.storeHolder,
                managerBinding,
                this.config.layout,
                uiHolder,
                this.config.moduleSettings);
        List multiItems = ProviderLists.presized(1);
        List multiGroups = ProviderLists.presized(1);
        multiGroups.add(this.config.appEventObserver);
        multiItems.add(this.config.appEventListener);
        MultiFactory multiFactory = new MultiFactory(new ProviderSet(multiItems, multiGroups));
        // mediatorFactory is not passed through ScopedProviders.of and goes only into
        // ControllerFactory; it gathers listProvider, transitionProvider, toastProvider,
        // overlayFactory and multiFactory built above.
        MediatorFactory mediatorFactory = new MediatorFactory(this.pagerHolder,
                this.storeHolder,
                listProvider,
                transitionProvider,
                this.config.reporter,
                overlayFactory,
                this.dispatcherProvider,
                multiFactory,
                toastProvider);
        // handleWrapper is shared by downloadProvider, bindingProvider, containerBinding and
        // containerToken.
        HandleWrapper handleWrapper = new HandleWrapper(handle);
        this.downloadProvider = ScopedProviders.of(new JoinFactory(handleWrapper, this.graph.clock, 4));
        uploadProvider = ScopedProviders.of(new PageFactory(this.userProvider, dispatcher, this.apiProvider, 0));
        List cursorItems = ProviderLists.presized(0);
        List cursorGroups = ProviderLists.presized(2);
        cursorGroups.add(this.config.destroyObserver);
        // uploadProvider enters the cursor set as a group; the set has no items.
        cursorGroups.add(uploadProvider);
        cursorProvider = ScopedProviders.of(new RouterFactory(this.config.requestConfig,
                new ProviderSet(cursorItems, cursorGroups),
                this.storeHolder,
                2));
        // Draws on most earlier providers, so it must follow viewProvider, eventProvider,
        // colorProvider, userProvider, downloadProvider and cursorProvider.
        this.bindingProvider = ScopedProviders.of(new BindingFactory(this.config.requestConfig,
                this.config.viewState,
                this.authHolder,
                handleWrapper,
                hostWrapper,
                this.graph.eventBus,
                viewProvider,
                eventProvider,
                colorProvider,
                this.storeHolder,
                this.graph.appContext,
                this.config.timing,
                this.userProvider,
                this.downloadProvider,
                this.graph.clock,
                cursorProvider,
                this.graph.preferences,
                this.config.environment,
                this.graph.analytics));
        // bindingWrapper is shared by containerBinding and ControllerFactory.
        BindingWrapper bindingWrapper = new BindingWrapper(this.bindingProvider);
        // rowProvider feeds columnProvider, which in turn feeds containerBinding and
        // watcherProvider.
        this.rowProvider = ScopedProviders.of(new EventFactory(this.graph.appContext, common.Defaults.CLOCK, 1));
        columnProvider = ScopedProviders.of(new ColumnFactory(this.rowProvider,
                this.graph.backgroundExecutor,
                this.config.requestConfig,
                this.graph.clock,
                0));
        ContainerBinding containerBinding = new ContainerBinding(this.config.viewContainer,
                handleWrapper,
                columnProvider,
                bindingWrapper,
                1);
        TokenFactory containerToken = new TokenFactory(this.config.viewContainer, handleWrapper, 3);
        FieldBinding fieldBinding = new FieldBinding(hostWrapper);
        fieldProvider = ScopedProviders.of(new ClockProviderFactory(fieldBinding, 2));
        // rendererFactory is passed to both badgeProvider and ControllerFactory.
        RendererFactory rendererFactory = new RendererFactory(this.graph.packageInfo,
                this.config.timing,
                this.repoFactory,
                hostWrapper,
                containerBinding,
                containerToken,
                this.graph.backgroundExecutor,
                fieldProvider);
        holder = new DelegateProvider();
        // Tab, sheet, card, chip and badge providers each receive holder while it is still
        // unbound, and each is then passed into ControllerFactory; binding holder afterwards lets
        // them reach the controller provider that is built from them.
        tabProvider = ScopedProviders.of(new TabFactory(managerBinding, holder, hostWrapper, 1));
        sheetProvider = ScopedProviders.of(new SheetFactory(managerBinding, holder, hostWrapper, 0));
        cardProvider = ScopedProviders.of(new CardFactory(managerBinding, holder, hostWrapper, this.graph.network, 0));
        this.chipProvider = ScopedProviders.of(new ThemeFactory(holder, hostWrapper, 1));
        badgeProvider = ScopedProviders.of(new BadgeFactory(this.graph.context, hostWrapper, rendererFactory, holder, 0));
        TimingBinding timingBinding = new TimingBinding(this.graph.context, this.config.timing);
        // Kept in a local variable; outside the constructor it is reachable only through holder
        // once it is bound.
        LazyProvider controllerProvider = ScopedProviders.of(new ControllerFactory(mediatorFactory,
                this.graph.backgroundExecutor,
                hostWrapper,
                bindingWrapper,
                rendererFactory,
                this.repoFactory,
                this.config.viewState,
                tabProvider,
                sheetProvider,
                cardProvider,
                this.chipProvider,
                badgeProvider,
                timingBinding,
                this.graph.eventBus,
                this.graph.appContext,
                this.graph.context,
                fieldProvider,
                pathProvider,
                this.graph.tracker));
        // The delegate may only be bound once.
        if (holder.delegate != null) {
            throw new IllegalStateException();
        }
        // Closes the cycle: controllerProvider depends on the providers built with holder, and
        // holder now points to controllerProvider.
        holder.delegate = controllerProvider;
        // listenerProvider and callbackProvider share their first five inputs (event, bundle,
        // content view, state, listener registry); the listener side adds storeHolder and
        // uiHolder, the callback side adds colorProvider.
        listenerProvider = ScopedProviders.of(new CacheFactory(eventProvider,
                bundleProvider,
                this.config.contentView,
                this.stateProvider,
                this.config.listenerRegistry,
                this.storeHolder,
                uiHolder,
                1));
        // observerProvider must precede watcherProvider, which combines it with columnProvider and
        // the background executor.
        observerProvider = ScopedProviders.of(new ScopeFactory(this.config.requestConfig, this.storeHolder, 3));
        watcherProvider = ScopedProviders.of(new ClientFactory(this.graph.backgroundExecutor,
                columnProvider,
                observerProvider,
                2));
        callbackProvider = ScopedProviders.of(new CallbackFactory(eventProvider,
                bundleProvider,
                this.config.contentView,
                this.stateProvider,
                this.config.listenerRegistry,
                colorProvider));
    }

    /**
     * Gets its result by reading through holder, which the constructor bound to
     * controllerProvider, and casting to Controller.
     */
    public final Controller resolve() {
        return (Controller) holder.get();
    }
}
