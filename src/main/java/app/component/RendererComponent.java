/*
 * Builds, in one constructor, the graph of providers and factories that signal-collect, request,
 * render and report app-open interstitial ads, reading many inputs from a parent AppComponent and
 * a few module objects. Construction runs strictly top to bottom, and each shared provider is
 * assigned to a field or local before any later factory receives it, so moving a step above its
 * inputs would hand that consumer a null. Signal sources feed a SignalsCollector and
 * SignalsRequest, the renderers sit in a name-keyed map read by a RendererSelector and
 * AdRenderPipeline, and these, with network, setting-handler and response pieces, end up in the
 * AdLoaderFactory behind adLoader(). The accessor methods read these providers or the injected
 * AppContext and AppConfig, and newTaskComponent creates child components linked back to this one.
 */
package app.component;

import app.collections.Owner;
import app.collections.ProviderSetBuilder;
import app.collections.ValueFactory;
import app.defaults.DefaultProviders;
import app.flags.GuardProviders;
import app.modules.AppModule;
import app.settings.SettingsModule;
import app.support.ConfigEventSource;
import app.support.FlagFactory;
import app.support.SettingsBinder;

/**
 * Component that wires the providers used to load and render app open ads.
 */
public final class RendererComponent extends BaseComponent {

  /**
   * Field initializers run before the constructor body, so this reference is set before any wiring
   * starts; newTaskComponent hands it to each child TaskComponent as its parent component.
   */
  public final RendererComponent selfComponent = this;

  /**
   * Kept so newTaskComponent can pass the same parent component to every child; the constructor
   * also reads its providers directly from the parameter.
   */
  public final AppComponent appComponent;

  /**
   * requestInfo() reads its requestInfo field on each call, and the constructor passes it to
   * SignalsHelper, MeasurementTask, ConfigTask and several extractors.
   */
  public final AppContext appContext;

  /**
   * settings() returns its settings field, and many listener, observer and hook factories in the
   * constructor take it as input.
   */
  public final AppConfig appConfig;

  /**
   * A single helper created from appContext and shared by the renderer, request, data-source,
   * signals, handler, network and response factories, so they all work with the same object.
   */
  public final SignalsHelper signalsHelper;

  /**
   * Each provider field holds the wrapper returned by ProviderCache.cached (or LazyProvider.of)
   * and is passed to every consumer that needs it, so those consumers share one wrapper; this one
   * also backs signalCollector().
   */
  public final DependencyProvider signalsProvider;
  /**
   * Built from signalsHelper and needed by the request, config task, store, handler and
   * topics-cache factories, which is why it is assigned right after signalsHelper.
   */
  public final DependencyProvider rendererProvider;
  /**
   * Shared by the data source, network task, pipeline, source loader and other factories; it needs
   * rendererProvider and signalsHelper, so it cannot be built earlier.
   */
  public final DependencyProvider requestProvider;
  public final DependencyProvider topicsProvider;
  public final DependencyProvider topicsTaskProvider;
  public final DependencyProvider signalsSourceProvider;
  public final DependencyProvider rendererSourceProvider;
  public final DependencyProvider sessionTaskProvider;
  public final DependencyProvider networkTaskProvider;
  public final DependencyProvider timingProvider;
  public final DependencyProvider cacheTaskProvider;
  /**
   * Combines the network task, the shared queue holder and the cache task, so all three must exist
   * first.
   */
  public final DependencyProvider loaderTaskProvider;
  public final DependencyProvider settingsTaskProvider;
  public final DependencyProvider clockProvider;
  public final DependencyProvider gateTaskProvider;
  /**
   * A Router over the four-entry task batch; many later consumers take it, among them the
   * inspector, signals request, three of the renderers, the render pipeline, the request-params
   * binder, the response dispatcher and the ad loader.
   */
  public final DependencyProvider routerProvider;
  public final DependencyProvider measurementProvider;
  public final DependencyProvider consentProvider;
  public final DependencyProvider privacyConsentProvider;
  public final DependencyProvider configTaskProvider;
  public final DependencyProvider reporterProvider;
  public final DependencyProvider executorProvider;
  /**
   * A CacheTask over the topics task and the nullable dispatch config; the queue, click,
   * ad-loaded, dispatch-listener, dispatch-cache and dispatch-inspector providers all build on
   * this one instance.
   */
  public final DependencyProvider dispatchProvider;
  public final DependencyProvider queueTaskProvider;
  public final DependencyProvider pipelineProvider;
  public final DependencyProvider fetchProvider;
  public final DependencyProvider parserProvider;
  public final DependencyProvider storeProvider;
  public final DependencyProvider visitorProvider;
  public final DependencyProvider inspectorProvider;
  public final DependencyProvider sourceInfoProvider;
  public final DependencyProvider sourceProvider;
  public final DependencyProvider remoteConfigProvider;
  public final DependencyProvider screenStateProvider;
  public final DependencyProvider handlerProvider;
  public final DependencyProvider handlerSetEntryProvider;
  /**
   * End of a chain handlerProvider, then handlerSetEntryProvider, then a one-entry set; the
   * signals request receives this end of the chain.
   */
  public final DependencyProvider handlerSetProvider;
  public final DependencyProvider signalsLoaderProvider;
  public final DependencyProvider signalsListenerProvider;
  public final DependencyProvider eventListenersProvider;
  public final DependencyProvider defaultProvider;
  public final DependencyProvider adRequesterProvider;
  public final DependencyProvider requestBuilderProvider;
  public final DependencyProvider firstPartyProvider;
  /**
   * Wraps the name-keyed map of the four app-open renderers and is shared by the renderer selector
   * and the render pipeline.
   */
  public final DependencyProvider rendererMapProvider;
  public final DependencyProvider clickListenerProvider;
  public final DependencyProvider clickListenersProvider;
  public final DependencyProvider adLoadedListenerProvider;
  public final DependencyProvider mediationProvider;
  public final DependencyProvider mediationListenerProvider;
  public final DependencyProvider impressionListenerProvider;
  public final DependencyProvider cacheListenerProvider;
  /**
   * The last provider built inside the wiring; adLoader() reads it.
   */
  public final DependencyProvider adLoaderProvider;
  /**
   * Fields from here down are built after the ad loader from appModule, appConfig, settingsModule
   * and already-built shared providers; many of them hold the factory object itself, not a
   * ProviderCache wrapper.
   */
  public final TimingSignals moduleSignals;
  public final ConfigListenerFactory primaryConfigListener;
  public final SettingsListenerFactory settingsListener;
  public final ModuleListenerFactory moduleListener;
  public final ListenerFactory configListenerSet;
  public final ContextListenerFactory contextListener;
  public final ListenerSetFactory settingsListenerSet;
  public final DependencyProvider dispatchListenerProvider;
  public final SourceInfoFactory moduleSourceInfo;
  public final ConfigEventFactory configEvents;
  public final ConfigStateFactory configState;
  public final MeasurementTask settingsMeasurement;
  public final DependencyProvider dispatchCacheProvider;
  public final NetworkTask moduleNetworkTask;
  public final ConfigHookFactory configHook;
  public final FlagListenerFactory flagListener;
  public final ConfigObserverFactory configObserver;
  public final ConfigCallbackFactory configCallback;
  public final DependencyProvider settingsObserverProvider;
  public final DependencyProvider handlerFormatProvider;
  public final DependencyProvider dispatchInspectorProvider;
  public final DependencyProvider pipelineFetchProvider;
  public final ModuleObserverFactory moduleObserver;
  public final ConfigEventSource configEventSource;
  public final ConfigAdapterFactory configAdapter;
  public final DependencyProvider signalsQueueListenerProvider;
  public final DependencyProvider moduleDispatchProvider;
  public final ConfigCallbackFactory primaryConfigCallback;
  public final EmptyListenerFactory emptyListeners;
  public final TimingFactory configTiming;
  public final DependencyProvider configDispatchProvider;
  /**
   * configHook, flagListener and configCallback each have a twin (secondaryConfigHook,
   * defaultFlagListener, primaryConfigCallback) of the same class built with a different trailing
   * integer, so the pairs are told apart only by that integer.
   */
  public final ConfigHookFactory secondaryConfigHook;
  public final FlagListenerFactory defaultFlagListener;

