/*
 * Builds a graph of provider objects from two module objects (sc0 and gd0), a navigation-argument
 * holder and a registry, and then hands out instances from that graph. The constructor fills every
 * ig2 field once, in dependency order, each from bg2.b applied to a factory object. Related
 * providers are gathered into kg2 sets, each built from a contribution list and a collection list
 * or from an f4.n0_2 builder, and those sets are wrapped as providers in turn. The public methods
 * call c() on these providers and cast the results. They either return one value or combine many
 * into an entry-point, bundle or snapshot object.
 */
package app.component;

import android.content.Context;

import java.util.List;
import java.util.Set;

public final class AppComponent extends fp0 {
    public final sc0 appModule;
    public final gd0 dataModule;
    /**
     * Created in the constructor and passed to the store-state, store-context and store-page
     * factories. Its class also supplies the static u and x values used as handler and dispatcher
     * inputs.
     */
    public final androidx.lifecycle.i0_2 viewModelStore;
    /**
     * Read in createEntryPoint through its fields a, b and c and its method b(). It is also
     * wrapped by li0, pi0, oi0 and mi0 in the constructor.
     */
    public final f4.b0_2 navArgs;
    /**
     * Passed as a plain object to many factories. createEntryPoint also reads its fields a and b
     * and calls its method b.
     */
    public final ip0 registry;
    public final h0_2 checker;
    public final androidx.activity.y activityHelper;
    /**
     * Built from navArgs and passed to most factories that need argument or saved state. It is
     * assigned before the first of them is created.
     */
    public final li0 savedStateHandler;
    /**
     * Each ig2 field from here on is assigned exactly once in the constructor, always from a call
     * to bg2.b.
     */
    public final ig2 contextStateProvider;
    public final ig2 storeStateProvider;
    public final ig2 parentValueProvider;
    public final ig2 handlerProvider;
    public final ig2 handlerMapProvider;
    public final ig2 mappedHandlerProvider;
    public final ig2 combinedHandlerProvider;
    public final ig2 aggregateProvider;
    public final ig2 aggregateViewProvider;
    public final ig2 primarySetProvider;
    public final ig2 sharedProvider;
    public final ig2 sharedMapProvider;
    public final ig2 configProvider;
    public final ig2 defaultsProvider;
    public final ig2 settingsProvider;
    public final ig2 sessionProvider;
    public final ig2 coreProvider;
    public final ig2 connectionProvider;
    public final ig2 repositoryProvider;
    public final ig2 repositoryDetailProvider;
    public final ig2 repositoryViewProvider;
    public final ig2 sharedListProvider;
    public final ig2 sharedEntryProvider;
    public final ig2 entrySetProvider;
    public final ig2 aggregateListProvider;
    public final ig2 contentProvider;
    public final ig2 contentSetProvider;
    public final ig2 contentStateProvider;
    public final ig2 pageProvider;
    public final ig2 pageSetProvider;
    public final ig2 repositoryStateProvider;
    public final ig2 sharedItemProvider;
    public final ig2 parentItemProvider;
    public final ig2 parentItemViewProvider;
    public final ig2 itemSetProvider;
    public final ig2 coreItemSetProvider;
    public final ig2 sessionLinkProvider;
    public final ig2 sessionSetProvider;
    public final ig2 sharedStateProvider;
    public final ig2 sharedStateSetProvider;
    public final ig2 storeContextProvider;
    public final ig2 actionSetProvider;
    public final ig2 pageSetWrapperProvider;
    public final ig2 sharedActionProvider;
    public final ig2 aggregateActionProvider;
    public final ig2 actionGroupProvider;
    public final ig2 dataSetProvider;
    public final ig2 repositoryLinkProvider;
    public final ig2 linkSetProvider;
    public final ig2 sharedLinkProvider;
    public final ig2 dataContentProvider;
    public final ig2 repositoryOptionProvider;
    public final ig2 optionSetProvider;
    public final ig2 primarySetWrapperProvider;
    public final ig2 wrapperSetProvider;
    public final ig2 groupedWrapperProvider;
    public final ig2 aggregateOptionProvider;
    public final ig2 optionGroupProvider;
    public final ig2 activityProvider;
    public final ig2 activityStateProvider;
    public final ig2 registryEntryProvider;
    public final ig2 overviewProvider;

