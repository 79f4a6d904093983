/*
 * Builds and wires the object graph for an ad module and exposes two of its results, a request
 * handler and a signal handler, plus factories for per-ad child components. Construction runs in a
 * fixed order: the constructor stores the shared app component and request info, then calls
 * initialize, which fills every non-final field. The rest of the constructor builds the final
 * fields and many locals on top of those fields. Most pieces are factories or provider wrappers
 * linked into chains, sets and string-keyed maps, with each link built after the parts it takes.
 * The two accessors read the ends of the longest chains, and the two create methods hand the app
 * component and this module to new child components.
 */
package app.component;

import anim.Easing;
import base.AdContext;
import base.NpaFactory;
import base.ProviderSetBuilder;
import common.AppEventListenerFactory;
import common.GestureFactory;
import common.MeasurementRequestFactory;
import java.util.List;
import model.RequestOptions;
import shared.SharedFactories;
import support.ReporterModule;
import util.EventModule;

/**
 * Overrides four methods of BaseModuleComponent. Its fields fall into two groups: non-final ones
 * assigned by initialize and final ones assigned in the constructor body.
 */
public final class ModuleComponent extends BaseModuleComponent {
    /**
     * Every field from here down to self is non-final because initialize assigns it, and Java lets
     * final fields be assigned only in a constructor or initializer. Each of these fields is null
     * until initialize has run, and the constructor reads many of them.
     */
    public ServerDataFactory measurementConsentBridge;
    public RendererManagerFactory adRequestHandler;
    public ProviderMap nativeRendererMap;
    public PageLoaderFactory pageLoader;
    public ValueProvider signalsProvider;
    public ValueProvider consentProvider;
    public CookieFactory setCookieHandler;
    public OptOutFactory optOutProvider;
    public BrowserFactory renderInBrowserHandler;
    public EventHandlerFactory adEventHandler;
    public ValueProvider contentUrlOptProvider;
    public FileLoaderFactory fileLoader;
    public CookieFactory contentVerticalOptHandler;
    public GestureFactory inspectorGestureHandler;
    public ConsentConfigFactory appMeasurementConsentHandler;
    public SessionHandlerFactory adSessionHandler;
    public GestureFactory testModeHandler;
    public ServerDataFactory privacyApiHandler;
    public GestureFactory topicsApiHandler;
    public ServerDataFactory topicsApiObserver;
    public ValueProvider privacyApiConsentProvider;
    public OptOutFactory topicsOptProvider;
    public TopicsRecorderFactory topicsRecorder;
    public ValueProvider renderSignalsProvider;
    public TopicsObservationFactory topicsObservationHandler;
    public MeasurementSessionFactory adMeasurementSession;
    public ConsentHandlerMapFactory consentHandlerMap;
    public MeasurementRecorderFactory adMeasurementRecorder;
    public ValueProvider appMeasurementProvider;
    public ValueProvider consentStateProvider;
    public ValueProvider measurementConfigProvider;
    public MessageBridgeFactory messageHandlerBridge;
    public InstanceProvider networkSettingsProvider;
    public ValueProvider eventBusProvider;
    public ValueProvider adIdLookupProvider;
    public ValueProvider consentSettingsProvider;
    public ValueProvider topicsSettingsProvider;
    public ValueProvider adServiceStateProvider;
    public MeasurementRequestFactory measurementRequestHandler;
    public RequestListenerFactory consentRequestHandler;
    public ValueProvider adStorageProvider;
    public StorageBridgeFactory storageBridge;
    public AdServicesConfigFactory adServicesConfig;
    public AdServicesStateFactory adServicesStateHolder;
    public ValueProvider requestConfigProvider;
    public ValueProvider adServicesStateProvider;
    public ValueProvider adServicesClientProvider;
    public ValueProvider signalRequestProvider;
    public ValueProvider adServicesManagerProvider;
    public WebViewFactory adWebViewProvider;
    public AdServicesLoggerFactory adServicesLogger;
    public AdSettingsFactory adSettingsProvider;
    public RenderStateFactory renderStateHolder;
    public DataCollectionFactory dataCollectionProvider;
    public ValueProvider mainExecutorProvider;
    public WebViewBridgeFactory webViewBridgeProvider;
    public ValueProvider requestExecutorProvider;
    public SettingsStoreFactory adSettingsStore;
    public ValueProvider signalsStageProvider;
    public RendererManagerFactory rendererManager;
    public ValueProvider rendererStageProvider;
    public ValueProvider adStorageDelegate;
    public ValueProvider stageTrackerProvider;
    public ValueProvider webViewProvider;
    public ValueProvider stageListenerProvider;
    public RequestSourceFactory adRequestSource;
    public ProviderSet taskListeners;
    public AdLoaderFactory adLoaderProvider;
    public ValueProvider backgroundTaskProvider;
    public AdResponseFactory adResponseProvider;
    public ValueProvider taskListenerProvider;
    public LoadingBridgeFactory adLoadingBridge;
    public ValueProvider stageReporterProvider;
    public AdEngineFactory adEngineProvider;
    public ValueProvider sdkConfigProvider;
    public AdSettingsFactory adRenderConfig;
    public SdkEventListenerFactory sdkEventListener;
    public LoaderHelperFactory adLoaderHelper;
    public ValueProvider timeoutProvider;
    public AdHandlerFactory adHandler;
    public EventStoreFactory eventStore;
    public AdHandlerFactory adHandlerAlt;
    public ValueProvider eventStoreListenerProvider;
    public ClickHandlerFactory adClickHandler;
    public ValueProvider listenerAggregateProvider;
    public MeasurementHandlerFactory adMeasurementHandler;
    public NpaFactory adRequestCreator;
    public CallbackHandlerFactory adCallbackHandler;
    /**
     * Set by a field initializer, which runs before the constructor body, so it already refers to
     * this component when the create methods pass it to child components.
     */
    public final ModuleComponent self = this;
    /**
     * Source of the app-level providers and factories read throughout as ctx.something. The
     * constructor assigns it before calling initialize, which reads it from its first statements.
     */
    public final AppComponent ctx;
    public final RequestInfo requestInfo;
    /**
     * Each final field from here to the end of the list is assigned exactly once in the
     * constructor body, after initialize returns, so each may read any field initialize has set.
     */
    public final ValueProvider applicationContextProvider;
    public final ValueProvider backgroundExecutorProvider;
    public final ValueProvider contextListenersProvider;
    /**
     * Stored as the factory itself rather than wrapped in a provider. The same instance goes to
     * RequestContextStoreFactory and, later, to RequestHandlerFactory.
     */
    public final RequestContextFactory requestContextFactory;
    public final ValueProvider requestContextProvider;
    public final ValueProvider requestContextListenerProvider;
    /**
     * Read by signalHandler(). Its set of entries mixes handlers from initialize with
     * requestContextListenerProvider built in the constructor.
     */
    public final ValueProvider signalHandlerProvider;
    public final ValueProvider defaultSettingsProvider;
    public final ValueProvider adBuildInfo;
    public final ValueProvider contextInfoProvider;
    public final ValueProvider contextInfoReporterProvider;
    public final ValueProvider deviceInfoProvider;
    public final ValueProvider taxonomyVersionHandler;
    public final ValueProvider appContext;
    public final ValueProvider adResponseParserProvider;
    public final ValueProvider eventBuildHandler;
    public final ValueProvider rendererEngineProvider;
    public final ValueProvider loadListenerProvider;
    public final ValueProvider loadListenersProvider;
    public final ValueProvider networkListenerProvider;
    public final ValueProvider adCacheManagerProvider;
    public final ValueProvider adCacheListenerProvider;
    public final ValueProvider consentListenerProvider;
    public final ValueProvider networkStateListenerProvider;
    /**
     * End of the longest chain built in the constructor, and the value that requestHandler()
     * returns. It is assigned after all thirteen of its inputs exist.
     */
    public final ValueProvider requestHandlerProvider;
    public final SessionHandlerFactory sdkEventReporter;
    public final AdServicesListenerFactory adServicesProvider;
    public final SessionHelperFactory adSessionHelper;
    public final RenderingHelperFactory sdkStateReporter;
    public final SettingsStoreFactory adServicesListener;
    public final AdServicesStateListenerFactory adServicesStateListener;
    public final BridgeFactory adBridgeFactory;
    public final ValueProvider adTaskProvider;
    public final LoadReporterFactory sdkLoadReporter;
    public final StorageHelperFactory adServicesLoadListener;
    public final SignalHandlerFactory adBridgeListener;
    public final ValueProvider eventBusListenerProvider;
    public final StorageDelegateFactory sdkClickReporter;
    public final ClickListenerFactory adServicesClickListener;
    public final ImpressionListenerFactory adServicesImpressionListener;
    public final DefaultImpressionListenerFactory defaultImpressionListener;
    public final RequestListenerFactory adServicesOpenListener;
    public final CloseListenerFactory adServicesCloseListener;
    public final ValueProvider adStateProvider;
    public final ValueProvider adEventProvider;
    public final ValueProvider adCacheProvider;
    public final ValueProvider adSignalProvider;
    public final AppEventReporterFactory sdkAppEventReporter;
    public final AppEventListenerFactory adServicesAppEventListener;
    public final RewardListenerFactory adServicesRewardListener;
    public final ValueProvider requestContextEventProvider;
    public final ValueProvider sdkVideoListenerProvider;
    public final CloseListenerFactory adServicesVideoListener;
    public final DefaultVideoListenerFactory defaultVideoListener;
    public final BackgroundTaskFactory adServicesFailureListener;
    public final PrivacyBridgeFactory adPrivacyBridge;
    public final PaidEventListenerFactory adServicesPaidEventListener;
    public final OptOutFactory storageEventListener;
    public final StorageHelperFactory adStorageHelper;
    public final ValueProvider adServicesMetadataProvider;

