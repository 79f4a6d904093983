/*
 * Assembles an application-wide object graph. The constructor turns an AppModule, a
 * LayoutResolver, a ProviderConfig, an owner module and ProviderSupport into factories, wraps most
 * of them in CachedSource.of and stores each in a final field. Later factories take earlier fields
 * as inputs, so the constructor runs in dependency order: context and clock first, then settings,
 * scheduler and task runner, then pipeline, transactions, loaders and work execution. The
 * constructor calls get() on no source. Objects appear only when the overridden accessors at the
 * end call get() and cast. Static getters pass the sources out unresolved, and the builder methods
 * wrap this component in a new object on each call.
 */
package app.component;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class AppComponent2 extends BaseComponent {

  /**
   * Same reference as this; it is handed to every builder and helper made by the methods at the
   * end of the class.
   */
  public final AppComponent2 self = this;

  /**
   * Several factories receive this module directly as well as through contextProvider and
   * configProvider.
   */
  public final AppModule module;
  /**
   * Fields typed ValueSource hold factories wrapped by CachedSource.of or SingleCachedSource.of,
   * not built objects; the accessors below call get() and cast the result to the type they return.
   */
  public final ValueSource contextLazy;
  public final ValueSource appContextLazy;
  public final ValueSource loggerLazy;
  /**
   * Not wrapped, so each read goes back to module.context and checks it. It is the input that most
   * factories here share.
   */
  public final ContextProvider contextProvider;
  public final ModuleConfigFactory configProvider;
  public final ValueSource settingsLazy;
  public final ValueSource clockLazy;
  public final ValueSource schedulerLazy;
  public final ValueSource taskRunnerLazy;
  public final ValueSource executorLazy;
  public final ValueSource queueLazy;
  public final ValueSource timeSourceLazy;
  public final ValueSource handlerLazy;
  public final ValueSource threadPoolLazy;
  public final ValueSource repositoryLazy;
  public final ValueSource storeLazy;
  public final ValueSource moduleTaskLazy;
  public final ValueSource eventLazy;
  public final ValueSource bridgeLazy;
  public final ValueSource processLazy;
  public final ValueSource dispatcherLazy;
  public final ValueSource dispatchLazy;
  public final ValueSource adapterLazy;
  public final ValueSource sessionLazy;
  public final ValueSource pipelineLazy;
  public final ValueSource leaseLazy;
  public final ValueSource policyLazy;
  public final ValueSource hostLazy;
  public final ValueSource flagLazy;
  public final ValueSource gateLazy;
  public final ValueSource sinkLazy;
  public final ValueSource iteratorLazy;
  /**
   * contextCache and the other fields not typed ValueSource are stored as constructed, without
   * passing through CachedSource.of.
   */
  public final ContextCacheFactory contextCache;
  public final ValueSource txLazy;
  public final ValueSource easingLazy;
  public final ValueSource signalsLazy;
  public final InstanceSource componentSource;
  public final ValueSource optionsLazy;
  public final ResolverSourceFactory resolverSource;
  public final ValueSource queryLazy;
  public final ValueSource requestLazy;
  public final ValueSource jobLazy;
  public final ValueSource trackerLazy;
  public final ValueSource uploaderLazy;
  public final ValueSource loaderLazy;
  public final ValueSource workerLazy;
  public final ValueSource executionLazy;
  public final ValueSource workRepositoryLazy;
  public final ValueSource notifierLazy;
  public final ValueSource adContextLazy;
  public final ValueSource moduleOptionLazy;
  public final OptionReader optionReader;
  public final ValueSource timeGateLazy;
  public final OptionWriter optionWriter;
  public final ValueSource providedDefaultsLazy;
  public final ValueSource sharedSourceLazy;
  public final ValueSource locationLazy;
  public final ValueSource commonLazy;
  public final ValueSource versionLazy;
  public final ValueSource recorderLazy;
  public final TelemetryFactory telemetrySource;
  public final ValueSource providedLazy;
  public final ResolverOptionFactory resolverOptions;
  public final ValueSource poolConsumerLazy;
  public final ComponentBinder componentBinder;
  public final SessionContextFactory sessionContext;
  public final ValueSource lifecycleLazy;
  public final SubcomponentFactory subcomponentFactory;
  public final RequestComponentFactory requestComponentFactory;
  public final ModuleFactory resolverModule;
  public final ValueSource providerConfigLazy;
  public final OptionFactory resolverOptionSource;
  public final ScheduleFactory scheduleFactory;
  public final ValueSource primaryLazy;
  public final ValueSource activityLazy;
  public final ValueSource secondaryAdContextLazy;
  public final ValueSource secondaryLazy;
  public final ValueSource metricsLazy;

  /**
   * Each assignment reads only fields assigned above it. Reading a blank final field before its
   * assignment is a compile error, so a new source must go after all of its inputs, and a line
   * cannot move above a field it uses.
   */
  public AppComponent2(
    AppModule pb0Module,
    LayoutResolver layoutResolverFactory,
    ProviderConfig providerConfig,
    androidx.activity.y ownerModule,
    ProviderSupport providerSupport) {
    this.module = pb0Module;
    // The context source wraps the module. appContextLazy builds on it, and the logger, event,
    // request and tracker sources build on appContextLazy.
    this.contextLazy = CachedSource.of(new ModuleValueFactory(0, pb0Module));
    // This is the only source here wrapped by SingleCachedSource.of rather than CachedSource.of.
    this.appContextLazy = SingleCachedSource.of(new AppContextFactory(this.contextLazy, 0));
    // This one clock, read from a static field, is shared by nine factories: logger, store, event,
    // dispatcher, adapter, policy, query, job and worker.
    DefaultClock clock = androidx.lifecycle.i0_2.x;
    this.loggerLazy = CachedSource.of(new LoggerFactory(clock, this.appContextLazy, 2));
    this.contextProvider = new ContextProvider(pb0Module);
    this.configProvider = new ModuleConfigFactory(pb0Module);
    // contextConfig, like the other locals here, lives on only inside the factories that receive
    // it and is not stored as a field.
    ContextConfigFactory contextConfig = new ContextConfigFactory(this.contextProvider, this.configProvider);
    SharedFactory sharedFactory = util.Checks.sharedFactory;
    this.settingsLazy = CachedSource.of(new SettingsFactory(this.loggerLazy, sharedFactory, contextConfig, 2));
    TaskRunnerConfigFactory runnerConfig = new TaskRunnerConfigFactory(sharedFactory, contextConfig, 8);
    this.clockLazy = CachedSource.of(media.MediaSupport.clockFactory);
    // ServiceFactory appears again at flagLazy with a different trailing integer (7 here, 6
    // there). PairFactory, BridgeFactory, AdapterFactory, GateFactory, ModuleFactory and
    // OptionFactory are also reused with different integers, so the integer must move with its
    // line.
    this.schedulerLazy = CachedSource.of(new ServiceFactory(this.clockLazy, 7));
    // The task runner needs settings, runnerConfig and the scheduler, so all three come first.
    // getLock casts the value of this same source to TaskLock.
    this.taskRunnerLazy = CachedSource.of(new TaskRunnerFactory(this.settingsLazy, runnerConfig, this.schedulerLazy, 5));
    this.executorLazy = CachedSource.of(Sources.executorFactory);
    this.queueLazy = CachedSource.of(tasks.TaskFactories.queueFactory);
    // This is the only use of the providerSupport argument. The timeGate, location, version,
    // recorder and schedule factories all hang off this time source, and getSchedulerFactory
    // resolves it.
    this.timeSourceLazy = CachedSource.of(new ModuleFactory(2, providerSupport));
    ContextFactory contextFactory = new ContextFactory(this.contextProvider);
    this.handlerLazy = CachedSource.of(androidx.activity.z_2.j);
    // The thread pool takes the context factory and the handler source. Repository and pool
    // consumer build on it, and pipeline and signals receive it too.
    this.threadPoolLazy = CachedSource.of(new ThreadPoolFactory(contextFactory, this.handlerLazy));
    this.repositoryLazy = CachedSource.of(new RepositoryFactory(pb0Module, this.threadPoolLazy, 0));
    this.storeLazy = CachedSource.of(new StoreFactory(clock, 6));
    ModuleInfoFactory moduleInfo = new ModuleInfoFactory(pb0Module);
    this.moduleTaskLazy = CachedSource.of(new ModuleTaskFactory(0, pb0Module));
    this.eventLazy = CachedSource.of(new EventFactory(clock, this.appContextLazy, contextConfig, sharedFactory, this.contextProvider, 0));
    // The module task source feeds two chains: bridge pairs it with events, and process pairs it
    // with the task runner before feeding the dispatcher.
    this.bridgeLazy = CachedSource.of(new BridgeFactory(this.moduleTaskLazy, this.eventLazy, 3));
    this.processLazy = CachedSource.of(new PairFactory(this.moduleTaskLazy, this.taskRunnerLazy, 3));
    this.dispatcherLazy = CachedSource.of(new BridgeFactory(this.processLazy, clock, 0));
    this.dispatchLazy = CachedSource.of(tasks.TaskFactories.dispatchFactory);
    this.adapterLazy = CachedSource.of(new AdapterFactory(this.dispatchLazy, clock, 0));
    int defaultSize = SetSource.defaultSize;
    // The dispatcher set is built from an empty single-source list and a two-entry list holding
    // the dispatcher and adapter sources. The presized counts 0 and 2 match the entries added, so
    // adding a contributor means changing the count together with its add.
    List singleSources = Sources.presizedList(0);
    List setSources = Sources.presizedList(2);
    setSources.add(this.dispatcherLazy);
    setSources.add(this.adapterLazy);
    SetSource dispatcherSources = new SetSource(singleSources, setSources);
    DispatcherSetFactory dispatcherSet = new DispatcherSetFactory(dispatcherSources);
    SessionClock sessionClock = ProviderSupport.sessionClock;
    SessionDefaults sessionDefaults = media.MediaSupport.sessionDefaults;
    // The session source takes the context, the config, the handler and two static session values.
    // Pipeline, signals, request, sessionContext and providerConfig are built on it, and getStore
    // casts its value to SessionStore.
    this.sessionLazy = CachedSource.of(new SessionFactory(this.contextProvider, this.configProvider, this.handlerLazy, sessionClock, sessionDefaults, 2));
    // Pipeline is built after all nine of its inputs, including the dispatcher set and session.
    // The sink source below pairs it with the handler.
    this.pipelineLazy = CachedSource.of(new PipelineFactory(this.executorLazy, this.contextProvider, moduleInfo, this.threadPoolLazy, this.schedulerLazy, this.bridgeLazy, this.configProvider, dispatcherSet, this.sessionLazy));
    // This is the only use of the ownerModule argument.
    this.leaseLazy = CachedSource.of(new work.LeaseFactory(1, ownerModule));
    this.policyLazy = CachedSource.of(new PolicyFactory(0, clock));
    this.hostLazy = CachedSource.of(new HostFactory(this.contextProvider, this.configProvider, 6));
    this.flagLazy = CachedSource.of(new ServiceFactory(this.contextProvider, 6));
    this.gateLazy = CachedSource.of(new GateFactory(4, this.contextProvider));
    this.sinkLazy = CachedSource.of(new PairFactory(this.pipelineLazy, this.handlerLazy, 2));
    this.iteratorLazy = CachedSource.of(new IteratorFactory(this.contextProvider, moduleInfo, this.hostLazy));
    this.contextCache = new ContextCacheFactory(this.contextProvider);
    // The transaction source combines host, flag, gate, sink, iterator, the context cache, context
    // and config, so each is created above it. getTx casts its value to TxDispatcher.
    this.txLazy = CachedSource.of(new TxFactory(this.hostLazy, this.flagLazy, this.gateLazy, this.contextProvider, this.configProvider, this.sinkLazy, this.iteratorLazy, this.contextCache));
    ModuleSettingsFactory moduleSettings = new ModuleSettingsFactory(pb0Module);
    this.easingLazy = CachedSource.of(startup.StartupFactories.easingFactory);
    // Signals takes thirteen inputs, the widest fan-in in the constructor, so it is placed after
    // all of them.
    this.signalsLazy = CachedSource.of(new SignalsFactory(this.contextProvider, this.configProvider, this.threadPoolLazy, this.repositoryLazy, this.storeLazy, this.pipelineLazy, this.leaseLazy, this.policyLazy, this.txLazy, moduleSettings, this.sessionLazy, contextFactory, this.easingLazy));
    // Wraps this component itself for the execution source and the component binder. The wrap
    // happens while the constructor is still running, so any field assigned further down is still
    // null if read through it before construction ends.
    this.componentSource = InstanceSource.of(this);
    this.optionsLazy = CachedSource.of(new OptionFactory(0, pb0Module));
    // layoutResolverFactory feeds four factories: this one, resolverOptions, resolverModule and
    // resolverOptionSource. They are told apart by their class and their trailing integer.
    this.resolverSource = new ResolverSourceFactory(0, layoutResolverFactory);
    this.queryLazy = CachedSource.of(new QueryFactory(this.contextProvider, clock, 5));
    this.requestLazy = CachedSource.of(new RequestFactory(this.contextProvider, this.appContextLazy, this.sessionLazy));
    this.jobLazy = CachedSource.of(new QueueJobFactory(this.eventLazy, clock, 2));
    // The tracker needs query, app context, job and task runner. The loader below takes the
    // tracker plus ten more inputs, and the worker then wraps the loader.
    this.trackerLazy = CachedSource.of(new TrackerFactory(this.contextProvider, this.queryLazy, this.appContextLazy, this.jobLazy, this.taskRunnerLazy));
    this.uploaderLazy = CachedSource.of(new UploaderFactory(this.optionsLazy, 5));
    this.loaderLazy = CachedSource.of(new LoaderFactory(this.contextProvider, this.executorLazy, this.optionsLazy, this.configProvider, this.resolverSource, this.queryLazy, this.requestLazy, this.jobLazy, this.taskRunnerLazy, this.trackerLazy, this.uploaderLazy));
    // getPublisher casts the value of this worker source to Publisher.
    this.workerLazy = CachedSource.of(new WorkerFactory(this.loaderLazy, clock, 0));
    // scheduledRunner wraps the scheduler source and goes only to the execution source.
    ScheduledRunner scheduledRunner = new ScheduledRunner(this.schedulerLazy);
    // Execution receives componentSource, so it can reach the whole component. Its other inputs
    // are options, worker, scheduler, events, requests, config, scheduledRunner and uploader.
    this.executionLazy = CachedSource.of(new work.ExecutionFactory(this.componentSource, this.contextProvider, this.optionsLazy, this.workerLazy, this.schedulerLazy, this.eventLazy, this.requestLazy, this.configProvider, scheduledRunner, this.uploaderLazy));
    // getRepository casts the value of this source to work.WorkRepository.
    this.workRepositoryLazy = CachedSource.of(new work.WorkRepositoryFactory(this.eventLazy, 0));
    this.notifierLazy = CachedSource.of(androidx.lifecycle.i0_2.w);
    this.adContextLazy = CachedSource.of(new ads.AdContextFactory(this.contextProvider, 0));
    this.moduleOptionLazy = CachedSource.of(new ModuleFactory(0, pb0Module));
    // optionReader and optionWriter share the single moduleOptionLazy source made on the line
    // above.
    this.optionReader = new OptionReader(this.moduleOptionLazy);
    this.timeGateLazy = CachedSource.of(new GateFactory(3, this.timeSourceLazy));
    this.optionWriter = new OptionWriter(this.moduleOptionLazy);
    this.providedDefaultsLazy = CachedSource.of(ProviderSupport.defaultsFactory);
    this.sharedSourceLazy = CachedSource.of(Sources.sharedFactory);
    LocationFactory locationFactory = new LocationFactory(this.contextProvider);
    this.locationLazy = CachedSource.of(new PairFactory(locationFactory, this.timeSourceLazy, 5));
    this.commonLazy = CachedSource.of(util.Checks.commonFactory);
    VersionFactory versionFactory = new VersionFactory(this.contextProvider);
    this.versionLazy = CachedSource.of(new AdapterFactory(versionFactory, this.timeSourceLazy, 5));
    this.recorderLazy = CachedSource.of(new RecorderFactory(this.timeSourceLazy, 5));
    this.telemetrySource = new TelemetryFactory(this.contextProvider);
    this.providedLazy = CachedSource.of(ProviderSupport.providedFactory);
    this.resolverOptions = new ResolverOptionFactory(0, layoutResolverFactory);
    this.poolConsumerLazy = CachedSource.of(new ThreadPoolConsumerFactory(pb0Module, this.threadPoolLazy, 0));
    // Takes the same componentSource wrapper that the execution source received.
    this.componentBinder = new ComponentBinder(this.componentSource);
    this.sessionContext = new SessionContextFactory(this.contextProvider, this.sessionLazy);
    this.lifecycleLazy = CachedSource.of(androidx.lifecycle.g0_2.j);
    // Both component factories take this directly, as the builder methods below do.
    this.subcomponentFactory = new SubcomponentFactory(this);
    this.requestComponentFactory = new RequestComponentFactory(this);
    this.resolverModule = new ModuleFactory(1, layoutResolverFactory);
    // This is the only use of the providerConfig argument.
    this.providerConfigLazy = CachedSource.of(new ProviderConfigFactory(providerConfig, this.contextProvider, this.configProvider, this.sessionLazy));
    this.resolverOptionSource = new OptionFactory(1, layoutResolverFactory);
    this.scheduleFactory = new ScheduleFactory(this.schedulerLazy, this.timeSourceLazy);
    this.primaryLazy = CachedSource.of(SharedFactories.primary);
    this.activityLazy = CachedSource.of(androidx.activity.z_2.n);
    // A second AdContextFactory on the same context provider; it differs from adContextLazy only
    // in its trailing integer.
    this.secondaryAdContextLazy = CachedSource.of(new ads.AdContextFactory(this.contextProvider, 1));
    this.secondaryLazy = CachedSource.of(SharedFactories.secondary);
    this.metricsLazy = CachedSource.of(new MetricsFactory(this.contextProvider, 7));
    }

  /**
   * Each static accessor returns the stored field unresolved. None calls get(), so callers choose
   * when to build the object.
   */
  public static ValueSource getHandlerLazy(AppComponent2 component) {
    return component.handlerLazy;
  }

  public static ValueSource getPolicyLazy(AppComponent2 component) {
    return component.policyLazy;
  }

  public static ValueSource getNotifierLazy(AppComponent2 component) {
    return component.notifierLazy;
  }

  public static ValueSource getJobLazy(AppComponent2 component) {
    return component.jobLazy;
  }

  public static ValueSource getEventLazy(AppComponent2 component) {
    return component.eventLazy;
  }

  public static ValueSource getThreadPoolLazy(AppComponent2 component) {
    return component.threadPoolLazy;
  }

  public static ValueSource getProvidedLazy(AppComponent2 component) {
    return component.providedLazy;
  }

  public static ScheduleFactory getScheduleFactory(AppComponent2 component) {
    return component.scheduleFactory;
  }

  public static ValueSource getSchedulerLazy(AppComponent2 component) {
    return component.schedulerLazy;
  }

  public static ValueSource getLeaseLazy(AppComponent2 component) {
    return component.leaseLazy;
  }

  public static ComponentBinder getComponentBinder(AppComponent2 component) {
    return component.componentBinder;
  }

  public static ValueSource getModuleTaskLazy(AppComponent2 component) {
    return component.moduleTaskLazy;
  }

  public static ModuleConfigFactory getConfigProvider(AppComponent2 component) {
    return component.configProvider;
  }

  public static ValueSource getStoreLazy(AppComponent2 component) {
    return component.storeLazy;
  }

  public static OptionReader getOptionReader(AppComponent2 component) {
    return component.optionReader;
  }

  public static ValueSource getRequestLazy(AppComponent2 component) {
    return component.requestLazy;
  }

  public static ValueSource getDispatchLazy(AppComponent2 component) {
    return component.dispatchLazy;
  }

  public static RequestComponentFactory getRequestComponentFactory(AppComponent2 component) {
    return component.requestComponentFactory;
  }

  public static SubcomponentFactory getSubcomponentFactory(AppComponent2 component) {
    return component.subcomponentFactory;
  }

  public static ValueSource getTrackerLazy(AppComponent2 component) {
    return component.trackerLazy;
  }

  public static ResolverSourceFactory getResolverSource(AppComponent2 component) {
    return component.resolverSource;
  }

  public static ValueSource getModuleOptionLazy(AppComponent2 component) {
    return component.moduleOptionLazy;
  }

  public static ValueSource getLifecycleLazy(AppComponent2 component) {
    return component.lifecycleLazy;
  }

  public static ValueSource getTimeSourceLazy(AppComponent2 component) {
    return component.timeSourceLazy;
  }

  public static ContextProvider getContextProvider(AppComponent2 component) {
    return component.contextProvider;
  }

  public static ValueSource getSessionLazy(AppComponent2 component) {
    return component.sessionLazy;
  }

  public static ResolverOptionFactory getResolverOptions(AppComponent2 component) {
    return component.resolverOptions;
  }

  public static ValueSource getOptionsLazy(AppComponent2 component) {
    return component.optionsLazy;
  }

  public static ContextCacheFactory getContextCache(AppComponent2 component) {
    return component.contextCache;
  }

  public static ValueSource getTxLazy(AppComponent2 component) {
    return component.txLazy;
  }

  public static SessionContextFactory getSessionContext(AppComponent2 component) {
    return component.sessionContext;
  }

  public static ValueSource getProvidedDefaultsLazy(AppComponent2 component) {
    return component.providedDefaultsLazy;
  }

  public static ValueSource getTaskRunnerLazy(AppComponent2 component) {
    return component.taskRunnerLazy;
  }

  public static ValueSource getPoolConsumerLazy(AppComponent2 component) {
    return component.poolConsumerLazy;
  }

  public static ValueSource getRecorderLazy(AppComponent2 component) {
    return component.recorderLazy;
  }

  public static OptionWriter getOptionWriter(AppComponent2 component) {
    return component.optionWriter;
  }

  public static ValueSource getUploaderLazy(AppComponent2 component) {
    return component.uploaderLazy;
  }

  public static ValueSource getSharedSourceLazy(AppComponent2 component) {
    return component.sharedSourceLazy;
  }

  public static ValueSource getPipelineLazy(AppComponent2 component) {
    return component.pipelineLazy;
  }

  public static ValueSource getCommonLazy(AppComponent2 component) {
    return component.commonLazy;
  }

  public static InstanceSource getComponentSource(AppComponent2 component) {
    return component.componentSource;
  }

  public static ValueSource getVersionLazy(AppComponent2 component) {
    return component.versionLazy;
  }

  public static ValueSource getLocationLazy(AppComponent2 component) {
    return component.locationLazy;
  }

  public static ValueSource getExecutorLazy(AppComponent2 component) {
    return component.executorLazy;
  }

  /**
   * Resolves the executor source and casts it. The other overridden getters follow the same
   * get-and-cast pattern, so a factory value of another type throws ClassCastException at the
   * cast.
   */
  @Override
  public final Executor getExecutor() {
      return (Executor) executorLazy.get();
    }

  @Override
  public final ScheduledExecutorService getScheduledExecutor() {
      return (ScheduledExecutorService) this.schedulerLazy.get();
    }

  /**
   * Each builder method returns a fresh builder around self on every call; no builder is stored.
   */
  @Override
  public final SignalsBuilder getFactory() {
    return new SignalsBuilder(this.self);
  }

  @Override
  public final RequestBuilder getFactory2() {
    return new RequestBuilder(this.self);
  }

  /**
   * Resolves the scheduler and the time source on every call and wraps them in a new
   * DelayedTaskRunner. Both sources are shared with the rest of the graph.
   */
  @Override
  public final DelayedTaskRunner getSchedulerFactory() {
    ScheduledExecutorService executor = (ScheduledExecutorService) this.schedulerLazy.get();
    media.TimeSource timeSource = (media.TimeSource) this.timeSourceLazy.get();
    return new DelayedTaskRunner(executor, timeSource);
  }

  @Override
  public final TaskBuilder getFactory3() {
    return new TaskBuilder(this.self);
  }

  @Override
  public final LoaderBuilder getFactory4() {
    return new LoaderBuilder(this.self);
  }

  @Override
  public final QueryBuilder getFactory5() {
    return new QueryBuilder(this.self);
  }

  @Override
  public final TxDispatcher getTx() {
    return (TxDispatcher) this.txLazy.get();
  }

  public final WorkTracker createWorkTracker() {
      return new WorkTracker(this.self);
  }

  @Override
  public final work.WorkRepository getRepository() {
    return (work.WorkRepository) this.workRepositoryLazy.get();
  }

  public final AppModule createModule() {
      return new AppModule(this.self);
  }

  @Override
  public final ads.AdHelper createAdHelper() {
      return new ads.AdHelper(this.self);
  }

  /**
   * Returns a new DirectoryHelper on each call, pairing this component with the caller's
   * directory.
   */
  @Override
  public final DirectoryHelper createHelper(Directory directory) {
        return new DirectoryHelper(this.self, directory);
    }

  @Override
  public final Notifier getNotifier() {
    return (Notifier) this.notifierLazy.get();
  }

  /**
   * The publisher is the worker source's value, built from the loader and the clock.
   */
  @Override
  public final Publisher getPublisher() {
    return (Publisher) this.workerLazy.get();
  }

  /**
   * Comes from the same source that getTaskRunnerLazy exposes.
   */
  @Override
  public final TaskLock getLock() {
    return (TaskLock) this.taskRunnerLazy.get();
  }

  @Override
  public final SessionStore getStore() {
    return (SessionStore) this.sessionLazy.get();
  }
}