    // Builds the scoped providers and the multibound sets of this component.
    public AppComponent(sc0 appModule, gd0 dataModule, f4.b0_2 navArgs, ip0 registry) {
        // Order matters throughout this constructor. A final field read through this before its
        // assignment would still be null in Java, so each provider is built only after every
        // provider it receives.
        this.appModule = appModule;
        this.dataModule = dataModule;
        viewModelStore = new androidx.lifecycle.i0_2();
        // Used only once, in registryJoin, which contributes to the primary set.
        un handlerSource = new un();
        this.navArgs = navArgs;
        this.registry = registry;
        checker = new h0_2();
        activityHelper = new androidx.activity.y();
        this.savedStateHandler = new li0(navArgs);
        // dataModule.I is the binding that createEntryPoint resolves and casts to Context. The
        // same binding is read again for the action, option-group, activity and activity-state
        // factories.
        ig2 contextBinding = dataModule.I;
        rb0 parentState = appModule.u0;
        contextStateProvider = bg2.b(new yf0(contextBinding, this.savedStateHandler, parentState, 2));
        storeStateProvider = bg2.b(new xg0(viewModelStore, contextStateProvider, 1));
        ig2 parentValue = appModule.v0;
        this.parentValueProvider = bg2.b(new l4.v_2(parentValue, 3));
        this.handlerProvider = bg2.b(new cg0(0, this.savedStateHandler));
        ec0 parentHandler = appModule.h;
        ic0 lifecycleHandler = androidx.lifecycle.i0_2.u;
        // handlerMapProvider needs handlerProvider, which is assigned just above.
        // mappedHandlerProvider and combinedHandlerProvider both take handlerMapProvider, so they
        // must follow it.
        this.handlerMapProvider = bg2.b(new wf0(parentHandler, this.handlerProvider, lifecycleHandler, 0));
        sb0 appBinding = appModule.g;
        mappedHandlerProvider = bg2.b(new rf0(appBinding, this.handlerMapProvider, 0));
        be0 lifecycleBinding = androidx.lifecycle.g0_2.o;
        this.combinedHandlerProvider = bg2.b(new q40(this.handlerMapProvider, this.parentValueProvider, lifecycleBinding, 1));
        ig2 parentMap = appModule.m;
        ig2 parentOptions = appModule.o;
        // aggregateProvider combines the parent value, mapped handler and combined handler
        // providers with two appModule bindings. It is later paired with the dispatcher and
        // handlerProvider to make four derived providers: the aggregate view, list, action and
        // option providers.
        this.aggregateProvider = bg2.b(new uf0(this.parentValueProvider, mappedHandlerProvider, parentMap, this.combinedHandlerProvider, parentOptions, 0));
        dq0 lifecycleDispatcher = androidx.lifecycle.i0_2.x;
        aggregateViewProvider = bg2.b(new xf0(this.aggregateProvider, lifecycleDispatcher, this.handlerProvider, 0));
        // A single registryBinding instance goes to registryView here and to both the core and
        // content factories below.
        mp0 registryBinding = new mp0(registry);
        iv0 registryView = new iv0(registryBinding);
        cj0 registryJoin = new cj0(handlerSource, registryView, 2);
        int setConstant = kg2.c;
        // Each vn.k call in this constructor receives the exact number of entries that are then
        // added to that list. Here that is 2 contributions (storeStateProvider and registryJoin)
        // and 3 collections (d1, e1 and aggregateViewProvider).
        List primaryContributions = vn.k(2);
        List primaryCollections = vn.k(3);
        primaryCollections.add(dataModule.d1);
        primaryCollections.add(dataModule.e1);
        primaryContributions.add(storeStateProvider);
        primaryCollections.add(aggregateViewProvider);
        primaryContributions.add(registryJoin);
        // A kg2 set keeps its two lists apart: single contributions first, collection
        // contributions second. The add order within each list is the order in which they are
        // passed.
        kg2 primarySet = new kg2(primaryContributions, primaryCollections);
        primarySetProvider = bg2.b(new he0(primarySet, 2));
        // sharedProvider is built from the static vn.l value rather than from a new factory. It is
        // paired with appModule.m in seven derived providers: the shared map, list, entry, item,
        // state, action and link providers. It is also read directly in createEntryPoint.
        sharedProvider = bg2.b(vn.l);
        ig2 parentMap2 = appModule.m;
        this.sharedMapProvider = bg2.b(new yb0(sharedProvider, parentMap2, 2));
        // argsReader goes to the core, repository and repository-detail factories. argsWriter goes
        // only to the session factory.
        pi0 argsReader = new pi0(navArgs);
        oi0 argsWriter = new oi0(navArgs);
        sb0 appBinding2 = appModule.g;
        this.configProvider = bg2.b(new re0(appBinding2, 4));
        defaultsProvider = bg2.b(kg1.p);
        sb0 appBinding3 = appModule.g;
        qb0 parentQuery = appModule.e0;
        ig2 parentFlags = appModule.f0;
        ig2 parentKeys = appModule.k;
        // settingsProvider depends on configProvider and defaultsProvider, so it comes after both.
        // All three are later reused by the session or overview factories.
        settingsProvider = bg2.b(new ef0(appBinding3, parentQuery, this.configProvider, defaultsProvider, lifecycleDispatcher, parentFlags, parentKeys, 0));
        ig2 sessionSource = appModule.Q;
        ig2 sessionTarget = appModule.R;
        ig2 sessionData = dataModule.D0;
        // These aliases are copies of fields that are already assigned, so they refer to the same
        // providers when used further down.
        ig2 sharedMapAlias = this.sharedMapProvider;
        ig2 aggregateAlias = this.aggregateProvider;
        this.sessionProvider = bg2.b(new ni1(sessionSource, sessionTarget, this.savedStateHandler, argsWriter, settingsProvider, sessionData));
        l4.i_2 registryIndex = new l4.i_2(3, registry);
        sb0 appBinding4 = appModule.g;
        ig2 parentMap3 = appModule.m;
        ig2 parentKeys2 = appModule.k;
        ig2 resourceData = dataModule.R0;
        ig2 parentOutput = appModule.O;
        ig2 resourceState = dataModule.S0;
        qd0 parentNotifier = appModule.n0;
        ig2 sessionData2 = dataModule.D0;
        ig2 handlerAlias = this.handlerProvider;
        ik0 parentLinks = dataModule.k1;
        pi0 argsReaderAlias;
        // The inline assignment stores argsReader in argsReaderAlias and passes it in the same
        // step. The 14 inputs include sessionProvider, which is why the session factory is built
        // first.
        coreProvider = bg2.b(new mf0(appBinding4, parentMap3, parentKeys2, argsReaderAlias = argsReader, this.savedStateHandler, resourceData, this.sessionProvider, registryIndex, registryBinding, parentOutput, resourceState, parentNotifier, sessionData2, parentLinks));
        dq0 dispatcher;
        // The inline assignment makes dispatcher the same value as lifecycleDispatcher.
        // coreProvider is wrapped with this dispatcher by six different classes, one for each set
        // it joins: page, content, item, core item, action and option.
        c50 coreDispatch = new c50(coreProvider, dispatcher = lifecycleDispatcher, 1);
        gc0 parentConnection = appModule.c0;
        connectionProvider = bg2.b(new gf0(this.savedStateHandler, parentConnection, 0));
        ij0 connectionDispatch = new ij0(connectionProvider, dispatcher, 2);
        sb0 appBinding5 = appModule.g;
        ig2 parentStorage = appModule.m0;
        ig2 parentSync = appModule.S;
        ig2 sessionSource2 = appModule.Q;
        // The repository and repository-detail providers are combined with the dispatcher four
        // times: as the view, state, link and option providers.
        repositoryProvider = bg2.b(new xv0(appBinding5, parentStorage, parentSync, argsReaderAlias, this.savedStateHandler, sessionSource2));
        sb0 appBinding6 = appModule.g;
        ig2 parentStorage2 = appModule.m0;
        ig2 sessionSource3 = appModule.Q;
        ig2 parentLocale = appModule.l;
        ig2 dataSource = dataModule.g;
        ig2 repositoryAlias = repositoryProvider;
        // yf0 appears three times in this constructor, each time with a different trailing
        // integer: 2 for context state, 1 here for repository view and 0 for aggregate option.
        repositoryDetailProvider = bg2.b(new q11(appBinding6, parentStorage2, argsReader, this.savedStateHandler, sessionSource3, parentLocale, dataSource, 0));
        repositoryViewProvider = bg2.b(new yf0(repositoryAlias, dispatcher, repositoryDetailProvider, 1));
        ig2 parentMap4 = appModule.m;
        sharedListProvider = bg2.b(new rf0(sharedProvider, parentMap4, 2));
        ig2 parentMap5 = appModule.m;
        sharedEntryProvider = bg2.b(new ri0(sharedProvider, parentMap5, 2));
        List entryContributions = vn.k(1);
        List entryCollections = vn.k(1);
        entryCollections.add(dataModule.p1);
        entryContributions.add(sharedEntryProvider);
        kg2 entrySet = new kg2(entryContributions, entryCollections);
        // The entry set (1 contribution and 1 collection) is turned into a provider together with
        // savedStateHandler. It then reaches the content set only through entryDispatch.
        entrySetProvider = bg2.b(new c50(entrySet, this.savedStateHandler, 3));
        gf0 entryDispatch = new gf0(entrySetProvider, dispatcher, 1);
        ij0 coreView = new ij0(coreProvider, dispatcher, 0);
        aggregateListProvider = bg2.b(new vf0(aggregateAlias, dispatcher, handlerAlias, 0));
        sb0 appBinding7 = appModule.g;
        ec0 parentHandler2 = appModule.h;
        hc0 lifecycleContent = androidx.lifecycle.g0_2.k;
        ig2 coreAlias = coreProvider;
        ig2 repositoryDetailAlias = repositoryDetailProvider;
        contentProvider = bg2.b(new xj0(appBinding7, registryBinding, this.savedStateHandler, parentHandler2, lifecycleContent, 1));
        cj0 contentJoin = new cj0(registry, contentProvider, 1);
        // 7 contributions: l1, m1, the repository view, the shared list, entryDispatch, coreView
        // and contentJoin. 3 collections: n1, o1 and the aggregate list.
        List contentContributions = vn.k(7);
        List contentCollections = vn.k(3);
        contentContributions.add(this.dataModule.l1);
        contentContributions.add(this.dataModule.m1);
        contentCollections.add(this.dataModule.n1);
        contentCollections.add(this.dataModule.o1);
        contentContributions.add(repositoryViewProvider);
        contentContributions.add(sharedListProvider);
        contentContributions.add(entryDispatch);
        contentContributions.add(coreView);
        contentCollections.add(aggregateListProvider);
        contentContributions.add(contentJoin);
        kg2 contentSet = new kg2(contentContributions, contentCollections);
        contentSetProvider = bg2.b(new dl0(0, contentSet));
        mi0 argsMapper = new mi0(navArgs);
        sc0 parent = this.appModule;
        ig2 parentKeys3 = parent.k;
        // contentStateProvider depends on contentSetProvider and navArgs through argsMapper. It is
        // joined with the registry four times, once each for the page, link, option and
        // option-group sets, and createEntryPoint resolves it directly.
        contentStateProvider = bg2.b(new xj0(contentSetProvider, this.savedStateHandler, parentKeys3, dispatcher, argsMapper, 0));
        hr0 contentStateJoin = new hr0(registry, contentStateProvider);
        sb0 appBinding8 = parent.g;
        lk0 dataLinks = this.dataModule.l;
        lp0 pageLinks = new lp0(appBinding8, dataLinks);
        jp0 pageRegistry = new jp0(registry);
        sb0 appBinding9 = parent.g;
        ig2 parentCache = parent.C;
        // pageProvider is built from pageLinks and pageRegistry. Those come from appModule.g,
        // dataModule.l and the registry, and pageProvider is later paired with the background
        // executor in createEntryPoint.
        pageProvider = bg2.b(new vp0(pageLinks, appBinding9, parentCache, pageRegistry, lifecycleContent));
        zv0 pageJoin = new zv0(registry, pageProvider);
        // 6 contributions: f1, j1, the shared map, coreDispatch, connectionDispatch and pageJoin.
        // 3 collections: g1, h1 and contentStateJoin.
        List pageContributions = vn.k(6);
        List pageCollections = vn.k(3);
        pageContributions.add(this.dataModule.f1);
        pageCollections.add(this.dataModule.g1);
        pageCollections.add(this.dataModule.h1);
        pageContributions.add(this.dataModule.j1);
        pageContributions.add(sharedMapAlias);
        pageContributions.add(coreDispatch);
        pageContributions.add(connectionDispatch);
        pageCollections.add(contentStateJoin);
        pageContributions.add(pageJoin);
        kg2 pageSet = new kg2(pageContributions, pageCollections);
        pageSetProvider = bg2.b(new vd0(pageSet, 5));
        repositoryStateProvider = bg2.b(new xf0(repositoryAlias, dispatcher, repositoryDetailAlias, 2));
        sc0 parent2 = this.appModule;
        ig2 parentMap6 = parent2.m;
        sharedItemProvider = bg2.b(new xb0(sharedProvider, parentMap6, 2));
        ig2 parentItems = parent2.g0;
        lk0 dataLinks2 = this.dataModule.l;
        parentItemProvider = bg2.b(new ri0(parentItems, dataLinks2, 1));
        parentItemViewProvider = bg2.b(new qj0(parentItemProvider, dispatcher, 0));
        ig2 coreAlias2;
        hj0 coreItems = new hj0(coreAlias2 = coreAlias, dispatcher, 0);
        // 5 contributions: q1, r1, the repository state, the shared item and coreItems. 3
        // collections: s1, t1 and the parent item view.
        List itemContributions = vn.k(5);
        List itemCollections = vn.k(3);
        itemContributions.add(this.dataModule.q1);
        itemContributions.add(this.dataModule.r1);
        itemCollections.add(this.dataModule.s1);
        itemCollections.add(this.dataModule.t1);
        itemContributions.add(repositoryStateProvider);
        itemContributions.add(sharedItemProvider);
        itemCollections.add(parentItemViewProvider);
        itemContributions.add(coreItems);
        kg2 itemSet = new kg2(itemContributions, itemCollections);
        itemSetProvider = bg2.b(new vd0(itemSet, 4));
        gf0 coreItemDispatch = new gf0(coreAlias2, dispatcher, 2);
        // The core item set holds one contribution (coreItemDispatch) and one collection
        // (dataModule.u1). Its provider is resolved in createEntryPoint.
        List coreItemContributions = vn.k(1);
        List coreItemCollections = vn.k(1);
        coreItemCollections.add(this.dataModule.u1);
        coreItemContributions.add(coreItemDispatch);
        kg2 coreItemSet = new kg2(coreItemContributions, coreItemCollections);
        coreItemSetProvider = bg2.b(new he0(coreItemSet, 4));
        ig2 sessionTarget2 = this.appModule.R;
        // The session link pairs savedStateHandler with appModule.R. Dispatched, it forms the only
        // contribution of the session set, beside dataModule.v1.
        sessionLinkProvider = bg2.b(new to0(this.savedStateHandler, sessionTarget2, 0));
        yb0 sessionDispatch = new yb0(sessionLinkProvider, dispatcher, 1);
        List sessionContributions = vn.k(1);
        List sessionCollections = vn.k(1);
        sessionCollections.add(this.dataModule.v1);
        sessionContributions.add(sessionDispatch);
        kg2 sessionSet = new kg2(sessionContributions, sessionCollections);
        sessionSetProvider = bg2.b(new l4.v_2(sessionSet, 4));
        ig2 parentMap7 = this.appModule.m;
        sharedStateProvider = bg2.b(new sj0(sharedProvider, parentMap7, 0));
        List sharedStateContributions = vn.k(1);
        List sharedStateCollections = vn.k(1);
        sharedStateCollections.add(this.dataModule.w1);
        sharedStateContributions.add(sharedStateProvider);
        kg2 sharedStateSet = new kg2(sharedStateContributions, sharedStateCollections);
        ig2 sharedStateSetAlias;
        // The chained assignment stores the same provider in the field and in a local. The local
        // is passed to the overview factory at the end.
        sharedStateSetProvider = sharedStateSetAlias = bg2.b(new wd0(sharedStateSet, 3));
        storeContextProvider = bg2.b(new yb0(viewModelStore, contextStateProvider));
        fc0 coreAction = new fc0(coreAlias2, dispatcher, 1);
        dj0 contentAction = new dj0(registry, contentProvider, 1);
        gd0 data = this.dataModule;
        ig2 contextBinding2 = data.I;
        ec0 parentHandler3 = this.appModule.h;
        lk0 dataLinks3 = data.l;
        ig2 contentStateAlias = contentStateProvider;
        pk0 contextAction = new pk0(registry, contextBinding2, parentHandler3, this.savedStateHandler, dataLinks3, 1);
        pk0 contextActionAlias = contextAction;
        // The builder's two numbers match its calls: k is called 8 times and j 4 times below. It
        // replaces the pair of lists used for the other sets.
        f4.n0_2 actionBuilder = new f4.n0_2(8, 4);
        actionBuilder.k(this.dataModule.x1);
        actionBuilder.j(this.dataModule.y1);
        actionBuilder.k(this.dataModule.z1);
        actionBuilder.k(this.dataModule.A1);
        actionBuilder.j(this.dataModule.B1);
        actionBuilder.j(this.dataModule.C1);
        actionBuilder.j(this.dataModule.D1);
        actionBuilder.k(this.dataModule.E1);
        actionBuilder.k(storeContextProvider);
        actionBuilder.k(coreAction);
        actionBuilder.k(contentAction);
        actionBuilder.k(contextAction);
        // l() yields the kg2 set directly, so no contribution and collection lists are built for
        // the action set.
        kg2 actionSet = actionBuilder.l();
        actionSetProvider = bg2.b(new wd0(actionSet, 1));
        // pageSetWrapperProvider must follow pageSetProvider. storePage pairs it with
        // viewModelStore for the action group, and createEntryPoint resolves it as well.
        pageSetWrapperProvider = bg2.b(new he0(pageSetProvider, 1));
        gh0 storePage = new gh0(viewModelStore, pageSetWrapperProvider, 2);
        ig2 parentMap8 = this.appModule.m;
        sharedActionProvider = bg2.b(new fc0(sharedProvider, parentMap8, 2));
        aggregateActionProvider = bg2.b(new zf0(this.aggregateProvider, dispatcher, this.handlerProvider, 0));
        ej0 contentGroup = new ej0(registry, contentProvider, 1);
        // 3 contributions: storePage, the shared action and contentGroup. 2 collections: G1 and
        // the aggregate action.
        List actionGroupContributions = vn.k(3);
        List actionGroupCollections = vn.k(2);
        actionGroupCollections.add(this.dataModule.G1);
        actionGroupContributions.add(storePage);
        actionGroupContributions.add(sharedActionProvider);
        actionGroupCollections.add(aggregateActionProvider);
        actionGroupContributions.add(contentGroup);
        kg2 actionGroupSet = new kg2(actionGroupContributions, actionGroupCollections);
        ig2 actionGroupAlias;
        actionGroupProvider = actionGroupAlias = bg2.b(new cg0(1, actionGroupSet));
        // The data set has no contributions and one collection, so its first list is created with
        // vn.k(0) and stays empty.
        List dataContributions = vn.k(0);
        List dataCollections = vn.k(1);
        dataCollections.add(this.dataModule.H1);
        kg2 dataSet = new kg2(dataContributions, dataCollections);
        this.dataSetProvider = bg2.b(new dp0(dataSet));
        repositoryLinkProvider = bg2.b(new rj0(repositoryProvider, dispatcher, repositoryDetailProvider, 0));
        ig2 contentStateAlias2;
        bj0 contentStateLink = new bj0(registry, contentStateAlias2 = contentStateAlias, 1);
        List linkContributions = vn.k(1);
        List linkCollections = vn.k(1);
        linkContributions.add(repositoryLinkProvider);
        linkCollections.add(contentStateLink);
        kg2 linkSet = new kg2(linkContributions, linkCollections);
        this.linkSetProvider = bg2.b(new f4.v0(linkSet, 3));
        sc0 parent3 = this.appModule;
        ig2 parentMap9 = parent3.m;
        this.sharedLinkProvider = bg2.b(new c50(sharedProvider, parentMap9, 2));
        rf0 coreLink = new rf0(coreProvider, dispatcher, 1);
        ac0 contentStateOption = new ac0(registry, contentStateAlias2, 2);
        sb0 appBinding10 = parent3.g;
        ig2 sessionData3 = this.dataModule.D0;
        // dataContentProvider pairs appModule.g with dataModule.D0. It is joined with the registry
        // for the option and wrapper sets and resolved directly in createEntryPoint.
        this.dataContentProvider = bg2.b(new qj0(appBinding10, sessionData3, 6));
        dh0 dataContentOption = new dh0(registry, this.dataContentProvider, 3);
        List optionContributions = vn.k(3);
        List optionCollections = vn.k(2);
        optionCollections.add(this.dataModule.I1);
        optionContributions.add(this.sharedLinkProvider);
        optionContributions.add(coreLink);
        optionCollections.add(contentStateOption);
        optionContributions.add(dataContentOption);
        kg2 optionSet = new kg2(optionContributions, optionCollections);
        // The option set (3 contributions and 2 collections) is wrapped in al0. It is then
        // combined with a separate repository-option set of one contribution and no collections,
        // plus the dispatcher and appModule.k.
        al0 optionSource = new al0(optionSet);
        repositoryOptionProvider = bg2.b(new oj0(repositoryProvider, dispatcher, repositoryDetailProvider, 0));
        List repositoryOptionContributions = vn.k(1);
        List repositoryOptionCollections = vn.k(0);
        repositoryOptionContributions.add(repositoryOptionProvider);
        kg2 repositoryOptionSet = new kg2(repositoryOptionContributions, repositoryOptionCollections);
        ig2 parentKeys4 = this.appModule.k;
        optionSetProvider = bg2.b(new ph0(optionSource, repositoryOptionSet, dispatcher, parentKeys4, 1));
        primarySetWrapperProvider = bg2.b(new me0(primarySetProvider, 4));
        // cg0 takes its integer first, unlike most factories here. It is used with 0 for
        // handlerProvider, 1 for the action group and 2 for this wrapper.
        cg0 primaryWrap = new cg0(2, primarySetWrapperProvider);
        eh0 dataContentWrap = new eh0(registry, this.dataContentProvider, 3);
        List wrapperContributions = vn.k(1);
        List wrapperCollections = vn.k(1);
        wrapperCollections.add(primaryWrap);
        wrapperContributions.add(dataContentWrap);
        kg2 wrapperSet = new kg2(wrapperContributions, wrapperCollections);
        wrapperSetProvider = bg2.b(new te0(wrapperSet, 1));
        // groupedWrapperProvider needs both the action group and the wrapper set, so it is created
        // only after both exist.
        groupedWrapperProvider = bg2.b(new ij0(actionGroupProvider, wrapperSetProvider, 3));
        this.aggregateOptionProvider = bg2.b(new yf0(this.aggregateProvider, dispatcher, this.handlerProvider, 0));
        sj0 contentStateGroup = new sj0(registry, contentStateProvider);
        // The option group has no single contributions: dataModule.K1, the aggregate option and
        // contentStateGroup all go in as collections.
        List optionGroupContributions = vn.k(0);
        List optionGroupCollections = vn.k(3);
        optionGroupCollections.add(this.dataModule.K1);
        optionGroupCollections.add(this.aggregateOptionProvider);
        optionGroupCollections.add(contentStateGroup);
        kg2 optionGroupSet = new kg2(optionGroupContributions, optionGroupCollections);
        gd0 data2 = this.dataModule;
        ig2 contextBinding3 = data2.I;
        li0 handler = this.savedStateHandler;
        ig2 optionGroupAlias;
        this.optionGroupProvider = optionGroupAlias = bg2.b(new vf0(contextBinding3, optionGroupSet, handler, 2));
        ig2 contextBinding4 = data2.I;
        sc0 parent4 = this.appModule;
        ec0 parentHandler4 = parent4.h;
        vb0 parentActivity = parent4.w0;
        ig2 activityAlias;
        activityProvider = activityAlias = bg2.b(new pk0(activityHelper, contextBinding4, parentHandler4, handler, parentActivity, 0));
        ig2 contextBinding5 = data2.I;
        ig2 activityStateAlias;
        // activityStateProvider receives activityProvider, so the activity factory, built from
        // activityHelper and appModule.w0, has to come first.
        activityStateProvider = activityStateAlias = bg2.b(new nj0(checker, contextBinding5, activityProvider, 0));
        ig2 parentMap10 = parent4.m;
        zb0 registryMap = new zb0(registry, parentMap10, 2);
        List registryEntryContributions = vn.k(1);
        List registryEntryCollections = vn.k(1);
        registryEntryCollections.add(this.dataModule.L1);
        registryEntryContributions.add(registryMap);
        // The registry entry set holds registryMap, which pairs the registry with appModule.m, and
        // the collection dataModule.L1.
        kg2 registryEntrySet = new kg2(registryEntryContributions, registryEntryCollections);
        ig2 registryEntryAlias;
        registryEntryProvider = registryEntryAlias = bg2.b(new he0(registryEntrySet, 3));
        gd0 data3 = this.dataModule;
        ig2 dataGroups = data3.J1;
        ig2 dataSummary = data3.F1;
        sc0 parent5 = this.appModule;
        ig2 parentMap11 = parent5.m;
        ig2 parentOutput2 = parent5.O;
        ig2 sessionSource4 = parent5.Q;
        ig2 sessionTarget3 = parent5.R;
        ig2 parentSync2 = parent5.S;
        ig2 parentLocale2 = parent5.l;
        // Built last, because its 19 inputs include providers assigned just above: the item set,
        // page set, action group, option group, aggregate, activity state, activity, registry
        // entry, shared state set, settings and defaults.
        overviewProvider = bg2.b(new cv0(itemSetProvider, pageSetProvider, dataGroups, actionGroupAlias, dataSummary, parentMap11, optionGroupAlias, this.aggregateProvider, activityStateAlias, activityAlias, parentOutput2, registryEntryAlias, sessionSource4, sessionTarget3, parentSync2, parentLocale2,
                sharedStateSetAlias, settingsProvider, defaultsProvider));
    }

