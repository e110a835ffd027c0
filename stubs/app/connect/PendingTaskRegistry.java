// Stand-in for a renamed Play-services internal; not the real library.
package app.connect;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Set;

public class PendingTaskRegistry {
    public Set<TaskCompletionSource<?>> pendingSources;
}