  /**
   * metricsModule is used as an instance once, for the mediation listener, while MetricsModule
   * static members supply the usage tracker and lock provider; appModule likewise serves both as
   * an instance and through its static defaultFormat, and reportingClient reaches only the
   * reporter.
   */
  public RendererComponent(AppComponent appComponent, SettingsModule settingsModule,
      androidx.lifecycle.i0_2 lifecycleModule, MetricsModule metricsModule, AppModule appModule,
      AppConfig appConfig, AppContext appContext, ReportingClient reportingClient,
      DispatchConfig dispatchConfig, InstanceConfig instanceConfig) {
    this.appComponent = appComponent;
    this.appContext = appContext;
    this.appConfig = appConfig;
    // Created before any provider because the renderer factory and most signals factories below
    // take it as an argument.
    this.signalsHelper = new SignalsHelper(appContext);
    // The same factory class recurs with other trailing integers (0 for the render-in-browser
    // handler, 4 for screen state), so an instance is identified by its inputs and that integer
    // together, not by its class.
    this.signalsProvider = ProviderCache.cached(
        new SignalsFactory(appComponent.signalConfigProvider, 5));
    this.rendererProvider = ProviderCache.cached(new RendererFactory(this.signalsHelper, 5));
    // Read once into a local and reused for the request factory, data source, format set and the
    // screen, config and instance signals, so they all get the same value.
    FormatInfo defaultFormat = AppModule.defaultFormat;
    this.requestProvider = ProviderCache.cached(
        new RequestFactory(appComponent.requestConfigProvider, appComponent.timeSource,
            this.signalsHelper, this.rendererProvider, defaultFormat, 1));
    // Read once from androidx.lifecycle.i0_2.x and passed into dozens of factories below, so they
    // all receive the same object.
    QueueSource queueHolder = androidx.lifecycle.i0_2.x;
    // Built here because it needs signalsProvider and requestProvider, but it is consumed only by
    // the AdLoaderFactory at the end of the wiring.
    DataSource dataSource = new DataSource(appComponent.dataInstance, appComponent.contextSource,
        appComponent.executorSource, this.signalsHelper, defaultFormat, this.signalsProvider,
        this.requestProvider);
    // Shared by the topics task and the signals request, so both work with one guard instance.
    ContextGuard contextGuard = new ContextGuard(appComponent.contextSource);
    // Must come before the topics task, timing provider, signals request and topics cache task,
    // all of which take it.
    this.topicsProvider = ProviderCache.cached(DefaultProviders.topics);
    this.topicsTaskProvider = ProviderCache.cached(
        new TopicsTask(appComponent.contextSource, contextGuard, appComponent.executorSource,
            MetricsModule.usageTracker, this.topicsProvider));
    this.signalsSourceProvider = ProviderCache.cached(StaticProviders.signalsSource);
    this.rendererSourceProvider = ProviderCache.cached(SettingsModule.rendererSource);
    // Sized 2 for the two puts below; the resulting map, keyed by SignalType, is paired with the
    // topics task inside SourceMap.
    ProviderMapBuilder sourceMapBuilder = ProviderMap.builder(2);
    sourceMapBuilder.put(SignalType.SIGNALS, this.signalsSourceProvider);
    sourceMapBuilder.put(SignalType.RENDERER, this.rendererSourceProvider);
    ProviderMap sourceProviders = sourceMapBuilder.build();
    SourceMap sourceMap = new SourceMap(this.topicsTaskProvider, sourceProviders);
    // Added to the task set with addAll, while the loader and gate providers are added singly with
    // add.
    this.sessionTaskProvider = ProviderCache.cached(new SessionTask(queueHolder, sourceMap, 2));
    // The two builder counts match the calls that follow: first the number of add calls, then the
    // number of addAll calls; here 2 and 0. Every ProviderSet builder in this constructor follows
    // that pattern, for example 37 and 1 for the signal sources.
    ProviderSetBuilder guardSetBuilder = ProviderSet.builder(2, 0);
    guardSetBuilder.add(DefaultProviders.analyticsGuard);
    guardSetBuilder.add(GuardProviders.crashGuard);
    ProviderSet guards = guardSetBuilder.build();
    // Feeds loaderTaskProvider, so it must be assigned before that line.
    this.networkTaskProvider = ProviderCache.cached(
        new NetworkTask(this.requestProvider, guards, appComponent.networkConfigProvider, 1));
    ProviderSetBuilder lockSetBuilder = ProviderSet.builder(1, 0);
    lockSetBuilder.add(MetricsModule.lockProvider);
    ProviderSet locks = lockSetBuilder.build();
    // Also used by fetchProvider, so the cache task and the fetch task share one timing provider.
    this.timingProvider = ProviderCache.cached(new TimingFactory(1, this.topicsProvider));
    // Depends on the one-entry lock set and on timingProvider, and must precede
    // loaderTaskProvider.
    this.cacheTaskProvider = ProviderCache.cached(new CacheTask(locks, this.timingProvider, 7));
    this.loaderTaskProvider = ProviderCache.cached(
        new LoaderTask(this.networkTaskProvider, queueHolder, this.cacheTaskProvider, 2));
    // Also read by the module-based binders, routers and observers further down, which all share
    // this one instance.
    this.settingsTaskProvider = ProviderCache.cached(
        new SettingsTask(appComponent.settingsProvider, appComponent.dataInstance, 2));
    // Kept local and joined to the task set through addAll instead of being cached in a field.
    ParserTask parserTask = new ParserTask(appModule, this.settingsTaskProvider, queueHolder, 1);
    // Shared by the lookup below, the signals loader and the network renderer.
    this.clockProvider = ProviderCache.cached(androidx.activity.z_2.m);
    // The chain contextWrapper, resolver, guard, lookup must be built in this order because each
    // takes the previous one; resolver is reused later by the signals loader.
    ContextWrapper contextWrapper = new ContextWrapper(appComponent.contextSource);
    Resolver resolver = new Resolver(contextWrapper, appComponent.resolverProvider);
    Guard guard = new Guard(resolver, appComponent.environmentSource);
    Lookup lookup = new Lookup(this.clockProvider, guard);
    this.gateTaskProvider = ProviderCache.cached(new GateTask(lookup, queueHolder, 5));
    // Counts 2 and 2: the session and parser entries go in through addAll, the loader and gate
    // through add, four calls in all.
    ProviderSetBuilder taskSetBuilder = ProviderSet.builder(2, 2);
    taskSetBuilder.addAll(this.sessionTaskProvider);
    taskSetBuilder.add(this.loaderTaskProvider);
    taskSetBuilder.addAll(parserTask);
    taskSetBuilder.add(this.gateTaskProvider);
    ProviderSet tasks = taskSetBuilder.build();
    Batch batch = new Batch(tasks);
    this.routerProvider = ProviderCache.cached(
        new Router(queueHolder, appComponent.routerConfigProvider, batch, 5));
    // The two-entry measurement map and the nine-entry settings map below are combined in
    // SettingHandlers, which the ad loader receives.
    ValueFactory npaSetting = new ValueFactory(appComponent.measurementSource, 2);
    SettingHandler inspectorServerData = new SettingHandler(appComponent.debugProvider, 0);
    ProviderMapBuilder measurementBuilder = ProviderMap.builder(2);
    measurementBuilder.put("setAppMeasurementNPA", npaSetting);
    measurementBuilder.put("setInspectorServerData", inspectorServerData);
    ProviderMap measurementHandlers = measurementBuilder.build();
    // Assigned before cookieHandler, which takes it; it is later shared by the visitor, inspector,
    // component binder, renderer binder, first-party and ad-requester factories.
    this.measurementProvider = ProviderCache.cached(
        new MeasurementTask(appContext, appComponent.contextSource, 2));
    VisitorTask cookieHandler = new VisitorTask(this.measurementProvider, 2);
    SignalsFactory renderInBrowserHandler =
        new SignalsFactory(appComponent.browserConfigProvider, 0);
    // Cached in a field, unlike most other settings handlers, and then used only as a value in the
    // settings map.
    this.consentProvider = ProviderCache.cached(new ConsentTask(appComponent.environmentSource, 0));
    VisitorTask verticalOptOutHandler = new VisitorTask(appComponent.environmentSource, 1);
    ConfigHandler consentConfigHandler = new ConfigHandler(appComponent.contextSource, 0);
    FlagFactory inspectorGestureHandler = new FlagFactory(appComponent.debugProvider, 1);
    FlagFactory testModeHandler = new FlagFactory(appComponent.debugProvider, 2);
    // The only provider in this constructor wrapped with LazyProvider.of instead of
    // ProviderCache.cached.
    this.privacyConsentProvider = LazyProvider.of(StaticProviders.privacyConsent);
    // Shared by the topics handler and by topicsSignals among the signal sources.
    ContextOwner contextOwner = new ContextOwner(appComponent.contextSource);
    RendererFactory topicsHandler = new RendererFactory(contextOwner, 0);
    // Sized 9 for the nine keys that follow; the values mix locals with the consent and
    // privacy-consent provider fields.
    ProviderMapBuilder settingsBuilder = ProviderMap.builder(9);
    settingsBuilder.put("setCookie", cookieHandler);
    settingsBuilder.put("setRenderInBrowser", renderInBrowserHandler);
    settingsBuilder.put("contentUrlOptedOutSetting", this.consentProvider);
    settingsBuilder.put("contentVerticalOptedOutSetting", verticalOptOutHandler);
    settingsBuilder.put("setAppMeasurementConsentConfig", consentConfigHandler);
    settingsBuilder.put("setInspectorGesture", inspectorGestureHandler);
    settingsBuilder.put("setTestMode", testModeHandler);
    settingsBuilder.put("setPrivacyPreservingApiConsent", this.privacyConsentProvider);
    settingsBuilder.put("invokeGetTopicsApiWithRecordObservation", topicsHandler);
    ProviderMap settingHandlerMap = settingsBuilder.build();
    SettingHandlers settingHandlers = new SettingHandlers(measurementHandlers, settingHandlerMap);
    // Three of its inputs come from static AppComponent accessors taking the parent, and the
    // package info provider is read as a field; the bundle goes only to the reporter.
    AppInfoBundle appInfoBundle = new AppInfoBundle(appComponent.packageInfoProvider,
        AppComponent.getAppNameProvider(appComponent),
        AppComponent.getApiVersionProvider(appComponent),
        AppComponent.getManifestMetadataProvider(appComponent));
    // Must precede the reporter, which takes it; it is also handed to the recursive renderer,
    // render pipeline and ad loader.
    this.configTaskProvider = ProviderCache.cached(
        new ConfigTask(appContext, this.rendererProvider, 2));
    // reportingClient is used only here; the resulting reporter is shared by the ad requester,
    // recursive renderer, renderer selector and render pipeline.
    this.reporterProvider = ProviderCache.cached(new ReporterTask(reportingClient,
        AppComponent.getActivityManagerProvider(appComponent), appInfoBundle,
        this.configTaskProvider, AppComponent.getPackageNameProvider(appComponent)));
    // Shared by serviceSpec and the source loader.
    this.executorProvider = ProviderCache.cached(new ExecutorTask(
        AppComponent.getContextSource(appComponent), AppComponent.getTimeSource(appComponent), 6));
    ServiceSpec serviceSpec = new ServiceSpec(lifecycleModule, this.executorProvider, 3);
    // Wraps the possibly null dispatchConfig once, and that wrapper is shared by dispatchProvider
    // and the dispatch signal factory.
    ValueProvider dispatchConfigProvider = ValueProvider.ofNullable(dispatchConfig);
    this.dispatchProvider = ProviderCache.cached(
        new CacheTask(this.topicsTaskProvider, dispatchConfigProvider, 5));
    // Becomes one of the five single entries in the event listener set.
    this.queueTaskProvider = ProviderCache.cached(
        new QueueTask(this.dispatchProvider, queueHolder, 5));
    // Shared by parserProvider, the impression listener and pipelineFetchProvider.
    this.pipelineProvider = ProviderCache.cached(new SessionTask(this.requestProvider,
        AppComponent.getPipelineConfigProvider(appComponent), 3));
    this.fetchProvider = ProviderCache.cached(new FetchTask(this.timingProvider,
        AppComponent.getManifestMetadataProvider(appComponent),
        AppComponent.getTimeSource(appComponent), 2));
    // Joins the pipeline and fetch providers into one event-listener entry.
    this.parserProvider = ProviderCache.cached(
        new ParserTaskHolder(this.pipelineProvider, this.fetchProvider, 0));
    // Both of these go into the event listener set through addAll, unlike the other five entries,
    // which use add.
    SettingsBinder settingsBinder = new SettingsBinder(appModule, this.settingsTaskProvider);
    ConfigObserverFactory configObserverFactory = new ConfigObserverFactory(appConfig, 0);
    // Same class as networkTaskProvider but built from the store config, the helper and the
    // renderer provider; it backs the store listener and the store inspector task.
    this.storeProvider = ProviderCache.cached(new NetworkTask(
        AppComponent.getStoreConfigProvider(appComponent), this.signalsHelper,
        this.rendererProvider, 2));
    ConcatTask storeListener = new ConcatTask(this.storeProvider, queueHolder, 3);
    // One visitor factory instance is shared by visitorProvider and the signals request.
    VisitorFactory visitorFactory = new VisitorFactory(this.measurementProvider);
    this.visitorProvider = ProviderCache.cached(
        new SessionTask(this.measurementProvider, visitorFactory, 4));
    this.inspectorProvider = ProviderCache.cached(
        new InspectorTask(this.routerProvider, this.measurementProvider, 5));
    RendererFactory queueRendererFactory = new RendererFactory(queueHolder, 6);
    // The only signal source added to the signal set with addAll.
    CacheTask uuidCacheTask = new CacheTask(queueRendererFactory,
        AppComponent.getUuidProvider(appComponent), 8);
    // Must come before sourceProvider, which wraps it.
    this.sourceInfoProvider = ProviderCache.cached(new SourceInfoFactory(
        AppComponent.getActivityManagerProvider(appComponent),
        AppComponent.getTimeSource(appComponent), this.signalsHelper, 1));
    // Shared by the source reader and loader and by the click, ad-loaded and settings-module
    // listener factories further down.
    this.sourceProvider = ProviderCache.cached(new SourceFactory(
        AppComponent.getActivityManagerProvider(appComponent), this.sourceInfoProvider, 1));
    // Shared by the source loader and the ad requester.
    SourceReader sourceReader = new SourceReader(this.sourceProvider);
    SourceLoader sourceLoader = new SourceLoader(AppComponent.getContextSource(appComponent),
        sourceReader, AppComponent.getSourceConfigProvider(appComponent), this.sourceProvider,
        this.executorProvider, this.signalsHelper, this.requestProvider,
        AppComponent.getFlagsProvider(appComponent));
    // From here to the topics signals, each local is built once and added once to the signal
    // source set.
    SignalsReader deviceSignalsReader = new SignalsReader(
        AppComponent.getDeviceSignalsProvider(appComponent), this.signalsHelper,
        AppComponent.getContextSource(appComponent),
        AppComponent.getStartTimeProvider(appComponent), 0);
    ContextSignals activitySignals = new ContextSignals(
        AppComponent.getActivityManagerProvider(appComponent), this.signalsHelper, 4);
    // A one-entry set holding defaultFormat, shared by formatSignals and formatFactory.
    ProviderSetBuilder formatSetBuilder = ProviderSet.builder(1, 0);
    formatSetBuilder.add(defaultFormat);
    ProviderSet formats = formatSetBuilder.build();
    FormatSignals formatSignals = new FormatSignals(queueHolder,
        AppComponent.getContextSource(appComponent), formats, 3);
    DeviceSignals deviceSignals = new DeviceSignals(queueHolder,
        AppComponent.getScreenConfigProvider(appComponent),
        AppComponent.getDeviceInfoProvider(appComponent),
        AppComponent.getPackageManagerProvider(appComponent), 2);
    VisitorSignals visitorSignals = new VisitorSignals(this.measurementProvider, queueHolder, 1);
    FormatFactory formatFactory = new FormatFactory(formats, 2);
    ContextExtractor contextExtractor = new ContextExtractor(appContext);
    FormatFactory contextFormatFactory = new FormatFactory(contextExtractor, 3);
    InspectorTask contextInspector = new InspectorTask(
        AppComponent.getContextSource(appComponent), queueHolder, 6);
    VisitorSignalsFactory visitorSignalsFactory = new VisitorSignalsFactory(visitorFactory,
        this.visitorProvider, AppComponent.getContextSource(appComponent), 3);
    DispatchFactory dispatchFactory = new DispatchFactory(dispatchConfigProvider, 5);
    ExecutorSignals executorSignals = new ExecutorSignals(this.signalsHelper,
        AppComponent.getExecutorSource(appComponent), AppComponent.getTimeSource(appComponent),
        0);
    QueueSignals queueSignals = new QueueSignals(queueHolder,
        AppComponent.getContextSource(appComponent), 4);
    // Same class as routerProvider but over remote-config inputs; cached in a field because
    // remoteConfigGate wraps it.
    this.remoteConfigProvider = ProviderCache.cached(new Router(
        AppComponent.getRemoteConfigProvider(appComponent),
        AppComponent.getContextSource(appComponent), queueHolder, 3));
    GateTask remoteConfigGate = new GateTask(this.remoteConfigProvider, queueHolder, 6);
    EnvironmentSignals environmentSignals = new EnvironmentSignals(queueHolder,
        AppComponent.getContextSource(appComponent), AppComponent.getExecutorSource(appComponent),
        AppComponent.getBrowserSource(appComponent), 1);
    QueueTask contextQueueTask = new QueueTask(queueHolder,
        AppComponent.getContextSource(appComponent), 7);
    FlagFactory queueFlagFactory = new FlagFactory(queueHolder, 5);
    TimingSignals cacheTimingSignals = new TimingSignals(
        AppComponent.getCacheConfigProvider(appComponent), queueHolder,
        AppComponent.getContextSource(appComponent), 1);
    SettingHandler queueSettingHandler = new SettingHandler(queueHolder, 3);
    SettingHandler inspectorSettingHandler = new SettingHandler(
        AppComponent.getInspectorConfigProvider(appComponent), 4);
    GateTask startTimeGate = new GateTask(queueHolder,
        AppComponent.getStartTimeProvider(appComponent), 7);
    // Cached in a field because both screenSignals and the screen binder take it.
    this.screenStateProvider = ProviderCache.cached(
        new SignalsFactory(AppComponent.getScreenConfigProvider(appComponent), 4));
    ScreenSignals screenSignals = new ScreenSignals(queueHolder,
        AppComponent.getUuidProvider(appComponent), defaultFormat,
        AppComponent.getLaunchConfigProvider(appComponent), this.measurementProvider,
        this.signalsHelper, this.screenStateProvider,
        AppComponent.getScreenConfigProvider(appComponent),
        AppComponent.getUptimeProvider(appComponent), 1);
    SessionTask contextSessionTask = new SessionTask(queueHolder,
        AppComponent.getContextSource(appComponent), 6);
    // Wraps the possibly null instanceConfig the same way dispatchConfig is wrapped above.
    ValueProvider instanceConfigProvider = ValueProvider.ofNullable(instanceConfig);
    VisitorTask instanceVisitorTask = new VisitorTask(instanceConfigProvider, 8);
    CacheTask topicsCacheTask = new CacheTask(this.topicsProvider, this.rendererProvider, 9);
    ConfigSignals configSignals = new ConfigSignals(queueHolder,
        AppComponent.getSessionConfigProvider(appComponent), this.signalsHelper, defaultFormat, 1);
    InspectorTask storeInspector = new InspectorTask(queueHolder,
        AppComponent.getStoreConfigProvider(appComponent), 7);
    InstanceSignals instanceSignals = new InstanceSignals(queueHolder,
        AppComponent.getUuidProvider(appComponent), defaultFormat, this.measurementProvider,
        this.signalsHelper, AppComponent.getInstanceFactory(appComponent), 1);
    ContextSignals queueContextSignals = new ContextSignals(queueHolder, this.signalsHelper, 6);
    SignalsReader startTimeSignalsReader = new SignalsReader(
        AppComponent.getContextSource(appComponent),
        AppComponent.getStartTimeProvider(appComponent),
        AppComponent.getUuidProvider(appComponent), queueHolder, 1);
    TimingSignals timingSignals = new TimingSignals(queueHolder, this.signalsHelper,
        AppComponent.getTimingConfigProvider(appComponent), 0);
    DispatchFactory contextDispatchFactory = new DispatchFactory(
        AppComponent.getContextSource(appComponent), 4);
    PermissionSignals permissionSignals = new PermissionSignals(
        AppComponent.getContextSource(appComponent), queueHolder, this.signalsHelper,
        AppComponent.getExecutorSource(appComponent), 2);
    TimingFactory queueTimingFactory = new TimingFactory(2, queueHolder);
    TopicsSignals topicsSignals = new TopicsSignals(
        AppComponent.getEnvironmentSource(appComponent),
        AppComponent.getContextSource(appComponent), AppComponent.getUuidProvider(appComponent),
        contextOwner, this.signalsHelper);
    // Sources of the signals sent with each request.
    ProviderSetBuilder signalSourceBuilder = ProviderSet.builder(37, 1);
    // The 37 add calls below plus this single addAll match the builder counts above; adding or
    // removing a source means changing those counts too.
    signalSourceBuilder.addAll(uuidCacheTask);
    signalSourceBuilder.add(sourceLoader);
    signalSourceBuilder.add(deviceSignalsReader);
    signalSourceBuilder.add(activitySignals);
    signalSourceBuilder.add(formatSignals);
    signalSourceBuilder.add(deviceSignals);
    signalSourceBuilder.add(visitorSignals);
    signalSourceBuilder.add(formatFactory);
    signalSourceBuilder.add(contextFormatFactory);
    signalSourceBuilder.add(contextInspector);
    signalSourceBuilder.add(visitorSignalsFactory);
    signalSourceBuilder.add(dispatchFactory);
    signalSourceBuilder.add(executorSignals);
    signalSourceBuilder.add(queueSignals);
    signalSourceBuilder.add(remoteConfigGate);
    signalSourceBuilder.add(environmentSignals);
    // The device signals provider is added directly here and is also the first input of
    // deviceSignalsReader above.
    signalSourceBuilder.add(AppComponent.getDeviceSignalsProvider(appComponent));
    signalSourceBuilder.add(contextQueueTask);
    // Taken straight from the parent component, like the device signals provider, instead of from
    // a local factory.
    signalSourceBuilder.add(AppComponent.getSecondarySignalsProvider(appComponent));
    signalSourceBuilder.add(queueFlagFactory);
    signalSourceBuilder.add(cacheTimingSignals);
    signalSourceBuilder.add(queueSettingHandler);
    signalSourceBuilder.add(inspectorSettingHandler);
    signalSourceBuilder.add(startTimeGate);
    signalSourceBuilder.add(screenSignals);
    signalSourceBuilder.add(contextSessionTask);
    signalSourceBuilder.add(instanceVisitorTask);
    signalSourceBuilder.add(topicsCacheTask);
    signalSourceBuilder.add(configSignals);
    signalSourceBuilder.add(storeInspector);
    signalSourceBuilder.add(instanceSignals);
    signalSourceBuilder.add(queueContextSignals);
    signalSourceBuilder.add(startTimeSignalsReader);
    signalSourceBuilder.add(timingSignals);
    signalSourceBuilder.add(contextDispatchFactory);
    signalSourceBuilder.add(permissionSignals);
    signalSourceBuilder.add(queueTimingFactory);
    signalSourceBuilder.add(topicsSignals);
    ProviderSet signalSources = signalSourceBuilder.build();
    // Gathers the complete signal source set with signalsProvider and the API version provider;
    // the signals request is its only consumer.
    SignalsCollector signalsCollector = new SignalsCollector(
        AppComponent.getContextSource(appComponent), signalSources, this.signalsProvider,
        AppComponent.getApiVersionProvider(appComponent));
    // The same handler provider also backs handlerFormatProvider near the end of the constructor.
    this.handlerProvider = ProviderCache.cached(new HandlerFactory(
        AppComponent.getActivityManagerProvider(appComponent),
        AppComponent.getFlagsProvider(appComponent), this.signalsHelper, this.rendererProvider,
        1));
    this.handlerSetEntryProvider = ProviderCache.cached(
        new SettingHandler(this.handlerProvider, 1));
    // Counts 0 and 1 for the single addAll that follows.
    ProviderSetBuilder handlerSetBuilder = ProviderSet.builder(0, 1);
    handlerSetBuilder.addAll(this.handlerSetEntryProvider);
    ProviderSet handlerSet = handlerSetBuilder.build();
    this.handlerSetProvider = ProviderCache.cached(new ConfigHandler(handlerSet, 1));
    // Joins the router, visitor, inspector, topics, collector and handler-set pieces; the same
    // instance goes to the signals loader and to the ad loader.
    SignalsRequest signalsRequest = new SignalsRequest(this.routerProvider,
        AppComponent.getExecutorSource(appComponent), visitorFactory, contextGuard,
        this.visitorProvider, this.inspectorProvider,
        AppComponent.getEnvironmentSource(appComponent), this.topicsProvider, signalsCollector,
        this.signalsHelper, this.handlerSetProvider);
    // Reuses the resolver built for the gate lookup and the shared clock provider.
    SignalsLoader signalsLoader = new SignalsLoader(AppComponent.getContextSource(appComponent),
        signalsRequest, this.clockProvider, resolver,
        AppComponent.getEnvironmentSource(appComponent));
    // Wrapped again by signalsListenerProvider and, near the end, by signalsQueueListenerProvider.
    this.signalsLoaderProvider = ProviderCache.cached(new ConcatTask(signalsLoader,
        AppComponent.getEnvironmentSource(appComponent), 5));
    this.signalsListenerProvider = ProviderCache.cached(
        new QueueTask(this.signalsLoaderProvider, queueHolder, 6));
    // Counts 5 and 2: five add calls and two addAll calls below.
    ProviderSetBuilder eventListenerBuilder = ProviderSet.builder(5, 2);
    eventListenerBuilder.add(serviceSpec);
    eventListenerBuilder.add(this.queueTaskProvider);
    eventListenerBuilder.add(this.parserProvider);
    eventListenerBuilder.addAll(settingsBinder);
    eventListenerBuilder.addAll(configObserverFactory);
    eventListenerBuilder.add(storeListener);
    eventListenerBuilder.add(this.signalsListenerProvider);
    ProviderSet eventListenerSet = eventListenerBuilder.build();
    // eventListeners() returns what this provider yields.
    this.eventListenersProvider = ProviderCache.cached(
        new ListenerSetFactory(appConfig, eventListenerSet, 3));
    AdapterExtractor adapterExtractor = new AdapterExtractor(appContext);
    this.defaultProvider = ProviderCache.cached(DefaultProviders.adapterDefaults);
    this.adRequesterProvider = ProviderCache.cached(new AdRequester(this.reporterProvider,
        AppComponent.getExecutorSource(appComponent), sourceReader,
        AppComponent.getSourceConfigProvider(appComponent), this.measurementProvider,
        adapterExtractor, this.defaultProvider,
        AppComponent.getActivityManagerProvider(appComponent),
        AppComponent.getRemoteConfigProvider(appComponent)));
    // Wraps this component itself, so the component binder, first-party renderer and renderer
    // binder can reach the component that holds them.
    ValueProvider componentProvider = ValueProvider.of(this);
    ComponentBinder componentBinder =
        new ComponentBinder(this.measurementProvider, componentProvider);
    ScreenBinder screenBinder = new ScreenBinder(this.screenStateProvider,
        AppComponent.getScreenConfigProvider(appComponent));
    RtbRenderer rtbRenderer = new RtbRenderer(this.routerProvider,
        AppComponent.getRendererConfigProvider(appComponent), componentBinder, screenBinder, 0);
    this.requestBuilderProvider = ProviderCache.cached(new HandlerFactory(
        AppComponent.getContextSource(appComponent), AppComponent.getUuidProvider(appComponent),
        AppComponent.getQueryInfoSource(appComponent), this.signalsProvider, 0));
    RendererFactory packageRendererFactory = new RendererFactory(
        AppComponent.getPackageSource(appComponent), 2);
    this.firstPartyProvider = ProviderCache.cached(new FirstPartyLoader(this.measurementProvider,
        AppComponent.getRemoteConfigProvider(appComponent), this.requestBuilderProvider,
        AppComponent.getExecutorSource(appComponent), AppComponent.getPolicySource(appComponent),
        this.topicsTaskProvider, packageRendererFactory,
        AppComponent.getMediationConfigProvider(appComponent),
        AppComponent.getLoaderConfigProvider(appComponent)));
    FirstPartyRenderer firstPartyRenderer = new FirstPartyRenderer(componentProvider,
        this.measurementProvider, AppComponent.getFirstPartyConfigProvider(appComponent),
        this.firstPartyProvider, this.signalsHelper,
        AppComponent.getExecutorSource(appComponent),
        AppComponent.getMediationConfigProvider(appComponent), 0);
    ConfigExtractor configExtractor = new ConfigExtractor(appContext);
    ConfigListener configListener = new ConfigListener(appConfig);
    RecursiveRenderer recursiveRenderer = new RecursiveRenderer(
        AppComponent.getInstanceFactory(appComponent), configExtractor, configListener,
        this.reporterProvider, this.configTaskProvider, 2);
    RendererBinder rendererBinder =
        new RendererBinder(this.measurementProvider, componentProvider, queueHolder, 3);
    ThirdPartyRenderer thirdPartyRenderer = new ThirdPartyRenderer(this.routerProvider,
        AppComponent.getRendererConfigProvider(appComponent),
        AppComponent.getThirdPartyConfigProvider(appComponent), rendererBinder);
    // Sized 4 for the four renderer names; this map uses putEntry where the other maps use put.
    ProviderMapBuilder rendererBuilder = ProviderMap.builder(4);
    rendererBuilder.putEntry("RtbRendererAppOpenInterstitial", rtbRenderer);
    rendererBuilder.putEntry("FirstPartyRendererAppOpenInterstitial", firstPartyRenderer);
    rendererBuilder.putEntry("RecursiveRendererAppOpenInterstitial", recursiveRenderer);
    rendererBuilder.putEntry("ThirdPartyRendererAppOpenInterstitial", thirdPartyRenderer);
    ProviderMap renderers = rendererBuilder.build();
    this.rendererMapProvider = ProviderCache.cached(new RendererFactory(renderers, 1));
    // Receives the same renderer map and ad requester as the render pipeline, which then gets this
    // selector as its last argument.
    RendererSelector rendererSelector = new RendererSelector(
        AppComponent.getUuidProvider(appComponent), this.rendererMapProvider,
        this.reporterProvider, this.adRequesterProvider);
    AdRenderPipeline renderPipeline = new AdRenderPipeline(
        AppComponent.getContextSource(appComponent), this.routerProvider, this.reporterProvider,
        this.eventListenersProvider, this.adRequesterProvider,
        AppComponent.getPackageNameProvider(appComponent), this.rendererMapProvider,
        AppComponent.getUuidProvider(appComponent), this.configTaskProvider,
        this.signalsProvider, rendererSelector);
    ClickListenerFactory clickListenerFactory =
        new ClickListenerFactory(settingsModule, this.sourceProvider, 0);
    this.clickListenerProvider = ProviderCache.cached(
        new GateTask(this.dispatchProvider, queueHolder, 3));
    // Counts 2 and 0 for the two add calls that follow.
    ProviderSetBuilder clickListenerBuilder = ProviderSet.builder(2, 0);
    clickListenerBuilder.add(clickListenerFactory);
    clickListenerBuilder.add(this.clickListenerProvider);
    ProviderSet clickListeners = clickListenerBuilder.build();
    this.clickListenersProvider = ProviderCache.cached(new ListenerFactory(1, clickListeners));
    // Built from null with the same ofNullable call used for dispatchConfig and instanceConfig,
    // and passed to the ad loader after the click listeners.
    ValueProvider emptyProvider = ValueProvider.ofNullable(null);
    NetworkSignals networkSignals =
        new NetworkSignals(AppComponent.getContextSource(appComponent));
    // Shared by networkInfo and the response parser.
    ConnectivityReader connectivityReader =
        new ConnectivityReader(AppComponent.getConnectivitySource(appComponent));
    // Shared by the network selector and the network request factory.
    NetworkInfo networkInfo = new NetworkInfo(AppComponent.getContextSource(appComponent),
        AppComponent.getBuildSource(appComponent), connectivityReader,
        AppComponent.getNetworkStateProvider(appComponent),
        AppComponent.getConnectionProvider(appComponent));
    NetworkSelector networkSelector = new NetworkSelector(networkSignals, networkInfo,
        AppComponent.getConnectionProvider(appComponent),
        AppComponent.getContextSource(appComponent),
        AppComponent.getExecutorSource(appComponent));
    VisitorBinder visitorBinder = new VisitorBinder(this.measurementProvider);
    NetworkRequestFactory networkRequestFactory =
        new NetworkRequestFactory(visitorBinder, networkInfo);
    NetworkRenderer networkRenderer = new NetworkRenderer(
        AppComponent.getContextSource(appComponent), this.signalsHelper, networkRequestFactory,
        queueHolder, AppComponent.getUuidProvider(appComponent), this.clockProvider,
        this.signalsProvider, 2);
    // A ProviderMapFactory builder with no size argument, unlike the ProviderMap builders above;
    // it holds the single "Network" key.
    ProviderMapFactoryBuilder networkRendererBuilder = ProviderMapFactory.builder();
    networkRendererBuilder.put("Network", networkRenderer);
    ProviderMapFactory networkRenderers = networkRendererBuilder.build();
    AdLoadedListenerFactory adLoadedListenerFactory =
        new AdLoadedListenerFactory(settingsModule, this.sourceProvider, 0);
    this.adLoadedListenerProvider = ProviderCache.cached(
        new ConcatTask(this.dispatchProvider, queueHolder, 1));
    this.mediationProvider = ProviderCache.cached(new MediationFactory(
        AppComponent.getContextSource(appComponent), this.signalsHelper,
        AppComponent.getExecutorSource(appComponent),
        AppComponent.getEnvironmentSource(appComponent),
        AppComponent.getDeviceInfoProvider(appComponent),
        AppComponent.getConnectionProvider(appComponent)));
    this.mediationListenerProvider = ProviderCache.cached(
        new ConfigTask(metricsModule, this.mediationProvider, 1));
    this.impressionListenerProvider = ProviderCache.cached(
        new ImpressionListenerFactory(this.pipelineProvider, queueHolder, this.fetchProvider, 2));
    Router moduleRouter = new Router(appModule, this.settingsTaskProvider);
    ConfigListenerFactory secondaryConfigListener = new ConfigListenerFactory(appConfig, 1);
    InspectorTask storeInspectorTask = new InspectorTask(this.storeProvider, queueHolder, 4);
    CacheSignals cacheSignals = new CacheSignals(AppComponent.getContextSource(appComponent),
        AppComponent.getCacheConfigProvider(appComponent));
    this.cacheListenerProvider = ProviderCache.cached(new ConcatTask(cacheSignals, queueHolder, 4));
    // Counts 6 and 2: six add calls and two addAll calls below.
    ProviderSetBuilder loadListenerBuilder = ProviderSet.builder(6, 2);
    loadListenerBuilder.add(adLoadedListenerFactory);
    loadListenerBuilder.add(this.adLoadedListenerProvider);
    loadListenerBuilder.add(this.mediationListenerProvider);
    loadListenerBuilder.add(this.impressionListenerProvider);
    loadListenerBuilder.addAll(moduleRouter);
    loadListenerBuilder.addAll(secondaryConfigListener);
    loadListenerBuilder.add(storeInspectorTask);
    loadListenerBuilder.add(this.cacheListenerProvider);
    ProviderSet loadListeners = loadListenerBuilder.build();
    // Shared by the network pipeline and the response dispatcher, so both work with one listener
    // set.
    ListenerSet listenerSet = new ListenerSet(loadListeners);
    NetworkPipeline networkPipeline = new NetworkPipeline(networkRenderers, listenerSet);
    RequestParams requestParams = new RequestParams(AppComponent.getContextSource(appComponent),
        AppComponent.getUuidProvider(appComponent));
    RequestParamsFactory requestParamsFactory = new RequestParamsFactory(requestParams);
    RequestParamsBinder requestParamsBinder =
        new RequestParamsBinder(requestParamsFactory, this.routerProvider);
    ResponseParams responseParams = new ResponseParams(
        AppComponent.getContextSource(appComponent), AppComponent.getUuidProvider(appComponent));
    ResponseParser responseParser = new ResponseParser(
        AppComponent.getContextSource(appComponent), AppComponent.getStorageSource(appComponent),
        AppComponent.getSessionSource(appComponent), connectivityReader);
    ResponseHandler responseHandler = new ResponseHandler(responseParams, responseParser);
    ResponseDispatcher responseDispatcher = new ResponseDispatcher(listenerSet, responseHandler,
        this.routerProvider, this.signalsHelper, AppComponent.getExecutorSource(appComponent),
        AppComponent.getConnectionProvider(appComponent), this.signalsProvider,
        AppComponent.getContextSource(appComponent));
    // Takes thirteen arguments that gather the data source, setting handlers, render pipeline,
    // network pieces, signals request and response dispatcher; every one of them must already be
    // built here.
    this.adLoaderProvider = ProviderCache.cached(new AdLoaderFactory(dataSource,
        this.signalsHelper, this.routerProvider, settingHandlers, renderPipeline,
        this.clickListenersProvider, emptyProvider, networkSelector, signalsRequest,
        networkPipeline, this.configTaskProvider, requestParamsBinder, responseDispatcher));
    this.moduleSignals = new TimingSignals(appModule, this.settingsTaskProvider);
    this.primaryConfigListener = new ConfigListenerFactory(appConfig, 0);
    this.settingsListener = new SettingsListenerFactory(settingsModule, this.sourceProvider, 0);
    this.moduleListener = new ModuleListenerFactory(appModule, this.settingsTaskProvider);
    this.configListenerSet = new ListenerFactory(3, appConfig);
    this.contextListener = new ContextListenerFactory(appContext);
    this.settingsListenerSet = new ListenerSetFactory(settingsModule, this.sourceProvider, 1);
    // Same class as signalsQueueListenerProvider further down but over dispatchProvider instead of
    // the signals loader.
    this.dispatchListenerProvider = ProviderCache.cached(
        new QueueListenerFactory(this.dispatchProvider, queueHolder, 4));
    this.moduleSourceInfo = new SourceInfoFactory(appModule, this.settingsTaskProvider);
    this.configEvents = new ConfigEventFactory(6, appConfig);
    this.configState = new ConfigStateFactory(1, appConfig);
    this.settingsMeasurement = new MeasurementTask(settingsModule, this.sourceProvider, 1);
    this.dispatchCacheProvider = ProviderCache.cached(
        new CacheTask(this.dispatchProvider, queueHolder, 4));
    this.moduleNetworkTask = new NetworkTask(appModule, this.settingsTaskProvider);
    this.configHook = new ConfigHookFactory(appConfig, 0);
    this.flagListener = new FlagListenerFactory(1);
    this.configObserver = new ConfigObserverFactory(appConfig, 1);
    this.configCallback = new ConfigCallbackFactory(appConfig, 1);
    this.settingsObserverProvider = ProviderCache.cached(
        new SettingsObserverFactory(settingsModule, this.sourceProvider, 0));
    this.handlerFormatProvider = ProviderCache.cached(new FormatFactory(this.handlerProvider, 0));
    this.dispatchInspectorProvider = ProviderCache.cached(
        new InspectorTask(this.dispatchProvider, queueHolder, 3));
    this.pipelineFetchProvider = ProviderCache.cached(
        new FetchTask(this.pipelineProvider, queueHolder, this.fetchProvider, 1));
    this.moduleObserver = new ModuleObserverFactory(appModule, this.settingsTaskProvider, 2);
    this.configEventSource = new ConfigEventSource(2, appConfig);
    this.configAdapter = new ConfigAdapterFactory(appConfig, 0);
    this.signalsQueueListenerProvider = ProviderCache.cached(
        new QueueListenerFactory(this.signalsLoaderProvider, queueHolder, 5));
    FormatSignals moduleFormatSignals = new FormatSignals(appModule, this.settingsTaskProvider);
    ConfigAdapterFactory configAdapterFactory = new ConfigAdapterFactory(appConfig, 1);
    // Counts 0 and 2 for the two addAll calls below.
    ProviderSetBuilder moduleDispatchBuilder = ProviderSet.builder(0, 2);
    moduleDispatchBuilder.addAll(moduleFormatSignals);
    moduleDispatchBuilder.addAll(configAdapterFactory);
    ProviderSet moduleDispatchSet = moduleDispatchBuilder.build();
    this.moduleDispatchProvider = ProviderCache.cached(new DispatchFactory(moduleDispatchSet, 2));
    this.primaryConfigCallback = new ConfigCallbackFactory(appConfig, 0);
    this.emptyListeners = new EmptyListenerFactory();
    this.configTiming = new TimingFactory(4, appConfig);
    ConfigDispatchFactory configDispatchFactory = new ConfigDispatchFactory(1, appConfig);
    // Counts 0 and 1 for the single addAll that follows.
    ProviderSetBuilder configDispatchBuilder = ProviderSet.builder(0, 1);
    configDispatchBuilder.addAll(configDispatchFactory);
    ProviderSet configDispatchSet = configDispatchBuilder.build();
    this.configDispatchProvider = ProviderCache.cached(new RendererFactory(configDispatchSet, 3));
    this.secondaryConfigHook = new ConfigHookFactory(appConfig, 1);
    this.defaultFlagListener = new FlagListenerFactory(0);
  }

