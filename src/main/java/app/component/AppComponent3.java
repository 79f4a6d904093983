/*
 * Builds the object graph for one screen. The constructor turns the two parent components, the
 * saved screen arguments, the resource module and the screen config into a long chain of provider
 * fields. Each field is wrapped by ScopedProviders.of and built from providers assigned before it.
 * Many of these providers gather contributions through SetProvider, which takes a list of single
 * entries and a list of collections. The accessor methods then read these providers to hand out
 * states and bundles, and createRoot assembles a ScreenRoot from provider values, the saved
 * arguments and resources.
 */
package app.component;

import android.content.Context;

import common.NetworkModule;
import common.ResourceLookup;
import core.SharedDefaults;
import support.ScreenArguments;
import support.SetProviderBuilder;
import support.ToolbarModule;

import java.util.List;
import java.util.Set;

/**
 * Implements the createRoot, getRoute and getRenderer overrides of ScreenComponent; every field is
 * final and is set only by the constructor.
 */
public final class AppComponent3 extends ScreenComponent {
   /**
    * Parent component supplying application-wide sources such as applicationFactory, timeSource,
    * accountSource and errorSource, read both during construction and in createRoot.
    */
   public final AppComponent coreComponent;
   /**
    * Second parent supplying the Android context, the base contribution sets merged into this
    * component's sets, and the profile, label, location and layout sources read at call time.
    */
   public final RendererComponent dataComponent;
   /**
    * Created fresh for each instance and shared by the page cache, the view store and the view
    * model binding, so those three see the same store.
    */
   public final androidx.lifecycle.i0_2 viewModelStore;
   /**
    * Saved screen arguments; createRoot reads its host, navigator, tag and route, and the
    * constructor wraps it in the dispatcher and the owner, state and route modules.
    */
   public final ScreenArguments savedState;
   /**
    * Resource module whose table, index and entriesFor lookup feed createRoot, and which many
    * bindings below receive directly.
    */
   public final ResourceModule resources;
   /**
    * Only its containerId is read, in createRoot.
    */
   public final ScreenConfig config;
   /**
    * New per instance; its only use here is as input to the observer factory.
    */
   public final EventHub eventBus;
   /**
    * New per instance and handed only to the lifecycle provider.
    */
   public final androidx.activity.y backPressedDispatcher;
   /**
    * Built from savedState and passed to most page, route and logger modules, so all of them share
    * one instance.
    */
   public final DispatcherModule dispatcher;
   /**
    * Each provider field is assigned exactly once in the constructor, and module inputs read
    * this.x, so a provider has to be assigned before the line that passes it on; keep the
    * construction order when adding one.
    */
   public final LazyProvider cacheProvider;
   public final LazyProvider pageCacheProvider;
   public final LazyProvider networkProvider;
   public final LazyProvider storageProvider;
   public final LazyProvider parserProvider;
   public final LazyProvider createHandler;
   public final LazyProvider mapperProvider;
   public final LazyProvider stateHolderSource;
   public final LazyProvider repositorySource;
   public final LazyProvider stateHolders;
   public final LazyProvider contextProvider;
   public final LazyProvider sessionProvider;
   public final LazyProvider clientProvider;
   public final LazyProvider schedulerProvider;
   public final LazyProvider fetcherProvider;
   public final LazyProvider presenterProvider;
   public final LazyProvider pageCacheFactory;
   public final LazyProvider pageLoaderProvider;
   public final LazyProvider pageStoreProvider;
   public final LazyProvider pageSourceProvider;
   public final LazyProvider pageViewProvider;
   public final LazyProvider pageTaskProvider;
   public final LazyProvider pageFilterProvider;
   public final LazyProvider pageSetProvider;
   public final LazyProvider pageUpdateProvider;
   public final LazyProvider pageIndexProvider;
   public final LazyProvider routeProvider;
   public final LazyProvider routerProvider;
   public final LazyProvider historyProvider;
   public final LazyProvider navigatorProvider;
   public final LazyProvider actionProvider;
   public final LazyProvider eventProvider;
   public final LazyProvider trackerProvider;
   public final LazyProvider observerProvider;
   public final LazyProvider queryProvider;
   public final LazyProvider handlerProvider;
   public final LazyProvider loggerProvider;
   public final LazyProvider flowProvider;
   public final LazyProvider stateProvider;
   public final LazyProvider commandProvider;
   public final LazyProvider viewStoreProvider;
   public final LazyProvider modelProvider;
   public final LazyProvider modelFactory;
   public final LazyProvider settingsProvider;
   public final LazyProvider actionsProvider;
   public final LazyProvider themeProvider;
   public final LazyProvider menuProvider;
   public final LazyProvider toolbarProvider;
   public final LazyProvider dialogProvider;
   public final LazyProvider sheetProvider;
   public final LazyProvider fragmentProvider;
   public final LazyProvider controllerProvider;
   public final LazyProvider listenerProvider;
   public final LazyProvider adapterProvider;
   public final LazyProvider lifecycleProvider;
   public final LazyProvider observerFactory;
   public final LazyProvider bindingProvider;
   public final LazyProvider screenProvider;
   public final LazyProvider pagerProvider;
   public final LazyProvider viewHolderProvider;
   public final LazyProvider rendererProvider;

