/*
 * Task source for type 39 that runs its work on the executor given to the constructor.
 */
package app.component;

import android.content.Context;

import async.PendingResult;

public final class TaskLoader implements TaskSource {
    public final Context context;
    public final TaskExecutor task;

    public TaskLoader(Context context, SdkExecutor fallback) {
        this.task = fallback;
        this.context = context;
    }

    @Override
    public final int getTaskType() {
        return 39;
    }

    @Override
    public final PendingResult createTask() {
        // Passing this lets the callable read the context and executor fields. Each call starts a
        // new async run.
        TaskCallable converter = new TaskCallable(2, this);
        return this.task.runAsync(converter);
    }
}
