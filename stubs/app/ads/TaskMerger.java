// Stand-in for a renamed Google Mobile Ads SDK internal; not the real SDK.
package app.ads;

import java.util.concurrent.Executor;

public class TaskMerger {
    public TaskMerger(ImmutableList futures, boolean allMustSucceed, Executor executor, TaskCompleter completer) {
    }
}
