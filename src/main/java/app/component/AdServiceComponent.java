/*
 * Builds, in its constructor, a graph of providers for the ad listeners, controller, renderer,
 * tracking and mediation objects of one ad. It draws on the app-wide component, the ad-service
 * component, the config module and the host arguments. Most listener sets come from
 * CollectionFactory instances that are fed two provider lists, and the same factory classes are
 * reused with different inputs. Constructor order matters because each factory receives providers
 * that were assigned above it. createSession, the two bundle methods and eventDispatcher later
 * call get() on these providers, and each of the first three builds a new dispatcher through
 * eventDispatcher.
 */
package app.component;

import android.content.Context;
import android.view.View;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

public final class AdServiceComponent extends BaseComponent {
    /**
     * Source of app-wide providers such as executors, clocks, timers, flags, experiments and the
     * adapter registry used throughout the constructor.
     */
    public final AppComponent singletonComponent;
    /**
     * Supplies the context, ad unit, listener collections and request, video and params modules
     * read in the constructor, createSession and eventDispatcher.
     */
    public final AdServiceComponent2 adServiceComponent;
    /**
     * Created per component and shared by lifecycleSignalProvider, lifecycleBindingProvider and
     * impressionBinding.
     */
    public final androidx.lifecycle.i0_2 lifecycleDeviceImpl;
    public final HostArgs hostArgs;
    /**
     * Holds the request data, response data, request id and response info read in createSession;
     * contextFactory, resultHolder, reportHolder and metadataHolder all wrap it.
     */
    public final support.AdConfigModule bdapiModule;
    /**
     * Passed only to SessionFactory when sessionProvider is built.
     */
    public final Preconditions sessionHolder;
    /**
     * Passed only to PreloadFactory when preloadProvider is built.
     */
    public final androidx.activity.y androidCloudServiceImpl;
    /**
     * Built once from bdapiModule and handed to most factories, so they all share this one
     * instance.
     */
    public final ContextFactory contextFactory;
    public final LazyProvider signalProvider;
    public final LazyProvider lifecycleSignalProvider;
    public final LazyProvider executorWrapperProvider;
    public final LazyProvider contextBindingProvider;
    public final LazyProvider requestProvider;
    public final LazyProvider configProvider;
    public final LazyProvider settingsProvider;
    public final LazyProvider rendererProvider;
    public final LazyProvider rendererListenerProvider;
    /**
     * Built from hostArgs and shared by merger, adControllerProvider, monitorProvider and
     * presentationFactory.
     */
    public final TokenProvider tokenProvider;
    public final LazyProvider adListenerSetProvider;
    public final LazyProvider clickHandlerProvider;
    public final LazyProvider clickEventProvider;
    public final ResultHolder resultHolder;
    public final ReportHolder reportHolder;
    public final LazyProvider storageProvider;
    public final LazyProvider instanceProvider;
    public final LazyProvider mediationProvider;
    public final LazyProvider reportingProvider;
    /**
     * Built from hostArgs and shared by adControllerProvider and presentationFactory.
     */
    public final EventBus eventBus;
    public final LazyProvider adControllerProvider;
    public final LazyProvider clickTrackerProvider;
    public final LazyProvider impressionListenerSetProvider;
    public final LazyProvider overlayProvider;
    public final LazyProvider videoProvider;
    public final LazyProvider overlayListenerProvider;
    public final LazyProvider loadEventProvider;
    public final LazyProvider pingProvider;
    public final LazyProvider exposureProvider;
    public final LazyProvider clickListenerSetProvider;
    public final LazyProvider monitorProvider;
    public final LazyProvider overlaySignalProvider;
    public final LazyProvider configEventProvider;
    public final LazyProvider pingEventProvider;
    public final LazyProvider pingListenerSetProvider;
    public final LazyProvider rendererCompositeProvider;
    public final LazyProvider adEventListenerSetProvider;
    public final LazyProvider appEventListenerSetProvider;
    public final LazyProvider appEventProvider;
    public final LazyProvider metadataListenerSetProvider;
    public final LazyProvider pauseProvider;
    public final LazyProvider appEventRegistryProvider;
    public final LazyProvider pauseEventProvider;
    public final LazyProvider lifecycleListenerSetProvider;
    public final LazyProvider monitorCompositeProvider;
    public final LazyProvider lifecycleBindingProvider;
    public final LazyProvider impressionRegistryProvider;
    public final LazyProvider visibilityEventProvider;
    public final LazyProvider visibilityListenerSetProvider;
    public final LazyProvider reloadListenerSetProvider;
    public final LazyProvider showEventProvider;
    public final LazyProvider dismissListenerSetProvider;
    public final LazyProvider showStateProvider;
    public final LazyProvider showOverlayProvider;
    public final LazyProvider showListenerSetProvider;
    /**
     * Created unbound and given to presentationFactory first; its delegate is set only once
     * loadFactory exists.
     */
    public final DeferredHolder deferredHolder;
    public final LazyProvider muteProvider;
    public final LazyProvider muteRendererProvider;
    public final LazyProvider muteListenerSetProvider;
    public final LazyProvider preloadProvider;
    public final LazyProvider sessionProvider;
    public final LazyProvider appStateListenerSetProvider;
    public final LazyProvider adManagerProvider;