    @Override
    public final ep0 createEntryPoint() {
        // h0_2.l is applied to each value read from navArgs and to mainExecutor before that value
        // is used.
        di1 argsPrimary = (di1) this.navArgs.a;
        h0_2.l(argsPrimary);
        wh1 argsSecondary = (wh1) this.navArgs.b;
        h0_2.l(argsSecondary);
        // Each c() call resolves the provider at the moment this method runs. Casts fix the
        // expected type of each result.
        gl0 primarySet = (gl0) primarySetProvider.c();
        jl0 actionSet = (jl0) actionSetProvider.c();
        vg1 parentState = this.dataModule.a.o;
        // navArgs.b is read and passed to h0_2.l a second time. It is the same field as
        // argsSecondary, and this time it feeds the nk0 header.
        wh1 argsSecondary2 = (wh1) this.navArgs.b;
        h0_2.l(argsSecondary2);
        gd0 data = this.dataModule;
        String argsLabel = (String) this.navArgs.c;
        u31 resource = (u31) data.O0.c();
        gd0 data2 = this.dataModule;
        yh1 argsDetail = this.navArgs.b();
        String dataName = (String) data2.m.c();
        nk0 header = new nk0(argsSecondary2, argsLabel, resource, argsDetail, dataName);
        km0 shared = (km0) this.sharedProvider.c();
        gd0 data3 = this.dataModule;
        int setConstant = fu1.j;
        // The constructor argument 2 matches the two calls that follow. s adds the set
        // dataModule.a.g, and r adds one ko0 pairing the listeners with mainExecutor. t() then
        // yields the fu1 set.
        eu1 entries = new eu1(2);
        entries.s(data3.a.g);
        lx0 listeners = (lx0) this.dataModule.v.c();
        u60 mainExecutor = v60.a;
        h0_2.l(mainExecutor);
        entries.r(new ko0(listeners, mainExecutor));
        fu1 entrySet = entries.t();
        ll0 entryGroup = new ll0(entrySet);
        io0 coreItems = (io0) coreItemSetProvider.c();
        // hd0 gathers nine values: both navigation arguments, the primary and action sets,
        // parentState, the header, the shared value, entryGroup and the core item set.
        hd0 state = new hd0(argsPrimary, argsSecondary, primarySet, actionSet, parentState, header, shared, entryGroup, coreItems);
        Context context = (Context) this.dataModule.I.c();
        // ig2 fields are assigned to mg2 locals here, so ig2 must be assignable to mg2.
        mg2 contentStateSource = contentStateProvider;
        ea0 registryConfig = this.registry.b;
        // registry.b is used twice with different meanings. It is a field read as registryConfig,
        // and also a method that returns the set for contentState. That set is checked by h0_2.l
        // and added first. The size 3 matches one s call and two r calls.
        eu1 registryEntries = new eu1(3);
        wj0 contentState = (wj0) contentStateSource.c();
        Set registered = this.registry.b(contentState);
        h0_2.l(registered);
        registryEntries.s(registered);
        up0 page = (up0) pageProvider.c();
        u60 backgroundExecutor = v60.f;
        // Both page and dataContent are paired with the same background executor, v60.f, unlike
        // the listeners above, which use v60.a.
        registryEntries.r(new ko0(page, backgroundExecutor));
        bl1 dataContent = (bl1) dataContentProvider.c();
        registryEntries.r(new ko0(dataContent, backgroundExecutor));
        fu1 registrySet = registryEntries.t();
        zn0 registryGroup = new zn0(registrySet);
        mg2 pageSetWrapperSource = pageSetWrapperProvider;
        qp0 registryState = this.registry.a;
        qi0 pageSetWrapper = (qi0) pageSetWrapperSource.c();
        bo1 parentService = (bo1) this.appModule.A0.c();
        zk0 optionSet = (zk0) optionSetProvider.c();
        // Only the c field of the resolved y50 value is passed on.
        b60 parentStatus = ((y50) this.appModule.b0.c()).c;
        return new ep0(state, context, registryConfig, registryGroup, registryState, pageSetWrapper, parentService, optionSet, parentStatus);
    }