   /**
    * Wires the graph in dependency order: cache, network, storage and parser providers first, then
    * state holders and fetchers, page modules, the route and navigator sets, the query, model and
    * action sets, UI controllers, and finally the screen, pager, view holder and renderer
    * providers.
    */
   public AppComponent3(AppComponent coreComponent, RendererComponent dataComponent, ScreenArguments savedState, ResourceModule resources, ScreenConfig config) {
      this.coreComponent = coreComponent;
      this.dataComponent = dataComponent;
      this.viewModelStore = new androidx.lifecycle.i0_2();
      this.savedState = savedState;
      this.resources = resources;
      this.config = config;
      this.eventBus = new EventHub();
      this.backPressedDispatcher = new androidx.activity.y();
      this.dispatcher = new DispatcherModule(savedState);
      // The context provider from dataComponent and the cache store from coreComponent are the
      // outside inputs of the first cache provider.
      LazyProvider androidContext = dataComponent.androidContext;
      CacheStoreFactory cacheStore = coreComponent.cacheStore;
      this.cacheProvider = ScopedProviders.of(new CacheModule(androidContext, this.dispatcher, cacheStore, 2));
      // Depends on cacheProvider from the line above and on the per-instance view model store.
      this.pageCacheProvider = ScopedProviders.of(new PageCacheModule(this.viewModelStore, this.cacheProvider, 1));
      LazyProvider networkSource = coreComponent.networkSource;
      this.networkProvider = ScopedProviders.of(new NetworkModule(networkSource, 3));
      // Storage is built before the parser because parserProvider takes storageProvider as an
      // input.
      this.storageProvider = ScopedProviders.of(new StorageModule(0, this.dispatcher));
      ExecutorFactory executorFactory = coreComponent.executorFactory;
      ParserOptions parserOptions = SharedDefaults.parserOptions;
      this.parserProvider = ScopedProviders.of(new ParserModule(executorFactory, this.storageProvider, parserOptions, 0));
      ApplicationFactory applicationFactory = coreComponent.applicationFactory;
      // createHandler needs parserProvider, and the mapper needs both the parser and network
      // providers; all three then feed stateHolderSource.
      this.createHandler = ScopedProviders.of(new HandlerModule(applicationFactory, this.parserProvider, 0));
      MapperOptions mapperOptions = androidx.lifecycle.g0_2.o;
      this.mapperProvider = ScopedProviders.of(new MapperModule(this.parserProvider, this.networkProvider, mapperOptions, 1));
      LazyProvider timeSource = coreComponent.timeSource;
      LazyProvider preferenceSource = coreComponent.preferenceSource;
      this.stateHolderSource = ScopedProviders.of(
         new StateSourceModule(this.networkProvider, this.createHandler, timeSource, this.mapperProvider, preferenceSource, 0)
      );
      // One task runner value is read here and reused across many modules below, from the
      // repository up to the controller and listener providers.
      TaskRunner taskRunner = androidx.lifecycle.i0_2.x;
      this.repositorySource = ScopedProviders.of(new RepositoryModule(this.stateHolderSource, taskRunner, this.storageProvider, 0));
      int defaultSetSize = SetProvider.defaultSize;
      // Holder set example: one single entry (pageCacheProvider) and three collections (the two
      // dataComponent holder sets and repositorySource). The numbers given to presizedList match
      // these counts, and the same pattern repeats for each set below.
      List holderElements = Modules.presizedList(1);
      List holderCollections = Modules.presizedList(3);
      holderCollections.add(dataComponent.baseStateHolders);
      holderCollections.add(dataComponent.extraStateHolders);
      holderElements.add(this.pageCacheProvider);
      holderCollections.add(this.repositorySource);
      SetProvider holderSet = new SetProvider(holderElements, holderCollections);
      this.stateHolders = ScopedProviders.of(new HolderSetModule(holderSet, 2));
      // contextProvider is paired with coreComponent.timeSource to build seven providers: session,
      // page task, page filter, event, state, settings and dialog.
      this.contextProvider = ScopedProviders.of(Modules.contextModule);
      this.sessionProvider = ScopedProviders.of(new SessionModule(this.contextProvider, coreComponent.timeSource, 2));
      // Both modules wrap savedState: the owner module goes to the page cache, page store and page
      // source builders, and the state module goes to the presenter.
      ArgumentsOwnerModule ownerModule = new ArgumentsOwnerModule(savedState);
      ArgumentsStateModule stateModule = new ArgumentsStateModule(savedState);
      this.clientProvider = ScopedProviders.of(new ClientModule(coreComponent.applicationFactory, 4));
      this.schedulerProvider = ScopedProviders.of(SharedModules.schedulerModule);
      // Combines the client and scheduler providers built just above with HTTP and error sources
      // from coreComponent; it is read here only by presenterProvider and screenProvider.
      this.fetcherProvider = ScopedProviders.of(
         new FetcherModule(
            coreComponent.applicationFactory,
            coreComponent.httpFactory,
            this.clientProvider,
            this.schedulerProvider,
            taskRunner,
            coreComponent.httpSource,
            coreComponent.errorSource,
            0
         )
      );
      this.presenterProvider = ScopedProviders.of(
         new PresenterModule(coreComponent.accountSource, coreComponent.sessionSource, this.dispatcher, stateModule, this.fetcherProvider, dataComponent.displaySource)
      );
      // indexModule is shared with pageIndexProvider further down, while resourceLookup goes only
      // to the page cache builder.
      ResourceLookup resourceLookup = new ResourceLookup(3, resources);
      ResourceIndexModule indexModule = new ResourceIndexModule(resources);
      // The most reused provider: it backs the page cache binding, the page cache loader, the
      // observer binding, the handler loader, the model cache binding and the dialog handler.
      this.pageCacheFactory = ScopedProviders.of(
         new PageCacheBuilder(
            coreComponent.applicationFactory,
            coreComponent.timeSource,
            coreComponent.errorSource,
            ownerModule,
            this.dispatcher,
            dataComponent.pageCacheSource,
            this.presenterProvider,
            resourceLookup,
            indexModule,
            coreComponent.storageSource,
            dataComponent.pageCachePolicy,
            coreComponent.serializerFactory,
            dataComponent.displaySource,
            dataComponent.layoutFactory
         )
      );
      PageBinding pageCacheBinding = new PageBinding(this.pageCacheFactory, taskRunner, 1);
      this.pageLoaderProvider = ScopedProviders.of(new PageLoaderModule(this.dispatcher, coreComponent.connectivityFactory, 0));
      PageLoaderBinding pageLoaderBinding = new PageLoaderBinding(this.pageLoaderProvider, taskRunner, 2);
      // Page store and page source are built as a pair; the same two, with taskRunner, feed the
      // page view, action, menu and fragment providers.
      this.pageStoreProvider = ScopedProviders.of(
         new PageStoreModule(
            coreComponent.applicationFactory, coreComponent.imageSource, coreComponent.sharedStore, ownerModule, this.dispatcher, coreComponent.accountSource
         )
      );
      this.pageSourceProvider = ScopedProviders.of(
         new PageSourceModule(
            coreComponent.applicationFactory,
            coreComponent.imageSource,
            ownerModule,
            this.dispatcher,
            coreComponent.accountSource,
            coreComponent.permissionSource,
            dataComponent.pageSourceInput,
            0
         )
      );
      this.pageViewProvider = ScopedProviders.of(new CacheModule(this.pageStoreProvider, taskRunner, this.pageSourceProvider, 1));
      this.pageTaskProvider = ScopedProviders.of(new HandlerModule(this.contextProvider, coreComponent.timeSource, 2));
      this.pageFilterProvider = ScopedProviders.of(new PageFilterModule(this.contextProvider, coreComponent.timeSource, 2));
      // Filter set: pageFilterProvider as its one single entry plus dataComponent.pageSetEntries
      // as its one collection, bound with the dispatcher into pageSetProvider.
      List filterElements = Modules.presizedList(1);
      List filterCollections = Modules.presizedList(1);
      filterCollections.add(dataComponent.pageSetEntries);
      filterElements.add(this.pageFilterProvider);
      SetProvider filterSet = new SetProvider(filterElements, filterCollections);
      this.pageSetProvider = ScopedProviders.of(new PageBinding(filterSet, this.dispatcher, 3));
      PageLoaderModule pageSetLoader = new PageLoaderModule(this.pageSetProvider, taskRunner, 1);
      PageLoaderBinding pageCacheLoader = new PageLoaderBinding(this.pageCacheFactory, taskRunner, 0);
      // Takes the same three inputs as repositorySource and listenerProvider: stateHolderSource,
      // taskRunner and storageProvider.
      this.pageUpdateProvider = ScopedProviders.of(new PageUpdateModule(this.stateHolderSource, taskRunner, this.storageProvider, 0));
      TimeModule timeModule = SharedModules.timeModule;
      this.pageIndexProvider = ScopedProviders.of(
         new PageIndexModule(coreComponent.applicationFactory, indexModule, this.dispatcher, coreComponent.executorFactory, timeModule, 1)
      );
      IndexBinding indexBinding = new IndexBinding(resources, this.pageIndexProvider, 1);
      // Route set: seven single entries (two dataComponent routes, page view, page task, the set
      // loader, the cache loader and the index binding) and three collections (two dataComponent
      // route sets and pageUpdateProvider).
      List routeElements = Modules.presizedList(7);
      List routeCollections = Modules.presizedList(3);
      routeElements.add(this.dataComponent.primaryRoute);
      routeElements.add(this.dataComponent.fallbackRoute);
      routeCollections.add(this.dataComponent.primaryRoutes);
      routeCollections.add(this.dataComponent.fallbackRoutes);
      routeElements.add(this.pageViewProvider);
      routeElements.add(this.pageTaskProvider);
      routeElements.add(pageSetLoader);
      routeElements.add(pageCacheLoader);
      routeCollections.add(this.pageUpdateProvider);
      routeElements.add(indexBinding);
      SetProvider routeSet = new SetProvider(routeElements, routeCollections);
      this.routeProvider = ScopedProviders.of(new RouteModule(0, routeSet));
      ArgumentsRouteModule routeModule = new ArgumentsRouteModule(savedState);
      // Layers on routeProvider and the saved-state route module; it is read by the router,
      // toolbar and dialog bindings, the router state module and createRoot.
      this.routerProvider = ScopedProviders.of(
         new PageIndexModule(this.routeProvider, this.dispatcher, this.coreComponent.errorSource, taskRunner, routeModule, 0)
      );
      RouterBinding routerBinding = new RouterBinding(resources, this.routerProvider);
      HistoryStoreModule historyStore = new HistoryStoreModule(this.coreComponent.applicationFactory, this.dataComponent.styleFactory);
      HistoryResourceModule historyResources = new HistoryResourceModule(resources);
      this.historyProvider = ScopedProviders.of(
         new HistoryModule(historyStore, this.coreComponent.applicationFactory, this.coreComponent.historySource, historyResources, timeModule)
      );
      HistoryBinding historyBinding = new HistoryBinding(resources, this.historyProvider);
      // Navigator set: five single entries and three collections, with routerBinding added as a
      // collection and historyBinding as a single entry.
      List navigatorElements = Modules.presizedList(5);
      List navigatorCollections = Modules.presizedList(3);
      navigatorElements.add(this.dataComponent.primaryNavigator);
      navigatorCollections.add(this.dataComponent.primaryNavigators);
      navigatorCollections.add(this.dataComponent.fallbackNavigators);
      navigatorElements.add(this.sessionProvider);
      navigatorElements.add(pageCacheBinding);
      navigatorElements.add(pageLoaderBinding);
      navigatorCollections.add(routerBinding);
      navigatorElements.add(historyBinding);
      SetProvider navigatorSet = new SetProvider(navigatorElements, navigatorCollections);
      this.navigatorProvider = ScopedProviders.of(new NavigatorModule(navigatorSet, 5));
      this.actionProvider = ScopedProviders.of(new RepositoryModule(this.pageStoreProvider, taskRunner, this.pageSourceProvider, 2));
      this.eventProvider = ScopedProviders.of(new EventModule(this.contextProvider, this.coreComponent.timeSource, 2));
      // The tracker provider feeds observerProvider, which joins the query set as a collection.
      this.trackerProvider = ScopedProviders.of(new PageFilterModule(this.coreComponent.trackerSource, this.dataComponent.styleFactory, 1));
      this.observerProvider = ScopedProviders.of(new ObserverModule(this.trackerProvider, taskRunner, 0));
      ObserverBinding observerBinding = new ObserverBinding(this.pageCacheFactory, taskRunner, 0);
      // Query set: five single entries, including actionProvider, eventProvider and
      // observerBinding, and three collections.
      List queryElements = Modules.presizedList(5);
      List queryCollections = Modules.presizedList(3);
      queryElements.add(this.dataComponent.primaryQuery);
      queryElements.add(this.dataComponent.fallbackQuery);
      queryCollections.add(this.dataComponent.primaryQueries);
      queryCollections.add(this.dataComponent.fallbackQueries);
      queryElements.add(this.actionProvider);
      queryElements.add(this.eventProvider);
      queryCollections.add(this.observerProvider);
      queryElements.add(observerBinding);
      SetProvider querySet = new SetProvider(queryElements, queryCollections);
      this.queryProvider = ScopedProviders.of(new NavigatorModule(querySet, 4));
      // The handler set pairs a loader over pageCacheFactory with dataComponent.handlerEntries;
      // createRoot reads the resulting provider as the handler state.
      PageLoaderModule handlerLoader = new PageLoaderModule(this.pageCacheFactory, taskRunner, 2);
      List handlerElements = Modules.presizedList(1);
      List handlerCollections = Modules.presizedList(1);
      handlerCollections.add(this.dataComponent.handlerEntries);
      handlerElements.add(handlerLoader);
      SetProvider handlerSet = new SetProvider(handlerElements, handlerCollections);
      this.handlerProvider = ScopedProviders.of(new HolderSetModule(handlerSet, 4));
      // Logger output reaches the flow set through loggerSession, its single entry alongside
      // dataComponent.flowEntries.
      this.loggerProvider = ScopedProviders.of(new LoggerModule(this.dispatcher, this.coreComponent.sessionSource, 0));
      SessionModule loggerSession = new SessionModule(this.loggerProvider, taskRunner, 1);
      List flowElements = Modules.presizedList(1);
      List flowCollections = Modules.presizedList(1);
      flowCollections.add(this.dataComponent.flowEntries);
      flowElements.add(loggerSession);
      SetProvider flowSet = new SetProvider(flowElements, flowCollections);
      this.flowProvider = ScopedProviders.of(new NetworkModule(flowSet, 4));
      // stateProvider is the one single entry of the command set; commandProvider is read by
      // getPresenter, getState and screenProvider.
      this.stateProvider = ScopedProviders.of(new StateModule(this.contextProvider, this.coreComponent.timeSource, 0));
      List commandElements = Modules.presizedList(1);
      List commandCollections = Modules.presizedList(1);
      commandCollections.add(this.dataComponent.commandEntries);
      commandElements.add(this.stateProvider);
      SetProvider commandSet = new SetProvider(commandElements, commandCollections);
      this.commandProvider = ScopedProviders.of(new CommandModule(commandSet, 3));
      this.viewStoreProvider = ScopedProviders.of(new SessionModule(this.viewModelStore, this.cacheProvider));
      ModelBinding modelCacheBinding = new ModelBinding(this.pageCacheFactory, taskRunner, 1);
      ResourceIndexBinding resourceIndexBinding = new ResourceIndexBinding(resources, this.pageIndexProvider, 1);
      LifecycleModule resourceLifecycle = new LifecycleModule(
         resources, this.dataComponent.androidContext, this.coreComponent.executorFactory, this.dispatcher, this.dataComponent.styleFactory, 1
      );
      // The builder's two arguments match what follows: eight add calls for single models and
      // bindings, and four addAll calls for dataComponent model collections.
      SetProviderBuilder modelSetBuilder = new SetProviderBuilder(8, 4);
      modelSetBuilder.add(this.dataComponent.firstModel);
      modelSetBuilder.addAll(this.dataComponent.firstModels);
      modelSetBuilder.add(this.dataComponent.secondModel);
      modelSetBuilder.add(this.dataComponent.thirdModel);
      modelSetBuilder.addAll(this.dataComponent.secondModels);
      modelSetBuilder.addAll(this.dataComponent.thirdModels);
      modelSetBuilder.addAll(this.dataComponent.fourthModels);
      modelSetBuilder.add(this.dataComponent.fourthModel);
      modelSetBuilder.add(this.viewStoreProvider);
      modelSetBuilder.add(modelCacheBinding);
      modelSetBuilder.add(resourceIndexBinding);
      modelSetBuilder.add(resourceLifecycle);
      SetProvider modelSet = modelSetBuilder.build();
      this.modelProvider = ScopedProviders.of(new CommandModule(modelSet, 1));
      // Built on navigatorProvider, so the view model binding in the action set depends on the
      // navigator set already being complete.
      this.modelFactory = ScopedProviders.of(new HolderSetModule(this.navigatorProvider, 1));
      ViewModelBinding viewModelBinding = new ViewModelBinding(this.viewModelStore, this.modelFactory, 2);
      this.settingsProvider = ScopedProviders.of(new ModelBinding(this.contextProvider, this.coreComponent.timeSource, 2));
      ActionsBinding actionsBinding = new ActionsBinding(resources, this.pageIndexProvider, 1);
      List actionElements = Modules.presizedList(3);
      List actionCollections = Modules.presizedList(1);
      actionCollections.add(this.dataComponent.actionEntries);
      actionElements.add(viewModelBinding);
      actionElements.add(this.settingsProvider);
      actionElements.add(actionsBinding);
      SetProvider actionSet = new SetProvider(actionElements, actionCollections);
      this.actionsProvider = ScopedProviders.of(new StorageModule(1, actionSet));
      // The theme set has no single entries; its content comes from dataComponent.themeEntries
      // alone.
      List themeElements = Modules.presizedList(0);
      List themeCollections = Modules.presizedList(1);
      themeCollections.add(this.dataComponent.themeEntries);
      SetProvider themeSet = new SetProvider(themeElements, themeCollections);
      this.themeProvider = ScopedProviders.of(new ThemeModule(themeSet));
      this.menuProvider = ScopedProviders.of(new MenuModule(this.pageStoreProvider, taskRunner, this.pageSourceProvider, 0));
      // Toolbar set: menuProvider as its single entry and a router-backed toolbar binding as its
      // collection.
      ToolbarBinding toolbarBinding = new ToolbarBinding(resources, this.routerProvider, 1);
      List toolbarElements = Modules.presizedList(1);
      List toolbarCollections = Modules.presizedList(1);
      toolbarElements.add(this.menuProvider);
      toolbarCollections.add(toolbarBinding);
      SetProvider toolbarSet = new SetProvider(toolbarElements, toolbarCollections);
      this.toolbarProvider = ScopedProviders.of(new ToolbarModule(toolbarSet, 3));
      this.dialogProvider = ScopedProviders.of(new PageBinding(this.contextProvider, this.coreComponent.timeSource, 2));
      // Controller set: three single entries (dialog provider, dialog handler, sheet binding) and
      // two collections (dataComponent.controllerEntries and the router-backed dialog binding),
      // grouped into controllerGroup.
      HandlerModule dialogHandler = new HandlerModule(this.pageCacheFactory, taskRunner, 1);
      DialogBinding dialogBinding = new DialogBinding(resources, this.routerProvider, 2);
      this.sheetProvider = ScopedProviders.of(new ObserverModule(this.coreComponent.applicationFactory, this.dataComponent.displaySource, 6));
      SheetBinding sheetBinding = new SheetBinding(resources, this.sheetProvider, 3);
      List controllerElements = Modules.presizedList(3);
      List controllerCollections = Modules.presizedList(2);
      controllerCollections.add(this.dataComponent.controllerEntries);
      controllerElements.add(this.dialogProvider);
      controllerElements.add(dialogHandler);
      controllerCollections.add(dialogBinding);
      controllerElements.add(sheetBinding);
      SetProvider controllerSet = new SetProvider(controllerElements, controllerCollections);
      ControllerGroup controllerGroup = new ControllerGroup(controllerSet);
      // The controller provider merges controllerGroup with a one-entry fragment set holding
      // fragmentProvider; createRoot, getPresenter and getState read it.
      this.fragmentProvider = ScopedProviders.of(new FragmentModule(this.pageStoreProvider, taskRunner, this.pageSourceProvider, 0));
      List fragmentElements = Modules.presizedList(1);
      List fragmentCollections = Modules.presizedList(0);
      fragmentElements.add(this.fragmentProvider);
      SetProvider fragmentSet = new SetProvider(fragmentElements, fragmentCollections);
      this.controllerProvider = ScopedProviders.of(new ControllerModule(controllerGroup, fragmentSet, taskRunner, this.coreComponent.errorSource, 1));
      this.listenerProvider = ScopedProviders.of(new CacheModule(this.stateHolderSource, taskRunner, this.storageProvider, 0));
      StateModule routerStateModule = new StateModule(resources, this.routerProvider);
      // The adapter set has no single entries and three collections: dataComponent.adapterEntries,
      // listenerProvider and a router-backed state module.
      List adapterElements = Modules.presizedList(0);
      List adapterCollections = Modules.presizedList(3);
      adapterCollections.add(this.dataComponent.adapterEntries);
      adapterCollections.add(this.listenerProvider);
      adapterCollections.add(routerStateModule);
      SetProvider adapterSet = new SetProvider(adapterElements, adapterCollections);
      this.adapterProvider = ScopedProviders.of(new PageUpdateModule(this.dataComponent.androidContext, adapterSet, this.dispatcher, 2));
      // Uses the per-instance back pressed dispatcher and must exist before observerFactory, which
      // takes it along with the event bus.
      this.lifecycleProvider = ScopedProviders.of(
         new LifecycleModule(
            this.backPressedDispatcher,
            this.dataComponent.androidContext,
            this.coreComponent.executorFactory,
            this.dispatcher,
            this.coreComponent.lifecycleOwnerFactory,
            0
         )
      );
      this.observerFactory = ScopedProviders.of(
         new ObserverFactoryModule(this.eventBus, this.dataComponent.androidContext, this.lifecycleProvider, 0)
      );
      BindingElement bindingElement = new BindingElement(resources, this.coreComponent.timeSource, 2);
      List bindingElements = Modules.presizedList(1);
      List bindingCollections = Modules.presizedList(1);
      bindingCollections.add(this.dataComponent.bindingEntries);
      bindingElements.add(bindingElement);
      SetProvider bindingSet = new SetProvider(bindingElements, bindingCollections);
      this.bindingProvider = ScopedProviders.of(new HolderSetModule(bindingSet, 3));
      // Collects nineteen earlier providers and sources, so it comes after all of them;
      // getRepository returns its value.
      this.screenProvider = ScopedProviders.of(
         new ScreenModule(
            this.queryProvider,
            this.navigatorProvider,
            this.dataComponent.screenExtras,
            this.actionsProvider,
            this.dataComponent.layoutState,
            this.coreComponent.timeSource,
            this.adapterProvider,
            this.stateHolderSource,
            this.observerFactory,
            this.lifecycleProvider,
            this.coreComponent.storageSource,
            this.bindingProvider,
            this.coreComponent.accountSource,
            this.coreComponent.sessionSource,
            this.coreComponent.sharedStore,
            this.coreComponent.permissionSource,
            this.commandProvider,
            this.fetcherProvider,
            this.schedulerProvider
         )
      );
      // The pager is built on the state holder set, then wrapped in pagerStorage as the view
      // holder set's collection beside the sheet entry binding.
      this.pagerProvider = ScopedProviders.of(new PagerModule(this.stateHolders, 4));
      StorageModule pagerStorage = new StorageModule(2, this.pagerProvider);
      SheetEntryBinding sheetEntryBinding = new SheetEntryBinding(resources, this.sheetProvider, 3);
      List viewHolderElements = Modules.presizedList(1);
      List viewHolderCollections = Modules.presizedList(1);
      viewHolderCollections.add(pagerStorage);
      viewHolderElements.add(sheetEntryBinding);
      SetProvider viewHolderSet = new SetProvider(viewHolderElements, viewHolderCollections);
      this.viewHolderProvider = ScopedProviders.of(new ViewHolderModule(viewHolderSet, 1));
      // Assigned last because it needs both actionsProvider and viewHolderProvider; getRenderer
      // reads it.
      this.rendererProvider = ScopedProviders.of(new PageLoaderBinding(this.actionsProvider, this.viewHolderProvider, 3));
   }