    // Each CollectionFactory takes the single-item providers first and the collection providers second.
    public AdServiceComponent(AppComponent singletonComponent, AdServiceComponent2 adServiceComponent,
            support.AdConfigModule bdapiModule, HostArgs hostArgs) {
        this.singletonComponent = singletonComponent;
        this.adServiceComponent = adServiceComponent;
        this.lifecycleDeviceImpl = new androidx.lifecycle.i0_2();
        // Used only by joiner, which becomes one of the single-item entries of the ad listener
        // set.
        ListenerAdapter listenerAdapter = new ListenerAdapter();
        this.hostArgs = hostArgs;
        this.bdapiModule = bdapiModule;
        this.sessionHolder = new Preconditions();
        this.androidCloudServiceImpl = new androidx.activity.y();
        this.contextFactory = new ContextFactory(bdapiModule);
        // Reads the ad-service context and the app time factory; lifecycleSignalProvider and
        // lifecycleBindingProvider both build on it, so it must be assigned before them.
        this.signalProvider = Providers.create(new SignalFactory(adServiceComponent.contextProvider, this.contextFactory,
                singletonComponent.timeFactory, 2));
        this.lifecycleSignalProvider = Providers.create(new LifecycleBindingFactory(this.lifecycleDeviceImpl, this.signalProvider, 1));
        this.executorWrapperProvider = Providers.create(new common.ExecutorWrapperFactory(singletonComponent.schedulerProvider, 3));
        // Shared by requestProvider, rendererListenerProvider, rendererCompositeProvider and
        // muteRendererProvider.
        this.contextBindingProvider = Providers.create(new ContextBindingFactory(0, this.contextFactory));
        this.requestProvider = Providers.create(new RequestFactory(singletonComponent.appContextFactory, this.contextBindingProvider,
                base.CoreModule.clockSource, 0));
        // ConfigFactory is reused for configEventProvider and controllerConfig with entirely
        // different inputs, so a factory's class name does not tell what its provider yields; read
        // its arguments instead.
        this.configProvider = Providers.create(new ConfigFactory(singletonComponent.appInfoFactory, this.requestProvider, 0));
        this.settingsProvider = Providers.create(new SettingsFactory(this.requestProvider, this.executorWrapperProvider,
                androidx.lifecycle.g0_2.o, 1));
        // Needs executorWrapperProvider, configProvider and settingsProvider first. It is handed
        // directly to adManagerProvider and wrapped three more ways: as rendererListenerProvider,
        // rendererCompositeProvider and muteRendererProvider.
        this.rendererProvider = Providers.create(new RendererFactory(this.executorWrapperProvider, this.configProvider,
                singletonComponent.executorProvider, this.settingsProvider, singletonComponent.loggerProvider, 0));
        // Taken once from a static field and passed to every wrapper below that pairs a provider
        // with an executor, so all of those wrappers share it.
        ExecutorFactory uiExecutorFactory = androidx.lifecycle.i0_2.x;
        this.rendererListenerProvider = Providers.create(new ListenerPairFactory(this.rendererProvider, uiExecutorFactory,
                this.contextBindingProvider, 0));
        this.tokenProvider = new TokenProvider(hostArgs);
        // tokenProvider reaches the ad listener set through merger and joiner, which is why both
        // are built before the lists.
        Merger merger = new Merger(this.tokenProvider);
        Joiner joiner = new Joiner(listenerAdapter, merger, 2);
        int sizeHint = CollectionFactory.sizeHint;
        // Per the note above the constructor, list holds single-item providers and list1 holds
        // collection providers. Interleaving the adds does not change either list. The capacities
        // match the final sizes: two singles (lifecycleSignalProvider, joiner) and three
        // collections.
        List list = Lists.withCapacity(2);
        List list1 = Lists.withCapacity(3);
        list1.add(adServiceComponent.adListenersProvider);
        list1.add(adServiceComponent.extraAdListenersProvider);
        list.add(this.lifecycleSignalProvider);
        list1.add(this.rendererListenerProvider);
        list.add(joiner);
        CollectionFactory adListenerFactory = new CollectionFactory(list, list1);
        // Read by createSession, adListeners and renderFactory, all through this one field.
        this.adListenerSetProvider = Providers.create(new ListenerSetFactory(adListenerFactory, 2));
        // Shared event source. The click, load, config, ping, pause, pause-event, visibility and
        // show-state providers each pair it with the app executor, and createSession and
        // renderFactory read it as well.
        this.clickHandlerProvider = Providers.create(Lists.handlerFactory);
        this.clickEventProvider = Providers.create(new EventFactory(this.clickHandlerProvider, singletonComponent.executorProvider, 2));
        this.resultHolder = new ResultHolder(bdapiModule);
        this.reportHolder = new ReportHolder(bdapiModule);
        this.storageProvider = Providers.create(new StorageFactory(singletonComponent.appInfoFactory, 4));
        this.instanceProvider = Providers.create(SharedFactories.instanceFactory);
        // Receives storageProvider and instanceProvider, so both must be assigned first; both
        // mediationProvider and instanceProvider are also handed to adManagerProvider directly.
        this.mediationProvider = Providers.create(new MediationFactory(singletonComponent.appInfoFactory,
                singletonComponent.networkFactory, this.storageProvider, this.instanceProvider, uiExecutorFactory,
                singletonComponent.cacheProvider, singletonComponent.clockProvider, 0));
        this.reportingProvider = Providers.create(new ReportingFactory(singletonComponent.flagsProvider,
                singletonComponent.experimentsProvider, this.contextFactory, this.reportHolder, this.mediationProvider,
                adServiceComponent.formatProvider));
        this.eventBus = new EventBus(hostArgs);
        // Central controller. It is wrapped with the UI executor factory for impressions, clicks,
        // click tracking, config and visibility, and eventDispatcher also binds it with the direct
        // executor, so it receives each of those event kinds.
        this.adControllerProvider = Providers.create(new AdControllerFactory(singletonComponent.appInfoFactory,
                singletonComponent.executorProvider, singletonComponent.clockProvider, this.resultHolder, this.contextFactory,
                adServiceComponent.adOptionsProvider, this.reportingProvider, this.eventBus, this.tokenProvider,
                singletonComponent.adapterRegistryProvider, adServiceComponent.mediationOptionsProvider,
                singletonComponent.debugSettingsFactory, adServiceComponent.formatProvider, adServiceComponent.adSizeFactory));
        ScheduledFactory controllerTask = new ScheduledFactory(this.adControllerProvider, uiExecutorFactory, 1);
        this.clickTrackerProvider = Providers.create(new ClickFactory(this.contextFactory, singletonComponent.webViewFactory, 0));
        ImpressionFactory clickImpressions = new ImpressionFactory(this.clickTrackerProvider, uiExecutorFactory, 2);
        // Four singles (impressionListenerProvider, clickEventProvider, controllerTask,
        // clickImpressions) and two collections, both taken from the ad-service component.
        List list2 = Lists.withCapacity(4);
        List list3 = Lists.withCapacity(2);
        list2.add(adServiceComponent.impressionListenerProvider);
        list3.add(adServiceComponent.impressionListenersProvider);
        list3.add(adServiceComponent.extraImpressionListenersProvider);
        list2.add(this.clickEventProvider);
        list2.add(controllerTask);
        list2.add(clickImpressions);
        CollectionFactory impressionFactory = new CollectionFactory(list2, list3);
        // Also wrapped by impressionRegistryProvider and passed to adManagerProvider and both
        // bundles, so it must be created before all of them.
        this.impressionListenerSetProvider = Providers.create(new ListenerRegistryFactory(impressionFactory, 5));
        this.overlayProvider = Providers.create(new OverlayFactory(singletonComponent.appInfoFactory,
                singletonComponent.databaseProvider, singletonComponent.timerProvider, this.resultHolder, this.contextFactory,
                singletonComponent.flagsProvider));
        this.videoProvider = Providers.create(new VideoFactory(singletonComponent.appInfoFactory,
                singletonComponent.databaseProvider, this.resultHolder, this.contextFactory, singletonComponent.flagsProvider,
                singletonComponent.adIdProvider, adServiceComponent.videoOptionsProvider, 0));
        // overlayProvider and videoProvider are paired the same way for overlaySignalProvider,
        // showEventProvider and showOverlayProvider.
        this.overlayListenerProvider = Providers.create(new ListenerPairFactory(this.overlayProvider, uiExecutorFactory,
                this.videoProvider, 2));
        this.loadEventProvider = Providers.create(new LoadEventFactory(this.clickHandlerProvider, singletonComponent.executorProvider, 2));
        this.pingProvider = Providers.create(new PingFactory(singletonComponent.pingSenderProvider, adServiceComponent.adUnitFactory, 1));
        this.exposureProvider = Providers.create(new ExposureFactory(this.pingProvider, uiExecutorFactory, 0));
        ClickListenerFactory controllerClicks = new ClickListenerFactory(this.adControllerProvider, uiExecutorFactory, 0);
        // Five singles and three collections. exposureProvider is placed in the collection list,
        // alongside the ad-service click listener collections.
        List list4 = Lists.withCapacity(5);
        List list5 = Lists.withCapacity(3);
        list4.add(this.adServiceComponent.clickListenerProvider);
        list4.add(this.adServiceComponent.extraClickListenerProvider);
        list5.add(this.adServiceComponent.clickListenersProvider);
        list5.add(this.adServiceComponent.extraClickListenersProvider);
        list4.add(this.overlayListenerProvider);
        list4.add(this.loadEventProvider);
        list5.add(this.exposureProvider);
        list4.add(controllerClicks);
        CollectionFactory clickFactory = new CollectionFactory(list4, list5);
        // Feeds both bundle methods and adManagerProvider.
        this.clickListenerSetProvider = Providers.create(new ListenerRegistryFactory(clickFactory, 4));
        this.monitorProvider = Providers.create(new MonitorFactory(this.singletonComponent.appInfoFactory, this.tokenProvider,
                this.contextFactory, this.singletonComponent.appContextFactory, 0));
        // Pairs hostArgs with monitorProvider and becomes a single entry of the ad event set.
        AdapterBindingFactory monitorBinding = new AdapterBindingFactory(hostArgs, this.monitorProvider, 1);
        this.overlaySignalProvider = Providers.create(new SignalFactory(this.overlayProvider, uiExecutorFactory, this.videoProvider, 1));
        this.configEventProvider = Providers.create(new ConfigFactory(this.clickHandlerProvider,
                this.singletonComponent.executorProvider, 2));
        this.pingEventProvider = Providers.create(new PingFactory(this.clickHandlerProvider,
                this.singletonComponent.executorProvider, 2));
        // One single (pingEventProvider) and one collection. pingClicks and pingEvents then wrap
        // the resulting pingListenerSetProvider, which feeds it into the ad event set and the
        // lifecycle set.
        List list6 = Lists.withCapacity(1);
        List list7 = Lists.withCapacity(1);
        list7.add(this.adServiceComponent.pingListenersProvider);
        list6.add(this.pingEventProvider);
        CollectionFactory pingFactory = new CollectionFactory(list6, list7);
        this.pingListenerSetProvider = Providers.create(new ScheduledFactory(pingFactory, this.contextFactory, 3));
        ClickFactory pingClicks = new ClickFactory(this.pingListenerSetProvider, uiExecutorFactory, 1);
        ImpressionFactory controllerImpressions = new ImpressionFactory(this.adControllerProvider, uiExecutorFactory, 0);
        this.rendererCompositeProvider = Providers.create(new CompositeFactory(this.rendererProvider, uiExecutorFactory,
                this.contextBindingProvider, 0));
        // Seven singles and three collections, matching the capacities; rendererCompositeProvider
        // is one of the collection entries.
        List list8 = Lists.withCapacity(7);
        List list9 = Lists.withCapacity(3);
        list8.add(this.adServiceComponent.adEventListenerProvider);
        list8.add(this.adServiceComponent.extraAdEventListenerProvider);
        list9.add(this.adServiceComponent.adEventListenersProvider);
        list9.add(this.adServiceComponent.extraAdEventListenersProvider);
        list8.add(monitorBinding);
        list8.add(this.overlaySignalProvider);
        list8.add(this.configEventProvider);
        list8.add(pingClicks);
        list8.add(controllerImpressions);
        list9.add(this.rendererCompositeProvider);
        CollectionFactory adEventFactory = new CollectionFactory(list8, list9);
        // Takes the integer first, unlike the other factories here. The result is read by
        // adEventListeners, adListenerBundle, interstitialListenerBundle and
        // monitorCompositeProvider.
        this.adEventListenerSetProvider = Providers.create(new AdEventListenerFactory(0, adEventFactory));
        ClickFactory controllerClickTracker = new ClickFactory(this.adControllerProvider, uiExecutorFactory, 2);
        // One single (controllerClickTracker) and one collection (appEventListenersProvider); the
        // result goes to renderFactory and createSession.
        List list10 = Lists.withCapacity(1);
        List list11 = Lists.withCapacity(1);
        list11.add(this.adServiceComponent.appEventListenersProvider);
        list10.add(controllerClickTracker);
        CollectionFactory appEventFactory = new CollectionFactory(list10, list11);
        this.appEventListenerSetProvider = Providers.create(new ListenerSetFactory(appEventFactory, 4));
        // appEventProvider reaches the metadata set only through appEvents, and that set goes to
        // presentationFactory and createSession.
        this.appEventProvider = Providers.create(new AppEventFactory(this.contextFactory,
                this.singletonComponent.experimentsProvider, 0));
        EventFactory appEvents = new EventFactory(this.appEventProvider, uiExecutorFactory, 1);
        List list12 = Lists.withCapacity(1);
        List list13 = Lists.withCapacity(1);
        list13.add(this.adServiceComponent.metadataListenersProvider);
        list12.add(appEvents);
        CollectionFactory metadataFactory = new CollectionFactory(list12, list13);
        this.metadataListenerSetProvider = Providers.create(new common.ExecutorWrapperFactory(metadataFactory, 4));
        this.pauseProvider = Providers.create(new PauseFactory(this.clickHandlerProvider, this.singletonComponent.executorProvider, 0));
        // One single (pauseProvider) and one collection of app event registrations; the result is
        // read by both bundles and adManagerProvider.
        List list14 = Lists.withCapacity(1);
        List list15 = Lists.withCapacity(1);
        list15.add(this.adServiceComponent.appEventRegistrationsProvider);
        list14.add(this.pauseProvider);
        CollectionFactory registryFactory = new CollectionFactory(list14, list15);
        this.appEventRegistryProvider = Providers.create(new AppEventRegistryFactory(registryFactory, 3));
        this.pauseEventProvider = Providers.create(new ImpressionFactory(this.clickHandlerProvider,
                this.singletonComponent.executorProvider, 1));
        PingFactory pingEvents = new PingFactory(this.pingListenerSetProvider, uiExecutorFactory, 0);
        // Two singles (pauseEventProvider, pingEvents) plus lifecycleListenersProvider as the one
        // collection.
        List list16 = Lists.withCapacity(2);
        List list17 = Lists.withCapacity(1);
        list17.add(this.adServiceComponent.lifecycleListenersProvider);
        list16.add(this.pauseEventProvider);
        list16.add(pingEvents);
        CollectionFactory lifecycleFactory = new CollectionFactory(list16, list17);
        this.lifecycleListenerSetProvider = Providers.create(new LifecycleListenerFactory(lifecycleFactory, 1));
        // Combines the ad event set and the lifecycle set, so both must exist first. The result
        // reaches the host through hostListeners and hostMonitor, and reaches every dispatcher
        // through eventDispatcher on the UI executor.
        this.monitorCompositeProvider = Providers.create(new MonitorCompositeFactory(this.contextFactory,
                this.adEventListenerSetProvider, this.lifecycleListenerSetProvider, 0));
        // Second pairing of lifecycleDeviceImpl with signalProvider; read both by
        // eventFactoryBuilder and by eventDispatcher.
        this.lifecycleBindingProvider = Providers.create(new EventFactory(this.lifecycleDeviceImpl, this.signalProvider));
        // impressionBinding ties this registry view of the impression set back to
        // lifecycleDeviceImpl and enters the visibility set as a single.
        this.impressionRegistryProvider = Providers.create(new ListenerSetFactory(this.impressionListenerSetProvider, 1));
        BindingFactory impressionBinding = new BindingFactory(this.lifecycleDeviceImpl, this.impressionRegistryProvider, 2);
        this.visibilityEventProvider = Providers.create(new VisibilityFactory(this.clickHandlerProvider,
                this.singletonComponent.executorProvider, 2));
        List list18 = Lists.withCapacity(2);
        List list19 = Lists.withCapacity(1);
        list19.add(this.adServiceComponent.visibilityListenersProvider);
        list18.add(impressionBinding);
        list18.add(this.visibilityEventProvider);
        CollectionFactory visibilityFactory = new CollectionFactory(list18, list19);
        this.visibilityListenerSetProvider = Providers.create(new ContextBindingFactory(1, visibilityFactory));
        // The reload set has no single-item providers: the first list is empty and only
        // reloadListenersProvider contributes.
        List list20 = Lists.withCapacity(0);
        List list21 = Lists.withCapacity(1);
        list21.add(this.adServiceComponent.reloadListenersProvider);
        CollectionFactory reloadFactory = new CollectionFactory(list20, list21);
        this.reloadListenerSetProvider = Providers.create(new ReloadFactory(reloadFactory));
        this.showEventProvider = Providers.create(new OverlayEventFactory(this.overlayProvider, uiExecutorFactory,
                this.videoProvider, 0));
        // The dismiss set is the reverse case: one single (showEventProvider) and an empty
        // collection list.
        List list22 = Lists.withCapacity(1);
        List list23 = Lists.withCapacity(0);
        list22.add(this.showEventProvider);
        CollectionFactory dismissFactory = new CollectionFactory(list22, list23);
        this.dismissListenerSetProvider = Providers.create(new support.ListenerBridgeFactory(dismissFactory, 3));
        this.showStateProvider = Providers.create(new ScheduledFactory(this.clickHandlerProvider,
                this.singletonComponent.executorProvider, 2));
        ConfigFactory controllerConfig = new ConfigFactory(this.adControllerProvider, uiExecutorFactory, 1);
        List list24 = Lists.withCapacity(2);
        List list25 = Lists.withCapacity(1);
        list25.add(this.adServiceComponent.showListenersProvider);
        list24.add(this.showStateProvider);
        list24.add(controllerConfig);
        CollectionFactory showFactory = new CollectionFactory(list24, list25);
        // showGroup and showOverlayFactory stay separate and are joined only inside
        // showListenerSetProvider, together with the UI executor factory and the clock.
        ListenerGroup showGroup = new ListenerGroup(showFactory);
        this.showOverlayProvider = Providers.create(new ShowFactory(this.overlayProvider, uiExecutorFactory, this.videoProvider, 0));
        List list26 = Lists.withCapacity(1);
        List list27 = Lists.withCapacity(0);
        list26.add(this.showOverlayProvider);
        CollectionFactory showOverlayFactory = new CollectionFactory(list26, list27);
        this.showListenerSetProvider = Providers.create(new ShowListenerFactory(showGroup, showOverlayFactory, uiExecutorFactory,
                this.singletonComponent.clockProvider, 1));
        HostListenerFactory hostListeners = new HostListenerFactory(hostArgs, this.monitorCompositeProvider, 1);
        MonitorBindingFactory monitorBindings = new MonitorBindingFactory(hostArgs, this.monitorProvider, 0);
        AdViewFactory adViewFactory = new AdViewFactory(this.adServiceComponent.contextProvider,
                this.singletonComponent.appContextFactory, this.contextFactory, this.adServiceComponent.adUnitFactory);
        VisibilityFactory controllerVisibility = new VisibilityFactory(this.adControllerProvider, uiExecutorFactory, 1);
        // The capacities 8 and 5 match the calls below, which make eight addProvider calls and
        // five addCollectionProvider calls. Unlike the two-list form, the builder lets singles and
        // collections be added in any order. eventDispatcher assembles a related listener set by
        // hand at call time, so a listener added here is not added there.
        support.SetFactoryBuilder eventFactoryBuilder = new support.SetFactoryBuilder(8, 5);
        eventFactoryBuilder.addProvider(this.adServiceComponent.eventListenerProvider);
        eventFactoryBuilder.addCollectionProvider(this.adServiceComponent.eventListenersProvider);
        eventFactoryBuilder.addProvider(this.adServiceComponent.platformListenerProvider);
        eventFactoryBuilder.addProvider(this.adServiceComponent.extraPlatformListenerProvider);
        eventFactoryBuilder.addCollectionProvider(this.adServiceComponent.monitorListenersProvider);
        eventFactoryBuilder.addCollectionProvider(this.adServiceComponent.extraMonitorListenersProvider);
        eventFactoryBuilder.addCollectionProvider(this.adServiceComponent.debugListenersProvider);
        eventFactoryBuilder.addProvider(this.adServiceComponent.routingListenerProvider);
        eventFactoryBuilder.addCollectionProvider(hostListeners);
        eventFactoryBuilder.addProvider(monitorBindings);
        eventFactoryBuilder.addProvider(adViewFactory);
        eventFactoryBuilder.addProvider(this.lifecycleBindingProvider);
        eventFactoryBuilder.addProvider(controllerVisibility);
        CollectionFactory eventFactory = eventFactoryBuilder.build();
        // Wraps the built event set with hostArgs and is passed only to renderFactory.
        LifecycleBindingFactory hostEvents = new LifecycleBindingFactory(hostArgs, eventFactory, 0);
        MetadataHolder metadataHolder = new MetadataHolder(bdapiModule);
        ImpressionTrackerFactory impressionTracker = new ImpressionTrackerFactory(this.contextFactory, metadataHolder,
                this.adServiceComponent.adSizeSpecProvider, this.reportHolder, this.adServiceComponent.adUnitIdProvider);
        List list28 = Lists.withCapacity(1);
        List list29 = Lists.withCapacity(1);
        list29.add(this.adServiceComponent.metadataEntriesProvider);
        list28.add(this.adServiceComponent.metadataEntryProvider);
        CollectionFactory adMetadataFactory = new CollectionFactory(list28, list29);
        AdMetadataGroup adMetadata = new AdMetadataGroup(adMetadataFactory);
        // Combines the ad listener set, the host events, impression tracking, the click handler,
        // metadata and the app event set into the renderer used by presentationFactory.
        AdRenderFactory renderFactory = new AdRenderFactory(this.resultHolder, this.contextFactory, this.adListenerSetProvider,
                hostEvents, this.adServiceComponent.adChoicesProvider, impressionTracker, this.clickHandlerProvider, adMetadata,
                this.appEventListenerSetProvider);
        HostContextFactory hostContext = new HostContextFactory(hostArgs);
        HostOverlayFactory hostOverlay = new HostOverlayFactory(hostArgs);
        // Created before presentationFactory so that it can be passed in unbound.
        this.deferredHolder = new DeferredHolder();
        PresentationFactory presentationFactory = new PresentationFactory(renderFactory, this.adServiceComponent.contextProvider,
                hostContext, this.eventBus, this.tokenProvider, hostOverlay, this.adServiceComponent.renderSettings,
                this.metadataListenerSetProvider, this.deferredHolder, this.singletonComponent.executorProvider);
        PresentationBinding presentationBinding = new PresentationBinding(presentationFactory);
        LoadFactory loadFactory = new LoadFactory(this.adServiceComponent.contextProvider,
                this.adServiceComponent.viewBinderFactory, this.adServiceComponent.adUnitFactory, presentationBinding,
                this.singletonComponent.timerProvider, 3);
        // The deferred holder closes the cycle between the presentation and the load factory; it may be bound only once.
        if (this.deferredHolder.delegate != null) {
            throw new IllegalStateException();
        }
        // Bound only after loadFactory exists, since loadFactory itself needs presentationBinding;
        // createSession hands deferredHolder out only through Providers.lazy.
        this.deferredHolder.delegate = loadFactory;
        HostMonitorFactory hostMonitor = new HostMonitorFactory(hostArgs, this.monitorCompositeProvider, 0);
        MuteFactory muteFactory = new MuteFactory(this.singletonComponent.appInfoFactory, this.adServiceComponent.adUnitFactory);
        this.muteProvider = Providers.create(new ListenerRegistryFactory(muteFactory, 3));
        MuteListenerFactory muteListeners = new MuteListenerFactory(hostArgs, this.muteProvider, 1);
        this.muteRendererProvider = Providers.create(new SignalFactory(this.rendererProvider, uiExecutorFactory,
                this.contextBindingProvider, 0));
        // One single (muteListeners) and three collections, including hostMonitor, which pairs
        // hostArgs with monitorCompositeProvider.
        List list30 = Lists.withCapacity(1);
        List list31 = Lists.withCapacity(3);
        list31.add(this.adServiceComponent.muteListenersProvider);
        list31.add(hostMonitor);
        list30.add(muteListeners);
        list31.add(this.muteRendererProvider);
        CollectionFactory muteListenerFactory = new CollectionFactory(list30, list31);
        this.muteListenerSetProvider = Providers.create(new CompositeFactory(this.adServiceComponent.contextProvider,
                muteListenerFactory, this.contextFactory, 2));
        this.preloadProvider = Providers.create(new PreloadFactory(this.androidCloudServiceImpl,
                this.adServiceComponent.contextProvider, this.singletonComponent.appContextFactory, this.contextFactory,
                this.singletonComponent.workerFactory, 0));
        // Depends on sessionHolder and preloadProvider; preloadProvider is also passed to
        // adManagerProvider on its own.
        this.sessionProvider = Providers.create(new SessionFactory(this.sessionHolder, this.adServiceComponent.contextProvider,
                this.preloadProvider, 0));
        BindingFactory appStateBinding = new BindingFactory(hostArgs, this.adServiceComponent.appStateFactory, 0);
        List list32 = Lists.withCapacity(1);
        List list33 = Lists.withCapacity(1);
        list33.add(this.adServiceComponent.appStateListenersProvider);
        list32.add(appStateBinding);
        CollectionFactory appStateListenerFactory = new CollectionFactory(list32, list33);
        this.appStateListenerSetProvider = Providers.create(new ListenerSetFactory(appStateListenerFactory, 3));
        // Built last because it reads nearly every listener set and provider assigned above.
        this.adManagerProvider = Providers.create(new AdManagerFactory(this.clickListenerSetProvider,
                this.impressionListenerSetProvider, this.adServiceComponent.adViewProvider, this.visibilityListenerSetProvider,
                this.adServiceComponent.loadListenersProvider, this.singletonComponent.executorProvider,
                this.muteListenerSetProvider, this.rendererProvider, this.sessionProvider, this.preloadProvider,
                this.singletonComponent.adapterRegistryProvider, this.appStateListenerSetProvider,
                this.singletonComponent.flagsProvider, this.singletonComponent.experimentsProvider,
                this.singletonComponent.timerProvider, this.singletonComponent.adIdProvider, this.appEventRegistryProvider,
                this.mediationProvider, this.instanceProvider));
    }

