package unnamed;

import java.util.concurrent.Executor;

public final class CallbackDispatcher implements CallbackHandler {

	public final Executor executor;

	public final CallbackTarget target;

	public final CallbackSource source;

	public CallbackDispatcher(Executor executor, CallbackTarget target, CallbackSource source) {
		this.executor = executor;
		this.target = target;
		this.source = source;
	}

	public static CallbackTarget getTarget(CallbackDispatcher dispatcher) {
		return dispatcher.target;
	}

	public static CallbackSource getSource(CallbackDispatcher dispatcher) {
		return dispatcher.source;
	}

	@Override
	public final void handle(CallbackEvent event) {
		DispatchTask task = new DispatchTask(this, event);
		this.executor.execute(task);
	}

	@Override
	public final void cancel() {
		throw new UnsupportedOperationException();
	}
}
