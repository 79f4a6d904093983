/*
 * Signal source reporting type 7. create fetches from the info manager and transforms that pending
 * result with a ProviderTransform built around this object, running on the shared background
 * executor. helper, context and config are stored as given.
 */
package app.component;

import android.content.Context;

public final class ProviderFactory2 implements SignalSource {
    public final InfoManager manager;
    public final RequestHelper helper;
    public final Context context;
    public final ConfigData config;

    public ProviderFactory2(InfoManager manager, RequestHelper helper, Context context, ConfigData config) {
        this.manager = manager;
        this.helper = helper;
        this.context = context;
        this.config = config;
    }

    @Override
    public final int getType() {
        return 7;
    }

    @Override
    public final futures.PendingResult create() {
        return FutureChains.transform(this.manager.fetch(), new ProviderTransform(this, 0), SharedExecutors.background);
    }
}