  /**
   * Reads requestInfo from appContext on each call, so it reflects the current field, not a copy
   * taken during construction.
   */
  @Override
  public final AdRequestInfo requestInfo() {
    AdRequestInfo requestInfo = appContext.requestInfo;
    Checks.checkNotNull(requestInfo);
    return requestInfo;
  }

  /**
   * Each call builds a new TaskComponent that shares this component's parent and receives this
   * component as its own parent.
   */
  @Override
  public final TaskComponent newTaskComponent(Owner owner, TaskParams taskParams,
      TaskOptions taskOptions) {
    return new TaskComponent(appComponent, selfComponent, owner, taskParams, taskOptions);
  }

  /**
   * The cast throws ClassCastException if the provider yields something other than an AdLoader.
   */
  @Override
  public final AdLoader adLoader() {
    return (AdLoader) adLoaderProvider.get();
  }

  /**
   * Returns what the listener-set provider built from appConfig and the seven event listener
   * entries yields.
   */
  @Override
  public final EventListeners eventListeners() {
    return (EventListeners) eventListenersProvider.get();
  }

  /**
   * Read straight from appConfig without a provider, so each call sees the current settings field.
   */
  @Override
  public final AdSettings settings() {
    return appConfig.settings;
  }

  /**
   * Backed by signalsProvider, the SignalsFactory over the parent's signal config, not by the
   * SignalsCollector built in the constructor.
   */
  @Override
  public final SignalCollector signalCollector() {
    return (SignalCollector) signalsProvider.get();
  }
}