   /**
    * Assembles the root in two halves. First a ScreenState from the saved arguments, state holder,
    * model, theme, profile, context, entry set and handler state. Then the Android context,
    * resource table, container id, fragment state, resource index, entry collection, controller
    * and display settings.
    */
   @Override
   public final ScreenRoot createRoot() {
      // Host and navigator must be present in savedState; EventHub.checkNotNull is called on each
      // before use.
      ScreenHost host = (ScreenHost)this.savedState.host;
      EventHub.checkNotNull(host);
      ScreenNavigator navigator = (ScreenNavigator)this.savedState.navigator;
      EventHub.checkNotNull(navigator);
      StateHolder stateHolder = (StateHolder)this.stateHolders.get();
      ScreenModel model = (ScreenModel)this.modelProvider.get();
      ThemeState theme = this.dataComponent.renderDefaults.theme;
      // The navigator is read from savedState a second time for the profile state and checked
      // again.
      ScreenNavigator profileNavigator = (ScreenNavigator)this.savedState.navigator;
      EventHub.checkNotNull(profileNavigator);
      String tag = (String)this.savedState.tag;
      Profile profile = (Profile)this.dataComponent.profileSource.get();
      ScreenRoute route = this.savedState.route();
      String label = (String)this.dataComponent.labelSource.get();
      ProfileState profileState = new ProfileState(profileNavigator, tag, profile, route, label);
      ContextHolder contextHolder = (ContextHolder)this.contextProvider.get();
      int elementSetSize = ElementSet.defaultSize;
      // Entry set: the render defaults' entries followed by the current location at standard
      // priority, wrapped in EntrySetHolder.
      ElementSetBuilder entries = new ElementSetBuilder(2);
      entries.addAll(this.dataComponent.renderDefaults.defaultEntries);
      LocationState location = (LocationState)this.dataComponent.locationSource.get();
      Priority standard = Priorities.standard;
      EventHub.checkNotNull(standard);
      entries.add(new PrioritizedEntry(location, standard));
      ElementSet entrySet = entries.build();
      EntrySetHolder entryHolder = new EntrySetHolder(entrySet);
      HandlerState handlerState = (HandlerState)this.handlerProvider.get();
      ScreenState state = new ScreenState(host, navigator, stateHolder, model, theme, profileState, contextHolder, entryHolder, handlerState);
      Context context = (Context)this.dataComponent.androidContext.get();
      AppComponent core = this.coreComponent;
      ScreenConfig screenConfig = this.config;
      ResourceTable table = this.resources.table;
      int containerId = screenConfig.containerId;
      SharedStore sharedStore = (SharedStore)core.sharedStore.get();
      // Fragment state combines the shared store, the saved host (checked again) and the current
      // permission state.
      ScreenHost fragmentHost = (ScreenHost)this.savedState.host;
      EventHub.checkNotNull(fragmentHost);
      PermissionState permissions = (PermissionState)this.coreComponent.permissionSource.get();
      androidx.fragment.app.f0 fragmentState = new androidx.fragment.app.f0(sharedStore, fragmentHost, permissions);
      ValueSource router = this.routerProvider;
      ResourceIndex index = this.resources.index;
      // Collection entries: the resource entries for the current router state, then the history
      // and sheet states, both at elevated priority.
      ElementSetBuilder collectionEntries = new ElementSetBuilder(3);
      RouterState routerState = (RouterState)router.get();
      // Depends on the router state fetched just above, and the result is checked before its
      // entries are added.
      Set routeEntries = this.resources.entriesFor(routerState);
      EventHub.checkNotNull(routeEntries);
      collectionEntries.addAll(routeEntries);
      HistoryState history = (HistoryState)this.historyProvider.get();
      Priority elevated = Priorities.elevated;
      collectionEntries.add(new PrioritizedEntry(history, elevated));
      SheetState sheet = (SheetState)this.sheetProvider.get();
      collectionEntries.add(new PrioritizedEntry(sheet, elevated));
      ElementSet collectionSet = collectionEntries.build();
      EntryCollection collection = new EntryCollection(collectionSet);
      ControllerState controller = (ControllerState)this.controllerProvider.get();
      // Only the display part of the app settings reaches the root.
      DisplaySettings display = ((AppSettings)this.coreComponent.settingsSource.get()).display;
      return new ScreenRoot(state, context, table, containerId, fragmentState, index, collection, controller, display);
   }