    /**
     * Gathers what one ad session needs into a SessionSpec: an AdDependencies built from request
     * and response data, listener sets, a new dispatcher and request info, followed by host
     * values, video state, metadata listeners, the lazily wrapped loader and the app executor.
     */
    @Override
    public final SessionSpec createSession() {
        // Request data and response data are checked before any listener set is resolved.
        // responseData is read and checked twice from the same field, once for AdDependencies and
        // once for AdRequestInfo.
        RequestData requestData = (RequestData) this.bdapiModule.requestData;
        Preconditions.checkNotNull(requestData);
        ResponseData responseData = (ResponseData) this.bdapiModule.responseData;
        Preconditions.checkNotNull(responseData);
        AdListenerSet adListeners = (AdListenerSet) this.adListenerSetProvider.get();
        // Builds a new dispatcher through eventDispatcher for this session.
        EventDispatcher dispatcher = eventDispatcher();
        AdConfiguration configuration = this.adServiceComponent.requestModule.adConfiguration;
        ResponseData requestResponse = (ResponseData) this.bdapiModule.responseData;
        Preconditions.checkNotNull(requestResponse);
        String requestId = (String) this.bdapiModule.requestId;
        AdSizeSpec adSize = (AdSizeSpec) this.adServiceComponent.adSizeSpecProvider.get();
        ResponseInfo responseInfo = this.bdapiModule.responseInfo();
        String adUnitId = (String) this.adServiceComponent.adUnitIdProvider.get();
        AdRequestInfo requestInfo = new AdRequestInfo(requestResponse, requestId, adSize, responseInfo, adUnitId);
        ClickHandler clickHandler = (ClickHandler) this.clickHandlerProvider.get();
        // Collects the request module's activity listeners and adds activityMonitor, bound to the
        // direct executor.
        FrozenSetBuilder activityListenersBuilder = new FrozenSetBuilder(2);
        activityListenersBuilder.addAll(this.adServiceComponent.requestModule.activityListeners);
        ActivityMonitor activityMonitor = (ActivityMonitor) this.adServiceComponent.activityMonitorProvider.get();
        AdExecutor directExecutor = AdExecutors.direct;
        Preconditions.checkNotNull(directExecutor);
        activityListenersBuilder.add(new ListenerBinding(activityMonitor, directExecutor));
        FrozenSet activityListeners = activityListenersBuilder.build();
        ActivityListenerSet activityListenerSet = new ActivityListenerSet(activityListeners);
        AppEventListenerSet appEventListeners = (AppEventListenerSet) this.appEventListenerSetProvider.get();
        AdDependencies dependencies = new AdDependencies(requestData, responseData, adListeners, dispatcher, configuration,
                requestInfo, clickHandler, activityListenerSet, appEventListeners);
        Context context = (Context) this.adServiceComponent.contextProvider.get();
        // Of the host values, format and adView are checked, while frameHolder and overlayHost are
        // passed on unchecked, so null reaches SessionSpec if the host left them unset.
        AdFormat format = this.hostArgs.format;
        Preconditions.checkNotNull(format);
        View adView = this.hostArgs.adView;
        Preconditions.checkNotNull(adView);
        FrameHolder frameHolder = this.hostArgs.frameHolder;
        OverlayHost overlayHost = this.hostArgs.overlayHost;
        VideoState videoState = (VideoState) this.adServiceComponent.videoModule.videoState;
        Preconditions.checkNotNull(videoState);
        AdMetadataListenerSet metadataListeners = (AdMetadataListenerSet) this.metadataListenerSetProvider.get();
        // The loader is wrapped with Providers.lazy rather than being read from deferredHolder
        // here.
        Lazy deferredLoader = Providers.lazy(this.deferredHolder);
        Executor executor = (Executor) this.singletonComponent.executorProvider.get();
        return new SessionSpec(dependencies, context, format, adView, frameHolder, overlayHost, videoState, metadataListeners,
                deferredLoader, executor);
    }

