/*
 * Checks that CallbackDispatcher hands its work to the executor instead of running it inline. The
 * source completes with the function's result only once the queued runnable runs, and cancel is
 * refused.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class CallbackDispatcherTest {
    @Test
    public void handleDeliversTheEventToTheTargetOnTheExecutor() {
        List<Runnable> queued = new ArrayList<>();
        TaskCompletionSource<Object> source = new TaskCompletionSource<>();
        // queued::add is an executor that only stores runnables, so the test decides when the work
        // runs.
        CallbackDispatcher dispatcher = new CallbackDispatcher(queued::add, task -> "got " + task.getResult(), source);

        dispatcher.handle(Tasks.forResult("event"));
        assertEquals(1, queued.size());
        assertFalse(source.getTask().isComplete());

        queued.get(0).run();
        assertEquals("got event", source.getTask().getResult());
    }

    @Test(expected = UnsupportedOperationException.class)
    public void cancelThrows() {
        new CallbackDispatcher(Runnable::run, task -> null, new TaskCompletionSource<>()).cancel();
    }
}