    /**
     * Parameters are routed in two ways. config, lifecycleModule, measurementModule and
     * networkSettings reach only initialize. eventModule, cacheModule and sessionInfo are used
     * only in this body. reporterModule, listenerModule, adServicesModule and requestInfo are used
     * in both places.
     */
    public ModuleComponent(
            AppComponent ctx,
            ConfigIfc config,
            RequestInfo requestInfo,
            EventModule eventModule,
            androidx.lifecycle.i0_2 lifecycleModule,
            CacheModule cacheModule,
            ReporterModule reporterModule,
            ListenerModule listenerModule,
            AdServicesModule adServicesModule,
            MeasurementModule measurementModule,
            NetworkSettings networkSettings,
            SessionInfo sessionInfo) {
        // Must stay ahead of initialize. That method dereferences ctx right away, for example
        // ctx.requestIdSourceProvider, so a null ctx would throw NullPointerException there.
        this.ctx = ctx;
        this.requestInfo = requestInfo;
        // Has to come before everything below. The later steps read fields it sets, such as
        // adServicesConfig, signalsProvider, listenerAggregateProvider and mainExecutorProvider,
        // and moving this call would hand null to those factories.
        initialize(config, requestInfo, lifecycleModule, reporterModule, listenerModule, adServicesModule,
                measurementModule, networkSettings);
        // Reads the same static field as initialize, so every factory here that takes an executor
        // gets the same one.
        ExecutorFactory executor = androidx.lifecycle.i0_2.x;
        // The locals built from here through deviceSignal serve only as entries of the signal set
        // assembled below. None of them is stored in a field.
        StageTrackerFactory contextTracker = new StageTrackerFactory(executor, ctx.contextFactory, 6);
        // Wrapped with ofNullable, as networkSettings is in initialize, while this component is
        // wrapped with of further down.
        InstanceProvider sessionInstance = InstanceProvider.ofNullable(sessionInfo);
        CookieFactory sessionCookie = new CookieFactory(sessionInstance, 8);
        WebViewFactory mainWebView = new WebViewFactory(mainExecutorProvider, adServicesClientProvider, 9);
        SignalCollectorFactory signalCollector = new SignalCollectorFactory(executor, ctx.signalConfigProvider,
                adServicesConfig, SharedFactories.TIME, 1);
        ClickHandlerFactory inspectorClickHandler = new ClickHandlerFactory(executor, ctx.inspectorSettingsProvider, 7);
        SignalRequestFactory signalRequest = new SignalRequestFactory(executor, ctx.adConfigProvider,
                SharedFactories.TIME, signalsProvider, adServicesConfig, ctx.contextInstance, 1);
        LoadingBridgeFactory executorLoadingBridge = new LoadingBridgeFactory(executor, adServicesConfig, 6);
        AdResponseFactory storageResponse = new AdResponseFactory(ctx.contextFactory, ctx.storageSettingsProvider,
                ctx.adConfigProvider, executor, 1);
        SessionHandlerFactory sessionSettingsHandler = new SessionHandlerFactory(executor, adServicesConfig,
                ctx.sessionSettingsProvider, 0);
        CallbackHandlerFactory contextCallbackHandler = new CallbackHandlerFactory(ctx.contextFactory, 4);
        PingFactory ping = new PingFactory(ctx.contextFactory, executor, adServicesConfig, ctx.clockFactory, 2);
        BackgroundTaskFactory executorTask = new BackgroundTaskFactory(2, executor);
        // Reads topicsRecorder, which initialize sets, so it relies on initialize having already
        // run.
        DeviceSignalFactory deviceSignal = new DeviceSignalFactory(ctx.storageFactory, ctx.contextFactory,
                ctx.adConfigProvider, topicsRecorder, adServicesConfig);
        // The two arguments equal the counts that follow: 39 add calls and one addAll call. Keep
        // them in step when entries are added or removed.
        ProviderSetBuilder signalSetBuilder = new ProviderSetBuilder(39, 1);
        // This is the only entry passed through addAll rather than add. adWebViewProvider is built
        // by initialize from an executor-based TopicsObservationFactory.
        signalSetBuilder.addAll(adWebViewProvider);
        signalSetBuilder.add(adSettingsProvider);
        signalSetBuilder.add(rendererManager);
        signalSetBuilder.add(adLoaderProvider);
        signalSetBuilder.add(adResponseProvider);
        signalSetBuilder.add(adLoadingBridge);
        signalSetBuilder.add(adEngineProvider);
        signalSetBuilder.add(adRenderConfig);
        signalSetBuilder.add(adLoaderHelper);
        signalSetBuilder.add(adHandler);
        signalSetBuilder.add(adHandlerAlt);
        signalSetBuilder.add(adClickHandler);
        signalSetBuilder.add(adMeasurementHandler);
        signalSetBuilder.add(adCallbackHandler);
        signalSetBuilder.add(adRequestHandler);
        signalSetBuilder.add(pageLoader);
        signalSetBuilder.add(optOutProvider);
        signalSetBuilder.add(adEventHandler);
        // Two of the entries come from the app component (this one and ctx.sdkVersionProvider).
        // The others, down to adMeasurementSession, are fields set by initialize.
        signalSetBuilder.add(ctx.appOpenConfigProvider);
        signalSetBuilder.add(fileLoader);
        signalSetBuilder.add(ctx.sdkVersionProvider);
        signalSetBuilder.add(inspectorGestureHandler);
        signalSetBuilder.add(adSessionHandler);
        signalSetBuilder.add(privacyApiHandler);
        signalSetBuilder.add(topicsApiObserver);
        signalSetBuilder.add(topicsOptProvider);
        signalSetBuilder.add(adMeasurementSession);
        // From here to the end of the list the entries are the locals built at the top of the
        // constructor, added in the order they were created.
        signalSetBuilder.add(contextTracker);
        signalSetBuilder.add(sessionCookie);
        signalSetBuilder.add(mainWebView);
        signalSetBuilder.add(signalCollector);
        signalSetBuilder.add(inspectorClickHandler);
        signalSetBuilder.add(signalRequest);
        signalSetBuilder.add(executorLoadingBridge);
        signalSetBuilder.add(storageResponse);
        signalSetBuilder.add(sessionSettingsHandler);
        signalSetBuilder.add(contextCallbackHandler);
        signalSetBuilder.add(ping);
        signalSetBuilder.add(executorTask);
        signalSetBuilder.add(deviceSignal);
        ProviderSet signalSet = signalSetBuilder.build();
        // The built signal set is used only here. Through signalSetFactory it reaches
        // requestContextFactory and, from there, the request handler.
        SignalSetFactory signalSetFactory = new SignalSetFactory(ctx.contextFactory, signalSet, requestConfigProvider,
                ctx.requestLoggerProvider);
        // Built early because backgroundExecutorProvider, just below, and adEventProvider, near
        // the end, both take it as input.
        applicationContextProvider = CachingProvider.of(new AppInfoFactory(ctx.eventLoggerProvider,
                ctx.appStateProvider, adServicesConfig, adServicesClientProvider, 1));
        backgroundExecutorProvider = CachingProvider.of(new ServerDataFactory(applicationContextProvider, 1));
        // ProviderSet takes two lists, individual entries first and then collection entries. Each
        // presizedList argument equals the number of adds to that list. Here that means no
        // individual entries and one collection, backgroundExecutorProvider.
        List contextIndividual = ProviderLists.presizedList(0);
        List contextCollections = ProviderLists.presizedList(1);
        contextCollections.add(backgroundExecutorProvider);
        ProviderSet contextSet = new ProviderSet(contextIndividual, contextCollections);
        contextListenersProvider = CachingProvider.of(new ConsentConfigFactory(contextSet, 1));
        // Combines fields from initialize (listener aggregate, state holders, executors, config)
        // with the local signalSetFactory and contextListenersProvider, so it must come after
        // both.
        requestContextFactory = new RequestContextFactory(listenerAggregateProvider, ctx.clockFactory,
                adServicesStateHolder, renderStateHolder, adServicesStateProvider, signalRequestProvider,
                ctx.storageFactory, mainExecutorProvider, signalSetFactory, adServicesConfig, contextListenersProvider);
        // Uses eventStore and timeoutProvider, which initialize sets up as part of its event-store
        // chain.
        RequestContextStoreFactory requestContextStore = new RequestContextStoreFactory(ctx.contextFactory,
                requestContextFactory, timeoutProvider, eventStore, ctx.storageFactory);
        // Each link takes the one before it, so the order is fixed: requestContextStore, then
        // requestContextProvider, then requestContextListenerProvider. requestContextEventProvider
        // near the end also reads requestContextProvider.
        requestContextProvider = CachingProvider.of(new StorageBridgeFactory(requestContextStore, ctx.storageFactory, 5));
        requestContextListenerProvider = CachingProvider.of(new FileLoaderFactory(requestContextProvider, executor, 6));
        // Five individual entries and two collections. The adds interleave, but each goes into its
        // own list. The individual order is therefore messageHandlerBridge, adIdLookupProvider,
        // adServiceStateProvider, storageBridge, requestContextListenerProvider, and the
        // collection order is measurementRequestHandler, consentRequestHandler.
        List signalIndividual = ProviderLists.presizedList(5);
        List signalCollections = ProviderLists.presizedList(2);
        signalIndividual.add(messageHandlerBridge);
        signalIndividual.add(adIdLookupProvider);
        signalIndividual.add(adServiceStateProvider);
        signalCollections.add(measurementRequestHandler);
        signalCollections.add(consentRequestHandler);
        signalIndividual.add(storageBridge);
        signalIndividual.add(requestContextListenerProvider);
        ProviderSet signalHandlers = new ProviderSet(signalIndividual, signalCollections);
        signalHandlerProvider = CachingProvider.of(new SignalHandlerFactory(listenerModule, signalHandlers, 3));
        // Used only as an input of adBuildInfo.
        AdServicesHolderFactory adServicesHolder = new AdServicesHolderFactory(adServicesModule);
        defaultSettingsProvider = CachingProvider.of(Easing.DEFAULT_SETTINGS);
        // Reads defaultSettingsProvider, which is why that provider is assigned on the line
        // before. adBuildInfo later feeds both prewarm and adMeasurement.
        adBuildInfo = CachingProvider.of(new BuildInfoFactory(consentStateProvider, ctx.clockFactory, adRequestSource,
                ctx.webViewSettingsProvider, signalsProvider, adServicesHolder, defaultSettingsProvider,
                ctx.eventLoggerProvider, ctx.displayInfoProvider));
        // These three factories are also reused by eventBuildHandler below, so the renderer and
        // the event builder share the same instances.
        RequestInfoFactory requestInfoFactory = new RequestInfoFactory(requestInfo);
        MessageHandlerFactory messageHandler = new MessageHandlerFactory(adServicesModule);
        ListenerSetFactory listenerSet = new ListenerSetFactory(listenerModule);
        RecursiveRendererFactory recursiveRenderer = new RecursiveRendererFactory(ctx.contextInstance,
                requestInfoFactory, messageHandler, listenerSet, consentStateProvider, appMeasurementProvider);
        // The first of three string-keyed renderer maps. The recursive, native and first-party
        // maps are all handed to RendererEngineFactory.
        ProviderMapBuilder recursiveBuilder = new ProviderMapBuilder(1);
        recursiveBuilder.put("RecursiveRendererNative", recursiveRenderer);
        ProviderMap recursiveRenderers = recursiveBuilder.build();
        // Wraps this component while its constructor is still running. thirdPartyReporter,
        // rtbRenderingHelper and firstPartyRenderer receive it at a point where fields assigned
        // further down, such as rendererEngineProvider and requestHandlerProvider, are still null.
        InstanceProvider selfInstance = InstanceProvider.of(this);
        ReporterFactory thirdPartyReporter = new ReporterFactory(signalsProvider, selfInstance,
                ctx.measurementClientProvider, 3);
        NativeRendererFactory thirdPartyRenderer = new NativeRendererFactory(listenerAggregateProvider,
                ctx.renderConfigProvider, ctx.thirdPartyConfigProvider, thirdPartyReporter);
        RtbSignalsFactory rtbSignals = new RtbSignalsFactory(renderSignalsProvider, ctx.rtbConfigProvider);
        RenderingHelperFactory rtbRenderingHelper = new RenderingHelperFactory(signalsProvider, selfInstance,
                ctx.clockFactory, 2);
        // Same factory class as the third-party renderer, built from RTB signals and a rendering
        // helper instead of the third-party config and reporter.
        NativeRendererFactory rtbRenderer = new NativeRendererFactory(listenerAggregateProvider,
                ctx.renderConfigProvider, rtbSignals, rtbRenderingHelper);
        ProviderMapBuilder nativeBuilder = new ProviderMapBuilder(2);
        nativeBuilder.put("ThirdPartyRenderer", thirdPartyRenderer);
        nativeBuilder.put("RtbRendererNative", rtbRenderer);
        ProviderMap nativeRenderers = nativeBuilder.build();
        // Wrapped with SingleCachingProvider rather than CachingProvider.
        // contextInfoReporterProvider on the next line takes it as input.
        contextInfoProvider = SingleCachingProvider.of(new CookieFactory(ctx.contextFactory, 0));
        contextInfoReporterProvider = SingleCachingProvider.of(new ReporterFactory(contextInfoProvider,
                ctx.eventLoggerProvider, executor, 1));
        deviceInfoProvider = CachingProvider.of(new AppInfoFactory(ctx.contextFactory, ctx.adConfigProvider,
                ctx.deviceInfoFactory, requestConfigProvider, 0));
        TopicsObservationFactory consentObservation = new TopicsObservationFactory(ctx.consentInfoFactory, 2);
        // Needs deviceInfoProvider from just above. consentObservation is a local used only here.
        taxonomyVersionHandler = CachingProvider.of(new TaxonomyVersionFactory(signalsProvider,
                ctx.displayInfoProvider, deviceInfoProvider, ctx.clockFactory, ctx.settingsFactory,
                requestExecutorProvider, consentObservation, ctx.timeoutConfigProvider, ctx.retryConfigProvider));
        appContext = CachingProvider.of(ReporterModule.CONTEXT_FACTORY);
        // Needs appContext and taxonomyVersionHandler, so those two are assigned first.
        adResponseParserProvider = CachingProvider.of(new ResponseParserFactory(adServicesConfig,
                ctx.measurementClientProvider, taxonomyVersionHandler, signalsProvider, ctx.requestLoggerProvider,
                ctx.adIdProvider, ctx.errorReporterProvider, ctx.exceptionReporterProvider, appContext));
        // Takes adResponseParserProvider and taxonomyVersionHandler, along with most of the same
        // app-level providers the parser uses.
        FirstPartyAdapterFactory firstPartyAdapter = new FirstPartyAdapterFactory(signalsProvider,
                contextInfoReporterProvider, ctx.displayInfoProvider, ctx.clockFactory, ctx.settingsFactory,
                requestExecutorProvider, adServicesConfig, adResponseParserProvider, taxonomyVersionHandler,
                ctx.adConfigProvider, ctx.requestLoggerProvider, ctx.adIdProvider, ctx.errorReporterProvider,
                ctx.exceptionReporterProvider, appContext, ctx.timeoutConfigProvider, ctx.retryConfigProvider);
        FirstPartyLoaderFactory firstPartyLoader = new FirstPartyLoaderFactory(firstPartyAdapter);
        // Gets the same firstPartyAdapter instance both directly and through firstPartyLoader,
        // which wraps it.
        FirstPartyRendererAdapterFactory firstPartyRendererAdapter = new FirstPartyRendererAdapterFactory(
                firstPartyAdapter, firstPartyLoader);
        FirstPartyRendererFactory firstPartyRenderer = new FirstPartyRendererFactory(selfInstance, executor,
                firstPartyRendererAdapter, ctx.firstPartyConfigProvider, appContext, 0);
        ProviderMapBuilder firstPartyBuilder = new ProviderMapBuilder(1);
        firstPartyBuilder.put("FirstPartyRenderer", firstPartyRenderer);
        ProviderMap firstPartyRenderers = firstPartyBuilder.build();
        // Built from the same requestInfoFactory, messageHandler and listenerSet instances as the
        // recursive renderer.
        eventBuildHandler = CachingProvider.of(new EventBuildFactory(ctx.contextInstance, messageHandler, listenerSet,
                requestInfoFactory, ctx.consentInfoFactory, consentStateProvider));
        // Joins the three renderer maps with eventBuildHandler and webViewBridgeProvider. It is
        // then read by prewarm and adMeasurement, so both must come after it.
        rendererEngineProvider = CachingProvider.of(new RendererEngineFactory(recursiveRenderers, nativeRenderers,
                firstPartyRenderers, eventBuildHandler, webViewBridgeProvider));
        PrewarmFactory prewarm = new PrewarmFactory(ctx.adConfigProvider, rendererEngineProvider, consentStateProvider,
                adBuildInfo);
        // Takes prewarm as its last input. The result is used only as an input of
        // RequestHandlerFactory.
        AdMeasurementFactory adMeasurement = new AdMeasurementFactory(ctx.contextFactory, listenerAggregateProvider,
                consentStateProvider, signalHandlerProvider, adBuildInfo, ctx.errorReporterProvider,
                rendererEngineProvider, ctx.adConfigProvider, appMeasurementProvider, requestConfigProvider, prewarm);
        LoadListenerFactory webViewLoadListener = new LoadListenerFactory(eventModule, webViewProvider, 0);
        // The load set holds two individual entries, the web-view load listener and this provider,
        // and no collections. loadListenersProvider wraps that set.
        loadListenerProvider = CachingProvider.of(new OptOutFactory(eventBusProvider, executor, 3));
        List loadIndividual = ProviderLists.presizedList(2);
        List loadCollections = ProviderLists.presizedList(0);
        loadIndividual.add(webViewLoadListener);
        loadIndividual.add(loadListenerProvider);
        ProviderSet loadListeners = new ProviderSet(loadIndividual, loadCollections);
        loadListenersProvider = CachingProvider.of(new SettingsStoreFactory(1, loadListeners));
        // Wraps null and fills one of the RequestHandlerFactory inputs.
        InstanceProvider emptyInstance = InstanceProvider.ofNullable(null);
        NetworkContextFactory networkContext = new NetworkContextFactory(ctx.contextFactory);
        // networkPreferences is shared by networkClient and requestHeaders. networkClient is in
        // turn shared by networkLoader and networkSignalClient.
        NetworkPreferencesFactory networkPreferences = new NetworkPreferencesFactory(ctx.preferencesFactory);
        NetworkClientFactory networkClient = new NetworkClientFactory(ctx.contextFactory, ctx.connectivityFactory,
                networkPreferences, ctx.networkConfigProvider, ctx.requestIdSourceProvider);
        NetworkLoaderFactory networkLoader = new NetworkLoaderFactory(networkContext, networkClient,
                ctx.requestIdSourceProvider, ctx.contextFactory, ctx.clockFactory);
        NetworkSignalFactory networkSignal = new NetworkSignalFactory(signalsProvider);
        NetworkSignalClientFactory networkSignalClient = new NetworkSignalClientFactory(networkSignal, networkClient);
        NetworkAdapterFactory networkAdapter = new NetworkAdapterFactory(ctx.contextFactory, adServicesConfig,
                networkSignalClient, executor, ctx.adConfigProvider, timeoutProvider, requestConfigProvider, 2);
        // Unlike ProviderMapBuilder, this builder takes no size. It gets a single entry under the
        // key "Network".
        LazyMapBuilder adapterBuilder = new LazyMapBuilder();
        adapterBuilder.put("Network", networkAdapter);
        LazyProviderMap adapters = adapterBuilder.build();
        NetworkListenerFactory webViewNetworkListener = new NetworkListenerFactory(eventModule, webViewProvider, 0);
        networkListenerProvider = CachingProvider.of(new StorageBridgeFactory(eventBusProvider, executor, 1));
        adCacheManagerProvider = CachingProvider.of(new AdCacheManagerFactory(ctx.contextFactory, adServicesConfig,
                ctx.clockFactory, ctx.storageFactory, ctx.cacheConfigProvider, ctx.requestIdSourceProvider));
        adCacheListenerProvider = CachingProvider.of(new MeasurementProviderFactory(cacheModule,
                adCacheManagerProvider, 1));
        consentListenerProvider = CachingProvider.of(new ReporterFactory(consentSettingsProvider, executor,
                topicsSettingsProvider, 2));
        ListenerAggregateFactory sdkListener = new ListenerAggregateFactory(reporterModule, sdkConfigProvider);
        AdServicesListenerFactory adServicesNetworkListener = new AdServicesListenerFactory(listenerModule, 1);
        ClickHandlerFactory storageClickHandler = new ClickHandlerFactory(adStorageProvider, executor, 4);
        NetworkStateFactory networkState = new NetworkStateFactory(ctx.contextFactory, ctx.networkStateSourceProvider);
        networkStateListenerProvider = CachingProvider.of(new StorageBridgeFactory(networkState, executor, 4));
        // Six individual entries and two collections, the collections being sdkListener and
        // adServicesNetworkListener. The adds interleave but each list keeps its own order.
        List networkIndividual = ProviderLists.presizedList(6);
        List networkCollections = ProviderLists.presizedList(2);
        networkIndividual.add(webViewNetworkListener);
        networkIndividual.add(networkListenerProvider);
        networkIndividual.add(adCacheListenerProvider);
        networkIndividual.add(consentListenerProvider);
        networkCollections.add(sdkListener);
        networkCollections.add(adServicesNetworkListener);
        networkIndividual.add(storageClickHandler);
        networkIndividual.add(networkStateListenerProvider);
        ProviderSet networkListeners = new ProviderSet(networkIndividual, networkCollections);
        // A single instance is passed to both networkRequest and requestExecutor, so both report
        // to the same listener set.
        NetworkListenerSetFactory networkListenerSet = new NetworkListenerSetFactory(networkListeners);
        NetworkRequestFactory networkRequest = new NetworkRequestFactory(adapters, networkListenerSet);
        // The response side is built as reader, then handler, then listener. The request side is
        // built as writer plus headers, then builder, then executor. Both ends go into
        // RequestHandlerFactory.
        ResponseReaderFactory responseReader = new ResponseReaderFactory(ctx.contextFactory, ctx.adConfigProvider);
        ResponseHandlerFactory responseHandler = new ResponseHandlerFactory(responseReader);
        ResponseListenerFactory responseListener = new ResponseListenerFactory(responseHandler,
                listenerAggregateProvider);
        RequestWriterFactory requestWriter = new RequestWriterFactory(ctx.contextFactory, ctx.adConfigProvider);
        RequestHeadersFactory requestHeaders = new RequestHeadersFactory(ctx.contextFactory, ctx.userAgentFactory,
                ctx.localeFactory, networkPreferences);
        RequestBuilderFactory requestBuilder = new RequestBuilderFactory(requestWriter, requestHeaders);
        RequestExecutorFactory requestExecutor = new RequestExecutorFactory(networkListenerSet, requestBuilder,
                listenerAggregateProvider, adServicesConfig, ctx.clockFactory, ctx.requestIdSourceProvider,
                requestConfigProvider, ctx.contextFactory);
        // Takes thirteen inputs. Five come from initialize fields (logger, config, listener
        // aggregate, consent handler map, app measurement) and the rest from locals and fields
        // built above, so this assignment has to stay after all of them.
        requestHandlerProvider = CachingProvider.of(new RequestHandlerFactory(adServicesLogger, adServicesConfig,
                listenerAggregateProvider, consentHandlerMap, adMeasurement, loadListenersProvider, emptyInstance,
                networkLoader, requestContextFactory, networkRequest, appMeasurementProvider, responseListener,
                requestExecutor));
        // None of the fields assigned from here to the end is read again inside this class. Other
        // code reaches them through their public fields.
        sdkEventReporter = new SessionHandlerFactory(reporterModule, sdkConfigProvider);
        // Built with listenerModule just as the local at the network listener set is, but with a
        // different integer argument. That local goes into the network set, while this one is kept
        // in a field.
        adServicesProvider = new AdServicesListenerFactory(listenerModule, 0);
        adSessionHelper = new SessionHelperFactory(eventModule, webViewProvider, 0);
        sdkStateReporter = new RenderingHelperFactory(reporterModule, sdkConfigProvider);
        adServicesListener = new SettingsStoreFactory(3, listenerModule);
        adServicesStateListener = new AdServicesStateListenerFactory(adServicesModule);
        adBridgeFactory = new BridgeFactory(eventModule, webViewProvider, 1);
        adTaskProvider = CachingProvider.of(new WebViewFactory(eventBusProvider, executor, 4));
        sdkLoadReporter = new LoadReporterFactory(reporterModule, sdkConfigProvider);
        adServicesLoadListener = new StorageHelperFactory(listenerModule, 0);
        adBridgeListener = new SignalHandlerFactory(eventModule, webViewProvider, 1);
        eventBusListenerProvider = CachingProvider.of(new EventBusListenerFactory(eventBusProvider, executor, 4));
        sdkClickReporter = new StorageDelegateFactory(reporterModule, sdkConfigProvider);
        adServicesClickListener = new ClickListenerFactory(6, listenerModule);
        adServicesImpressionListener = new ImpressionListenerFactory(1, listenerModule);
        defaultImpressionListener = new DefaultImpressionListenerFactory(1);
        adServicesOpenListener = new RequestListenerFactory(listenerModule, 1);
        adServicesCloseListener = new CloseListenerFactory(listenerModule, 1);
        adStateProvider = CachingProvider.of(new AdStateFactory(eventModule, webViewProvider, 0));
        adEventProvider = CachingProvider.of(new AdHandlerFactory(applicationContextProvider, 0));
        adCacheProvider = CachingProvider.of(new ClickHandlerFactory(eventBusProvider, executor, 3));
        adSignalProvider = CachingProvider.of(new SignalProviderFactory(consentSettingsProvider, executor,
                topicsSettingsProvider, 1));
        sdkAppEventReporter = new AppEventReporterFactory(reporterModule, sdkConfigProvider, 2);
        adServicesAppEventListener = new AppEventListenerFactory(2, listenerModule);
        adServicesRewardListener = new RewardListenerFactory(listenerModule, 0);
        requestContextEventProvider = CachingProvider.of(new EventBusListenerFactory(requestContextProvider,
                executor, 5));
        // Both this and adServicesVideoReward are locals whose only use is as collection entries
        // of the video set.
        AdEngineFactory sdkVideoReporter = new AdEngineFactory(reporterModule, sdkConfigProvider);
        RewardListenerFactory adServicesVideoReward = new RewardListenerFactory(listenerModule, 1);
        List videoIndividual = ProviderLists.presizedList(0);
        List videoCollections = ProviderLists.presizedList(2);
        videoCollections.add(sdkVideoReporter);
        videoCollections.add(adServicesVideoReward);
        ProviderSet videoListeners = new ProviderSet(videoIndividual, videoCollections);
        // The video set has no individual entries and two collection entries.
        sdkVideoListenerProvider = CachingProvider.of(new CallbackHandlerFactory(videoListeners, 2));
        adServicesVideoListener = new CloseListenerFactory(listenerModule, 0);
        defaultVideoListener = new DefaultVideoListenerFactory();
        adServicesFailureListener = new BackgroundTaskFactory(4, listenerModule);
        adPrivacyBridge = new PrivacyBridgeFactory(listenerModule);
        adServicesPaidEventListener = new PaidEventListenerFactory(1, listenerModule);
        storageEventListener = new OptOutFactory(adStorageProvider, executor, 4);
        adStorageHelper = new StorageHelperFactory(listenerModule, 1);
        // metadataListener is the single collection entry of the set behind
        // adServicesMetadataProvider.
        MetadataListenerFactory metadataListener = new MetadataListenerFactory(1, listenerModule);
        List metadataIndividual = ProviderLists.presizedList(0);
        List metadataCollections = ProviderLists.presizedList(1);
        metadataCollections.add(metadataListener);
        ProviderSet metadataListeners = new ProviderSet(metadataIndividual, metadataCollections);
        adServicesMetadataProvider = CachingProvider.of(new TopicsObservationFactory(metadataListeners, 3));
    }