    /**
     * Resolves ten listener-related objects, including a new dispatcher from eventDispatcher.
     * interstitialListenerBundle resolves the same providers in the same order.
     */
    public final AdListenerBundle adListenerBundle() {
        ClickListenerSet clickListeners = (ClickListenerSet) this.clickListenerSetProvider.get();
        AppEventRegistry appEventRegistry = (AppEventRegistry) this.appEventRegistryProvider.get();
        AdEventListenerSet adEventListeners = (AdEventListenerSet) this.adEventListenerSetProvider.get();
        ImpressionListenerSet impressionListeners = (ImpressionListenerSet) this.impressionListenerSetProvider.get();
        EventDispatcher dispatcher = eventDispatcher();
        LoadListenerSet loadListeners = (LoadListenerSet) this.adServiceComponent.loadListenersProvider.get();
        VisibilityListenerSet visibilityListeners = (VisibilityListenerSet) this.visibilityListenerSetProvider.get();
        ReloadListenerSet reloadListeners = (ReloadListenerSet) this.reloadListenerSetProvider.get();
        DismissListenerSet dismissListeners = (DismissListenerSet) this.dismissListenerSetProvider.get();
        ShowListenerSet showListeners = (ShowListenerSet) this.showListenerSetProvider.get();
        return new AdListenerBundle(clickListeners, appEventRegistry, adEventListeners, impressionListeners, dispatcher,
                loadListeners, visibilityListeners, reloadListeners, dismissListeners, showListeners);
    }

