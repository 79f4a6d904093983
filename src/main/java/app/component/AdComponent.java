/*
 * Builds and holds a large graph of factory objects, all created in the constructor from the
 * AppComponent's shared providers, the module objects passed in, and the LoadSettings and
 * RequestOptions values. Later nodes take earlier ones as inputs, so the constructor runs in
 * dependency order. A shared CacheFactory, executor source and config and time providers come
 * first. Signal, header, card and renderer chains follow, gathered into ProviderSets and
 * string-keyed ProviderMaps, and the AdLoaderFactory at the end takes most of them. Public fields
 * keep the nodes, the overridden getters hand out selected products, and createSubcomponent builds
 * a child AdSubcomponent linked back to this component.
 */
package app.component;

public final class AdComponent extends AdComponentBase {
    /**
     * Set by its initializer before the constructor body runs. It holds the same object as this,
     * and createSubcomponent passes it to each AdSubcomponent as the parent.
     */
    public final AdComponent selfRef = this;
    /**
     * Parent component whose providers (contextFactory, versionInfoFactory, executors and the
     * like) feed most nodes below. createSubcomponent also passes it on to children.
     */
    public final AppComponent appContext;
    public final ScopeModule appScope;
    /**
     * Used in two ways: getBridgeConfig reads bridgeConfig from it directly, and many listener and
     * helper factories near the end of the constructor take it as an input.
     */
    public final SettingsModule appSettings;
    /**
     * Non-final nodes, each assigned once in the constructor. Several are read again further down
     * as inputs, so a field must be assigned before any line that passes it on, or the later
     * factory would receive null.
     */
    public CacheFactory cacheProvider;
    public MemoryCacheFactory memoryCache;
    public ValueProvider configProvider;
    public ValueProvider timeProvider;
    public ValueProvider analyticsProvider;
    public EventLoggerFactory eventLogger;
    public FlagStoreFactory flagStore;
    public CounterFactory counter;
    public ValueProvider clockProvider;
    public ValueProvider signalProvider;
    public ValueProvider signalsProvider;
    public ValueProvider rendererProvider;
    public ValueProvider adRequestProvider;
    public ValueProvider settingsProvider;
    /**
     * Despite its name, this holds only PingModule.pingSignalProvider. It feeds adStorage together
     * with mediaProvider.
     */
    public ProviderSet formatSet;
    public ValueProvider mediaProvider;
    public ValueProvider adStorage;
    public ValueProvider loaderProvider;
    public ValueProvider bannerProvider;
    public ExecutorFactory executor;
    public ValueProvider loggerProvider;
    public PageProviderFactory pageProvider;
    public ValueProvider viewProvider;
    public ValueProvider headerProvider;
    public shared.MeasurementHelperFactory appMeasurementHelper;
    public InspectorDataFactory inspectorData;
    /**
     * Two-entry map keyed by the strings "setAppMeasurementNPA" and "setInspectorServerData".
     * ViewBridgeFactory combines it with the nine-entry handler map.
     */
    public ProviderMap webInterface;
    public ValueProvider adLoader;
    public CookieHandlerFactory cookieHelper;
    public MemoryCacheFactory renderInBrowserSetter;
    public ValueProvider contentUrlOptedOut;
    public CookieHandlerFactory contentVerticalOptedOut;
    public ConsentConfigFactory consentConfigSetter;
    public base.GestureHandlerFactory inspectorGesture;
    public base.GestureHandlerFactory testModeSetter;
    public ValueProvider privacyPreservingConsent;
    public ServiceFactory serviceProvider;
    public TimeProviderFactory topicsInvoker;
    public ViewBridgeFactory viewBridge;
    public PipelineBridgeFactory pipelineBridge;
    public ValueProvider adService;
    public ValueProvider signalCollector;
    public ValueProvider webViewFactory;
    public ListenerAdapterFactory listenerAdapter;
    /**
     * Built with ofNullable, so a null LoadSettings is accepted here. Both loadSettingsHandler and
     * consentStore read it through this wrapper.
     */
    public ConstantProvider loadSettingsInstance;
    public ValueProvider loadSettingsHandler;
    public ValueProvider loadSettingsListener;
    public ValueProvider requestStateProvider;
    public ValueProvider preloadProvider;
    public ValueProvider preloadQueue;
    public base.CookieProviderFactory cookieProvider;
    public SettingsListenerFactory settingsListener;
    public ValueProvider inspectorHandler;
    public RequestDispatcherFactory inspectorDispatcher;
    public ConsentBrokerFactory consentBroker;
    public ValueProvider consentHandler;
    public ValueProvider headerListener;
    public AdStorageFactory backgroundTask;
    public ValueProvider cardSource;
    public ValueProvider cardFactory;
    public CardHandlerFactory cardHandler;
    public SignalCollectorFactory webSignalCollector;
    public PrefetchHelperFactory prefetchHelper;
    public ConsentManagerFactory consentManager;
    public PrivacyHelperFactory privacyHelper;
    public TelemetryHandlerFactory telemetryHandler;
    public ErrorRouterFactory errorRouter;
    public RendererSetFactory rendererSet;
    public RendererSetFactory adUnitRenderer;
    public OpenHandlerFactory openHandler;
    public NetworkProviderFactory networkProvider;
    public ConsentStoreFactory consentStore;
    public SchedulerFactory scheduler;
    public TestModeFactory testModeHandler;
    public ValueProvider windowProvider;
    public ViewProviderFactory windowListener;
    public AppStateHelperFactory appStateHelper;
    public ImpressionHandlerFactory impressionHandler;
    public base.GestureHandlerFactory diagnosticHelper;
    public ReceiverFactory receiverFactory;
    public InspectorDataFactory adHelper;
    public InspectorDataFactory dialogController;
    public ViewProviderFactory userAgentListener;
    public ValueProvider mediaCacheHolder;
    public DialogProviderFactory dialogProvider;
    public AdRequestHandlerFactory remoteRenderer;
    public CookieHandlerFactory requestOptionsHandler;
    /**
     * Final nodes, each assigned exactly once in the constructor. Java needs every one of them to
     * be set on every path through the constructor, or the class does not compile.
     */
    public final ValueProvider requestQueue;
    public final ValueProvider requestQueueListener;
    public final ValueProvider queueConsent;
    public final ValueProvider pageRendererProvider;
    public final ValueProvider pageRendererListener;
    public final ValueProvider listenerHub;
    public final ValueProvider formatProvider;
    public final ValueProvider consentRepo;
    public final ValueProvider queueRenderer;
    public final ValueProvider prefetchManager;
    public final ValueProvider rendererRegistry;
    public final ValueProvider settingsEmitter;
    public final ValueProvider emitterHelper;
    public final ValueProvider dispatchListener;
    public final ValueProvider metricHelper;
    public final ValueProvider pingListener;
    public final ValueProvider contextProvider;
    public final ValueProvider audioListener;
    /**
     * Top of the load path. getAdLoader casts this provider's value to AdLoader.
     */
    public final ValueProvider adLoaderProvider;
    public final ReceiverFactory delegateReceiver;
    public final BridgeHelperFactory bridgeHelper;
    public final ActivityBinderFactory activityBinder;
    public final AssetHelperFactory assetHelper;
    public final ConsentHelperFactory consentHelper;
    public final ValueProvider adSizeProvider;
    public final ConsentConfigFactory adSizeConfig;
    public final SlotLoggerFactory slotLogger;
    public final ListenerHubFactory adFactory;
    public final ValueProvider fetchCallback;
    public final PageHelperFactory pageHelper;
    public final CallbackFactory callbackFactory;
    public final ClickListenerFactory clickListener;
    public final LifecycleHelperFactory lifecycleHelper;
    public final ValueProvider storageListener;
    public final SettingsHandlerFactory sessionFlags;
    public final BackoffFactory backoffProvider;
    public final NoOpListenerFactory noOpListener;
    public final SettingsListenerFactory secondarySettingsListener;
    public final ErrorHandlerFactory errorHandler;
    public final ValueProvider activityController;
    public final ValueProvider queueRendererSet;
    public final ValueProvider openListener;
    public final ValueProvider preloadListener;
    public final BannerHelperFactory bannerHelper;
    public final base.ListenerBridgeFactory listenerBridge;
    public final TestModeHelperFactory testModeHelper;
    public final ValueProvider fetchListener;
    public final ValueProvider privacyListener;
    public final ErrorHandlerFactory fallbackErrorHandler;
    public final DefaultListenerFactory defaultListener;
    public final MeasurementProviderFactory measurementProvider;
    public final ValueProvider delayedCallbackProvider;
    public final BackoffFactory timerManager;
    public final NoOpListenerFactory idleListener;