    /**
     * Called from the constructor after ctx is set. It assigns every non-final field, each after
     * the fields it reads, and the constructor relies on all of them being non-null when it
     * returns.
     */
    public final void initialize(ConfigIfc config, RequestInfo requestInfo, androidx.lifecycle.i0_2 lifecycleModule,
            ReporterModule reporterModule, ListenerModule listenerModule, AdServicesModule adServicesModule,
            MeasurementModule measurementModule, NetworkSettings networkSettings) {
        // Assigned first because most later factories in this method, and many in the constructor,
        // take adServicesConfig.
        this.adServicesConfig = new AdServicesConfigFactory(adServicesModule);
        this.requestConfigProvider = CachingProvider.of(new BrowserFactory(ctx.requestIdSourceProvider, 5));
        this.adServicesClientProvider = CachingProvider.of(new TopicsObservationFactory(adServicesConfig, 5));
        // Reads adServicesClientProvider, assigned on the line before. adServicesLogger,
        // stageListenerProvider and consentSettingsProvider later read this provider.
        this.adServicesManagerProvider = CachingProvider.of(new AdServicesManagerFactory(ctx.adServicesSourceProvider,
                ctx.packageInfoFactory, adServicesConfig, adServicesClientProvider, SharedFactories.TIME, 1));
        // The same static executor field that the constructor reads.
        ExecutorFactory executor = androidx.lifecycle.i0_2.x;
        this.adServicesLogger = new AdServicesLoggerFactory(ctx.contextInstance, ctx.contextFactory, ctx.clockFactory,
                adServicesConfig, SharedFactories.TIME, requestConfigProvider, adServicesManagerProvider);
        // Must exist before requestExecutorProvider, which takes it together with
        // mainExecutorProvider.
        renderStateHolder = new RenderStateFactory(ctx.contextFactory);
        mainExecutorProvider = CachingProvider.of(Easing.MAIN_EXECUTOR);
        // Feeds stageMap below and, later, eventBusProvider, so it is set early.
        this.requestExecutorProvider = CachingProvider.of(new ExecutionFactory(ctx.contextFactory, renderStateHolder,
                ctx.clockFactory, androidx.activity.z_2.i, mainExecutorProvider));
        this.signalsStageProvider = CachingProvider.of(ProviderLists.SIGNALS_FACTORY);
        rendererStageProvider = CachingProvider.of(EventModule.RENDERER_FACTORY);
        // Value is unused.
        int mapMarker = ProviderMap.MARKER;
        // Two entries, keyed by Stage.SIGNALS and Stage.RENDERER, each pointing at the provider
        // assigned just above.
        ProviderMapBuilder stageBuilder = new ProviderMapBuilder(2);
        stageBuilder.put(Stage.SIGNALS, this.signalsStageProvider);
        stageBuilder.put(Stage.RENDERER, rendererStageProvider);
        ProviderMap stages = stageBuilder.build();
        StageMapFactory stageMap = new StageMapFactory(this.requestExecutorProvider, stages);
        // This provider later becomes a collection entry of the listener set behind
        // listenerAggregateProvider.
        this.stageTrackerProvider = CachingProvider.of(new StageTrackerFactory(executor, stageMap, 2));
        // Value is unused.
        int setMarker = ProviderSet.MARKER;
        // Two static listeners as individual entries and no collections. The set goes into
        // stageListenerProvider along with adServicesManagerProvider.
        List stageIndividual = ProviderLists.presizedList(2);
        List stageCollections = ProviderLists.presizedList(0);
        stageIndividual.add(Easing.LISTENER);
        stageIndividual.add(SharedFactories.DEFAULT_LISTENER);
        ProviderSet stageListenerSet = new ProviderSet(stageIndividual, stageCollections);
        this.stageListenerProvider = CachingProvider.of(new LoadReporterFactory(this.adServicesManagerProvider,
                stageListenerSet, this.ctx.eventLoggerProvider, 1));
        // taskListeners holds a single static listener. It is kept as a field and combined with
        // backgroundTaskProvider in taskListenerProvider, so both must be set before that line.
        List taskIndividual = ProviderLists.presizedList(1);
        List taskCollections = ProviderLists.presizedList(0);
        taskIndividual.add(CacheModule.STAGE_LISTENER_FACTORY);
        this.taskListeners = new ProviderSet(taskIndividual, taskCollections);
        this.backgroundTaskProvider = CachingProvider.of(new BackgroundTaskFactory(1, mainExecutorProvider));
        taskListenerProvider = CachingProvider.of(new WebViewFactory(this.taskListeners, this.backgroundTaskProvider, 7));
        // Takes stageListenerProvider and taskListenerProvider, so it comes after both. It becomes
        // an individual entry of the listener set below.
        this.stageReporterProvider = CachingProvider.of(new StageReporterFactory(this.stageListenerProvider, executor,
                taskListenerProvider, 2));
        // Must come before sdkEventListener and measurementRequestHandler, which both read it.
        this.sdkConfigProvider = CachingProvider.of(new SdkConfigFactory(ctx.sdkSettingsSourceProvider,
                ctx.contextInstance, 2));
        this.sdkEventListener = new SdkEventListenerFactory(reporterModule, this.sdkConfigProvider, executor, 1);
        timeoutProvider = CachingProvider.of(androidx.activity.z_2.m);
        // Event chain built as database, then store, then writer, then uploader, then
        // eventStoreListenerProvider. eventStore is kept as a field because the constructor's
        // RequestContextStoreFactory takes it too.
        EventDatabaseFactory eventDatabase = new EventDatabaseFactory(ctx.contextFactory);
        this.eventStore = new EventStoreFactory(eventDatabase, ctx.eventDatabaseConfigProvider);
        EventWriterFactory eventWriter = new EventWriterFactory(this.eventStore, ctx.storageFactory);
        EventUploaderFactory eventUploader = new EventUploaderFactory(timeoutProvider, eventWriter);
        this.eventStoreListenerProvider = CachingProvider.of(new OptOutFactory(eventUploader, executor, 5));
        // Two individual entries (stageReporterProvider, eventStoreListenerProvider) and two
        // collections (stageTrackerProvider, sdkEventListener). The multiplex over this set is
        // wrapped into listenerAggregateProvider.
        List listenerIndividual = ProviderLists.presizedList(2);
        List listenerCollections = ProviderLists.presizedList(2);
        listenerCollections.add(this.stageTrackerProvider);
        listenerIndividual.add(this.stageReporterProvider);
        listenerCollections.add(this.sdkEventListener);
        listenerIndividual.add(this.eventStoreListenerProvider);
        ProviderSet listeners = new ProviderSet(listenerIndividual, listenerCollections);
        ListenerMultiplexFactory listenerMultiplex = new ListenerMultiplexFactory(listeners);
        // Assigned before signalRequestProvider, which reads it. The constructor also passes it to
        // requestContextFactory, the native renderers, responseListener, requestExecutor and
        // RequestHandlerFactory.
        this.listenerAggregateProvider = CachingProvider.of(new ListenerAggregateFactory(executor,
                ctx.adConfigProvider, listenerMultiplex, 5));
        adRequestCreator = new NpaFactory(ctx.measurementFactory, 2);
        measurementConsentBridge = new ServerDataFactory(ctx.inspectorSettingsProvider, 0);
        // Two entries, under "setAppMeasurementNPA" and "setInspectorServerData". The resulting
        // nativeRendererMap is merged with the consent map into consentHandlerMap.
        ProviderMapBuilder measurementBuilder = new ProviderMapBuilder(2);
        measurementBuilder.put("setAppMeasurementNPA", adRequestCreator);
        measurementBuilder.put("setInspectorServerData", measurementConsentBridge);
        nativeRendererMap = measurementBuilder.build();
        // Everything that reads signalsProvider comes after this line, both here
        // (setCookieHandler, adServicesStateHolder, rendererManager and others) and in the
        // constructor.
        signalsProvider = CachingProvider.of(new BridgeFactory(adServicesModule, ctx.contextFactory, 2));
        setCookieHandler = new CookieFactory(signalsProvider, 2);
        renderInBrowserHandler = new BrowserFactory(ctx.browserConfigProvider, 0);
        contentUrlOptProvider = CachingProvider.of(new ContentUrlOptOutFactory(ctx.storageFactory, 0));
        contentVerticalOptHandler = new CookieFactory(ctx.storageFactory, 1);
        appMeasurementConsentHandler = new ConsentConfigFactory(ctx.contextFactory, 0);
        testModeHandler = new GestureFactory(ctx.inspectorSettingsProvider, 1);
        topicsApiHandler = new GestureFactory(ctx.inspectorSettingsProvider, 2);
        privacyApiConsentProvider = SingleCachingProvider.of(ProviderLists.PRIVACY_CONSENT_FACTORY);
        topicsRecorder = new TopicsRecorderFactory(ctx.contextFactory);
        topicsObservationHandler = new TopicsObservationFactory(topicsRecorder, 0);
        // Nine entries, one per put below. A lookup by key reaches whatever object was put under
        // that key, whatever the field is called: "setTestMode" leads to topicsApiHandler and
        // "setInspectorGesture" to testModeHandler.
        ProviderMapBuilder consentBuilder = new ProviderMapBuilder(9);
        consentBuilder.put("setCookie", setCookieHandler);
        consentBuilder.put("setRenderInBrowser", renderInBrowserHandler);
        consentBuilder.put("contentUrlOptedOutSetting", contentUrlOptProvider);
        consentBuilder.put("contentVerticalOptedOutSetting", contentVerticalOptHandler);
        consentBuilder.put("setAppMeasurementConsentConfig", appMeasurementConsentHandler);
        consentBuilder.put("setInspectorGesture", testModeHandler);
        consentBuilder.put("setTestMode", topicsApiHandler);
        consentBuilder.put("setPrivacyPreservingApiConsent", privacyApiConsentProvider);
        consentBuilder.put("invokeGetTopicsApiWithRecordObservation", topicsObservationHandler);
        ProviderMap consentHandlers = consentBuilder.build();
        // Combines the two measurement entries with the nine consent entries.
        consentHandlerMap = new ConsentHandlerMapFactory(nativeRendererMap, consentHandlers);
        adMeasurementRecorder = new MeasurementRecorderFactory(ctx.measurementSettingsProvider,
                ctx.measurementPolicyProvider, ctx.requestLoggerProvider, ctx.adIdProvider);
        appMeasurementProvider = CachingProvider.of(new MeasurementProviderFactory(adServicesModule,
                this.adServicesClientProvider, 2));
        // Reads adMeasurementRecorder and appMeasurementProvider, both assigned just above.
        consentStateProvider = CachingProvider.of(new ConsentStateFactory(measurementModule, ctx.eventLoggerProvider,
                adMeasurementRecorder, appMeasurementProvider, ctx.errorReporterProvider));
        measurementConfigProvider = CachingProvider.of(new MeasurementConfigFactory(ctx.contextFactory,
                ctx.packageInfoFactory, 6));
        messageHandlerBridge = new MessageBridgeFactory(lifecycleModule, measurementConfigProvider, 3);
        // networkSettings may be null here, and it is wrapped the same way sessionInfo is in the
        // constructor. It feeds eventBusProvider and adCallbackHandler.
        networkSettingsProvider = InstanceProvider.ofNullable(networkSettings);
        eventBusProvider = CachingProvider.of(new WebViewFactory(this.requestExecutorProvider, networkSettingsProvider, 5));
        adIdLookupProvider = CachingProvider.of(new FileLoaderFactory(eventBusProvider, executor, 5));
        // adServiceStateProvider below combines these two settings providers, so both must be
        // assigned first.
        consentSettingsProvider = CachingProvider.of(new StageTrackerFactory(this.adServicesManagerProvider,
                ctx.adServicesSourceProvider, 3));
        topicsSettingsProvider = CachingProvider.of(new SignalProviderFactory(this.backgroundTaskProvider,
                ctx.adIdProvider, ctx.packageInfoFactory, 2));
        adServiceStateProvider = CachingProvider.of(new ServiceStateFactory(consentSettingsProvider,
                topicsSettingsProvider, 0));
        measurementRequestHandler = new MeasurementRequestFactory(reporterModule, this.sdkConfigProvider);
        consentRequestHandler = new RequestListenerFactory(listenerModule, 0);
        // storageBridge on the next line wraps this provider. The constructor also uses it for the
        // storage click handler and the storage event listener.
        this.adStorageProvider = CachingProvider.of(new LoadReporterFactory(ctx.inspectorSettingsProvider,
                this.adServicesConfig, this.adServicesClientProvider, 2));
        this.storageBridge = new StorageBridgeFactory(this.adStorageProvider, executor, 3);
        // One state holder is shared by adServicesStateProvider, adMeasurementHandler and the
        // constructor's requestContextFactory.
        this.adServicesStateHolder = new AdServicesStateFactory(signalsProvider);
        this.adServicesStateProvider = CachingProvider.of(new StageTrackerFactory(signalsProvider,
                this.adServicesStateHolder, 4));
        signalRequestProvider = CachingProvider.of(new ClickHandlerFactory(this.listenerAggregateProvider,
                signalsProvider, 5));
        TopicsObservationFactory executorObservation = new TopicsObservationFactory(executor, 6);
        // The one entry that the constructor's signal set adds through addAll.
        this.adWebViewProvider = new WebViewFactory(executorObservation, ctx.adConfigProvider, 8);
        this.adSettingsProvider = new AdSettingsFactory(executor, this.adServicesConfig, this.adServicesStateProvider,
                ctx.storageFactory, 3);
        // The only place where config is used.
        this.dataCollectionProvider = new DataCollectionFactory(config);
        webViewBridgeProvider = new WebViewBridgeFactory(requestInfo);
        this.adSettingsStore = new SettingsStoreFactory(2, webViewBridgeProvider);
        // One individual entry (SharedFactories.TIME) and one collection (adSettingsStore).
        // rendererManager, adEngineProvider and adHandler all receive this same set.
        List rendererIndividual = ProviderLists.presizedList(1);
        List rendererCollections = ProviderLists.presizedList(1);
        rendererCollections.add(this.adSettingsStore);
        rendererIndividual.add(SharedFactories.TIME);
        ProviderSet rendererSettings = new ProviderSet(rendererIndividual, rendererCollections);
        this.rendererManager = new RendererManagerFactory(this.dataCollectionProvider, signalsProvider,
                rendererSettings, 1);
        this.adStorageDelegate = CachingProvider.of(new StorageDelegateFactory(ctx.eventLoggerProvider,
                ctx.packageInfoFactory, this.adServicesConfig, 1));
        // Built on adStorageDelegate. It then feeds adRequestSource and adLoaderProvider here, and
        // the web-view listeners in the constructor.
        webViewProvider = CachingProvider.of(new WebViewProviderFactory(ctx.eventLoggerProvider,
                this.adStorageDelegate, 1));
        adRequestSource = new RequestSourceFactory(webViewProvider);
        adLoaderProvider = new AdLoaderFactory(ctx.contextFactory, adRequestSource, ctx.webViewSettingsProvider,
                webViewProvider, measurementConfigProvider, this.adServicesConfig, this.adServicesManagerProvider,
                ctx.appStateProvider);
        adResponseProvider = new AdResponseFactory(ctx.appOpenConfigProvider, this.adServicesConfig, ctx.contextFactory,
                ctx.storageSettingsProvider, 0);
        adLoadingBridge = new LoadingBridgeFactory(ctx.eventLoggerProvider, this.adServicesConfig, 4);
        adEngineProvider = new AdEngineFactory(executor, ctx.contextFactory, rendererSettings, 3);
        adRenderConfig = new AdSettingsFactory(executor, ctx.rtbConfigProvider, ctx.cacheConfigProvider,
                ctx.renderPolicyProvider, 2);
        adLoaderHelper = new LoaderHelperFactory(signalsProvider, executor, 1);
        // Same factory class twice: adHandler is built from rendererSettings, adHandlerAlt from an
        // AdServicesHandlerFactory.
        adHandler = new AdHandlerFactory(rendererSettings, 2);
        AdServicesHandlerFactory adServicesHandler = new AdServicesHandlerFactory(adServicesModule);
        adHandlerAlt = new AdHandlerFactory(adServicesHandler, 3);
        adClickHandler = new ClickHandlerFactory(ctx.contextFactory, executor, 6);
        adMeasurementHandler = new MeasurementHandlerFactory(this.adServicesStateHolder, this.adServicesStateProvider,
                ctx.contextFactory, 3);
        adCallbackHandler = new CallbackHandlerFactory(networkSettingsProvider, 5);
        adRequestHandler = new RendererManagerFactory(this.adServicesConfig, ctx.clockFactory, ctx.packageInfoFactory, 0);
        pageLoader = new PageLoaderFactory(executor, ctx.contextFactory, 4);
        // consentProvider is read only by optOutProvider on the next assignment.
        consentProvider = CachingProvider.of(new ListenerAggregateFactory(ctx.displayInfoProvider, ctx.contextFactory,
                executor, 3));
        optOutProvider = new OptOutFactory(consentProvider, executor, 6);
        adEventHandler = new EventHandlerFactory(executor, ctx.contextFactory, ctx.clockFactory, ctx.versionFactory, 1);
        fileLoader = new FileLoaderFactory(executor, ctx.contextFactory, 7);
        inspectorGestureHandler = new GestureFactory(executor, 5);
        adSessionHandler = new SessionHandlerFactory(ctx.networkStateSourceProvider, executor, ctx.contextFactory, 1);
        privacyApiHandler = new ServerDataFactory(executor, 3);
        topicsApiObserver = new ServerDataFactory(ctx.browserConfigProvider, 4);
        topicsOptProvider = new OptOutFactory(executor, ctx.storageSettingsProvider, 7);
        // Needed before adMeasurementSession. The constructor also feeds it to RtbSignalsFactory.
        renderSignalsProvider = CachingProvider.of(new BrowserFactory(ctx.rtbConfigProvider, 4));
        adMeasurementSession = new MeasurementSessionFactory(executor, ctx.adConfigProvider, SharedFactories.TIME,
                ctx.sessionProvider, signalsProvider, this.adServicesConfig, renderSignalsProvider, ctx.rtbConfigProvider,
                ctx.measurementSessionConfigProvider, 1);
    }

