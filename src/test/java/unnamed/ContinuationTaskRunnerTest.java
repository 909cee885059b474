/*
 * Runs ContinuationTaskRunner over tasks that are already settled and checks how the
 * TaskContinuation's task ends. It takes the continuation task's result, failure or cancellation.
 * A null continuation result fails it with a NullPointerException. A failed or canceled source
 * settles it the same way without calling the continuation.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class ContinuationTaskRunnerTest {
    /**
     * Wires one continuation to one runner, then returns the listener's task once pending
     * main-thread work has run.
     */
    private static Task run(Task source, SuccessContinuation continuation) {
        TaskContinuation listener = new TaskContinuation(continuation);
        new ContinuationTaskRunner(listener, source).run();
        // a cancellation token reaches its task on the main thread
        ShadowLooper.idleMainLooper();
        return listener.getTask();
    }

    @Test
    public void theContinuationsTaskSettlesTheListener() {
        assertEquals("ok!", run(Tasks.forResult("ok"), r -> Tasks.forResult(r + "!")).getResult());

        IOException failure = new IOException("down");
        assertSame(failure, run(Tasks.forResult("ok"), r -> Tasks.forException(failure)).getException());

        assertTrue(run(Tasks.forResult("ok"), r -> Tasks.forCanceled()).isCanceled());
    }

    @Test
    public void aNullContinuationResultFails() {
        Exception e = run(Tasks.forResult("ok"), r -> null).getException();
        assertTrue(e instanceof NullPointerException);
        assertEquals("Continuation returned null", e.getMessage());
    }

    @Test
    public void aFailedOrCanceledSourceSkipsTheContinuation() {
        IOException failure = new IOException("down");
        // The continuation throws if it is called, so reaching it fails the test instead of
        // settling the task.
        SuccessContinuation never = r -> {
            throw new AssertionError("continuation ran");
        };
        assertSame(failure, run(Tasks.forException(failure), never).getException());
        assertTrue(run(Tasks.forCanceled(), never).isCanceled());
    }
}
