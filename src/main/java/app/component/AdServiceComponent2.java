/*
 * Builds, in one constructor, the object graph behind an ad service component. It stores the given
 * holders, wraps factories with ScopedProvider.b, groups them into sets with kg2 builders and into
 * string- or enum-keyed maps with fg2 and hg2 builders, and chains them so each factory receives
 * providers built before it. Data moves from the factories gathered into signalSourceSet through
 * signalCollectorFactory and signalPipelineFactory. Together with the renderer map, the sync set
 * and the method handler maps, it converges on the aj0 held by adLoaderProvider. Methods c and d
 * return the values of adLoaderProvider and globalBindingsProvider, while a and b create child
 * components that receive this component through self. All wiring happens in the constructor, so
 * the order of its assignments is the order of dependencies.
 */
package app.component;

/**
 * Overrides a, b, c and d from ih0. Every other member is a public field, and each field is
 * assigned in the constructor.
 */
public final class AdServiceComponent2 extends ih0 {

	/**
	 * Holds this same instance. Methods a and b pass it, next to component, into each child they
	 * create, so a child is tied to the exact component that made it.
	 */
	public final AdServiceComponent2 self;
	/**
	 * Parent component. The constructor reads its fields (g, c0, e0 and others) and its static
	 * accessors such as AppComponent.Y(appComponent) as inputs to most factories. Methods a and b
	 * forward it unchanged.
	 */
	public final AppComponent component;

	/**
	 * Kept from the constructor arguments. appContext alone feeds a long run of factories near the
	 * end of the constructor, each of a different class but all built around this one instance.
	 */
	public final in0 appContext;
	public final gk0 scopeHolder;
	public final yp0 dispatcherHolder;
	/**
	 * Fields from here down to scopeToAwaitProvider are not final. Each one is read only after its
	 * assignment in the constructor. Moving a read above its assignment would pass null into the
	 * factory being built, with no compiler error.
	 */
	public LazyProvider settingsProvider;
	public xg0 globalSettingsFactory;
	public ry0 contextWrapperFactory;
	public LazyProvider defaultStateProvider;
	public LazyProvider stateProvider;
	public dg2 preferencesStoreFactory;
	public LazyProvider preferencesStateProvider;
	public LazyProvider preferencesSignalProvider;
	public lk0 scopeFactory;
	public LazyProvider scopeStateProvider;
	public LazyProvider requestConfigProvider;
	public LazyProvider requestConfigStateProvider;
	public LazyProvider defaultChannelProvider;
	public LazyProvider channelConfigProvider;
	public LazyProvider channelSignalProvider;
	public LazyProvider consentStoreProvider;
	public l4.j_2 consentSignalFactory;
	public on0 appContextSignalFactory;
	public LazyProvider sessionProvider;
	public qj0 sessionSignalFactory;
	public LazyProvider signalsStageProvider;
	public LazyProvider rendererStageProvider;
	public LazyProvider stageSignalProvider;
	public LazyProvider channelHintProvider;
	public LazyProvider channelIdHintProvider;
	public LazyProvider channelHintSignalProvider;
	public nj0 consentSignalSetFactory;
	public LazyProvider cacheProvider;
	public a21 storageFactory;
	public LazyProvider storageSignalProvider;
	public LazyProvider aggregatedSignalsProvider;
	public LazyProvider scopedContextProvider;
	public qy0 scopedContextFactory;
	public LazyProvider scopedContextStateProvider;
	public LazyProvider scopedSignalsProvider;
	public rf0 collectionSignalFactory;
	public og0 networkModuleFactory;
	public kw0 networkSignalFactory;
	public ca1 headerSignalFactory;
	public LazyProvider deviceInfoProvider;
	public LazyProvider deviceStateProvider;
	public jk0 deviceStateFactory;
	public la1 deviceSignalFactory;
	public u91 attributionSignalFactory;
	public hj0 localeSignalFactory;
	public vf0 headerContextSignalFactory;
	public sh0 sessionSignalSourceFactory;
	public to0 contextSignalFactory;
	public fj0 headerSignalSourceFactory;
	public fj0 scopeLifecycleSignalFactory;
	public ri0 appInfoSignalFactory;
	public wf0 scopedStateSignalFactory;
	public wd0 preferencesSignalFactory;
	public ca1 scopeConfigSignalFactory;
	public c50 sessionContextSignalFactory;
	public LazyProvider storeProvider;
	public gf0 storeSignalFactory;
	public ut0 buildSignalFactory;
	public ij0 packageSignalFactory;
	public l4.v_2 sessionOnlySignalFactory;
	public n91 memorySignalFactory;
	public oe0 sessionStateSignalFactory;
	public oe0 browserSignalFactory;
	public gf0 attributionContextSignalFactory;
	public LazyProvider configProvider;
	public t81 adRequestSignalFactory;
	public hr0 deviceContextSignalFactory;
	public vd0 permissionSignalFactory;
	public rf0 defaultStateSignalFactory;
	public s71 consentModeSignalFactory;
	public ri0 inspectorSignalFactory;
	public f61 requestParamsSignalFactory;
	public hj0 scopeSignalFactory;
	public u91 networkStateSignalFactory;
	public n91 experimentSignalFactory;
	public wd0 contextOnlySignalFactory;
	public ph0 appStateSignalFactory;
	public ov0 sessionIndexSignalFactory;
	public o31 topicsFactory;
	public sd1 topicsSignalFactory;
	public kg2 signalSourceSet;
	public LazyProvider signalConfigProvider;
	public id1 signalCollectorFactory;
	public LazyProvider adConfigProvider;
	public LazyProvider adConfigSetProvider;
	public LazyProvider scopeToAwaitProvider;

