package unnamed;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * The listener of one continuation step: it holds the step's continuation and settles the step's
 * own task with the outcome of the task that the continuation returns.
 */
public final class TaskContinuation implements OnSuccessListener, OnFailureListener, OnCanceledListener {
    private final SuccessContinuation continuation;
    private final CancellationTokenSource cancellation = new CancellationTokenSource();
    private final TaskCompletionSource outcome = new TaskCompletionSource(cancellation.getToken());

    public TaskContinuation(SuccessContinuation continuation) {
        this.continuation = continuation;
    }

    public static SuccessContinuation getContinuation(TaskContinuation listener) {
        return listener.continuation;
    }

    /** The step's own task. */
    public Task getTask() {
        return outcome.getTask();
    }

    public void setException(Exception e) {
        outcome.setException(e);
    }

    public void cancel() {
        cancellation.cancel();
    }

    @Override
    public void onSuccess(Object result) {
        outcome.setResult(result);
    }

    @Override
    public void onFailure(Exception e) {
        setException(e);
    }

    @Override
    public void onCanceled() {
        cancel();
    }
}
