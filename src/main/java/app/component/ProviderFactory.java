/*
 * A ValueFactory whose kind field, fixed in the constructor, picks which object get builds from
 * the source.
 */
package app.component;

import featureconfig.FeatureConfig;

import java.util.Set;

public final class ProviderFactory implements ValueFactory {
    public final ValueSource source;
    public final int kind;

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                // Kind 0 wraps the source's ClientInfo in a new holder on each call.
                ClientInfoHolder method = new ClientInfoHolder((ClientInfo) this.source.get());
                return method;
            case 1:
                SignalBuilder buildable = (SignalBuilder) this.source.get();
                Flag enabledFlag = Flags.asyncSignalsEnabled;
                SignalSet result;
                // Kind 1 reads the async-signals flag on each call. When it is on, the builder is
                // run through the secondary executor and given as the only member of a set. When
                // it is off, the shared empty set is used.
                if (((Boolean) FeatureConfig.INSTANCE.registry.read(enabledFlag)).booleanValue()) {
                    AsyncSignalBuilder wrapper = new AsyncSignalBuilder(buildable, SdkExecutors.secondary);
                    result = new SingleSignalSet(wrapper);
                } else {
                    result = ArraySignalSet.EMPTY;
                }
                Checks.checkProvided(result);
                return result;
            case 2:
                // Kind 2 needs the source to be a SetProvider, or the cast throws
                // ClassCastException.
                Set loaders = ((SetProvider) this.source).get();
                SignalAggregator aggregator = new SignalAggregator(loaders);
                return aggregator;
            case 3:
                // Kind 3 does not read the source and always wraps the primary executor.
                SdkExecutor result2 = SdkExecutors.primary;
                Checks.checkProvided(result2);
                ExecutorSignalSource wrapper2 = new ExecutorSignalSource(result2);
                return wrapper2;
            default:
                // Any other kind wraps the source's TaskRunnable in a new TaskRunner.
                TaskRunnable runnable = (TaskRunnable) this.source.get();
                TaskRunner runner = new TaskRunner(runnable);
                return runner;
        }
    }

    public ProviderFactory(ValueProvider sourceProvider, int kind) {
        this.kind = kind;
        this.source = sourceProvider;
    }
}