    public final j71 createStateBundle() {
        mg2 itemSource = itemSetProvider;
        // createStateBundle and createStateSnapshot resolve the same ten providers in the same
        // order and differ only in the result type. F1 is read straight from dataModule because
        // this component keeps no field for it.
        return new j71((qk0) itemSource.c(), (oo0) sharedStateSetProvider.c(), (cl0) contentSetProvider.c(), (hl0) pageSetProvider.c(), (jl0) actionSetProvider.c(), (sm0) dataModule.F1.c(), (wl0) actionGroupProvider.c(),
                (cp0) dataSetProvider.c(), (qm0) linkSetProvider.c(), (zk0) optionSetProvider.c());
    }

    public final n71 createStateSnapshot() {
        mg2 itemSource = itemSetProvider;
        return new n71((qk0) itemSource.c(), (oo0) sharedStateSetProvider.c(), (cl0) contentSetProvider.c(), (hl0) pageSetProvider.c(), (jl0) actionSetProvider.c(), (sm0) dataModule.F1.c(), (wl0) actionGroupProvider.c(),
                (cp0) dataSetProvider.c(), (qm0) linkSetProvider.c(), (zk0) optionSetProvider.c());
    }

    @Override
    public final qk0 itemSet() {
        return (qk0) itemSetProvider.c();
    }

    @Override
    public final cl0 contentSet() {
        return (cl0) contentSetProvider.c();
    }

    @Override
    public final ro0 sessionSet() {
        return (ro0) sessionSetProvider.c();
    }

    @Override
    public final np0 groupedWrapper() {
        return (np0) groupedWrapperProvider.c();
    }

    public final wl0 actionGroup() {
        return (wl0) actionGroupProvider.c();
    }

    public final gl0 primarySet() {
        return (gl0) primarySetProvider.c();
    }

    public final av0 overview() {
        return (av0) overviewProvider.c();
    }
}
