/*
 * Builds one graph of cached value providers from an app component and a request config. Four
 * stage providers are built and keyed by Stage in a map. A chain factory combines that map with a
 * config factory, the component's context factory and a shared executor source. The chain provider
 * is then wrapped as the only source of a set provider. A router factory combines that set with
 * the same executor source and the component's scheduled executor provider. Each provider is built
 * once here and kept in a final field.
 */
package app.component;

import java.util.List;

public final class ComponentGraph {
    public final AppComponent component;
    public final RequestConfig config;
    public final ValueProvider httpProvider;
    public final ValueProvider signalsProvider;
    public final ValueProvider buildUrlProvider;
    public final ValueProvider httpClientProvider;
    public final ValueProvider preProcessProvider;
    public final ValueProvider chainProvider;
    public final ValueProvider routerProvider;

    public ComponentGraph(AppComponent component, RequestConfig config) {
        this.component = component;
        this.config = config;
        ValueProvider httpSrc = component.httpSourceProvider;
        // Wrapped in CachingProviders.of, so each provider yields one shared value per graph
        // instead of building a new one on each request.
        this.httpProvider = CachingProviders.of(new WrappingFactory(httpSrc, 5));
        ConfigFactory pair = new ConfigFactory(0, config);
        this.signalsProvider = CachingProviders.of(androidx.lifecycle.i0_2.v);
        this.buildUrlProvider = CachingProviders.of(androidx.lifecycle.g0_2.l);
        this.httpClientProvider = CachingProviders.of(Checks.httpStage);
        this.preProcessProvider = CachingProviders.of(StageProviders.preProcess);
        // Sized for exactly the four stage entries put below.
        MapBuilder mapBuilder = new MapBuilder(4);
        mapBuilder.put(Stage.GMS_SIGNALS, this.signalsProvider);
        mapBuilder.put(Stage.BUILD_URL, this.buildUrlProvider);
        mapBuilder.put(Stage.HTTP, this.httpClientProvider);
        mapBuilder.put(Stage.PRE_PROCESS, this.preProcessProvider);
        ProviderMap signalMap = mapBuilder.build();
        ContextFactory handler = component.contextFactory;
        ExecutorSource checker = androidx.lifecycle.i0_2.x;
        // The config-bound factory, the map of all four stages and the executor source feed one
        // chain.
        this.chainProvider = CachingProviders.of(new ChainFactory(pair, handler, checker, signalMap, 3));
        // No single-value providers and one collection provider, the chain, so each list is sized
        // to what it holds.
        List singles = CollectionUtils.presizedList(0);
        List iterables = CollectionUtils.presizedList(1);
        iterables.add(this.chainProvider);
        SetProvider chainSet = new SetProvider(singles, iterables);
        ChainSetFactory wrapper = new ChainSetFactory(chainSet);
        ValueProvider httpSrcRoute = component.scheduledExecutorProvider;
        // Takes the same executor source passed to the chain factory.
        this.routerProvider = CachingProviders.of(new RouterFactory(checker, httpSrcRoute, wrapper, 5));
    }
}
