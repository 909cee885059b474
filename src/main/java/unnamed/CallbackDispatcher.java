/*
 * Runs completion handling for a Task on a supplied executor: handle packs this dispatcher and the
 * finished task into a DispatchTask and submits it. The static getters expose the stored
 * continuation and completion source to other code, and cancel always throws
 * UnsupportedOperationException.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Executor;

public final class CallbackDispatcher implements CallbackHandler {

	public final Executor executor;

	public final Continuation target;

	public final TaskCompletionSource source;

	public CallbackDispatcher(Executor executor, Continuation target, TaskCompletionSource source) {
		this.executor = executor;
		this.target = target;
		this.source = source;
	}

	public static Continuation getTarget(CallbackDispatcher dispatcher) {
		return dispatcher.target;
	}

	public static TaskCompletionSource getSource(CallbackDispatcher dispatcher) {
		return dispatcher.source;
	}

	@Override
	public final void handle(Task event) {
		DispatchTask task = new DispatchTask(this, event);
		this.executor.execute(task);
	}

	@Override
	public final void cancel() {
		throw new UnsupportedOperationException();
	}
}
