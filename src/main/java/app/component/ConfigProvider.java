/*
 * Signal source reporting type 23. Each create call submits a new ConfigTask, built around this
 * provider and its dispatcher field, to the task executor and returns that pending result.
 */
package app.component;

public final class ConfigProvider implements SignalSource {

  public final TaskExecutor source;

  public final TxDispatcher dispatcher;

  public ConfigProvider(BackgroundTaskExecutor source, TxDispatcher dispatcher) {
      this.source = source;
      this.dispatcher = dispatcher;
    }

  @Override
  public final int getType() {
    return 23;
  }

  @Override
  public final futures.PendingResult create() {
    ConfigTask clickProvider = new ConfigTask(1, this);
    return this.source.submit(clickProvider);
  }
}