    // Wires the per-request object graph on top of the parent component.
    public AdComponent(AppComponent appContext, client.ClientModule clientModule, androidx.lifecycle.i0_2 lifecycleModule, PingModule pingModule, delegate.DelegateModule delegateModule, SettingsModule appSettings, ScopeModule appScope, WebViewModule webViewModule, LoadSettings loadSettings, RequestOptions requestOptions) {
        // These three parents are stored first. Every later step reads appContext or appScope, and
        // getTransaction and getBridgeConfig read the stored fields.
        this.appContext = appContext;
        this.appScope = appScope;
        this.appSettings = appSettings;
        // One CacheFactory instance, kept in both this local and cacheProvider. It is handed to
        // dozens of factories below, so they all share the same cache node rather than each
        // building its own.
        CacheFactory cache = new CacheFactory(appScope);
        this.cacheProvider = cache;
        // memoryCache is used again in many places: analyticsProvider, eventLogger, the
        // single-element memoryCaches set, dialogProvider, nativeRenderer and backgroundRouter.
        this.memoryCache = new MemoryCacheFactory(cache, 3);
        // getRequestConfig returns this provider's value. It is also passed to eventLogger,
        // gmsgRegistry, queueRenderer, renderChain, networkAdapter and loadPipeline.
        this.configProvider = CachedProvider.of(new MemoryCacheFactory(appContext.timeSourceProvider, 5));
        this.timeProvider = CachedProvider.of(new TimeProviderFactory(cache, 5));
        this.analyticsProvider = CachedProvider.of(new AnalyticsFactory(appContext.sharedPreferencesProvider, appContext.scheduledExecutorFactory, cache, this.timeProvider, this.memoryCache, 1));
        // The static value at androidx.lifecycle.i0_2.x is read once into a local. That one object
        // is then passed as the executor source to roughly thirty factories below.
        ExecutorSource executorSource = androidx.lifecycle.i0_2.x;
        this.eventLogger = new EventLoggerFactory(appContext.sdkConfigInstance, appContext.contextFactory, appContext.versionInfoFactory, cache, this.memoryCache, this.configProvider, this.analyticsProvider);
        this.flagStore = new FlagStoreFactory(appContext.contextFactory);
        this.counter = new CounterFactory(2, cache);
        // signalProvider on the next lines takes flagStore, counter and clockProvider. That is why
        // all three are assigned first.
        this.clockProvider = CachedProvider.of(defaults.DefaultProviders.timerProvider);
        this.signalProvider = CachedProvider.of(new SignalProviderFactory(appContext.contextFactory, this.flagStore, appContext.versionInfoFactory, this.counter, this.clockProvider));
        this.signalsProvider = CachedProvider.of(StaticProviders.signalsProvider);
        this.rendererProvider = CachedProvider.of(client.ClientModule.rendererProvider);
        // The builder size 2 matches the two puts, keyed by the SIGNALS and RENDERER stages.
        // SignalPipelineFactory pairs this map with signalProvider.
        ProviderMapBuilder stageBuilder = ProviderMap.builder(2);
        stageBuilder.put(PipelineStage.SIGNALS, this.signalsProvider);
        stageBuilder.put(PipelineStage.RENDERER, this.rendererProvider);
        ProviderMap stageMap = stageBuilder.build();
        SignalPipelineFactory signalPipeline = new SignalPipelineFactory(this.signalProvider, stageMap);
        this.adRequestProvider = CachedProvider.of(new AdRequestHandlerFactory(executorSource, signalPipeline, 2));
        // ProviderSet.builder takes two counts. Throughout this constructor, the first matches the
        // addProvider calls that follow and the second matches the addCollectionProvider calls.
        // Here that is 2 and 0, so both numbers must be updated whenever an entry is added or
        // removed.
        shared.SetBuilder signalSourceBuilder = ProviderSet.builder(2, 0);
        signalSourceBuilder.addProvider(defaults.DefaultProviders.signalSourceProvider);
        signalSourceBuilder.addProvider(module.SignalSources.extraSignalProvider);
        ProviderSet signalSources = signalSourceBuilder.build();
        this.settingsProvider = CachedProvider.of(new SettingsHandlerFactory(this.analyticsProvider, signalSources, appContext.uiExecutorProvider, 1));
        shared.SetBuilder pingBuilder = ProviderSet.builder(1, 0);
        pingBuilder.addProvider(PingModule.pingSignalProvider);
        this.formatSet = pingBuilder.build();
        this.mediaProvider = CachedProvider.of(new MeasurementProviderFactory(1, this.clockProvider));
        // adStorage takes the ping-only formatSet and mediaProvider. loaderProvider then takes it
        // together with settingsProvider.
        this.adStorage = CachedProvider.of(new AdStorageFactory(this.formatSet, this.mediaProvider, 7));
        this.loaderProvider = CachedProvider.of(new LoaderFactory(this.settingsProvider, executorSource, this.adStorage, 2));
        this.bannerProvider = CachedProvider.of(new BannerFactory(appContext.adapterRegistryProvider, appContext.sdkConfigInstance, 2));
        // executor is not wrapped in CachedProvider. The listener set below adds it as a
        // collection provider, not as a single one.
        this.executor = new ExecutorFactory(delegateModule, this.bannerProvider, executorSource, 1);
        this.loggerProvider = CachedProvider.of(androidx.activity.z_2.m);
        // The page chain runs pageSource → pageProvider → interstitialLoader → interstitialShow →
        // viewProvider. pageProvider is kept as a field because PageRendererFactory takes it again
        // later.
        PageSourceFactory pageSource = new PageSourceFactory(appContext.contextFactory);
        this.pageProvider = new PageProviderFactory(pageSource, appContext.cacheDirectoryProvider);
        InterstitialLoaderFactory interstitialLoader = new InterstitialLoaderFactory(this.pageProvider, appContext.clockFactory);
        InterstitialShowFactory interstitialShow = new InterstitialShowFactory(this.loggerProvider, interstitialLoader);
        this.viewProvider = CachedProvider.of(new ViewProviderFactory(interstitialShow, executorSource, 5));
        // Counts 2 and 2 match two addProvider calls (loaderProvider, viewProvider) and two
        // addCollectionProvider calls (adRequestProvider, executor). The built set feeds
        // EventListenerSetFactory, which feeds headerProvider.
        shared.SetBuilder listenerBuilder = ProviderSet.builder(2, 2);
        listenerBuilder.addCollectionProvider(this.adRequestProvider);
        listenerBuilder.addProvider(this.loaderProvider);
        listenerBuilder.addCollectionProvider(this.executor);
        listenerBuilder.addProvider(this.viewProvider);
        ProviderSet listeners = listenerBuilder.build();
        EventListenerSetFactory listenerSet = new EventListenerSetFactory(listeners);
        // headerProvider is one of the most shared nodes. headerListener, adRenderer, the three
        // third-party and rewarded renderers, renderChain, requestWrapper, loadPipeline and
        // adLoaderProvider all take it.
        this.headerProvider = CachedProvider.of(new HeaderFactory(executorSource, appContext.backgroundExecutorProvider, listenerSet, 5));
        this.appMeasurementHelper = new shared.MeasurementHelperFactory(appContext.measurementFactory, 2);
        this.inspectorData = new InspectorDataFactory(appContext.inspectorProvider, 0);
        ProviderMapBuilder measurementBuilder = ProviderMap.builder(2);
        measurementBuilder.put("setAppMeasurementNPA", this.appMeasurementHelper);
        measurementBuilder.put("setInspectorServerData", this.inspectorData);
        this.webInterface = measurementBuilder.build();
        // adLoader is passed into about fifteen later factories, including cookieHelper,
        // consentBroker, consentHandler, errorRouter, dialogProvider, consentRepo, the banner,
        // page and overlay adapters, prefetchManager and networkSignalSource.
        this.adLoader = CachedProvider.of(new LifecycleHelperFactory(appScope, appContext.contextFactory, 2));
        this.cookieHelper = new CookieHandlerFactory(this.adLoader, 2);
        this.renderInBrowserSetter = new MemoryCacheFactory(appContext.adSettingsProvider, 0);
        this.contentUrlOptedOut = CachedProvider.of(new OptOutSettingFactory(appContext.clockFactory, 0));
        this.contentVerticalOptedOut = new CookieHandlerFactory(appContext.clockFactory, 1);
        this.consentConfigSetter = new ConsentConfigFactory(appContext.contextFactory, 0);
        this.inspectorGesture = new base.GestureHandlerFactory(appContext.inspectorProvider, 1);
        this.testModeSetter = new base.GestureHandlerFactory(appContext.inspectorProvider, 2);
        this.privacyPreservingConsent = SingleCachedProvider.of(StaticProviders.privacyConsentProvider);
        this.serviceProvider = new ServiceFactory(appContext.contextFactory);
        this.topicsInvoker = new TimeProviderFactory(this.serviceProvider, 0);
        // The builder size 9 matches the nine puts that follow. Each string key names the entry
        // under which its handler is stored, so renaming a key changes how that handler is found
        // in the built map.
        ProviderMapBuilder gmsgBuilder = ProviderMap.builder(9);
        gmsgBuilder.put("setCookie", this.cookieHelper);
        gmsgBuilder.put("setRenderInBrowser", this.renderInBrowserSetter);
        gmsgBuilder.put("contentUrlOptedOutSetting", this.contentUrlOptedOut);
        gmsgBuilder.put("contentVerticalOptedOutSetting", this.contentVerticalOptedOut);
        gmsgBuilder.put("setAppMeasurementConsentConfig", this.consentConfigSetter);
        gmsgBuilder.put("setInspectorGesture", this.inspectorGesture);
        gmsgBuilder.put("setTestMode", this.testModeSetter);
        gmsgBuilder.put("setPrivacyPreservingApiConsent", this.privacyPreservingConsent);
        gmsgBuilder.put("invokeGetTopicsApiWithRecordObservation", this.topicsInvoker);
        ProviderMap gmsgHandlers = gmsgBuilder.build();
        // viewBridge joins the two-entry webInterface map with the nine-entry handler map. Only
        // adLoaderProvider consumes it.
        this.viewBridge = new ViewBridgeFactory(this.webInterface, gmsgHandlers);
        // pipelineBridge is built only from AppComponent providers. It must still exist before
        // signalCollector, which takes it.
        this.pipelineBridge = new PipelineBridgeFactory(appContext.networkStateProvider, appContext.locationProvider, appContext.csiProvider, appContext.requestQueueProvider);
        this.adService = CachedProvider.of(new AdServiceFactory(appScope, this.timeProvider, 2));
        // This is the only use of webViewModule in the constructor. The resulting signalCollector
        // feeds consentRepo, recursiveRenderer, recursionGuard and renderChain.
        this.signalCollector = CachedProvider.of(new SignalCollectionFactory(webViewModule, appContext.uiExecutorProvider, this.pipelineBridge, this.adService, appContext.webViewCacheProvider));
        ValueProvider webViewBuilder = CachedProvider.of(new WebViewBuilderFactory(appContext.contextFactory, appContext.scheduledExecutorFactory, 6));
        this.webViewFactory = webViewBuilder;
        // lifecycleModule is used only here, combined with the web view builder from the previous
        // lines. The adapter becomes the first entry in the hub listener set.
        this.listenerAdapter = new ListenerAdapterFactory(lifecycleModule, webViewBuilder, 3);
        // A null loadSettings becomes a wrapper around null rather than being rejected at this
        // point.
        this.loadSettingsInstance = ConstantProvider.ofNullable(loadSettings);
        // loadSettingsHandler feeds loadSettingsListener, settingsEmitter, dispatchListener,
        // fetchCallback, storageListener and openListener. Changing it therefore affects all six.
        this.loadSettingsHandler = CachedProvider.of(new AdStorageFactory(this.signalProvider, this.loadSettingsInstance, 5));
        this.loadSettingsListener = CachedProvider.of(new ImpressionHandlerFactory(this.loadSettingsHandler, executorSource, 5));
        this.requestStateProvider = CachedProvider.of(new AdRequestHandlerFactory(this.analyticsProvider, appContext.sharedPreferencesProvider, 3));
        this.preloadProvider = CachedProvider.of(new PreloadFactory(this.mediaProvider, appContext.requestQueueProvider, appContext.scheduledExecutorFactory, 2));
        // preloadQueue takes requestStateProvider and preloadProvider, so the two lines above must
        // stay before it. Both of those are also reused later by contextProvider and
        // preloadListener.
        this.preloadQueue = CachedProvider.of(new PreloadQueueFactory(this.requestStateProvider, this.preloadProvider, 0));
        this.cookieProvider = new base.CookieProviderFactory(delegateModule, this.bannerProvider);
        this.settingsListener = new SettingsListenerFactory(appSettings, 0);
        // inspectorHandler is consumed twice: by inspectorDispatcher right below, and later by
        // inspectorOpenHandler in the signal listener set.
        this.inspectorHandler = CachedProvider.of(new SettingsHandlerFactory(appContext.inspectorProvider, cache, this.timeProvider, 2));
        this.inspectorDispatcher = new RequestDispatcherFactory(this.inspectorHandler, executorSource, 3);
        this.consentBroker = new ConsentBrokerFactory(this.adLoader);
        this.consentHandler = CachedProvider.of(new AdRequestHandlerFactory(this.adLoader, this.consentBroker, 4));
        this.headerListener = CachedProvider.of(new OpenHandlerFactory(this.headerProvider, this.adLoader, 5));
        // executorWrapper is only an input to backgroundTask. backgroundTask is the single
        // collection entry in the 38-entry collector set.
        TimeProviderFactory executorWrapper = new TimeProviderFactory(executorSource, 6);
        this.backgroundTask = new AdStorageFactory(executorWrapper, appContext.backgroundExecutorProvider, 8);
        // The card chain runs cardSource → cardFactory → cardHandler. cardFactory itself is also
        // taken by webSignalCollector, signalEmitter, dispatchEmitter, activityBinder, adFactory,
        // lifecycleHelper and activityController.
        this.cardSource = CachedProvider.of(new PageHelperFactory(appContext.uiExecutorProvider, appContext.scheduledExecutorFactory, cache, 1));
        this.cardFactory = CachedProvider.of(new CardFactory(appContext.uiExecutorProvider, this.cardSource, 1));
        this.cardHandler = new CardHandlerFactory(this.cardFactory);
        this.webSignalCollector = new SignalCollectorFactory(appContext.contextFactory, this.cardHandler, appContext.appStateProvider, this.cardFactory, this.webViewFactory, cache, this.analyticsProvider, appContext.visibilityProvider);
        this.prefetchHelper = new PrefetchHelperFactory(appContext.sdkCoreSignalProvider, cache, appContext.contextFactory, appContext.userAgentProvider, 0);
        this.consentManager = new ConsentManagerFactory(appContext.uiExecutorProvider, cache, 4);
        // The single-element set holding memoryCache is shared by privacyHelper and rendererSet.
        // Both receive the same ProviderSet object.
        shared.SetBuilder memoryCacheBuilder = ProviderSet.builder(1, 0);
        memoryCacheBuilder.addProvider(this.memoryCache);
        ProviderSet memoryCaches = memoryCacheBuilder.build();
        this.privacyHelper = new PrivacyHelperFactory(executorSource, appContext.contextFactory, memoryCaches, 3);
        this.telemetryHandler = new TelemetryHandlerFactory(executorSource, appContext.mediaCacheProvider, appContext.adapterInitProvider, appContext.telemetryProvider, 2);
        this.errorRouter = new ErrorRouterFactory(this.adLoader, executorSource, 1);
        this.rendererSet = new RendererSetFactory(memoryCaches, 2);
        AdUnitFactory adUnit = new AdUnitFactory(appScope);
        this.adUnitRenderer = new RendererSetFactory(adUnit, 3);
        this.openHandler = new OpenHandlerFactory(appContext.contextFactory, executorSource, 6);
        this.networkProvider = new NetworkProviderFactory(this.consentBroker, this.consentHandler, appContext.contextFactory, 3);
        this.consentStore = new ConsentStoreFactory(this.loadSettingsInstance, 5);
        this.scheduler = new SchedulerFactory(cache, appContext.versionInfoFactory, appContext.scheduledExecutorFactory, 0);
        this.testModeHandler = new TestModeFactory(executorSource, appContext.contextFactory, 4);
        this.windowProvider = CachedProvider.of(new HeaderFactory(appContext.windowManagerProvider, appContext.contextFactory, executorSource, 3));
        this.windowListener = new ViewProviderFactory(this.windowProvider, executorSource, 6);
        this.appStateHelper = new AppStateHelperFactory(executorSource, appContext.contextFactory, appContext.versionInfoFactory, appContext.csiReporterFactory, 1);
        this.impressionHandler = new ImpressionHandlerFactory(executorSource, appContext.contextFactory, 7);
        this.diagnosticHelper = new base.GestureHandlerFactory(executorSource, 5);
        this.receiverFactory = new ReceiverFactory(appContext.audioProvider, executorSource, appContext.contextFactory, 1);
        this.adHelper = new InspectorDataFactory(executorSource, 3);
        this.dialogController = new InspectorDataFactory(appContext.adSettingsProvider, 4);
        this.userAgentListener = new ViewProviderFactory(executorSource, appContext.userAgentProvider, 7);
        this.mediaCacheHolder = CachedProvider.of(new MemoryCacheFactory(appContext.mediaCacheProvider, 4));
        this.dialogProvider = new DialogProviderFactory(executorSource, appContext.backgroundExecutorProvider, this.memoryCache, appContext.screenInfoProvider, this.adLoader, cache, this.mediaCacheHolder, appContext.mediaCacheProvider, appContext.eventLoggerProvider, 1);
        this.remoteRenderer = new AdRequestHandlerFactory(executorSource, appContext.contextFactory, 6);
        // Like loadSettings, a null requestOptions is wrapped rather than refused. It reaches only
        // requestOptionsHandler.
        ConstantProvider requestOptionsInstance = ConstantProvider.ofNullable(requestOptions);
        this.requestOptionsHandler = new CookieHandlerFactory(requestOptionsInstance, 8);
        // The locals from here through tokenProvider exist only to be added to the collector set
        // below. Nothing else in the constructor refers to them.
        AdStorageFactory clockStorage = new AdStorageFactory(this.clockProvider, this.timeProvider, 9);
        NativeRendererFactory nativeRenderer = new NativeRendererFactory(executorSource, appContext.permissionProvider, cache, this.memoryCache, 1);
        OpenHandlerFactory inspectorOpener = new OpenHandlerFactory(executorSource, appContext.inspectorProvider, 7);
        RouterFactory backgroundRouter = new RouterFactory(executorSource, appContext.backgroundExecutorProvider, this.memoryCache, this.adLoader, cache, appContext.sdkConfigInstance, 1);
        ConsentManagerFactory cacheManager = new ConsentManagerFactory(executorSource, cache, 6);
        PrefetchHelperFactory userAgentPrefetch = new PrefetchHelperFactory(appContext.contextFactory, appContext.userAgentProvider, appContext.backgroundExecutorProvider, executorSource, 1);
        ReceiverFactory batteryReceiver = new ReceiverFactory(executorSource, cache, appContext.batteryProvider, 0);
        ConsentStoreFactory contextStore = new ConsentStoreFactory(appContext.contextFactory, 4);
        WebHelperFactory webHelper = new WebHelperFactory(appContext.contextFactory, executorSource, cache, appContext.versionInfoFactory, 2);
        MeasurementProviderFactory executorMeasurement = new MeasurementProviderFactory(2, executorSource);
        TokenProviderFactory tokenProvider = new TokenProviderFactory(appContext.clockFactory, appContext.contextFactory, appContext.backgroundExecutorProvider, this.serviceProvider, cache);
        // Counts 37 and 1 match 37 addProvider calls and one addCollectionProvider call
        // (backgroundTask). The set mixes this component's factories with two AppComponent
        // providers: sdkCoreSignalProvider and installerSignalProvider.
        shared.SetBuilder collectorBuilder = ProviderSet.builder(37, 1);
        collectorBuilder.addCollectionProvider(this.backgroundTask);
        collectorBuilder.addProvider(this.webSignalCollector);
        collectorBuilder.addProvider(this.prefetchHelper);
        collectorBuilder.addProvider(this.consentManager);
        collectorBuilder.addProvider(this.privacyHelper);
        collectorBuilder.addProvider(this.telemetryHandler);
        collectorBuilder.addProvider(this.errorRouter);
        collectorBuilder.addProvider(this.rendererSet);
        collectorBuilder.addProvider(this.adUnitRenderer);
        collectorBuilder.addProvider(this.openHandler);
        collectorBuilder.addProvider(this.networkProvider);
        collectorBuilder.addProvider(this.consentStore);
        collectorBuilder.addProvider(this.scheduler);
        collectorBuilder.addProvider(this.testModeHandler);
        collectorBuilder.addProvider(this.windowListener);
        collectorBuilder.addProvider(this.appStateHelper);
        collectorBuilder.addProvider(appContext.sdkCoreSignalProvider);
        collectorBuilder.addProvider(this.impressionHandler);
        collectorBuilder.addProvider(appContext.installerSignalProvider);
        collectorBuilder.addProvider(this.diagnosticHelper);
        collectorBuilder.addProvider(this.receiverFactory);
        collectorBuilder.addProvider(this.adHelper);
        collectorBuilder.addProvider(this.dialogController);
        collectorBuilder.addProvider(this.userAgentListener);
        collectorBuilder.addProvider(this.dialogProvider);
        collectorBuilder.addProvider(this.remoteRenderer);
        collectorBuilder.addProvider(this.requestOptionsHandler);
        collectorBuilder.addProvider(clockStorage);
        collectorBuilder.addProvider(nativeRenderer);
        collectorBuilder.addProvider(inspectorOpener);
        collectorBuilder.addProvider(backgroundRouter);
        collectorBuilder.addProvider(cacheManager);
        collectorBuilder.addProvider(userAgentPrefetch);
        collectorBuilder.addProvider(batteryReceiver);
        collectorBuilder.addProvider(contextStore);
        collectorBuilder.addProvider(webHelper);
        collectorBuilder.addProvider(executorMeasurement);
        collectorBuilder.addProvider(tokenProvider);
        ProviderSet signalCollectors = collectorBuilder.build();
        // gmsgRegistry receives the whole 38-entry collector set. It is consumed only by
        // adRenderer.
        GmsgRegistryFactory gmsgRegistry = new GmsgRegistryFactory(appContext.contextFactory, signalCollectors, this.configProvider, appContext.csiProvider);
        // requestQueue leads to requestQueueListener, then the one-entry queueListeners set, then
        // queueConsent. requestQueue is also reused near the end by queueRendererSet.
        this.requestQueue = CachedProvider.of(new QueueFactory(appContext.uiExecutorProvider, appContext.visibilityProvider, cache, this.timeProvider, 1));
        this.requestQueueListener = CachedProvider.of(new InspectorDataFactory(this.requestQueue, 1));
        shared.SetBuilder queueBuilder = ProviderSet.builder(0, 1);
        queueBuilder.addCollectionProvider(this.requestQueueListener);
        ProviderSet queueListeners = queueBuilder.build();
        this.queueConsent = CachedProvider.of(new ConsentConfigFactory(queueListeners, 1));
        // adRenderer takes eleven inputs, so every one of them must already be assigned. The same
        // instance is used twice: inside pageRenderer here, and directly by AdLoaderFactory.
        AdRendererFactory adRenderer = new AdRendererFactory(this.headerProvider, appContext.versionInfoFactory, this.consentBroker, this.flagStore, this.consentHandler, this.headerListener, appContext.clockFactory, this.clockProvider, gmsgRegistry, cache, this.queueConsent);
        PageRendererFactory pageRenderer = new PageRendererFactory(appContext.contextFactory, adRenderer, this.loggerProvider, this.pageProvider, appContext.clockFactory);
        this.pageRendererProvider = CachedProvider.of(new RequestDispatcherFactory(pageRenderer, appContext.clockFactory, 5));
        this.pageRendererListener = CachedProvider.of(new ImpressionHandlerFactory(this.pageRendererProvider, executorSource, 6));
        // Counts 5 and 2 match five single entries and two collection entries (cookieProvider,
        // settingsListener). pageRendererListener, added last, depends on the whole adRenderer
        // chain above.
        shared.SetBuilder hubBuilder = ProviderSet.builder(5, 2);
        hubBuilder.addProvider(this.listenerAdapter);
        hubBuilder.addProvider(this.loadSettingsListener);
        hubBuilder.addProvider(this.preloadQueue);
        hubBuilder.addCollectionProvider(this.cookieProvider);
        hubBuilder.addCollectionProvider(this.settingsListener);
        hubBuilder.addProvider(this.inspectorDispatcher);
        hubBuilder.addProvider(this.pageRendererListener);
        ProviderSet hubListeners = hubBuilder.build();
        // getListenerHub casts this provider's value to ListenerHub.
        this.listenerHub = CachedProvider.of(new ListenerHubFactory(appSettings, hubListeners, 3));
        AdFormatFactory adFormat = new AdFormatFactory(appScope);
        this.formatProvider = CachedProvider.of(defaults.DefaultProviders.formatProvider);
        this.consentRepo = CachedProvider.of(new ConsentRepositoryFactory(this.signalCollector, appContext.versionInfoFactory, this.cardHandler, appContext.appStateProvider, this.adLoader, adFormat, this.formatProvider, appContext.uiExecutorProvider, appContext.windowManagerProvider));
        // ConstantProvider.of(this) hands the component itself to BannerAdapterFactory,
        // PageHelperFactory, OverlayFactory and FirstPartyRendererFactory. It is created
        // mid-constructor, so fields assigned below this line are still unset at this moment.
        ConstantProvider component = ConstantProvider.of(this);
        BannerAdapterFactory bannerAdapter = new BannerAdapterFactory(this.adLoader, appContext.appInfoProvider, component, 4);
        ViewRendererFactory thirdPartyBanner = new ViewRendererFactory(this.headerProvider, appContext.httpClientProvider, appContext.urlPingProvider, bannerAdapter);
        PageHelperFactory pageAdapter = new PageHelperFactory(this.adLoader, appContext.appInfoProvider, component, 3);
        ViewRendererFactory thirdPartyOffline = new ViewRendererFactory(this.headerProvider, appContext.httpClientProvider, appContext.offlinePingProvider, pageAdapter);
        // thirdPartyRenderer joins the two ViewRendererFactory variants. They differ in the ping
        // provider (urlPingProvider vs offlinePingProvider) and in the adapter each receives.
        LoaderFactory thirdPartyRenderer = new LoaderFactory(thirdPartyBanner, thirdPartyOffline, cache, 1);
        OverlayFactory overlay = new OverlayFactory(this.adLoader, component);
        ClickTrackerFactory clickTracker = new ClickTrackerFactory(this.mediaCacheHolder, appContext.mediaCacheProvider);
        RewardedRendererFactory rewardedRenderer = new RewardedRendererFactory(this.headerProvider, appContext.httpClientProvider, overlay, clickTracker, 1);
        // Uses the same QueueFactory class as requestQueue but different inputs, so it is a
        // separate node. prefetchManager takes it.
        this.queueRenderer = CachedProvider.of(new QueueFactory(appContext.contextFactory, appContext.backgroundExecutorProvider, appContext.buildInfoFactory, this.configProvider, 0));
        TimeProviderFactory packageInfo = new TimeProviderFactory(appContext.packageInfoFactory, 2);
        this.prefetchManager = CachedProvider.of(new PrefetchManagerFactory(this.adLoader, appContext.windowManagerProvider, this.queueRenderer, appContext.versionInfoFactory, appContext.displayInfoFactory, this.signalProvider, packageInfo, appContext.gmsgHandlerProvider, appContext.webViewRendererProvider));
        FirstPartyRendererFactory firstPartyRenderer = new FirstPartyRendererFactory(this.adLoader, appContext.versionInfoFactory, cache, appContext.appInfoProvider, component, this.prefetchManager, appContext.gmsgHandlerProvider, 1);
        RenderConfigFactory renderConfig = new RenderConfigFactory(appScope);
        UiControllerFactory uiController = new UiControllerFactory(appSettings);
        RouterFactory recursiveRenderer = new RouterFactory(appContext.sdkConfigInstance, renderConfig, uiController, adFormat, this.signalCollector, this.adService, 0);
        // The builder size 4 matches four string-keyed renderers. rendererRegistry wraps the built
        // map, and both recursionGuard and renderChain take that registry.
        ProviderMapBuilder rendererBuilder = ProviderMap.builder(4);
        rendererBuilder.put("ThirdPartyRenderer", thirdPartyRenderer);
        rendererBuilder.put("RtbRendererRewarded", rewardedRenderer);
        rendererBuilder.put("FirstPartyRenderer", firstPartyRenderer);
        rendererBuilder.put("RecursiveRenderer", recursiveRenderer);
        ProviderMap renderers = rendererBuilder.build();
        this.rendererRegistry = CachedProvider.of(new TimeProviderFactory(renderers, 1));
        // recursionGuard and renderChain share rendererRegistry, signalCollector and consentRepo.
        // renderChain also receives the guard itself, so the guard must be built first.
        RecursionGuardFactory recursionGuard = new RecursionGuardFactory(appContext.backgroundExecutorProvider, this.rendererRegistry, this.signalCollector, this.consentRepo);
        RenderChainFactory renderChain = new RenderChainFactory(appContext.contextFactory, this.headerProvider, this.signalCollector, this.listenerHub, this.consentRepo, appContext.webViewCacheProvider, this.rendererRegistry, appContext.backgroundExecutorProvider, this.adService, this.configProvider, recursionGuard);
        SignalEmitterFactory signalEmitter = new SignalEmitterFactory(clientModule, this.cardFactory, 0);
        this.settingsEmitter = CachedProvider.of(new ViewProviderFactory(this.loadSettingsHandler, executorSource, 3));
        // Counts 2 and 0 match the two emitters added. emitterHelper wraps the set and is passed
        // to AdLoaderFactory.
        shared.SetBuilder emitterBuilder = ProviderSet.builder(2, 0);
        emitterBuilder.addProvider(signalEmitter);
        emitterBuilder.addProvider(this.settingsEmitter);
        ProviderSet emitters = emitterBuilder.build();
        this.emitterHelper = CachedProvider.of(new ConsentHelperFactory(1, emitters));
        // A wrapper around null, passed positionally to AdLoaderFactory as its seventh argument.
        ConstantProvider noInstance = ConstantProvider.ofNullable(null);
        ContextHelperFactory contextHelper = new ContextHelperFactory(appContext.contextFactory);
        AdIdSignalFactory adIdSignal = new AdIdSignalFactory(appContext.adIdFactory);
        // adIdSignal is shared: it feeds both deviceSignals and configRepository. deviceSignals in
        // turn feeds both deviceSignalAggregator and networkSignalMerger.
        DeviceSignalCollectorFactory deviceSignals = new DeviceSignalCollectorFactory(appContext.contextFactory, appContext.appSetIdFactory, adIdSignal, appContext.appSetProvider, appContext.timeSourceProvider);
        SignalAggregatorFactory deviceSignalAggregator = new SignalAggregatorFactory(contextHelper, deviceSignals, appContext.timeSourceProvider, appContext.contextFactory, appContext.versionInfoFactory);
        NetworkSignalSourceFactory networkSignalSource = new NetworkSignalSourceFactory(this.adLoader);
        NetworkSignalMergerFactory networkSignalMerger = new NetworkSignalMergerFactory(networkSignalSource, deviceSignals);
        NetworkAdapterFactory networkAdapter = new NetworkAdapterFactory(appContext.contextFactory, cache, networkSignalMerger, executorSource, appContext.backgroundExecutorProvider, this.loggerProvider, this.configProvider, 2);
        // Unlike the other maps, this one uses LazyProviderMap and holds a single "Network" entry.
        // networkPipeline takes it together with signalMonitor.
        LazyProviderMapBuilder networkBuilder = LazyProviderMap.builder();
        networkBuilder.put("Network", networkAdapter);
        LazyProviderMap networkMap = networkBuilder.build();
        DispatchEmitterFactory dispatchEmitter = new DispatchEmitterFactory(clientModule, this.cardFactory, 0);
        this.dispatchListener = CachedProvider.of(new RequestDispatcherFactory(this.loadSettingsHandler, executorSource, 1));
        this.metricHelper = CachedProvider.of(new MetricHelperFactory(appContext.contextFactory, cache, appContext.versionInfoFactory, appContext.clockFactory, appContext.adapterInitProvider, appContext.timeSourceProvider));
        this.pingListener = CachedProvider.of(new AdServiceFactory(pingModule, this.metricHelper, 1));
        this.contextProvider = CachedProvider.of(new ContextProviderFactory(this.requestStateProvider, executorSource, this.preloadProvider, 2));
        HeaderFactory delegateHeader = new HeaderFactory(delegateModule, this.bannerProvider);
        BridgeHelperFactory settingsBridge = new BridgeHelperFactory(appSettings, 1);
        OpenHandlerFactory inspectorOpenHandler = new OpenHandlerFactory(this.inspectorHandler, executorSource, 4);
        AudioSignalFactory audioSignal = new AudioSignalFactory(appContext.contextFactory, appContext.audioProvider);
        this.audioListener = CachedProvider.of(new RequestDispatcherFactory(audioSignal, executorSource, 4));
        // Counts 6 and 2 match six single entries and two collection entries (delegateHeader,
        // settingsBridge). signalMonitor built from this set is shared by networkPipeline and
        // loadPipeline.
        shared.SetBuilder signalListenerBuilder = ProviderSet.builder(6, 2);
        signalListenerBuilder.addProvider(dispatchEmitter);
        signalListenerBuilder.addProvider(this.dispatchListener);
        signalListenerBuilder.addProvider(this.pingListener);
        signalListenerBuilder.addProvider(this.contextProvider);
        signalListenerBuilder.addCollectionProvider(delegateHeader);
        signalListenerBuilder.addCollectionProvider(settingsBridge);
        signalListenerBuilder.addProvider(inspectorOpenHandler);
        signalListenerBuilder.addProvider(this.audioListener);
        ProviderSet signalListeners = signalListenerBuilder.build();
        SignalMonitorFactory signalMonitor = new SignalMonitorFactory(signalListeners);
        NetworkPipelineFactory networkPipeline = new NetworkPipelineFactory(networkMap, signalMonitor);
        // The request chain runs requestSource → requestHolder → requestWrapper, which also takes
        // headerProvider. The param chain runs paramSource plus configRepository → paramCombiner,
        // which feeds loadPipeline.
        RequestSourceFactory requestSource = new RequestSourceFactory(appContext.contextFactory, appContext.backgroundExecutorProvider);
        RequestHolderFactory requestHolder = new RequestHolderFactory(requestSource);
        RequestWrapperFactory requestWrapper = new RequestWrapperFactory(requestHolder, this.headerProvider);
        ParamSourceFactory paramSource = new ParamSourceFactory(appContext.contextFactory, appContext.backgroundExecutorProvider);
        ConfigRepositoryFactory configRepository = new ConfigRepositoryFactory(appContext.contextFactory, appContext.deviceSignalFactory, appContext.networkSignalFactory, adIdSignal);
        ParamCombinerFactory paramCombiner = new ParamCombinerFactory(paramSource, configRepository);
        AdLoadPipelineFactory loadPipeline = new AdLoadPipelineFactory(signalMonitor, paramCombiner, this.headerProvider, cache, appContext.versionInfoFactory, appContext.timeSourceProvider, this.configProvider, appContext.contextFactory);
        // AdLoaderFactory takes thirteen inputs in a fixed order, from eventLogger to
        // loadPipeline. It comes last among the load nodes because nearly every earlier chain ends
        // in one of its arguments.
        this.adLoaderProvider = CachedProvider.of(new AdLoaderFactory(this.eventLogger, cache, this.headerProvider, this.viewBridge, renderChain, this.emitterHelper, noInstance, deviceSignalAggregator, adRenderer, networkPipeline, this.adService, requestWrapper, loadPipeline));
        // The fields assigned from here to the end are built from module objects, appSettings,
        // cardFactory, bannerProvider, loadSettingsHandler and other earlier nodes. Among
        // themselves, only adSizeConfig reads a sibling: adSizeProvider, which must stay before
        // it.
        this.delegateReceiver = new ReceiverFactory(delegateModule, this.bannerProvider);
        this.bridgeHelper = new BridgeHelperFactory(appSettings, 0);
        this.activityBinder = new ActivityBinderFactory(clientModule, this.cardFactory, 0);
        this.assetHelper = new AssetHelperFactory(delegateModule, this.bannerProvider);
        this.consentHelper = new ConsentHelperFactory(3, appSettings);
        this.adSizeProvider = CachedProvider.of(module.SignalSources.adSizeProvider);
        this.adSizeConfig = new ConsentConfigFactory(this.adSizeProvider, 3);
        this.slotLogger = new SlotLoggerFactory(appScope);
        this.adFactory = new ListenerHubFactory(clientModule, this.cardFactory, 1);
        this.fetchCallback = CachedProvider.of(new FetchCallbackFactory(this.loadSettingsHandler, executorSource, 4));
        this.pageHelper = new PageHelperFactory(delegateModule, this.bannerProvider);
        this.callbackFactory = new CallbackFactory(6, appSettings);
        this.clickListener = new ClickListenerFactory(1, appSettings);
        this.lifecycleHelper = new LifecycleHelperFactory(clientModule, this.cardFactory, 1);
        this.storageListener = CachedProvider.of(new AdStorageFactory(this.loadSettingsHandler, executorSource, 4));
        this.sessionFlags = new SettingsHandlerFactory(delegateModule, this.bannerProvider);
        this.backoffProvider = new BackoffFactory(appSettings, 0);
        this.noOpListener = new NoOpListenerFactory(1);
        this.secondarySettingsListener = new SettingsListenerFactory(appSettings, 1);
        this.errorHandler = new ErrorHandlerFactory(appSettings, 1);
        this.activityController = CachedProvider.of(new ActivityControllerFactory(clientModule, this.cardFactory, 0));
        this.queueRendererSet = CachedProvider.of(new RendererSetFactory(this.requestQueue, 0));
        this.openListener = CachedProvider.of(new OpenHandlerFactory(this.loadSettingsHandler, executorSource, 3));
        this.preloadListener = CachedProvider.of(new PreloadFactory(this.requestStateProvider, executorSource, this.preloadProvider, 1));
        this.bannerHelper = new BannerHelperFactory(delegateModule, this.bannerProvider, 2);
        this.listenerBridge = new base.ListenerBridgeFactory(2, appSettings);
        this.testModeHelper = new TestModeHelperFactory(appSettings, 0);
        this.fetchListener = CachedProvider.of(new FetchCallbackFactory(this.pageRendererProvider, executorSource, 5));
        PrivacyHelperFactory delegatePrivacy = new PrivacyHelperFactory(delegateModule, this.bannerProvider);
        TestModeHelperFactory testModeListener = new TestModeHelperFactory(appSettings, 1);
        // Counts 0 and 2 match two collection entries. privacyListener wraps the resulting set.
        shared.SetBuilder privacyBuilder = ProviderSet.builder(0, 2);
        privacyBuilder.addCollectionProvider(delegatePrivacy);
        privacyBuilder.addCollectionProvider(testModeListener);
        ProviderSet privacyListeners = privacyBuilder.build();
        this.privacyListener = CachedProvider.of(new ConsentStoreFactory(privacyListeners, 2));
        this.fallbackErrorHandler = new ErrorHandlerFactory(appSettings, 0);
        this.defaultListener = new DefaultListenerFactory();
        this.measurementProvider = new MeasurementProviderFactory(4, appSettings);
        DelayedCallbackFactory delayedCallback = new DelayedCallbackFactory(1, appSettings);
        // Counts 0 and 1 match the single collection entry. delayedCallbackProvider wraps the
        // resulting set.
        shared.SetBuilder delayedBuilder = ProviderSet.builder(0, 1);
        delayedBuilder.addCollectionProvider(delayedCallback);
        ProviderSet delayedCallbacks = delayedBuilder.build();
        this.delayedCallbackProvider = CachedProvider.of(new TimeProviderFactory(delayedCallbacks, 3));
        this.timerManager = new BackoffFactory(appSettings, 1);
        this.idleListener = new NoOpListenerFactory(0);
    }