    /**
     * Same as adListenerBundle except for the result type; keep the two in step when adding a
     * listener set.
     */
    public final InterstitialListenerBundle interstitialListenerBundle() {
        ClickListenerSet clickListeners = (ClickListenerSet) this.clickListenerSetProvider.get();
        AppEventRegistry appEventRegistry = (AppEventRegistry) this.appEventRegistryProvider.get();
        AdEventListenerSet adEventListeners = (AdEventListenerSet) this.adEventListenerSetProvider.get();
        ImpressionListenerSet impressionListeners = (ImpressionListenerSet) this.impressionListenerSetProvider.get();
        EventDispatcher dispatcher = eventDispatcher();
        LoadListenerSet loadListeners = (LoadListenerSet) this.adServiceComponent.loadListenersProvider.get();
        VisibilityListenerSet visibilityListeners = (VisibilityListenerSet) this.visibilityListenerSetProvider.get();
        ReloadListenerSet reloadListeners = (ReloadListenerSet) this.reloadListenerSetProvider.get();
        DismissListenerSet dismissListeners = (DismissListenerSet) this.dismissListenerSetProvider.get();
        ShowListenerSet showListeners = (ShowListenerSet) this.showListenerSetProvider.get();
        return new InterstitialListenerBundle(clickListeners, appEventRegistry, adEventListeners, impressionListeners,
                dispatcher, loadListeners, visibilityListeners, reloadListeners, dismissListeners, showListeners);
    }