	/**
	 * Final fields from here on must each be assigned exactly once in the constructor, and the
	 * compiler enforces that every one is set before it returns.
	 */
	public final LazyProvider signalPipelineProvider;
	public final LazyProvider signalPipelineSignalProvider;
	public final LazyProvider globalBindingsProvider;
	public final LazyProvider contentUrlOptOutProvider;
	public final LazyProvider privacyPreservingApiConsentProvider;
	public final LazyProvider scopeStateHolderProvider;
	public final LazyProvider pluginStateProvider;
	public final LazyProvider defaultDelegateProvider;
	public final LazyProvider bannerLoaderProvider;
	public final LazyProvider appSetIdConfigProvider;
	public final ai0 appSetIdFactory;
	public final LazyProvider requestBuilderProvider;
	public final LazyProvider scopedRequestProvider;
	public final LazyProvider appSetIdProvider;
	public final LazyProvider bannerRendererMapProvider;
	public final LazyProvider preferencesAwaitProvider;
	public final LazyProvider awaitSetProvider;
	public final LazyProvider preferencesSyncProvider;
	public final LazyProvider requestContextProvider;
	public final LazyProvider tcfSyncProvider;
	public final LazyProvider channelSyncProvider;
	public final LazyProvider mediationSyncProvider;
	public final LazyProvider appSetIdSyncProvider;
	public final LazyProvider adLoaderProvider;
	public final n91 consentStoreListenerFactory;
	public final jn0 appContextListenerFactory;
	public final bj0 deviceStateListenerFactory;
	public final uh0 consentUpdateListenerFactory;
	public final dl0 appContextObserverFactory;
	public final ik0 scopeListenerFactory;
	public final eh0 deviceStateObserverFactory;
	public final LazyProvider preferencesListenerProvider;
	public final rj0 consentChangeListenerFactory;
	public final nn0 appContextHandlerFactory;
	public final gh0 deviceStateHandlerFactory;
	public final LazyProvider preferencesHandlerProvider;
	public final xf0 consentHandlerFactory;
	public final cg0 appContextCallbackFactory;
	public final zh0 appContextMonitorFactory;
	public final mn0 defaultMonitorFactory;
	public final on0 appContextTrackerFactory;
	public final ln0 appContextReporterFactory;
	public final LazyProvider deviceStateMonitorProvider;
	public final LazyProvider adConfigMonitorProvider;
	public final LazyProvider preferencesMonitorProvider;
	public final LazyProvider channelMonitorProvider;
	public final LazyProvider pipelineMonitorProvider;
	public final yh0 appContextWatcherFactory;
	public final LazyProvider publicKeySerializationProvider;
	public final ln0 appContextLoggerFactory;
	public final rn0 emptyListenerFactory;
	public final ov0 appContextStatusFactory;
	public final zp0 dispatcherListenerFactory;
	public final o40 consentStateHandlerFactory;
	public final l4.i_2 appContextEventFactory;
	public final kn0 appContextNotifierFactory;
	public final qn0 appContextSourceFactory;
	public final cc0 appContextBridgeFactory;
	public final gf0 sessionListenerFactory;
	public final bq0 dispatcherHandlerFactory;
	public final LazyProvider scopeAwaitListenerProvider;
	public final nn0 appContextHookFactory;
	public final mn0 defaultHookFactory;

