package unnamed;

import com.google.android.gms.tasks.Task;

/**
 * Delivers the event to the dispatcher's target on the dispatcher's executor and settles the
 * dispatcher's source with what the target returns or throws.
 */
public final class DispatchTask implements Runnable {
    private final CallbackDispatcher dispatcher;
    private final Task event;

    public DispatchTask(CallbackDispatcher dispatcher, Task event) {
        this.dispatcher = dispatcher;
        this.event = event;
    }

    @Override
    public void run() {
        Object result;
        try {
            result = CallbackDispatcher.getTarget(dispatcher).then(event);
        } catch (Exception e) {
            CallbackDispatcher.getSource(dispatcher).setException(e);
            return;
        }
        CallbackDispatcher.getSource(dispatcher).setResult(result);
    }
}