   /**
    * Reads ten values in a fixed order: query, command, route, navigator, model, layout state,
    * actions, theme, toolbar and controller. The arguments are positional, so the order of the get
    * calls decides which constructor parameter each value fills.
    */
   public final PresenterBundle getPresenter() {
      ValueSource query = this.queryProvider;
      return new PresenterBundle(
         (QueryState)query.get(),
         (CommandState)this.commandProvider.get(),
         (RouteState)this.routeProvider.get(),
         (NavigatorState)this.navigatorProvider.get(),
         (ScreenModel)this.modelProvider.get(),
         (LayoutState)this.dataComponent.layoutState.get(),
         (ActionsState)this.actionsProvider.get(),
         (ThemeConfig)this.themeProvider.get(),
         (ToolbarState)this.toolbarProvider.get(),
         (ControllerState)this.controllerProvider.get()
      );
   }

   /**
    * Builds a StateBundle from the same ten values, in the same order, as getPresenter.
    */
   public final StateBundle getState() {
      ValueSource query = this.queryProvider;
      return new StateBundle(
         (QueryState)query.get(),
         (CommandState)this.commandProvider.get(),
         (RouteState)this.routeProvider.get(),
         (NavigatorState)this.navigatorProvider.get(),
         (ScreenModel)this.modelProvider.get(),
         (LayoutState)this.dataComponent.layoutState.get(),
         (ActionsState)this.actionsProvider.get(),
         (ThemeConfig)this.themeProvider.get(),
         (ToolbarState)this.toolbarProvider.get(),
         (ControllerState)this.controllerProvider.get()
      );
   }

   @Override
   public final RouteState getRoute() {
      return (RouteState)this.routeProvider.get();
   }

   @Override
   public final RendererState getRenderer() {
      return (RendererState)this.rendererProvider.get();
   }

   /**
    * Returns the same state holder value that createRoot puts into ScreenState.
    */
   public final StateHolder getStateHolder() {
      return (StateHolder)this.stateHolders.get();
   }

   /**
    * Reads screenProvider, the aggregate of nineteen inputs built near the end of the constructor.
    */
   public final ScreenData getRepository() {
      return (ScreenData)this.screenProvider.get();
   }
}