    /**
     * Builds a new FrozenSet of listener bindings on every call and hands it to
     * hostArgs.createDispatcher. Each binding pairs a listener with the executor it runs on:
     * direct, UI or background.
     */
    public final EventDispatcher eventDispatcher() {
        int sizeHint = FrozenSet.sizeHint;
        // The argument 13 equals the number of add and addAll calls below.
        FrozenSetBuilder listenersBuilder = new FrozenSetBuilder(13);
        listenersBuilder.add((ListenerBinding) this.adServiceComponent.eventListenerProvider.get());
        listenersBuilder.addAll((Iterable) this.adServiceComponent.eventListenersProvider.get());
        listenersBuilder.add((ListenerBinding) this.adServiceComponent.platformListenerProvider.get());
        listenersBuilder.add((ListenerBinding) this.adServiceComponent.extraPlatformListenerProvider.get());
        AdEventObserver eventObserver = (AdEventObserver) this.adServiceComponent.eventObserverProvider.get();
        AdExecutor directExecutor = AdExecutors.direct;
        Preconditions.checkNotNull(directExecutor);
        // The event observer is turned into a listener set bound to the direct executor before it
        // is added.
        Set observerListeners = base.CoreModule.provideListenerSet(eventObserver, directExecutor);
        Preconditions.checkNotNull(observerListeners);
        listenersBuilder.addAll(observerListeners);
        listenersBuilder.addAll(this.adServiceComponent.requestModule.eventListeners);
        Set emptyListeners = Collections.emptySet();
        Preconditions.checkNotNull(emptyListeners);
        listenersBuilder.addAll(emptyListeners);
        listenersBuilder.add((ListenerBinding) this.adServiceComponent.routingListenerProvider.get());
        MonitorComposite monitorComposite = (MonitorComposite) this.monitorCompositeProvider.get();
        AdExecutor uiExecutor = AdExecutors.ui;
        // monitorComposite runs on the UI executor and activeViewMonitor on the background
        // executor.
        Set monitorListeners = Collections.singleton(new ListenerBinding(monitorComposite, uiExecutor));
        Preconditions.checkNotNull(monitorListeners);
        listenersBuilder.addAll(monitorListeners);
        ActiveViewMonitor activeViewMonitor = (ActiveViewMonitor) this.monitorProvider.get();
        listenersBuilder.add(new ListenerBinding(activeViewMonitor, AdExecutors.background));
        Context context = (Context) this.adServiceComponent.contextProvider.get();
        AppSettings settings = (AppSettings) this.singletonComponent.settingsModule.settings;
        Preconditions.checkNotNull(settings);
        ResponseData responseData = (ResponseData) this.bdapiModule.responseData;
        Preconditions.checkNotNull(responseData);
        RequestParams params = this.adServiceComponent.paramsModule.params;
        Preconditions.checkNotNull(params);
        // A HostEventListener is created fresh on each call from the context, app settings,
        // response data and request params; all of these except the context pass through
        // checkNotNull first.
        listenersBuilder.add(new ListenerBinding(new HostEventListener(context, settings, responseData, params), uiExecutor));
        listenersBuilder.add((ListenerBinding) this.lifecycleBindingProvider.get());
        AdController adController = (AdController) this.adControllerProvider.get();
        // adController is bound to the same direct executor used for the event observer.
        listenersBuilder.add(new ListenerBinding(adController, directExecutor));
        FrozenSet listeners = listenersBuilder.build();
        return this.hostArgs.createDispatcher(listeners);
    }

    @Override
    public final AdEventListenerSet adEventListeners() {
        return (AdEventListenerSet) this.adEventListenerSetProvider.get();
    }

    public final AdListenerSet adListeners() {
        return (AdListenerSet) this.adListenerSetProvider.get();
    }
}
