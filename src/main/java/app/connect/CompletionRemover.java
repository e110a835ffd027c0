/*
 * Listener that removes one completion source from its owning registry's pendingSources once the
 * task it is attached to completes.
 */
package app.connect;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class CompletionRemover implements OnCompleteListener {
  public final PendingTaskRegistry owner;
  public final TaskCompletionSource completionSource;


  public CompletionRemover(PendingTaskRegistry registry, TaskCompletionSource source) {
    this.owner = registry;
    this.completionSource = source;
  }

  @Override
  public final void onComplete(@NonNull Task task) {
    // onComplete runs on success, failure and cancellation alike, so the source leaves the set
    // whatever the outcome.
    this.owner.pendingSources.remove(this.completionSource);
  }
}
