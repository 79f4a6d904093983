/*
 * Supplies one kind of task. It reports a fixed type number and, when asked, hands its executor a
 * job holding this instance, returning the executor's pending result.
 */
package app.component;

import android.content.Context;

import async.PendingResult;

public final class TaskProvider implements TaskSource {
    public final ux1 taskExecutor;
    public final Context appContext;

    public TaskProvider(Context appContext, u60 taskExecutor) {
        // The u60 argument fills a ux1 field, so u60 must be assignable to ux1.
        this.taskExecutor = taskExecutor;
        this.appContext = appContext;
    }

    // Fixed identifier of this task.
    @Override
    public final int getTaskType() {
        return 37;
    }

    @Override
    public final PendingResult createTask() {
        e91 jobBody = new e91(this, 1);
        return taskExecutor.g(jobBody);
    }
}
