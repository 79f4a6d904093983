/*
 * Builds, in one constructor pass, a large graph of factory objects for the sc0 passed in as
 * parent, taking shared inputs from that parent's fields and from the module and instance
 * arguments. Each field holds a node made from nodes assigned before it, so statement order is
 * dependency order: a node that read a field before its assignment would receive null. Many nodes
 * are gathered into kg2 sets and string-keyed fg2 or hg2 maps (renderer names, setting names, an
 * adapter name) that feed larger nodes. The graph converges on c1 and L0, which a() and b() read
 * by calling c() on them, while c(...) builds a fresh ed0 from the parent and this instance.
 */
package e5;

// Wires the provider graph once per instance; the accessors below read from it.
public final class gd0 extends op0 {
    /**
     * Holds this instance; c(...) passes it, together with the parent b, to every ed0 it creates.
     */
    public final gd0 c = this;
    /**
     * Parent whose fields (g, h, k, c0, e0 and many more) are inputs throughout the graph; it is
     * also handed to each ed0 built by c(...).
     */
    public final sc0 b;
    /**
     * The ad module is kept as a field and is also a direct input to many nodes further down.
     */
    public final in0 a;
    /**
     * Fields from d_4 to J0 are not final, but within this class they are written only in the
     * constructor; most hold intermediate nodes that later nodes take as inputs.
     */
    public ig2 d_4;
    public xg0 e;
    public ry0 f;
    public ig2 g;
    public ig2 h;
    public dg2 i;
    public ig2 j;
    public ig2 k;
    public lk0 l;
    public ig2 m;
    public ig2 n;
    public ig2 o;
    public ig2 p;
    public ig2 q;
    public ig2 r;
    public ig2 s;
    public l4.j_2 t;
    public on0 u;
    public ig2 v;
    public qj0 w;
    public ig2 x;
    public ig2 y;
    public ig2 z;
    public ig2 A;
    public ig2 B;
    public ig2 C;
    public nj0 D;
    public ig2 E;
    public a21 F;
    public ig2 G;
    public ig2 H;
    public ig2 I;
    public qy0 J;
    public ig2 K;
    public ig2 L;
    public rf0 M;
    public ig2 N;
    public ig2 O;
    public jk0 P;
    public la1 Q;
    public u91 R;
    public hj0 S;
    public vf0 T;
    public sh0 U;
    public to0 V;
    public fj0 W;
    public fj0 X;
    public ri0 Y;
    public wf0 Z;
    public wd0 a0;
    public ca1 b0;
    public c50 c0;
    public ig2 d0;
    public gf0 e0;
    public ut0 f0;
    public ij0 g0;
    public l4.v_2 h0;
    public n91 i0;
    public oe0 j0;
    public oe0 k0;
    public gf0 l0;
    public ig2 m0;
    public t81 n0;
    public hr0 o0;
    public vd0 p0;
    public rf0 q0;
    public s71 r0;
    public ri0 s0;
    public f61 t0;
    public hj0 u0;
    public u91 v0;
    public n91 w0;
    public wd0 x0;
    public ph0 y0;
    public ov0 z0;
    public o31 A0;
    public sd1 B0;
    public kg2 C0;
    public ig2 D0;
    public id1 E0;
    public ig2 F0;
    public ig2 G0;
    public ig2 H0;
    public ck0 I0;
    public ig2 J0;
    /**
     * From K0 on, fields are final, so the single straight-line constructor must assign each of
     * them exactly once.
     */
    public final ig2 K0;
    public final ig2 L0;
    public final ig2 M0;
    public final ig2 N0;
    public final ig2 O0;
    public final ig2 P0;
    public final ig2 Q0;
    public final ig2 R0;
    public final ig2 S0;
    public final ig2 T0;
    public final ig2 U0;
    public final ig2 V0;
    public final ig2 W0;
    public final ig2 X0;
    public final ig2 Y0;
    public final ig2 Z0;
    public final ig2 a1;
    public final ig2 b1;
    public final ig2 c1;
    public final n91 d1;
    public final jn0 e1;
    public final bj0 f1;
    public final uh0 g1;
    public final dl0 h1;
    public final ig2 i1;
    public final he0 j1;
    public final ik0 k1;
    public final gh0 l1;
    public final ig2 m1;
    public final xf0 n1;
    public final cg0 o1;
    public final zh0 p1;
    public final eh0 q1;
    public final ig2 r1;
    public final rj0 s1;
    public final nn0 t1;
    public final mn0 u1;
    public final on0 v1;
    public final ln0 w1;
    public final ig2 x1;
    public final ig2 y1;
    public final ig2 z1;
    public final ig2 A1;
    public final o40 B1;
    public final l4.i_2 C1;
    public final kn0 D1;
    public final ig2 E1;
    public final ig2 F1;
    public final ln0 G1;
    public final rn0 H1;
    public final ov0 I1;
    public final ig2 J1;
    public final nn0 K1;
    public final mn0 L1;