    /**
     * Reads transaction from appScope on each call rather than from a field of this component. The
     * value goes through NullChecks.checkNotNull before it is returned.
     */
    @Override
    public final AdTransaction getTransaction() {
        AdTransaction transaction = this.appScope.transaction;
        NullChecks.checkNotNull(transaction);
        return transaction;
    }

    /**
     * Calls get on listenerHub and casts the result. A value of another type would throw
     * ClassCastException here.
     */
    @Override
    public final ListenerHub getListenerHub() {
        return (ListenerHub) this.listenerHub.get();
    }

    /**
     * Each call builds a new AdSubcomponent. It passes appContext, selfRef, and the given request
     * and pageInfo, so children share this component's nodes instead of rebuilding them.
     */
    @Override
    public final AdSubcomponent createSubcomponent(shared.RequestParams request, PageInfo pageInfo) {
        return new AdSubcomponent(this.appContext, this.selfRef, request, pageInfo);
    }

    /**
     * Returns the value from adLoaderProvider, cast to AdLoader. That provider sits at the end of
     * the longest chain in the constructor.
     */
    @Override
    public final AdLoader getAdLoader() {
        return (AdLoader) this.adLoaderProvider.get();
    }

    /**
     * Returns bridgeConfig straight from appSettings, without going through any provider.
     */
    @Override
    public final BridgeConfig getBridgeConfig() {
        return this.appSettings.bridgeConfig;
    }

    /**
     * Returns the value from configProvider, cast to RequestConfig. This is the same node that
     * eventLogger, renderChain and loadPipeline receive.
     */
    @Override
    public final RequestConfig getRequestConfig() {
        return (RequestConfig) this.configProvider.get();
    }
}
