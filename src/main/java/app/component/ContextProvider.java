/*
 * Reads the module's Android Context and passes it to ProviderSupport.checkProvided on every call.
 * get returns it untyped for ValueFactory and getContext returns it typed, so the two stay in
 * step.
 */
package app.component;

import android.content.Context;

public final class ContextProvider implements ValueFactory {

  public final AppModule module;

  public ContextProvider(AppModule module) {
      this.module = module;
    }

  @Override
    public final Object get() {
      Context context = this.module.context;
      ProviderSupport.checkProvided(context);
      return context;
    }

  public final Context getContext() {
        Context context = this.module.context;
        ProviderSupport.checkProvided(context);
        return context;
    }
}