    /**
     * The parent supplies shared inputs, the module objects seed specific nodes, and
     * bindingInstance and optionalInstance are wrapped with dg2.b before use.
     */
    public gd0(sc0 parent, c7.d_2 eventModule, androidx.lifecycle.i0_2 stateModule, kg1 dataModule,
            a5.e_2 listenerModule, in0 adModule, gk0 configModule, lc renderModule, t71 customRenderModule,
            bh1 bindingInstance, ig1 optionalInstance) {
        this.b = parent;
        this.a = adModule;
        // Built first because both e on the next line and Q further down read d_4.
        this.d_4 = bg2.b(new yb0(parent.g, parent.c0, 6));
        // e is later added to the load set that L0 wraps.
        e = new xg0(stateModule, this.d_4, 3);
        // f is an input to h here and to I0 much later.
        this.f = new ry0(parent.g);
        this.g = bg2.b(d.a_2.N);
        // h depends on f and g and in turn feeds j, sourceFactory and T0, so it must precede all
        // three.
        this.h = bg2.b(new qv0(parent.g, this.f, parent.h, androidx.lifecycle.g0_2.k, this.g));
        // Wraps bindingInstance; both j and a0 consume it.
        i = dg2.b(bindingInstance);
        // j is a hub node: k, V0, X0, m1, r1 and z1 all take it as input.
        j = bg2.b(new rf0(this.h, i, 5));
        // One static value read once into a local, so every node below that takes commonProvider
        // receives the same reference.
        dq0 commonProvider = androidx.lifecycle.i0_2.x;
        this.k = bg2.b(new ij0(j, commonProvider, 5));
        // l wraps configModule and is the most widely shared config input; m, n, Q, R, S and many
        // component-set members read it.
        this.l = new lk0(configModule);
        this.m = bg2.b(new me0(this.l, 5));
        // Reused as an input to n, to sharedSet, to n0, r0 and t0, and to requestFactory.
        ic0 sharedSource = androidx.lifecycle.i0_2.u;
        this.n = bg2.b(new uf0(parent.u, parent.c0, this.l, this.m, sharedSource, 1));
        this.o = bg2.b(new hr0(this.n, parent.u, 3));
        this.p = bg2.b(new ov0(1, this.g));
        this.q = bg2.b(new pt0(this.p, parent.l, parent.c0, 2));
        // r joins o and q, both built just above, and is added to the load set.
        this.r = bg2.b(new zv0(this.o, this.q, 0));
        this.s = bg2.b(new sj0(parent.d0, parent.N, 2));
        // t and u enter the load set through j rather than k.
        this.t = new l4.j_2(listenerModule, this.s);
        this.u = new on0(adModule, 0);
        v = bg2.b(new rj0(parent.K, this.l, this.m, 2));
        this.w = new qj0(v, commonProvider, 3);
        this.x = bg2.b(vn.m);
        this.y = bg2.b(c7.d_2.m);
        // Two-entry map keyed by ik1 values, SIGNALS to x and RENDERER to y; the size 2 matches
        // the two b calls.
        eg2 sourceMapBuilder = fg2.a(2);
        sourceMapBuilder.b(ik1.SIGNALS, this.x);
        sourceMapBuilder.b(ik1.RENDERER, this.y);
        fg2 sourceMap = sourceMapBuilder.d();
        vv0 sourceFactory = new vv0(this.h, sourceMap);
        this.z = bg2.b(new hr0(commonProvider, sourceFactory, 2));
        // Set builders take two sizes; in every builder here the first equals the number of k
        // calls and the second the number of j calls (here 2 and 0), so both must be kept in step
        // when an entry is added.
        f4.n0_2 listenerSetBuilder = kg2.a(2, 0);
        listenerSetBuilder.k(d.a_2.M);
        listenerSetBuilder.k(a7.b_2.l);
        kg2 listenerSet = listenerSetBuilder.l();
        A = bg2.b(new rj0(this.n, listenerSet, parent.o, 1));
        f4.n0_2 observerSetBuilder = kg2.a(1, 0);
        observerSetBuilder.k(kg1.s);
        kg2 observerSet = observerSetBuilder.l();
        B = bg2.b(new rf0(observerSet, this.p, 7));
        C = bg2.b(new oj0(A, commonProvider, B, 2));
        D = new nj0(listenerModule, this.s, commonProvider, 1);
        E = bg2.b(androidx.activity.z_2.m);
        // Chain w11 to a21 to g21 to l21, with E joined in; F is kept as a field because
        // rootFactory reuses it further down.
        w11 baseSource = new w11(parent.g);
        F = new a21(baseSource, parent.n);
        g21 sourceWrapper = new g21(F, parent.e0);
        l21 sourceChain = new l21(E, sourceWrapper);
        G = bg2.b(new gf0(sourceChain, commonProvider, 5));
        // Sizes 2 and 2: z and D go in through j, C and G through k. The finished set feeds mk1,
        // whose result H is a central input to L, the renderers, both loaders, I0 and c1.
        f4.n0_2 signalSetBuilder = kg2.a(2, 2);
        signalSetBuilder.j(this.z);
        signalSetBuilder.k(C);
        signalSetBuilder.j(D);
        signalSetBuilder.k(G);
        kg2 signalSet = signalSetBuilder.l();
        mk1 signalFactory = new mk1(signalSet);
        H = bg2.b(new q40(commonProvider, parent.k, signalFactory, 5));
        I = bg2.b(new eh0(configModule, parent.g, 2));
        J = new qy0(I);
        K = bg2.b(new hr0(I, J, 4));
        L = bg2.b(new ri0(H, I, 5));
        // M becomes the only j entry of the 37-member component set.
        me0 commonWrapper = new me0(commonProvider, 6);
        M = new rf0(commonWrapper, parent.k, 8);
        N = bg2.b(new xf0(parent.o, parent.c0, this.l, 1));
        O = bg2.b(new xb0(parent.o, N, 1));
        P = new jk0(O);
        Q = new la1(parent.g, P, parent.t, O, this.d_4, this.l, this.n, parent.g0);
        R = new u91(parent.h0, this.l, parent.g, parent.b0, 0);
        S = new hj0(parent.o, this.l, 4);
        // sharedSet holds only sharedSource; T and W both take it.
        f4.n0_2 sharedSetBuilder = kg2.a(1, 0);
        sharedSetBuilder.k(sharedSource);
        kg2 sharedSet = sharedSetBuilder.l();
        T = new vf0(commonProvider, parent.g, sharedSet, 3);
        U = new sh0(commonProvider, parent.q, parent.B, parent.i0, 2);
        V = new to0(I, commonProvider, 1);
        W = new fj0(sharedSet, 2);
        // X reaches configModule through hk0 rather than through l.
        hk0 configHolder = new hk0(configModule);
        X = new fj0(configHolder, 3);
        Y = new ri0(parent.g, commonProvider, 6);
        Z = new wf0(J, K, parent.g, 3);
        a0 = new wd0(i, 5);
        this.b0 = new ca1(this.l, parent.h, parent.c0, 0);
        this.c0 = new c50(commonProvider, parent.g, 4);
        this.d0 = bg2.b(new q40(parent.O, parent.g, commonProvider, 3));
        this.e0 = new gf0(this.d0, commonProvider, 6);
        this.f0 = new ut0(commonProvider, parent.g, parent.h, parent.J, 1);
        this.g0 = new ij0(commonProvider, parent.g, 7);
        this.h0 = new l4.v_2(commonProvider, 5);
        this.i0 = new n91(parent.C, commonProvider, parent.g, 1);
        j0 = new oe0(commonProvider, 3);
        this.k0 = new oe0(parent.k0, 4);
        this.l0 = new gf0(commonProvider, parent.b0, 7);
        this.m0 = bg2.b(new te0(parent.q, 4));
        this.n0 = new t81(commonProvider, parent.k, sharedSource, parent.s, I, this.l, this.m0, parent.q, parent.y,
                1);
        this.o0 = new hr0(commonProvider, parent.g, 6);
        // optionalInstance is wrapped here and used only by p0.
        dg2 optionalFactory = dg2.b(optionalInstance);
        this.p0 = new vd0(optionalFactory, 8);
        this.q0 = new rf0(this.g, this.m, 9);
        this.r0 = new s71(commonProvider, parent.D, this.l, sharedSource, 1);
        this.s0 = new ri0(commonProvider, parent.K, 7);
        this.t0 = new f61(commonProvider, parent.k, sharedSource, I, this.l, parent.N, 1);
        u0 = new hj0(commonProvider, this.l, 6);
        v0 = new u91(parent.g, parent.b0, parent.k, commonProvider, 1);
        w0 = new n91(commonProvider, this.l, parent.Z, 0);
        this.x0 = new wd0(parent.g, 4);
        y0 = new ph0(parent.g, commonProvider, this.l, parent.h, 2);
        z0 = new ov0(2, commonProvider);
        A0 = new o31(parent.g);
        B0 = new sd1(parent.e0, parent.g, parent.k, A0, this.l);
        // Worked count: k is called 37 times, from Q through B0, including parent.h0 and parent.j0
        // taken straight from the parent, and j once for M, matching kg2.a(37, 1). The finished
        // set C0 is the main input of E0.
        f4.n0_2 componentSetBuilder = kg2.a(37, 1);
        componentSetBuilder.j(M);
        componentSetBuilder.k(Q);
        componentSetBuilder.k(R);
        componentSetBuilder.k(S);
        componentSetBuilder.k(T);
        componentSetBuilder.k(U);
        componentSetBuilder.k(V);
        componentSetBuilder.k(W);
        componentSetBuilder.k(X);
        componentSetBuilder.k(Y);
        componentSetBuilder.k(Z);
        componentSetBuilder.k(a0);
        componentSetBuilder.k(this.b0);
        componentSetBuilder.k(this.c0);
        componentSetBuilder.k(this.e0);
        componentSetBuilder.k(this.f0);
        componentSetBuilder.k(parent.h0);
        componentSetBuilder.k(this.g0);
        componentSetBuilder.k(parent.j0);
        componentSetBuilder.k(this.h0);
        componentSetBuilder.k(this.i0);
        componentSetBuilder.k(j0);
        componentSetBuilder.k(this.k0);
        componentSetBuilder.k(this.l0);
        componentSetBuilder.k(this.n0);
        componentSetBuilder.k(this.o0);
        componentSetBuilder.k(this.p0);
        componentSetBuilder.k(this.q0);
        componentSetBuilder.k(this.r0);
        componentSetBuilder.k(this.s0);
        componentSetBuilder.k(this.t0);
        componentSetBuilder.k(u0);
        componentSetBuilder.k(v0);
        componentSetBuilder.k(w0);
        componentSetBuilder.k(this.x0);
        componentSetBuilder.k(y0);
        componentSetBuilder.k(z0);
        componentSetBuilder.k(B0);
        C0 = componentSetBuilder.l();
        // D0 is reused by E0, requestFactory, S0, rendererChain, networkAdapter and fetchLoader.
        D0 = bg2.b(new te0(parent.A, 5));
        E0 = new id1(parent.g, C0, D0, parent.S);
        // F0 feeds G0, the one-entry singleSet and H0 in turn; y1 reads F0 again near the end.
        F0 = bg2.b(new qo(parent.o, parent.g0, this.l, this.m, 1));
        G0 = bg2.b(new oe0(F0, 1));
        f4.n0_2 singleSetBuilder = kg2.a(0, 1);
        singleSetBuilder.j(G0);
        kg2 singleSet = singleSetBuilder.l();
        H0 = bg2.b(new re0(singleSet, 1));
        qb0 sharedState = parent.e0;
        // I0 takes H, J, K, L, E0, H0 and more, so it comes after all of them; it feeds
        // rootFactory, and the same object is later passed straight to c1.
        I0 = new ck0(H, parent.h, J, this.f, K, L, sharedState, this.g, E0, this.l, H0);
        j21 rootFactory = new j21(parent.g, I0, E, F, sharedState);
        // J0 feeds K0 here and E1 near the end of the constructor.
        J0 = bg2.b(new qj0(rootFactory, sharedState, 5));
        K0 = bg2.b(new ij0(J0, commonProvider, 6));
        // Sizes 5 and 2: e, k, r, w and K0 go through k, t and u through j. L0, the value b()
        // returns, wraps adModule with this set, so b() depends on most of the graph built so far.
        f4.n0_2 loadSetBuilder = kg2.a(5, 2);
        loadSetBuilder.k(e);
        loadSetBuilder.k(this.k);
        loadSetBuilder.k(this.r);
        loadSetBuilder.j(this.t);
        loadSetBuilder.j(this.u);
        loadSetBuilder.k(this.w);
        loadSetBuilder.k(K0);
        kg2 loadSet = loadSetBuilder.l();
        L0 = bg2.b(new gh0(adModule, loadSet, 3));
        dz0 requestFactory = new dz0(parent.N, parent.g, parent.h, this.l, sharedSource, D0, this.n);
        f4.v0 npaSetter = new f4.v0(parent.l0, 2);
        oe0 inspectorDataSetter = new oe0(parent.K, 0);
        // Two named handlers, each built from one parent field (l0 and K); this map and the
        // settings map are combined into handlerRegistry.
        eg2 handlerMapBuilder = fg2.a(2);
        handlerMapBuilder.b("setAppMeasurementNPA", npaSetter);
        handlerMapBuilder.b("setInspectorServerData", inspectorDataSetter);
        fg2 handlerMap = handlerMapBuilder.d();
        vd0 cookieSetter = new vd0(I, 2);
        te0 browserSetter = new te0(parent.k0, 0);
        M0 = bg2.b(new he0(parent.e0, 0));
        vd0 verticalOptOut = new vd0(parent.e0, 1);
        re0 consentConfigSetter = new re0(parent.g, 0);
        ig2 inspectorSource = parent.K;
        // Both setters wrap parent.K and differ only in their int argument, 1 or 2.
        l4.v_2 gestureSetter = new l4.v_2(inspectorSource, 1);
        l4.v_2 testModeSetter = new l4.v_2(inspectorSource, 2);
        N0 = lg2.a(vn.i);
        me0 topicsInvoker = new me0(A0, 0);
        // Nine string keys, matching fg2.a(9); values mix locally built setters with the fields M0
        // and N0, and N0 alone comes from lg2.a instead of bg2.b.
        eg2 settingMapBuilder = fg2.a(9);
        settingMapBuilder.b("setCookie", cookieSetter);
        settingMapBuilder.b("setRenderInBrowser", browserSetter);
        settingMapBuilder.b("contentUrlOptedOutSetting", M0);
        settingMapBuilder.b("contentVerticalOptedOutSetting", verticalOptOut);
        settingMapBuilder.b("setAppMeasurementConsentConfig", consentConfigSetter);
        settingMapBuilder.b("setInspectorGesture", gestureSetter);
        settingMapBuilder.b("setTestMode", testModeSetter);
        settingMapBuilder.b("setPrivacyPreservingApiConsent", N0);
        settingMapBuilder.b("invokeGetTopicsApiWithRecordObservation", topicsInvoker);
        fg2 settingMap = settingMapBuilder.d();
        de0 handlerRegistry = new de0(handlerMap, settingMap);
        // metricsFactory is used only by P0.
        l61 metricsFactory = new l61(parent.m0, parent.p, parent.S, parent.l);
        O0 = bg2.b(new dh0(configModule, this.m, 2));
        P0 = bg2.b(new h31(renderModule, parent.o, metricsFactory, O0, parent.R));
        kk0 configSource = new kk0(configModule);
        Q0 = bg2.b(d.a_2.O);
        // R0 takes P0, which takes O0, so O0, P0 and R0 must be built in that order.
        R0 = bg2.b(new wl1(P0, parent.h, P, parent.t, I, configSource, Q0, parent.o, parent.O));
        // Wraps this instance while the constructor is still running, so the fields from S0 onward
        // are unassigned when it is captured; h51, sh0, d51, z71 and oq0 receive it.
        dg2 selfInstance = dg2.a(this);
        h51 rtbInput = new h51(I, selfInstance);
        h71 rtbOptions = new h71(this.m0, parent.q);
        qo rtbInterstitialRenderer = new qo(H, parent.f0, rtbInput, rtbOptions, 2);
        sh0 thirdPartyLoader = new sh0(I, parent.h, selfInstance, commonProvider, 1);
        m71 thirdPartyRenderer = new m71(H, parent.f0, parent.o0, thirdPartyLoader);
        S0 = bg2.b(new qo(parent.g, parent.k, parent.n0, D0, 0));
        me0 pageWrapper = new me0(parent.x0, 2);
        T0 = bg2.b(new dv0(I, parent.O, S0, parent.h, parent.P, this.h, pageWrapper, parent.T, parent.U));
        d51 firstPartyRenderer = new d51(I, parent.h, this.l, parent.m, selfInstance, T0, parent.T);
        u71 customRenderInput = new u71(customRenderModule);
        z71 customRenderTarget = new z71(selfInstance);
        s71 customRenderer = new s71(H, parent.f0, customRenderInput, customRenderTarget, 0);
        oq0 customTabsRenderer = new oq0(I, parent.m, selfInstance, parent.k0, 1);
        mk0 recursiveConfig = new mk0(configModule);
        v71 recursiveInput = new v71(customRenderModule);
        pn0 recursiveSource = new pn0(adModule);
        d61 recursiveRenderer = new d61(parent.N, recursiveConfig, recursiveInput, recursiveSource, P0, O0);
        // Six renderers keyed by name, matching fg2.a(6); U0 wraps the finished map, and both v51
        // and o61 take U0 along with P0 and R0.
        eg2 rendererMapBuilder = fg2.a(6);
        rendererMapBuilder.b("RtbRendererInterstitial", rtbInterstitialRenderer);
        rendererMapBuilder.b("ThirdPartyRenderer", thirdPartyRenderer);
        rendererMapBuilder.b("FirstPartyRenderer", firstPartyRenderer);
        rendererMapBuilder.b("CustomRenderer", customRenderer);
        rendererMapBuilder.b("CustomTabsRenderer", customTabsRenderer);
        rendererMapBuilder.b("RecursiveRenderer", recursiveRenderer);
        fg2 renderers = rendererMapBuilder.d();
        U0 = bg2.b(new me0(renderers, 1));
        v51 rendererSelector = new v51(parent.k, U0, P0, R0);
        // rendererChain takes eleven inputs, including L0 and rendererSelector, and is itself an
        // input to c1.
        o61 rendererChain = new o61(parent.g, H, P0, L0, R0, parent.R, U0, parent.k, O0, D0, rendererSelector);
        ej0 eventHandler = new ej0(eventModule, O, 0);
        V0 = bg2.b(new gf0(j, commonProvider, 3));
        // Sizes 2 and 0: eventHandler and V0 go through k, and W0 wraps the result.
        f4.n0_2 eventSetBuilder = kg2.a(2, 0);
        eventSetBuilder.k(eventHandler);
        eventSetBuilder.k(V0);
        kg2 eventSet = eventSetBuilder.l();
        W0 = bg2.b(new dl0(1, eventSet));
        // Wraps null; c1 receives it as its seventh argument.
        dg2 emptyInstance = dg2.b(null);
        kz0 networkConfig = new kz0(parent.g);
        // networkOptions is shared by networkClient here and by fetchClient further down.
        o11 networkOptions = new o11(parent.q0);
        c11 networkClient = new c11(parent.g, parent.p0, networkOptions, parent.r0, parent.A);
        yz0 networkLoader = new yz0(networkConfig, networkClient, parent.A, parent.g, parent.h);
        sy0 networkState = new sy0(I);
        ny0 networkRequest = new ny0(networkState, networkClient);
        ef0 networkAdapter = new ef0(parent.g, this.l, networkRequest, commonProvider, parent.k, E, D0, 2);
        // This adapter map is built without a size and has the single key Network; pz0 pairs it
        // with callbackDispatcher.
        gg2 adapterBuilder = hg2.a();
        adapterBuilder.b("Network", networkAdapter);
        hg2 adapters = adapterBuilder.c();
        dj0 eventForwarder = new dj0(eventModule, O, 0);
        X0 = bg2.b(new qj0(j, commonProvider, 1));
        Y0 = bg2.b(new uj0(parent.g, this.l, parent.h, parent.e0, parent.B, parent.A));
        Z0 = bg2.b(new dh0(dataModule, Y0, 1));
        this.a1 = bg2.b(new zf0(this.o, commonProvider, this.q, 2));
        q40 listenerBridge = new q40(listenerModule, this.s);
        jn0 adBridge = new jn0(adModule, 1);
        ri0 delayedSource = new ri0(v, commonProvider, 4);
        mz0 mediaSource = new mz0(parent.g, parent.C);
        b1 = bg2.b(new qj0(mediaSource, commonProvider, 4));
        // Sizes 6 and 2: listenerBridge and adBridge go through j, the other six through k. The
        // resulting callbackDispatcher is shared by adapterDispatcher and fetchLoader, so both
        // deliver to the same callback set.
        f4.n0_2 callbackSetBuilder = kg2.a(6, 2);
        callbackSetBuilder.k(eventForwarder);
        callbackSetBuilder.k(X0);
        callbackSetBuilder.k(Z0);
        callbackSetBuilder.k(this.a1);
        callbackSetBuilder.j(listenerBridge);
        callbackSetBuilder.j(adBridge);
        callbackSetBuilder.k(delayedSource);
        callbackSetBuilder.k(b1);
        kg2 callbackSet = callbackSetBuilder.l();
        dm0 callbackDispatcher = new dm0(callbackSet);
        pz0 adapterDispatcher = new pz0(adapters, callbackDispatcher);
        r01 cacheReader = new r01(parent.g, parent.k);
        h01 cacheWrapper = new h01(cacheReader);
        // cacheLoader and fetchLoader both take H, the node built from the signal set.
        k01 cacheLoader = new k01(cacheWrapper, H);
        p01 fetchSource = new p01(parent.g, parent.k);
        h11 fetchClient = new h11(parent.g, parent.s0, parent.t0, networkOptions);
        c01 fetchPipeline = new c01(fetchSource, fetchClient);
        n01 fetchLoader = new n01(callbackDispatcher, fetchPipeline, H, this.l, parent.h, parent.A, D0, parent.g);
        // c1 gathers thirteen inputs, among them requestFactory, handlerRegistry, rendererChain,
        // the network, adapter, cache and fetch loaders, I0 and O0; a() returns its value.
        this.c1 = bg2.b(new aj0(requestFactory, this.l, H, handlerRegistry, rendererChain, W0, emptyInstance,
                networkLoader, I0, adapterDispatcher, O0, cacheLoader, fetchLoader));
        // The remaining finals come from small groups: listenerModule with s, adModule alone,
        // eventModule with O, or j with commonProvider; each reads only fields already set above.
        this.d1 = new n91(listenerModule, this.s);
        e1 = new jn0(adModule, 0);
        this.f1 = new bj0(eventModule, O, 0);
        this.g1 = new uh0(listenerModule, this.s);
        this.h1 = new dl0(3, adModule);
        this.i1 = bg2.b(a7.b_2.j);
        // j1 wraps i1, so i1 must be assigned first.
        this.j1 = new he0(this.i1, 5);
        this.k1 = new ik0(configModule);
        this.l1 = new gh0(eventModule, O, 1);
        this.m1 = bg2.b(new fc0(j, commonProvider, 4));
        this.n1 = new xf0(listenerModule, this.s);
        this.o1 = new cg0(6, adModule);
        this.p1 = new zh0(1, adModule);
        this.q1 = new eh0(eventModule, O, 1);
        r1 = bg2.b(new rf0(j, commonProvider, 4));
        this.s1 = new rj0(listenerModule, this.s);
        this.t1 = new nn0(adModule, 0);
        this.u1 = new mn0(1);
        this.v1 = new on0(adModule, 1);
        w1 = new ln0(adModule, 1);
        x1 = bg2.b(new cj0(eventModule, O, 0));
        y1 = bg2.b(new fj0(F0, 0));
        z1 = bg2.b(new ri0(j, commonProvider, 3));
        A1 = bg2.b(new pt0(this.o, commonProvider, this.q, 1));
        B1 = new o40(listenerModule, this.s, 2);
        C1 = new l4.i_2(2, adModule);
        D1 = new kn0(adModule, 0);
        E1 = bg2.b(new fc0(J0, commonProvider, 5));
        vf0 listenerCallback = new vf0(listenerModule, this.s);
        kn0 adCallback = new kn0(adModule, 1);
        // Sizes 0 and 2: both callbacks go in through j, and F1 wraps the set.
        f4.n0_2 adCallbackSetBuilder = kg2.a(0, 2);
        adCallbackSetBuilder.j(listenerCallback);
        adCallbackSetBuilder.j(adCallback);
        kg2 adCallbackSet = adCallbackSetBuilder.l();
        F1 = bg2.b(new wd0(adCallbackSet, 2));
        G1 = new ln0(adModule, 0);
        H1 = new rn0();
        I1 = new ov0(4, adModule);
        dc0 lastCallback = new dc0(1, adModule);
        // One-entry set added through j, matching sizes 0 and 1; J1 wraps it.
        f4.n0_2 lastCallbackSetBuilder = kg2.a(0, 1);
        lastCallbackSetBuilder.j(lastCallback);
        kg2 lastCallbackSet = lastCallbackSetBuilder.l();
        J1 = bg2.b(new me0(lastCallbackSet, 3));
        K1 = new nn0(adModule, 1);
        L1 = new mn0(0);
    }

    /**
     * Reads the value of c1 by calling c() and casts it to zi0; a value of another type would
     * throw ClassCastException.
     */
    @Override
    public final zi0 a() {
        return (zi0) c1.c();
    }

    /**
     * Same pattern as a(), reading L0 and casting the result to sk0.
     */
    @Override
    public final sk0 b() {
        return (sk0) L0.c();
    }

    /**
     * Unlike a() and b(), builds a new ed0 on every call from the parent b, this instance c and
     * the two arguments; nothing is stored.
     */
    @Override
    public final ed0 c(f4.b0_2 requestConfig, ip0 requestModule) {
        return new ed0(b, c, requestConfig, requestModule);
    }
}
