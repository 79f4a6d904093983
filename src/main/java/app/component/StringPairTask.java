/*
 * Task source for type 31 whose task has already finished, holding the cached and remote strings.
 */
package app.component;

import async.PendingResult;

public final class StringPairTask implements TaskSource {
    public final String cached;
    public final String remote;

    public StringPairTask(String cached, String remote) {
        this.cached = cached;
        this.remote = remote;
    }

    @Override
    public final int getTaskType() {
        return 31;
    }

    @Override
    public final PendingResult createTask() {
        // Nothing runs in the background, because each call builds a result that is already
        // complete.
        return Results.completed(new StringPairResult(this.cached, this.remote));
    }
}