	/**
	 * Each argument enters the graph through at least one factory here. cmpModule, awaitProvider,
	 * appContext, scopeHolder and pcaConsentStateHolder are each handed to several different
	 * factories, so those factories share one instance rather than copies. Every statement may
	 * only read fields and locals assigned above it.
	 */
	public AdServiceComponent2(AppComponent appComponent, ng0 networkModule, yp0 dispatcherHolder, c7.d_2 awaitProvider, androidx.lifecycle.i0_2 provider,
			kg1 tcf, a5.e_2 cmpModule, in0 appContext, gk0 scopeHolder, lc pluginComponent, t71 pcaConsentStateHolder,
			wh0 appSetIdComponent, bh1 preferencesDataStore, ig1 permissionChecker) {
		self = this;
		this.component = appComponent;
		this.appContext = appContext;
		this.scopeHolder = scopeHolder;
		this.dispatcherHolder = dispatcherHolder;
		// Built first because globalSettingsFactory on the next line and deviceSignalFactory
		// further down both take this provider.
		this.settingsProvider = ScopedProvider.b(new yb0(appComponent.g, appComponent.c0, 6));
		this.globalSettingsFactory = new xg0(provider, this.settingsProvider, 3);
		this.contextWrapperFactory = new ry0(appComponent.g);
		// defaultStateProvider feeds stateProvider, defaultChannelProvider,
		// defaultStateSignalFactory and signalPipelineFactory. It therefore has to be assigned
		// before all four.
		this.defaultStateProvider = ScopedProvider.b(d.a_2.N);
		// Needs contextWrapperFactory and defaultStateProvider from the lines above. It is later
		// read by preferencesStateProvider, stageSignalSource and requestBuilderProvider.
		this.stateProvider = ScopedProvider.b(new qv0(appComponent.g, this.contextWrapperFactory, appComponent.h, kg1.n, this.defaultStateProvider));
		// preferencesDataStore enters the graph only through this dg2.b call. The same
		// preferencesStoreFactory is reused by preferencesSignalFactory inside signalSourceSet.
		this.preferencesStoreFactory = dg2.b(preferencesDataStore);
		// One provider shared by six consumers: preferencesSignalProvider,
		// preferencesAwaitProvider, preferencesSyncProvider, preferencesListenerProvider,
		// preferencesHandlerProvider and preferencesMonitorProvider. Replacing it here changes all
		// six at once.
		this.preferencesStateProvider = ScopedProvider.b(new rf0(this.stateProvider, this.preferencesStoreFactory, 5));
		this.preferencesSignalProvider = ScopedProvider.b(new ij0(this.preferencesStateProvider, androidx.lifecycle.i0_2.x, 5));
		// This single lk0 instance is what every factory below receives when it takes
		// scopeFactory, so all of them see the same scopeHolder.
		this.scopeFactory = new lk0(scopeHolder);
		this.scopeStateProvider = ScopedProvider.b(new me0(this.scopeFactory, 5));
		// Takes scopeFactory and scopeStateProvider, so both must precede it. Its result is read
		// again by requestConfigStateProvider, channelHintProvider, deviceSignalFactory,
		// requestStateFactory and firstPartyDelayRenderer.
		this.requestConfigProvider = ScopedProvider.b(new uf0(appComponent.u, appComponent.c0, this.scopeFactory, this.scopeStateProvider, a5.e_2.v, 1));
		this.requestConfigStateProvider = ScopedProvider.b(new hr0(this.requestConfigProvider, appComponent.u, 3));
		this.defaultChannelProvider = ScopedProvider.b(new ov0(1, this.defaultStateProvider));
		this.channelConfigProvider = ScopedProvider.b(new pt0(this.defaultChannelProvider, appComponent.l, appComponent.c0, 2));
		this.channelSignalProvider = ScopedProvider.b(new zv0(this.requestConfigStateProvider, this.channelConfigProvider, 0));
		// consentStoreProvider is always paired with cmpModule in the factories that use it:
		// consentSignalFactory, consentSignalSetFactory, consentSyncFactory, and several listener
		// and handler factories near the end. Each pair goes into a different class.
		this.consentStoreProvider = ScopedProvider.b(new sj0(appComponent.d0, appComponent.N, 2));
		this.consentSignalFactory = new l4.j_2(cmpModule, this.consentStoreProvider);
		this.appContextSignalFactory = new on0(appContext, 0);
		this.sessionProvider = ScopedProvider.b(new rj0(appComponent.K, this.scopeFactory, this.scopeStateProvider, 2));
		this.sessionSignalFactory = new qj0(this.sessionProvider, androidx.lifecycle.i0_2.x, 3);
		this.signalsStageProvider = ScopedProvider.b(vn.m);
		this.rendererStageProvider = ScopedProvider.b(c7.d_2.m);
		// Two entries keyed by the ik1 constants SIGNALS and RENDERER match the size given to
		// fg2.a(2). vv0 receives the finished map together with stateProvider.
		eg2 stageMapBuilder = fg2.a(2);
		stageMapBuilder.b(ik1.SIGNALS, this.signalsStageProvider);
		stageMapBuilder.b(ik1.RENDERER, this.rendererStageProvider);
		fg2 multimap = stageMapBuilder.d();
		vv0 stageSignalSource = new vv0(this.stateProvider, multimap);
		this.stageSignalProvider = ScopedProvider.b(new hr0(androidx.lifecycle.i0_2.x, stageSignalSource, 2));
		// set builders take the count of single providers first, then of collection providers
		f4.n0_2 hintSetBuilder = kg2.a(2, 0);
		hintSetBuilder.k(d.a_2.M);
		hintSetBuilder.k(a7.b_2.l);
		kg2 channelAvailabilityHintMap = hintSetBuilder.l();
		// Combines requestConfigProvider with the two-element set just built.
		// channelIdHintProvider below gets its own one-element set, and both providers meet in
		// channelHintSignalProvider.
		this.channelHintProvider = ScopedProvider.b(new rj0(this.requestConfigProvider, channelAvailabilityHintMap, appComponent.o, 1));
		f4.n0_2 idHintSetBuilder = kg2.a(1, 0);
		idHintSetBuilder.k(kg1.s);
		kg2 channelIdToAvailabilityHintMap = idHintSetBuilder.l();
		this.channelIdHintProvider = ScopedProvider.b(new rf0(channelIdToAvailabilityHintMap, this.defaultChannelProvider, 7));
		this.channelHintSignalProvider = ScopedProvider.b(new oj0(this.channelHintProvider, androidx.lifecycle.i0_2.x, this.channelIdHintProvider, 2));
		this.consentSignalSetFactory = new nj0(cmpModule, this.consentStoreProvider, androidx.lifecycle.i0_2.x, 1);
		// cacheProvider is shared by storageSignalProvider (through l21), signalPipelineProvider
		// (through j21) and networkAdapterFactory.
		this.cacheProvider = ScopedProvider.b(androidx.activity.z_2.m);
		// storageFactory is likewise reused: g21 here and j21 in signalPipelineProvider both take
		// it, each next to appComponent.e0.
		this.storageFactory = new a21(new w11(appComponent.g), appComponent.n);
		this.storageSignalProvider = ScopedProvider.b(new gf0(new l21(this.cacheProvider, new g21(this.storageFactory, appComponent.e0)), androidx.lifecycle.i0_2.x, 5));

		// Two k and two j calls match kg2.a(2, 2). The finished set reaches
		// aggregatedSignalsProvider only through the mk1 wrapper on the next lines.
		f4.n0_2 signalSetBuilder = kg2.a(2, 2);
		signalSetBuilder.j(this.stageSignalProvider);
		signalSetBuilder.k(this.channelHintSignalProvider);
		signalSetBuilder.j(this.consentSignalSetFactory);
		signalSetBuilder.k(this.storageSignalProvider);
		kg2 map = signalSetBuilder.l();
		mk1 wrapper = new mk1(map);
		// aggregatedSignalsProvider has nine consumers in this constructor: scopedSignalsProvider,
		// signalPipelineFactory, rtbRenderer, thirdPartyRenderer, customRenderer, bannerAdFactory,
		// renderSignalsFactory, loadSignalsFactory and adLoaderProvider. They all read this one
		// provider.
		this.aggregatedSignalsProvider = ScopedProvider.b(new q40(androidx.lifecycle.i0_2.x, appComponent.k, wrapper, 5));
		// scopedContextFactory wraps this provider and scopedContextStateProvider takes both, so
		// the three must be built in this order.
		this.scopedContextProvider = ScopedProvider.b(new eh0(scopeHolder, appComponent.g, 2));
		this.scopedContextFactory = new qy0(this.scopedContextProvider);
		this.scopedContextStateProvider = ScopedProvider.b(new hr0(this.scopedContextProvider, this.scopedContextFactory, 4));
		this.scopedSignalsProvider = ScopedProvider.b(new ri0(this.aggregatedSignalsProvider, this.scopedContextProvider, 5));
		// Added later with j rather than k, which makes it the one collection entry counted by the
		// second argument of kg2.a(39, 1).
		this.collectionSignalFactory = new rf0(new me0(androidx.lifecycle.i0_2.x, 6), appComponent.k, 8);
		this.networkModuleFactory = new og0(networkModule);
		this.networkSignalFactory = new kw0(appComponent.f0, androidx.lifecycle.i0_2.x, appComponent.g, this.scopeFactory, this.networkModuleFactory, 1);
		// A one-element set holding a5.e_2.v. The same static value is also passed directly to
		// requestConfigProvider, adRequestSignalFactory, consentModeSignalFactory,
		// requestParamsSignalFactory and requestStateFactory.
		f4.n0_2 headerSetBuilder = kg2.a(1, 0);
		headerSetBuilder.k(a5.e_2.v);
		kg2 headers = headerSetBuilder.l();
		this.headerSignalFactory = new ca1(this.networkModuleFactory, this.scopedContextProvider, headers, 1);
		this.deviceInfoProvider = ScopedProvider.b(new xf0(appComponent.o, appComponent.c0, this.scopeFactory, 1));
		this.deviceStateProvider = ScopedProvider.b(new xb0(appComponent.o, this.deviceInfoProvider, 1));
		// deviceStateFactory is used both in deviceSignalFactory on the next line and, much later,
		// in bannerLoaderProvider.
		this.deviceStateFactory = new jk0(this.deviceStateProvider);
		this.deviceSignalFactory = new la1(appComponent.g, this.deviceStateFactory, appComponent.t, this.deviceStateProvider, this.settingsProvider, this.scopeFactory, this.requestConfigProvider, appComponent.g0);
		this.attributionSignalFactory = new u91(appComponent.h0, this.scopeFactory, appComponent.g, appComponent.b0, 0);
		this.localeSignalFactory = new hj0(appComponent.o, this.scopeFactory, 4);
		this.headerContextSignalFactory = new vf0(androidx.lifecycle.i0_2.x, appComponent.g, headers, 3);
		this.sessionSignalSourceFactory = new sh0(androidx.lifecycle.i0_2.x, appComponent.q, appComponent.B, appComponent.i0, 2);
		this.contextSignalFactory = new to0(this.scopedContextProvider, androidx.lifecycle.i0_2.x, 1);
		this.headerSignalSourceFactory = new fj0(headers, 2);
		// fj0 is constructed twice with different arguments and trailing numbers: once around the
		// headers set and once around this hk0 built from scopeHolder. These are two separate
		// instances.
		hk0 scopeLifecycleListenerStub = new hk0(scopeHolder);
		this.scopeLifecycleSignalFactory = new fj0(scopeLifecycleListenerStub, 3);
		this.appInfoSignalFactory = new ri0(appComponent.g, androidx.lifecycle.i0_2.x, 6);
		this.scopedStateSignalFactory = new wf0(this.scopedContextFactory, this.scopedContextStateProvider, appComponent.g, 3);
		this.preferencesSignalFactory = new wd0(this.preferencesStoreFactory, 5);
		this.scopeConfigSignalFactory = new ca1(this.scopeFactory, appComponent.h, appComponent.c0, 0);
		this.sessionContextSignalFactory = new c50(androidx.lifecycle.i0_2.x, appComponent.g, 4);
		this.storeProvider = ScopedProvider.b(new q40(appComponent.O, appComponent.g, androidx.lifecycle.i0_2.x, 3));
		this.storeSignalFactory = new gf0(this.storeProvider, androidx.lifecycle.i0_2.x, 6);
		this.buildSignalFactory = new ut0(androidx.lifecycle.i0_2.x, appComponent.g, appComponent.h, appComponent.J, 1);
		this.packageSignalFactory = new ij0(androidx.lifecycle.i0_2.x, appComponent.g, 7);
		this.sessionOnlySignalFactory = new l4.v_2(androidx.lifecycle.i0_2.x, 5);
		this.memorySignalFactory = new n91(appComponent.C, androidx.lifecycle.i0_2.x, appComponent.g, 1);
		this.sessionStateSignalFactory = new oe0(androidx.lifecycle.i0_2.x, 3);
		this.browserSignalFactory = new oe0(appComponent.k0, 4);
		this.attributionContextSignalFactory = new gf0(androidx.lifecycle.i0_2.x, appComponent.b0, 7);
		this.configProvider = ScopedProvider.b(new te0(appComponent.q, 4));
		this.adRequestSignalFactory = new t81(androidx.lifecycle.i0_2.x, appComponent.k, a5.e_2.v, appComponent.s, this.scopedContextProvider, this.scopeFactory, this.configProvider, appComponent.q, appComponent.y, 1);
		this.deviceContextSignalFactory = new hr0(androidx.lifecycle.i0_2.x, appComponent.g, 6);
		this.permissionSignalFactory = new vd0(dg2.b(permissionChecker), 8);
		this.defaultStateSignalFactory = new rf0(this.defaultStateProvider, this.scopeStateProvider, 9);
		this.consentModeSignalFactory = new s71(androidx.lifecycle.i0_2.x, appComponent.D, this.scopeFactory, a5.e_2.v, 1);
		this.inspectorSignalFactory = new ri0(androidx.lifecycle.i0_2.x, appComponent.K, 7);
		this.requestParamsSignalFactory = new f61(androidx.lifecycle.i0_2.x, appComponent.k, a5.e_2.v, this.scopedContextProvider, this.scopeFactory, appComponent.N, 1);
		this.scopeSignalFactory = new hj0(androidx.lifecycle.i0_2.x, this.scopeFactory, 6);
		this.networkStateSignalFactory = new u91(appComponent.g, appComponent.b0, appComponent.k, androidx.lifecycle.i0_2.x, 1);
		this.experimentSignalFactory = new n91(androidx.lifecycle.i0_2.x, this.scopeFactory, appComponent.Z, 0);
		this.contextOnlySignalFactory = new wd0(appComponent.g, 4);
		this.appStateSignalFactory = new ph0(appComponent.g, androidx.lifecycle.i0_2.x, this.scopeFactory, appComponent.h, 2);
		this.sessionIndexSignalFactory = new ov0(2, androidx.lifecycle.i0_2.x);
		this.topicsFactory = new o31(appComponent.g);
		this.topicsSignalFactory = new sd1(appComponent.e0, appComponent.g, appComponent.k, this.topicsFactory, this.scopeFactory);

		// 39 k calls and 1 j call follow. The tally must be kept in step with kg2.a(39, 1)
		// whenever a factory is added or removed. Besides fields built above, appComponent.h0 and
		// appComponent.j0 are added as they stand.
		f4.n0_2 sourceSetBuilder = kg2.a(39, 1);
		sourceSetBuilder.j(this.collectionSignalFactory);
		sourceSetBuilder.k(this.networkSignalFactory);
		sourceSetBuilder.k(this.headerSignalFactory);
		sourceSetBuilder.k(this.deviceSignalFactory);
		sourceSetBuilder.k(this.attributionSignalFactory);
		sourceSetBuilder.k(this.localeSignalFactory);
		sourceSetBuilder.k(this.headerContextSignalFactory);
		sourceSetBuilder.k(this.sessionSignalSourceFactory);
		sourceSetBuilder.k(this.contextSignalFactory);
		sourceSetBuilder.k(this.headerSignalSourceFactory);
		sourceSetBuilder.k(this.scopeLifecycleSignalFactory);
		sourceSetBuilder.k(this.appInfoSignalFactory);
		sourceSetBuilder.k(this.scopedStateSignalFactory);
		sourceSetBuilder.k(this.preferencesSignalFactory);
		sourceSetBuilder.k(this.scopeConfigSignalFactory);
		sourceSetBuilder.k(this.sessionContextSignalFactory);
		sourceSetBuilder.k(this.storeSignalFactory);
		sourceSetBuilder.k(this.buildSignalFactory);
		sourceSetBuilder.k(appComponent.h0);
		sourceSetBuilder.k(this.packageSignalFactory);
		sourceSetBuilder.k(appComponent.j0);
		sourceSetBuilder.k(this.sessionOnlySignalFactory);
		sourceSetBuilder.k(this.memorySignalFactory);
		sourceSetBuilder.k(this.sessionStateSignalFactory);
		sourceSetBuilder.k(this.browserSignalFactory);
		sourceSetBuilder.k(this.attributionContextSignalFactory);
		sourceSetBuilder.k(this.adRequestSignalFactory);
		sourceSetBuilder.k(this.deviceContextSignalFactory);
		sourceSetBuilder.k(this.permissionSignalFactory);
		sourceSetBuilder.k(this.defaultStateSignalFactory);
		sourceSetBuilder.k(this.consentModeSignalFactory);
		sourceSetBuilder.k(this.inspectorSignalFactory);
		sourceSetBuilder.k(this.requestParamsSignalFactory);
		sourceSetBuilder.k(this.scopeSignalFactory);
		sourceSetBuilder.k(this.networkStateSignalFactory);
		sourceSetBuilder.k(this.experimentSignalFactory);
		sourceSetBuilder.k(this.contextOnlySignalFactory);
		sourceSetBuilder.k(this.appStateSignalFactory);
		sourceSetBuilder.k(this.sessionIndexSignalFactory);
		sourceSetBuilder.k(this.topicsSignalFactory);
		this.signalSourceSet = sourceSetBuilder.l();
		// signalConfigProvider is read by six factories: signalCollectorFactory,
		// requestStateFactory, appSetIdConfigProvider, bannerAdFactory, networkAdapterFactory and
		// loadSignalsFactory.
		this.signalConfigProvider = ScopedProvider.b(new te0(appComponent.A, 5));
		this.signalCollectorFactory = new id1(appComponent.g, this.signalSourceSet, this.signalConfigProvider, appComponent.S);
		// Chain adConfigProvider to adConfigSetProvider to a one-element set (one j, matching
		// kg2.a(0, 1)) to scopeToAwaitProvider, which signalPipelineFactory then takes.
		// adConfigMonitorProvider reads adConfigProvider again near the end.
		this.adConfigProvider = ScopedProvider.b(new qo(appComponent.o, appComponent.g0, this.scopeFactory, this.scopeStateProvider, 1));
		this.adConfigSetProvider = ScopedProvider.b(new oe0(this.adConfigProvider, 1));
		f4.n0_2 awaitSetBuilder = kg2.a(0, 1);
		awaitSetBuilder.j(this.adConfigSetProvider);
		kg2 scopeToAwaitMap1 = awaitSetBuilder.l();
		this.scopeToAwaitProvider = ScopedProvider.b(new re0(scopeToAwaitMap1, 1));
		// All eleven arguments are assigned above. This local is used twice: wrapped through j21
		// and qj0 into signalPipelineProvider, and passed directly into aj0. The pipeline
		// therefore reaches the ad loader along two paths built from the same factory.
		ck0 signalPipelineFactory = new ck0(this.aggregatedSignalsProvider, appComponent.h, this.scopedContextFactory, this.contextWrapperFactory, this.scopedContextStateProvider, this.scopedSignalsProvider, appComponent.e0, this.defaultStateProvider, this.signalCollectorFactory, this.scopeFactory, this.scopeToAwaitProvider);
		// j21 receives the same cacheProvider and storageFactory as storageSignalProvider. Both
		// paths therefore share one cache provider and one storage factory.
		this.signalPipelineProvider = ScopedProvider.b(new qj0(new j21(appComponent.g, signalPipelineFactory, this.cacheProvider, this.storageFactory, appComponent.e0), appComponent.e0, 5));
		this.signalPipelineSignalProvider = ScopedProvider.b(new ij0(this.signalPipelineProvider, androidx.lifecycle.i0_2.x, 6));
		// Five k and two j calls match kg2.a(5, 2). gh0 pairs the set with appContext. The result,
		// globalBindingsProvider, is returned by d and also read by firstPartyDelayRenderer and
		// bannerAdFactory.
		f4.n0_2 globalSetBuilder = kg2.a(5, 2);
		globalSetBuilder.k(this.globalSettingsFactory);
		globalSetBuilder.k(this.preferencesSignalProvider);
		globalSetBuilder.k(this.channelSignalProvider);
		globalSetBuilder.j(this.consentSignalFactory);
		globalSetBuilder.j(this.appContextSignalFactory);
		globalSetBuilder.k(this.sessionSignalFactory);
		globalSetBuilder.k(this.signalPipelineSignalProvider);
		kg2 globalBindings1 = globalSetBuilder.l();
		this.globalBindingsProvider = ScopedProvider.b(new gh0(appContext, globalBindings1, 3));
		// requestStateFactory is used only as the first argument of aj0.
		dz0 requestStateFactory = new dz0(appComponent.N, appComponent.g, appComponent.h, this.scopeFactory, a5.e_2.v, this.signalConfigProvider, this.requestConfigProvider);
		f4.v0 measurementNpaFactory = new f4.v0(appComponent.l0, 2);
		oe0 inspectorServerDataFactory = new oe0(appComponent.K, 0);
		// Two string-keyed entries match fg2.a(2). The keys are literals, so the compiler does not
		// check them against any lookup. The map joins handlerMap in de0.
		eg2 setterMapBuilder = fg2.a(2);
		setterMapBuilder.b("setAppMeasurementNPA", measurementNpaFactory);
		setterMapBuilder.b("setInspectorServerData", inspectorServerDataFactory);
		fg2 setterMap = setterMapBuilder.d();
		vd0 cookieFactory = new vd0(this.scopedContextProvider, 2);
		te0 renderInBrowserFactory = new te0(appComponent.k0, 0);
		this.contentUrlOptOutProvider = ScopedProvider.b(new he0(appComponent.e0, 0));
		vd0 contentVerticalOptOutFactory = new vd0(appComponent.e0, 1);
		re0 consentConfigFactory = new re0(appComponent.g, 0);
		l4.v_2 inspectorGestureFactory = new l4.v_2(appComponent.K, 1);
		l4.v_2 testModeFactory = new l4.v_2(appComponent.K, 2);
		this.privacyPreservingApiConsentProvider = lg2.a(vn.i);
		me0 topicsApiFactory = new me0(this.topicsFactory, 0);
		// Nine entries (one b and eight c) match fg2.a(9). Like the setter map, keys are plain
		// strings. Together the two maps become methodHandlers, the fourth argument of aj0.
		eg2 handlerMapBuilder = fg2.a(9);
		handlerMapBuilder.b("setCookie", cookieFactory);
		handlerMapBuilder.c("setRenderInBrowser", renderInBrowserFactory);
		handlerMapBuilder.c("contentUrlOptedOutSetting", this.contentUrlOptOutProvider);
		handlerMapBuilder.c("contentVerticalOptedOutSetting", contentVerticalOptOutFactory);
		handlerMapBuilder.c("setAppMeasurementConsentConfig", consentConfigFactory);
		handlerMapBuilder.c("setInspectorGesture", inspectorGestureFactory);
		handlerMapBuilder.c("setTestMode", testModeFactory);
		handlerMapBuilder.c("setPrivacyPreservingApiConsent", this.privacyPreservingApiConsentProvider);
		handlerMapBuilder.c("invokeGetTopicsApiWithRecordObservation", topicsApiFactory);
		fg2 handlerMap = handlerMapBuilder.d();
		de0 methodHandlers = new de0(setterMap, handlerMap);
		l61 pluginConfigFactory = new l61(AppComponent.G(appComponent), AppComponent.A(appComponent), AppComponent.D(appComponent), AppComponent.g0(appComponent));
		// scopeStateHolderProvider is read by pluginStateProvider, recursiveRenderer,
		// bannerAdFactory and adLoaderProvider, so it is built before the first of them.
		this.scopeStateHolderProvider = ScopedProvider.b(new dh0(scopeHolder, this.scopeStateProvider, 2));
		// pluginStateProvider is shared by bannerLoaderProvider, recursiveRenderer,
		// bannerLoaderFactory and bannerAdFactory.
		this.pluginStateProvider = ScopedProvider.b(new h31(pluginComponent, AppComponent.X(appComponent), pluginConfigFactory, this.scopeStateHolderProvider, AppComponent.P(appComponent)));
		kk0 appDeveloperSetupDistributedLogicDelegatorStub = new kk0(scopeHolder);
		this.defaultDelegateProvider = ScopedProvider.b(d.a_2.O);
		this.bannerLoaderProvider = ScopedProvider.b(new wl1(this.pluginStateProvider, AppComponent.M(appComponent), this.deviceStateFactory, AppComponent.L(appComponent), this.scopedContextProvider, appDeveloperSetupDistributedLogicDelegatorStub, this.defaultDelegateProvider, AppComponent.X(appComponent), AppComponent.b0(appComponent)));
		// dg2.a(this) places this component itself into the graph. q41, k41, v41, rj0 and o51
		// below each receive it as an argument.
		dg2 wrapper2 = dg2.a(this);
		q41 rtbStateFactory = new q41(this.scopedContextProvider, wrapper2);
		h71 rtbConfigFactory = new h71(this.configProvider, AppComponent.F(appComponent));
		jh0 rtbRenderer = new jh0(this.aggregatedSignalsProvider, AppComponent.f0(appComponent), rtbStateFactory, rtbConfigFactory, 0);
		this.appSetIdConfigProvider = ScopedProvider.b(new qo(AppComponent.Y(appComponent), AppComponent.I(appComponent), AppComponent.a0(appComponent), this.signalConfigProvider, 0));
		this.appSetIdFactory = new ai0(appSetIdComponent);
		this.requestBuilderProvider = ScopedProvider.b(new dv0(this.scopedContextProvider, AppComponent.b0(appComponent), this.appSetIdConfigProvider, AppComponent.M(appComponent), AppComponent.U(appComponent), this.stateProvider, this.appSetIdFactory, AppComponent.T(appComponent), AppComponent.s(appComponent)));
		this.scopedRequestProvider = ScopedProvider.b(new q40(this.scopedContextProvider, AppComponent.M(appComponent), this.scopeFactory, 2));
		// delayRequestFactory goes into both firstPartyDelayRenderer and firstPartyRenderer.
		// firstPartyDelayRenderer is also an argument of firstPartyRenderer, so it must be built
		// between the two.
		k41 delayRequestFactory = new k41(wrapper2, this.scopedContextProvider, AppComponent.z(appComponent), this.requestBuilderProvider, this.scopeFactory, this.scopedRequestProvider);
		v41 firstPartyDelayRenderer = new v41(wrapper2, delayRequestFactory, this.globalBindingsProvider, AppComponent.I(appComponent), this.requestConfigProvider);
		vf0 firstPartyRenderer = new vf0(this.scopeFactory, firstPartyDelayRenderer, delayRequestFactory, 1);
		kh0 rendererSwitchFactory = new kh0(this.scopeFactory);
		mk0 scopeStateFactory = new mk0(scopeHolder);
		v71 consentStateFactory = new v71(pcaConsentStateHolder);
		pn0 appContextStateFactory = new pn0(appContext);
		aq0 dispatcherStateFactory = new aq0(dispatcherHolder);
		this.appSetIdProvider = ScopedProvider.b(new zh0(0, appSetIdComponent));
		// Ten arguments, mostly factories around constructor arguments: scopeHolder,
		// pcaConsentStateHolder, appContext, dispatcherHolder and appSetIdComponent (the last
		// through both appSetIdFactory and appSetIdProvider).
		b61 recursiveRenderer = new b61(AppComponent.w(appComponent), scopeStateFactory, consentStateFactory, appContextStateFactory, dispatcherStateFactory, this.appSetIdFactory, this.networkModuleFactory, this.appSetIdProvider, this.pluginStateProvider, this.scopeStateHolderProvider);
		rj0 thirdPartyStateFactory = new rj0(this.scopedContextProvider, wrapper2, AppComponent.z(appComponent), 3);
		m71 thirdPartyRenderer = new m71(this.aggregatedSignalsProvider, AppComponent.f0(appComponent), AppComponent.h0(appComponent), thirdPartyStateFactory);
		// rendererSwitcher holds recursiveRenderer and thirdPartyRenderer. Both are also
		// registered under their own keys in the map below, so each instance is reachable directly
		// and through the switcher.
		wf0 rendererSwitcher = new wf0(rendererSwitchFactory, recursiveRenderer, thirdPartyRenderer, 1);
		u71 consentHolderFactory = new u71(pcaConsentStateHolder);
		o51 customRenderer = new o51(this.scopedContextProvider, wrapper2, this.aggregatedSignalsProvider, AppComponent.f0(appComponent), consentHolderFactory, 1);
		// Seven c calls match fg2.a(7). firstPartyDelayRenderer appears both as its own entry and
		// inside firstPartyRenderer. bannerRendererMapProvider then serves the map to
		// bannerLoaderFactory and bannerAdFactory.
		eg2 rendererMapBuilder = fg2.a(7);
		rendererMapBuilder.c("RtbRendererBanner", rtbRenderer);
		rendererMapBuilder.c("FirstPartyRendererBanner", firstPartyRenderer);
		rendererMapBuilder.c("RecursiveRendererSwitcher", rendererSwitcher);
		rendererMapBuilder.c("ThirdPartyRendererBanner", thirdPartyRenderer);
		rendererMapBuilder.c("FirstPartyDelayBannerRenderer", firstPartyDelayRenderer);
		rendererMapBuilder.c("CustomRenderer", customRenderer);
		rendererMapBuilder.c("RecursiveRendererBanner", recursiveRenderer);
		fg2 rendererMap = rendererMapBuilder.d();
		this.bannerRendererMapProvider = ScopedProvider.b(new me0(rendererMap, 1));
		// bannerLoaderFactory is consumed only by bannerAdFactory, and bannerAdFactory only by
		// aj0.
		v51 bannerLoaderFactory = new v51(AppComponent.I(appComponent), this.bannerRendererMapProvider, this.pluginStateProvider, this.bannerLoaderProvider);
		o61 bannerAdFactory = new o61(AppComponent.Y(appComponent), this.aggregatedSignalsProvider, this.pluginStateProvider, this.globalBindingsProvider, this.bannerLoaderProvider, AppComponent.P(appComponent), this.bannerRendererMapProvider, AppComponent.I(appComponent), this.scopeStateHolderProvider, this.signalConfigProvider, bannerLoaderFactory);
		// The pair awaitProvider and deviceStateProvider recurs with six classes: ej0 here, dj0 in
		// the sync set, and bj0, eh0, gh0 and cj0 near the end.
		ej0 deviceAwaitFactory = new ej0(awaitProvider, this.deviceStateProvider, 0);
		this.preferencesAwaitProvider = ScopedProvider.b(new gf0(this.preferencesStateProvider, androidx.lifecycle.i0_2.x, 3));
		// Two k calls match kg2.a(2, 0). dl0 turns the set into awaitSetProvider, the sixth
		// argument of aj0.
		f4.n0_2 innerSetBuilder = kg2.a(2, 0);
		innerSetBuilder.k(deviceAwaitFactory);
		innerSetBuilder.k(this.preferencesAwaitProvider);
		kg2 innerMap1 = innerSetBuilder.l();
		this.awaitSetProvider = ScopedProvider.b(new dl0(1, innerMap1));
		dg2 emptyInstance = dg2.b(null);
		// adapterSettingsFactory is shared by adapterConfigFactory and adapterLoadFactory.
		// adapterConfigFactory is in turn shared by mediationFactory and
		// networkAdapterConfigFactory, so these lines must stay in this order.
		kz0 mediationContextFactory = new kz0(AppComponent.Y(appComponent));
		o11 adapterSettingsFactory = new o11(AppComponent.e0(appComponent));
		c11 adapterConfigFactory = new c11(AppComponent.Y(appComponent), AppComponent.K(appComponent), adapterSettingsFactory, AppComponent.W(appComponent), AppComponent.Z(appComponent));
		yz0 mediationFactory = new yz0(mediationContextFactory, adapterConfigFactory, AppComponent.Z(appComponent), AppComponent.Y(appComponent), AppComponent.M(appComponent));
		sy0 scopedAdapterFactory = new sy0(this.scopedContextProvider);
		ny0 networkAdapterConfigFactory = new ny0(scopedAdapterFactory, adapterConfigFactory);
		ef0 networkAdapterFactory = new ef0(AppComponent.Y(appComponent), this.scopeFactory, networkAdapterConfigFactory, androidx.lifecycle.i0_2.x, AppComponent.I(appComponent), this.cacheProvider, this.signalConfigProvider, 2);
		// hg2.a() takes no size. The only key, "Network", maps to networkAdapterFactory, and the
		// map reaches aj0 through pz0.
		gg2 adapterMapBuilder = hg2.a();
		adapterMapBuilder.b("Network", networkAdapterFactory);
		hg2 adapterMap = adapterMapBuilder.c();
		dj0 deviceSyncFactory = new dj0(awaitProvider, this.deviceStateProvider, 0);
		this.preferencesSyncProvider = ScopedProvider.b(new qj0(this.preferencesStateProvider, androidx.lifecycle.i0_2.x, 1));
		// requestContextProvider is read only by tcfSyncProvider, which pairs it with the tcf
		// argument.
		this.requestContextProvider = ScopedProvider.b(new uj0(AppComponent.Y(appComponent), this.scopeFactory, AppComponent.M(appComponent), AppComponent.r(appComponent), AppComponent.u(appComponent), AppComponent.Z(appComponent)));
		this.tcfSyncProvider = ScopedProvider.b(new dh0(tcf, this.requestContextProvider, 1));
		this.channelSyncProvider = ScopedProvider.b(new zf0(this.requestConfigStateProvider, androidx.lifecycle.i0_2.x, this.channelConfigProvider, 2));
		q40 consentSyncFactory = new q40(cmpModule, this.consentStoreProvider);
		jn0 appContextSyncFactory = new jn0(appContext, 1);
		ri0 sessionSyncFactory = new ri0(this.sessionProvider, androidx.lifecycle.i0_2.x, 4);
		mz0 mediationSyncFactory = new mz0(AppComponent.Y(appComponent), AppComponent.J(appComponent));
		this.mediationSyncProvider = ScopedProvider.b(new qj0(mediationSyncFactory, androidx.lifecycle.i0_2.x, 4));
		this.appSetIdSyncProvider = ScopedProvider.b(new yh0(0, appSetIdComponent));
		// Seven k and two j calls match kg2.a(7, 2). The resulting syncFactory is shared by
		// adapterFactory and loadSignalsFactory, so both see the same set.
		f4.n0_2 syncSetBuilder = kg2.a(7, 2);
		syncSetBuilder.k(deviceSyncFactory);
		syncSetBuilder.k(this.preferencesSyncProvider);
		syncSetBuilder.k(this.tcfSyncProvider);
		syncSetBuilder.k(this.channelSyncProvider);
		syncSetBuilder.j(consentSyncFactory);
		syncSetBuilder.j(appContextSyncFactory);
		syncSetBuilder.k(sessionSyncFactory);
		syncSetBuilder.k(this.mediationSyncProvider);
		syncSetBuilder.k(this.appSetIdSyncProvider);
		kg2 synchronousBindings1 = syncSetBuilder.l();
		dm0 syncFactory = new dm0(synchronousBindings1);
		pz0 adapterFactory = new pz0(adapterMap, syncFactory);
		// Render chain: r01 into h01 into k01, with k01 also reading aggregatedSignalsProvider.
		// The load chain that follows joins p01 and h11 in c01, then n01 adds syncFactory.
		r01 renderContextFactory = new r01(AppComponent.Y(appComponent), AppComponent.I(appComponent));
		h01 renderStateFactory = new h01(renderContextFactory);
		k01 renderSignalsFactory = new k01(renderStateFactory, this.aggregatedSignalsProvider);
		p01 loadContextFactory = new p01(AppComponent.Y(appComponent), AppComponent.I(appComponent));
		h11 adapterLoadFactory = new h11(AppComponent.Y(appComponent), AppComponent.S(appComponent), AppComponent.R(appComponent), adapterSettingsFactory);
		c01 loadFactory = new c01(loadContextFactory, adapterLoadFactory);
		n01 loadSignalsFactory = new n01(syncFactory, loadFactory, this.aggregatedSignalsProvider, this.scopeFactory, AppComponent.M(appComponent), AppComponent.Z(appComponent), this.signalConfigProvider, AppComponent.Y(appComponent));
		// Thirteen arguments gather the outputs of the chains above. c returns this provider's
		// value, so any change to one of these inputs reaches callers of c.
		this.adLoaderProvider = ScopedProvider.b(new aj0(requestStateFactory, this.scopeFactory, this.aggregatedSignalsProvider, methodHandlers, bannerAdFactory, this.awaitSetProvider, emptyInstance, mediationFactory, signalPipelineFactory, adapterFactory, this.scopeStateHolderProvider, renderSignalsFactory, loadSignalsFactory));
		// The remaining assignments depend only on constructor arguments and providers built
		// above. They can stay after adLoaderProvider without changing any of its inputs.
		this.consentStoreListenerFactory = new n91(cmpModule, this.consentStoreProvider);
		this.appContextListenerFactory = new jn0(appContext, 0);
		this.deviceStateListenerFactory = new bj0(awaitProvider, this.deviceStateProvider, 0);
		this.consentUpdateListenerFactory = new uh0(cmpModule, this.consentStoreProvider);
		this.appContextObserverFactory = new dl0(3, appContext);
		this.scopeListenerFactory = new ik0(scopeHolder);
		this.deviceStateObserverFactory = new eh0(awaitProvider, this.deviceStateProvider, 1);
		this.preferencesListenerProvider = ScopedProvider.b(new rf0(this.preferencesStateProvider, androidx.lifecycle.i0_2.x, 4));
		this.consentChangeListenerFactory = new rj0(cmpModule, this.consentStoreProvider);
		this.appContextHandlerFactory = new nn0(appContext, 0);
		this.deviceStateHandlerFactory = new gh0(awaitProvider, this.deviceStateProvider, 1);
		this.preferencesHandlerProvider = ScopedProvider.b(new fc0(this.preferencesStateProvider, androidx.lifecycle.i0_2.x, 4));
		this.consentHandlerFactory = new xf0(cmpModule, this.consentStoreProvider);
		this.appContextCallbackFactory = new cg0(6, appContext);
		this.appContextMonitorFactory = new zh0(1, appContext);
		this.defaultMonitorFactory = new mn0(1);
		this.appContextTrackerFactory = new on0(appContext, 1);
		this.appContextReporterFactory = new ln0(appContext, 1);
		this.deviceStateMonitorProvider = ScopedProvider.b(new cj0(awaitProvider, this.deviceStateProvider, 0));
		this.adConfigMonitorProvider = ScopedProvider.b(new fj0(this.adConfigProvider, 0));
		this.preferencesMonitorProvider = ScopedProvider.b(new ri0(this.preferencesStateProvider, androidx.lifecycle.i0_2.x, 3));
		this.channelMonitorProvider = ScopedProvider.b(new pt0(this.requestConfigStateProvider, androidx.lifecycle.i0_2.x, this.channelConfigProvider, 1));
		this.pipelineMonitorProvider = ScopedProvider.b(new fc0(this.signalPipelineProvider, androidx.lifecycle.i0_2.x, 5));
		this.appContextWatcherFactory = new yh0(1, appContext);
		vf0 consentKeyFactory = new vf0(cmpModule, this.consentStoreProvider);
		kn0 appContextKeyFactory = new kn0(appContext, 1);
		// Two j calls match kg2.a(0, 2). Both entries come from the pairs cmpModule with
		// consentStoreProvider and appContext.
		f4.n0_2 keySetBuilder = kg2.a(0, 2);
		keySetBuilder.j(consentKeyFactory);
		keySetBuilder.j(appContextKeyFactory);
		kg2 publicKeySerializationTypes = keySetBuilder.l();
		this.publicKeySerializationProvider = ScopedProvider.b(new wd0(publicKeySerializationTypes, 2));
		this.appContextLoggerFactory = new ln0(appContext, 0);
		this.emptyListenerFactory = new rn0();
		this.appContextStatusFactory = new ov0(4, appContext);
		this.dispatcherListenerFactory = new zp0(dispatcherHolder);
		this.consentStateHandlerFactory = new o40(cmpModule, this.consentStoreProvider, 2);
		this.appContextEventFactory = new l4.i_2(2, appContext);
		this.appContextNotifierFactory = new kn0(appContext, 0);
		this.appContextSourceFactory = new qn0(appContext);
		this.appContextBridgeFactory = new cc0(1, appContext);
		this.sessionListenerFactory = new gf0(this.sessionProvider, androidx.lifecycle.i0_2.x, 4);
		this.dispatcherHandlerFactory = new bq0(dispatcherHolder);

		// One j call matches kg2.a(0, 1). The single entry is a dc0 built around appContext, and
		// me0 turns the set into scopeAwaitListenerProvider.
		f4.n0_2 scopeAwaitSetBuilder = kg2.a(0, 1);
		scopeAwaitSetBuilder.j(new dc0(1, appContext));
		kg2 scopeToAwaitMap2 = scopeAwaitSetBuilder.l();
		this.scopeAwaitListenerProvider = ScopedProvider.b(new me0(scopeToAwaitMap2, 3));
		this.appContextHookFactory = new nn0(appContext, 1);
		this.defaultHookFactory = new mn0(0);
	}

	/**
	 * Creates a new wc0 on every call, passing the parent component, this component through self,
	 * and the caller's scope and module. Nothing is cached here.
	 */
	@Override
	public final wc0 a(f4.b0_2 scope, wg0 appOpenModule) {
		return new wc0(component, self, scope, appOpenModule);
	}

	/**
	 * Same as a, but builds an ad0 with the banner module. Each call yields a new child component.
	 */
	@Override
	public final ad0 b(f4.b0_2 scope, z9 bannerModule) {
		return new ad0(component, self, scope, bannerModule);
	}

	/**
	 * Reads adLoaderProvider through c() and casts the result to zi0. A value of another type
	 * would throw ClassCastException here. Whether repeated calls share one instance is decided by
	 * ScopedProvider, not by this method.
	 */
	@Override
	public final zi0 c() {
		return (zi0) this.adLoaderProvider.c();
	}

	/**
	 * Reads globalBindingsProvider and casts to sk0, with the same cast rule and instance-sharing
	 * behaviour as c.
	 */
	@Override
	public final sk0 d() {
		return (sk0) this.globalBindingsProvider.c();
	}
}