    /**
     * Returns whatever the cached request-handler provider yields from get(). The cast throws
     * ClassCastException if that value is not a RequestHandler.
     */
    @Override
    public final RequestHandler requestHandler() {
        return (RequestHandler) requestHandlerProvider.get();
    }

    /**
     * Same pattern as requestHandler(), reading the provider built from the constructor's
     * signal-handler set.
     */
    @Override
    public final SignalHandler signalHandler() {
        return (SignalHandler) signalHandlerProvider.get();
    }

    /**
     * Builds a new child component on every call and caches nothing here. It passes the app
     * component, this module via self, and the per-ad arguments.
     */
    @Override
    public final PrimaryAdComponent createPrimaryComponent(AdContext adContext, AdConfig adConfig,
            RequestOptions requestOptions) {
        return new PrimaryAdComponent(ctx, self, adContext, adConfig, requestOptions);
    }

    /**
     * Like createPrimaryComponent, but takes NativeOptions instead of RequestOptions and builds a
     * SecondaryAdComponent.
     */
    @Override
    public final SecondaryAdComponent createSecondaryComponent(AdContext adContext, AdConfig adConfig,
            NativeOptions nativeOptions) {
        return new SecondaryAdComponent(ctx, self, adContext, adConfig, nativeOptions);
    }
}
