/*
 * Runs one step of a task chain: once an antecedent Task has finished, run() passes its result to
 * the continuation obtained through TaskContinuation.getContinuation(listener), and hooks the Task
 * that continuation returns back up to the same listener. The listener receives every outcome: a
 * failed or cancelled antecedent, an exception thrown by the continuation, a null returned task,
 * and the later success, failure or cancellation of the returned task. Inside run(), each branch
 * is chosen by switching on a state string's hashCode XORed with a constant, and the nested
 * labeled loops carry the chosen state outward.
 */
package unnamed;

import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.Task;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

/**
 * Each instance is built for one antecedent and run as a Runnable. run() calls task.getResult(),
 * which in the Play services Tasks API throws IllegalStateException if the task has not completed
 * yet. So it must only run after task completes; otherwise that exception lands in the generic
 * catch and is reported through setException.
 */
public final class ContinuationTaskRunner implements Runnable {
    /**
     * This object is the sink for every outcome. It is also registered directly as the success,
     * failure and cancel listener on the continuation's task, so its type has to implement all
     * three listener interfaces besides providing setException and cancel.
     */
    public final TaskContinuation listener;
    /**
     * The antecedent task. It is a raw Task, so its result is handed to then() without a type
     * check.
     */
    public final Task task;

    public ContinuationTaskRunner(TaskContinuation listener, Task task) {
        this.listener = listener;
        this.task = task;
    }

    /**
     * The labeled block returnedNull ends in one of two ways. Leaving it by break skips listener
     * registration and reaches the NullPointerException report after the block. Every other exit
     * from the block is a return, either from a catch clause or after registering the listener.
     */
    @Override
    public final void run() {
        // Control flow is driven by string hash states.
        String failureState = "\u06e8\u06e7\u06e6\u06d8\u06e0\u06e2\u06e2\u06e4\u06eb\u06e4\u06d7\u06d8\u06d8\u06eb\u06d9\u06d9\u06db\u06db\u06db\u06d7\u06d9\u06e8\u06e4\u06d9\u06dc\u06eb\u06d9\u06e4\u06e7\u06e2\u06e6\u06e0\u06d6\u06d8\u06e1\u06da\u06d7\u06e7\u06d7\u06ec\u06d6\u06e5\u06e7\u06d7\u06e1\u06d8\u06d9\u06e7\u06dc\u06e8\u06db\u06dc\u06e1\u06d8\u06e7\u06d8\u06db\u06ec\u06d8\u06d8\u06d9\u06d8\u06d8\u06e7\u06e7\u06da\u06d6\u06d8\u06e0\u06db\u06d7\u06d6\u06e1\u06e5\u06e1\u06d8\u06d6\u06e2\u06ec\u06d7\u06d8\u06e6\u06d8\u06e1\u06e8\u06e8";
        returnedNull: {
            Task continuationTask;
            try {
                // The antecedent's failure arrives here wrapped in RuntimeExecutionException by
                // getResult(). Any exception thrown by then() itself is routed by its type through
                // the same catch clauses below.
                continuationTask = TaskContinuation.getContinuation(this.listener).then(task.getResult());
                // This is the start state of the dispatcher that decides whether the returned task
                // is usable.
                String resultState = "\u06db\u06db\u06e6\u06d8\u06e4\u06e6\u06e2\u06da\u06e5\u06df\u06d6\u06eb\u06d7\u06e8\u06d8\u06e6\u06d8\u06d7\u06ec\u06e1\u06e1\u06dc\u06e0\u06e7\u06e6\u06df\u06eb\u06e6\u06d8\u06e0\u06e1\u06d8\u06dc\u06e4\u06e6\u06d7\u06ec\u06e8\u06d8\u06e4\u06eb\u06d9\u06d7\u06e4\u06dc\u06e6\u06ec\u06e1\u06d8\u06d8\u06dc\u06d9\u06dc\u06e7\u06e5\u06d8\u06e2\u06d6\u06e5\u06d8\u06e0\u06d9\u06d9\u06ec\u06e8\u06dc\u06d8\u06db\u06e6\u06e6\u06d8\u06e5\u06dc\u06ec\u06e7\u06e1\u06dc\u06d8\u06e1\u06e8\u06e1\u06d8";
                // On each pass the state string's hashCode is XORed with a fixed constant and
                // switched on. A case either replaces resultState and loops, descends into a
                // nested dispatcher, or leaves the loop; unmatched values loop again without
                // changing the state.
                resultLoop: while (true) {
                    switch (resultState.hashCode() ^ 0x52b34f78) {
                        case -2007515572:
                            {
                                // This nested dispatcher owns the null check. It hands control
                                // back to resultLoop only through labeled continues that first set
                                // a new resultState.
                                String checkState = "\u06dc\u06d6\u06e5\u06e5\u06e0\u06e1\u06d8\u06e0\u06da\u06d6\u06d8\u06e5\u06ec\u06d8\u06d8\u06e8\u06da\u06da\u06da\u06eb\u06e5\u06d8\u06da\u06dc\u06e1\u06d8\u06e0\u06dc\u06e4\u06e1\u06eb\u06e4\u06e2\u06dc\u06e8\u06d8\u06d8\u06dc\u06e7\u06d8\u06e7\u06db\u06db\u06e4\u06d6\u06dc\u06e4\u06d6\u06d8\u06d8\u06ec\u06ec\u06e5\u06e4\u06d9\u06ec\u06df\u06e1\u06d8\u06e7\u06ec\u06e8";
                                checkLoop: while (true) {
                                    switch (checkState.hashCode() ^ 0x619f6e91) {
                                        case -836502981:
                                            {
                                                // The innermost dispatcher holds the only
                                                // data-dependent decision in this part: whether
                                                // continuationTask is null.
                                                String nullState = "\u06da\u06eb\u06e1\u06e4\u06e1\u06e7\u06e1\u06dc\u06e8\u06d8\u06d7\u06ec\u06d6\u06d8\u06d9\u06d7\u06eb\u06e5\u06da\u06e8\u06d8\u06e6\u06e0\u06d8\u06d8\u06db\u06d7\u06d6\u06d8\u06e6\u06da\u06e8\u06d8\u06e1\u06e5\u06ec\u06dc\u06d9\u06e8\u06d8\u06eb\u06e6\u06d8\u06dc\u06d6\u06e6\u06e7\u06e1\u06d8\u06d7\u06d6\u06e6";
                                                while (true) {
                                                    switch (nullState.hashCode() ^ 0xab953e7d) {
                                                        case -1813235775:
                                                            checkState = "\u06d9\u06e1\u06df\u06d7\u06e2\u06e7\u06e5\u06d7\u06e1\u06e8\u06e7\u06e4\u06e7\u06db\u06ec\u06e6\u06d9\u06d8\u06d8\u06db\u06d6\u06da\u06e2\u06e2\u06e0\u06e5\u06da\u06ec\u06e7\u06d9\u06da\u06e5\u06dc\u06e5\u06d6\u06e8\u06e5\u06df\u06da\u06e5\u06db\u06da\u06e7\u06d8\u06e4\u06e2";
                                                            // The labeled continue leaves this innermost loop
                                                            // and starts the next checkLoop pass with the new
                                                            // checkState.
                                                            continue checkLoop;
                                                        case -539066187:
                                                            checkState = "\u06e8\u06d9\u06e1\u06d8\u06eb\u06d9\u06e1\u06d9\u06e8\u06dc\u06d7\u06e1\u06d8\u06d7\u06dc\u06e8\u06e6\u06e2\u06e6\u06d8\u06da\u06db\u06e1\u06d8\u06d9\u06e6\u06ec\u06e7\u06df\u06d8\u06d8\u06e6\u06e5\u06d8\u06df\u06d7\u06d8\u06d9\u06e5\u06db\u06df\u06e0\u06e5\u06d8\u06ec\u06e5\u06df\u06d9\u06e6\u06e6\u06d8\u06e0\u06e5\u06d6\u06d8\u06d6\u06eb\u06dc\u06e6\u06e1\u06e1\u06d8\u06eb\u06e0\u06e6\u06d8\u06e6\u06ec\u06e4\u06df\u06db\u06d6\u06da\u06d8\u06ec\u06e0\u06e1\u06d8\u06dc\u06d8\u06d8\u06d6\u06e2\u06df\u06df\u06d9\u06d8\u06d8\u06e7\u06df\u06d8";
                                                            continue checkLoop;
                                                        case 91311526:
                                                            // The two outcomes of the null test are two
                                                            // different state strings. The following passes
                                                            // carry that choice out to resultLoop.
                                                            nullState = continuationTask == null
                                                                    ? "\u06dc\u06e7\u06db\u06df\u06da\u06da\u06e0\u06d7\u06d8\u06d8\u06e6\u06da\u06db\u06d7\u06d9\u06dc\u06d8\u06e0\u06e6\u06e5\u06e6\u06eb\u06df\u06ec\u06e0\u06da\u06e8\u06e8\u06e2\u06df\u06d7\u06e6\u06e1\u06e0\u06e7\u06eb\u06d9\u06da\u06e8\u06d9\u06e6\u06d8\u06d6\u06da\u06d9\u06db\u06e7\u06e5\u06e4\u06dc\u06e1\u06d8\u06db\u06df\u06e7\u06e7\u06e8\u06e1\u06d6\u06e8\u06e2\u06e7\u06db\u06e6\u06df\u06da\u06e6\u06d8\u06e5\u06e2\u06d8\u06dc\u06e8\u06e7\u06d8\u06d8\u06e0\u06d6\u06d8\u06df\u06df\u06e6\u06db\u06dc\u06d9\u06ec\u06e0"
                                                                    : "\u06da\u06eb\u06e1\u06e8\u06e4\u06e0\u06eb\u06df\u06db\u06d6\u06df\u06d7\u06e5\u06ec\u06d9\u06d7\u06df\u06d6\u06d8\u06df\u06e1\u06d8\u06d8\u06e5\u06e8\u06e2\u06e8\u06e8\u06e6\u06d8\u06db\u06e8\u06dc\u06d8\u06eb\u06da\u06dc\u06d8\u06dc\u06e5\u06e7\u06d8\u06d7\u06e4\u06e5\u06e0\u06e0\u06e6\u06d7\u06d6\u06db\u06da\u06df\u06e1\u06d8\u06eb\u06e1\u06e7\u06d9\u06d7\u06df\u06df\u06e7\u06dc\u06e5\u06ec\u06e2\u06d6\u06df\u06ec\u06e6\u06dc\u06e5\u06d8\u06d7\u06e6\u06e1\u06e8\u06e6\u06e5\u06d8";
                                                            continue;
                                                        case 1068461655:
                                                            nullState = "\u06db\u06d8\u06d8\u06d8\u06da\u06d7\u06e2\u06d8\u06da\u06e5\u06d8\u06d6\u06ec\u06e8\u06d7\u06db\u06eb\u06e0\u06d7\u06d7\u06eb\u06d6\u06d6\u06d8\u06da\u06e5\u06d8\u06d8\u06da\u06d7\u06d9\u06e2\u06d9\u06d9\u06e0\u06eb\u06e2\u06eb\u06ec\u06e1\u06e6\u06d8\u06d8\u06e0\u06d6\u06d9\u06d7\u06e2\u06d6\u06d8\u06d6\u06df\u06ec\u06e2\u06e6\u06db\u06eb\u06e1\u06e6\u06d8\u06d6\u06e2\u06e4\u06da\u06ec\u06db\u06e8\u06e0\u06ec";
                                                            continue;
                                                        default:
                                                            continue;
                                                    }
                                                }
                                            }
                                        // The block above contains no break. Its inner loop is
                                        // left only by labeled continues, so control never falls
                                        // through into this case; it is reached only when the
                                        // switch value matches.
                                        case 396492768:
                                            resultState = "\u06e5\u06da\u06df\u06e5\u06d8\u06e1\u06d8\u06d7\u06e2\u06e7\u06e6\u06e4\u06dc\u06e0\u06d8\u06d8\u06e8\u06dc\u06ec\u06e7\u06da\u06e7\u06e1\u06e7\u06e0\u06da\u06e2\u06dc\u06d8\u06e2\u06ec\u06e1\u06d6\u06df\u06d8\u06dc\u06d7\u06e8\u06d8\u06dc\u06e5\u06e4\u06e1\u06e1\u06e2\u06d8\u06dc";
                                            // The labeled continue re-enters the outer dispatcher
                                            // with the updated resultState.
                                            continue resultLoop;
                                        case 1344343813:
                                            checkState = "\u06e5\u06e1\u06e7\u06ec\u06dc\u06da\u06d9\u06df\u06e2\u06e2\u06e5\u06ec\u06ec\u06d9\u06d6\u06df\u06db\u06e1\u06d8\u06e4\u06e5\u06d6\u06d8\u06e8\u06ec\u06d8\u06da\u06eb\u06e8\u06eb\u06db\u06e5\u06d8\u06d7\u06e0\u06e0\u06da\u06eb\u06e0\u06dc\u06e2\u06e6\u06d8\u06e7\u06e8\u06df\u06db\u06dc\u06e1\u06d8\u06d6\u06db\u06e0\u06da\u06e2\u06e1\u06e2\u06e4\u06db\u06dc\u06d7\u06e5\u06d8\u06e2\u06d9\u06df\u06e0\u06e7\u06e1\u06d8\u06d8\u06e1\u06da\u06e1\u06e4\u06e1\u06e6";
                                            continue;
                                        case 1662787166:
                                            resultState = "\u06ec\u06e6\u06e5\u06db\u06d6\u06d9\u06dc\u06e1\u06e2\u06db\u06df\u06d9\u06e7\u06d6\u06d6\u06e4\u06e0\u06d6\u06dc\u06da\u06e1\u06ec\u06d6\u06e8\u06e8\u06e7\u06d8\u06e1\u06d9\u06e1\u06e0\u06e6\u06db\u06db\u06e2\u06eb\u06d9\u06d7\u06e0\u06e6\u06d9\u06e8\u06d8\u06d7\u06da\u06df\u06e1\u06da\u06d8\u06e5\u06d8\u06e2\u06e1\u06dc\u06e6\u06eb\u06e5\u06e2\u06df\u06e0\u06d6\u06d8\u06e0\u06d6\u06d8\u06d8\u06d9\u06db\u06e5\u06e2\u06e5\u06d6\u06d9\u06d8\u06ec\u06ec\u06d6\u06dc\u06e0\u06df\u06e4\u06e4\u06db";
                                            continue resultLoop;
                                        default:
                                            continue;
                                    }
                                }
                            }
                        // The checkLoop block likewise never completes normally, so this case is
                        // reached only by a direct match.
                        case -1175948828:
                            // This exit leads to the null-result report after the labeled block.
                            break returnedNull;
                        case 1308099754:
                            resultState = "\u06e0\u06e8\u06e6\u06e2\u06e8\u06dc\u06d7\u06db\u06e4\u06da\u06e5\u06e0\u06d7\u06d8\u06dc\u06dc\u06dc\u06e6\u06e0\u06e4\u06df\u06e4\u06d6\u06d8\u06dc\u06d8\u06e0\u06d8\u06e7\u06e2\u06e5\u06e0\u06e5\u06d8\u06e5\u06d8\u06e0\u06e6\u06dc\u06da\u06df\u06e8\u06e0\u06d6\u06d9\u06df";
                            continue;
                        // This break only leaves the switch. The break after the switch then ends
                        // resultLoop, so control reaches the listener registration.
                        case 1912969854:
                            break;
                        default:
                            continue;
                    }
                    break;
                }
            } catch (RuntimeExecutionException e) {
                failureLoop: while (true) {
                    switch (failureState.hashCode() ^ 0x3b18fa0b) {
                        case -1553655103:
                            // The cast holds only for a cause that is an Exception, which is what
                            // the instanceof test in the nested dispatcher checks.
                            this.listener.setException((Exception) e.getCause());
                            return;
                        case -632072841:
                            failureState = "\u06d7\u06df\u06e6\u06d8\u06df\u06e4\u06df\u06d7\u06d8\u06e5\u06d8\u06e5\u06e0\u06dc\u06ec\u06d9\u06e5\u06d7\u06dc\u06db\u06e4\u06e1\u06e7\u06d8\u06df\u06eb\u06dc\u06d8\u06d6\u06ec\u06d8\u06d8\u06e2\u06d6\u06e2\u06dc\u06d8\u06d8\u06d8\u06eb\u06e5\u06db\u06d6\u06d8\u06eb\u06e7\u06e8\u06ec\u06e2\u06e8\u06e5\u06e4\u06da\u06e6\u06d7\u06ec\u06dc\u06eb\u06df\u06e4";
                            continue;
                        case 844580650:
                            {
                                // This nested dispatcher decides how the failure is reported. It
                                // leaves only by labeled continues that first set a new
                                // failureState.
                                String causeState = "\u06d6\u06eb\u06dc\u06d8\u06e5\u06dc\u06ec\u06df\u06e0\u06df\u06e2\u06da\u06e5\u06d8\u06d8\u06da\u06e1\u06da\u06d9\u06e5\u06dc\u06da\u06e6\u06e6\u06e0\u06d9\u06e0\u06db\u06e2\u06d9\u06eb\u06e6\u06d8\u06dc\u06e8\u06ec\u06eb\u06d8\u06e2\u06e6\u06e1\u06df\u06d8\u06d6\u06e8\u06d8\u06e8\u06d8\u06e8";
                                causeLoop: while (true) {
                                    switch (causeState.hashCode() ^ 0x4b748b20) {
                                        case -1203841679:
                                            failureState = "\u06e8\u06d6\u06e6\u06e2\u06d9\u06da\u06d9\u06e7\u06e8\u06db\u06df\u06e6\u06e0\u06e5\u06d8\u06eb\u06da\u06d7\u06d9\u06d9\u06e1\u06e2\u06e4\u06e8\u06d8\u06dc\u06ec\u06e0\u06d6\u06e8\u06e0\u06e5\u06d8\u06d8\u06d8\u06e2\u06dc\u06e0\u06ec\u06da\u06e7\u06e0\u06d7\u06dc\u06e4\u06e0\u06dc\u06d8\u06e7\u06d8\u06dc\u06d8\u06e7\u06e7\u06e0\u06e7\u06e8\u06dc\u06e4\u06e0\u06e7\u06e7\u06e4\u06e1\u06df\u06da\u06dc\u06d6\u06df\u06d9\u06d6\u06e6\u06e8\u06d8\u06d8\u06d6\u06d8";
                                            continue failureLoop;
                                        case -419311750:
                                            causeState = "\u06e0\u06e6\u06d6\u06d8\u06d6\u06d9\u06da\u06da\u06d6\u06db\u06d8\u06db\u06e4\u06d7\u06e4\u06d8\u06e2\u06d6\u06e2\u06d7\u06d6\u06e7\u06d8\u06e1\u06d9\u06e6\u06e8\u06e0\u06eb\u06dc\u06d8\u06d6\u06d8\u06e6\u06d9\u06d9\u06e5\u06d6\u06d8\u06d8\u06e0\u06eb\u06e5\u06d8\u06db\u06e0\u06e8\u06db\u06d6\u06d6\u06d6\u06e1\u06d9\u06df\u06eb\u06e5\u06d8\u06e4\u06d9\u06ec\u06dc\u06eb\u06d7\u06e1\u06ec\u06d6\u06db\u06e8\u06d6\u06d8\u06ec\u06da\u06d9\u06db\u06d8\u06e8\u06d8\u06e2\u06e7\u06ec";
                                            continue;
                                        case 226777318:
                                            failureState = "\u06e8\u06e2\u06e4\u06e8\u06e8\u06eb\u06eb\u06dc\u06d6\u06d8\u06d7\u06e2\u06e5\u06dc\u06ec\u06d8\u06d8\u06dc\u06ec\u06d9\u06eb\u06e1\u06e4\u06e4\u06d6\u06e1\u06d6\u06e1\u06d6\u06db\u06e5\u06e5\u06d8\u06d8\u06ec\u06e6\u06e6\u06e4\u06e7\u06d8\u06e6\u06e8\u06d8\u06d7\u06e5\u06e8\u06d9\u06e0\u06e6\u06da\u06db\u06d8\u06d7\u06e5\u06d7\u06d7\u06ec\u06eb";
                                            continue failureLoop;
                                        case 1898217315:
                                            {
                                                String causeCheckState = "\u06d9\u06d9\u06e4\u06eb\u06e8\u06eb\u06e0\u06d9\u06e5\u06e2\u06ec\u06d8\u06d8\u06d6\u06da\u06e6\u06d6\u06e6\u06d8\u06d9\u06d6\u06e1\u06d8\u06eb\u06eb\u06d6\u06d8\u06dc\u06e6\u06df\u06e5\u06df\u06da\u06e1\u06e2\u06d9\u06d9\u06e6\u06eb\u06df\u06d7\u06d6\u06e6\u06e6\u06d8\u06e8\u06e6\u06ec\u06d7\u06e2\u06e4\u06d6\u06d7\u06d6\u06d7\u06d7\u06d6";
                                                while (true) {
                                                    switch (causeCheckState.hashCode() ^ 0x921f5f4c) {
                                                        case 90162812:
                                                            causeState = "\u06d9\u06e8\u06e8\u06d9\u06e1\u06e4\u06e0\u06e1\u06eb\u06e4\u06e0\u06e1\u06da\u06e0\u06e5\u06e7\u06eb\u06e7\u06dc\u06dc\u06d8\u06e1\u06e6\u06e1\u06d8\u06ec\u06e4\u06ec\u06ec\u06e0\u06e5\u06d8\u06d8\u06e1\u06e4\u06e4\u06eb\u06e5\u06d8\u06d7\u06e5\u06dc\u06d8\u06e8\u06d6\u06da\u06d6\u06d6\u06e7\u06d8\u06df\u06e4\u06df\u06db\u06db\u06e8\u06da\u06e1\u06e2";
                                                            continue causeLoop;
                                                        case 345889970:
                                                            causeCheckState = "\u06d6\u06e6\u06eb\u06eb\u06e5\u06e6\u06e6\u06d6\u06e7\u06e7\u06e5\u06d6\u06db\u06da\u06e5\u06ec\u06e2\u06d6\u06d8\u06e7\u06db\u06e5\u06d8\u06d7\u06da\u06df\u06e6\u06e7\u06e5\u06d8\u06d6\u06d8\u06e1\u06d8\u06e6\u06eb\u06e1\u06d8\u06e6\u06e8\u06d6\u06d8\u06e1\u06da\u06e5\u06d6\u06e1\u06e6\u06d8\u06e8\u06e4\u06e8\u06df\u06da\u06da\u06d9\u06dc\u06df\u06d6\u06d6\u06e2\u06df\u06e4\u06e1\u06d9\u06e6\u06ec\u06e5\u06e0\u06e6\u06d8";
                                                            continue;
                                                        case 942080787:
                                                            // This type test on the cause is the decision point
                                                            // of the failure handler. Its two outcomes are two
                                                            // state strings that the surrounding loops turn into
                                                            // a new failureState.
                                                            causeCheckState = e.getCause() instanceof Exception
                                                                    ? "\u06e5\u06e2\u06dc\u06df\u06e1\u06db\u06e2\u06e0\u06d6\u06d8\u06e8\u06d7\u06e6\u06d8\u06d7\u06d8\u06e1\u06eb\u06d6\u06d8\u06d8\u06e4\u06e5\u06e1\u06d8\u06e1\u06e1\u06e4\u06db\u06e1\u06e5\u06df\u06e7\u06db\u06e8\u06e1\u06e6\u06d8\u06dc\u06e8\u06e1\u06d9\u06e2\u06dc\u06d8\u06e0\u06df\u06db\u06e1\u06ec\u06e5\u06d7\u06e6\u06e8\u06d8\u06df\u06d7\u06d6\u06e0\u06e5\u06e1\u06d8"
                                                                    : "\u06dc\u06da\u06d9\u06df\u06e5\u06ec\u06da\u06e1\u06e2\u06dc\u06eb\u06dc\u06d8\u06ec\u06d6\u06e1\u06eb\u06dc\u06e7\u06d8\u06e4\u06dc\u06e8\u06eb\u06d8\u06e1\u06e4\u06d9\u06e4\u06dc\u06d7\u06e1\u06e7\u06da\u06d9\u06e1\u06e2\u06e2\u06e5\u06e6\u06e2\u06e2\u06e5\u06ec\u06e7\u06eb\u06e0\u06e2\u06da\u06e6\u06e1\u06d8\u06d6\u06e5\u06d8\u06e1\u06ec\u06ec\u06d6\u06e2\u06e0\u06e2\u06dc\u06eb\u06e2\u06e5\u06dc\u06e7\u06e7\u06df\u06e0\u06e1\u06e6\u06d8\u06d9\u06e6\u06df\u06dc\u06eb\u06e7\u06d9\u06e8\u06d8";
                                                            continue;
                                                        case 2071413936:
                                                            causeState = "\u06e8\u06e8\u06e5\u06ec\u06e4\u06db\u06e2\u06e4\u06d8\u06d8\u06d6\u06eb\u06e7\u06df\u06e4\u06e8\u06e2\u06eb\u06e7\u06eb\u06d6\u06e0\u06e7\u06e4\u06eb\u06e8\u06e1\u06d6\u06d8\u06da\u06e6\u06d8\u06e5\u06e8\u06dc\u06d8\u06d6\u06d8\u06e8\u06d8\u06d9\u06ec\u06d6\u06d8\u06e5\u06e5\u06d8\u06e5\u06d8";
                                                            continue causeLoop;
                                                        default:
                                                            continue;
                                                    }
                                                }
                                            }
                                        // Unmatched values loop again. causeLoop itself is left
                                        // only by continue failureLoop, so control never falls
                                        // through to the case below.
                                        default:
                                            continue;
                                    }
                                }
                            }
                        // This reports the RuntimeExecutionException itself, so setException still
                        // receives an Exception when the cause cannot be cast to one.
                        case 1820611005:
                            this.listener.setException(e);
                            return;
                        default:
                            continue;
                    }
                }
            } catch (CancellationException e) {
                this.listener.cancel();
                return;
            } catch (Exception e) {
                this.listener.setException(e);
                return;
            }
            // Guava's directExecutor runs each callback on the thread that calls execute. The
            // listener is therefore notified wherever continuationTask signals completion, with no
            // extra thread hop.
            Executor executor = MoreExecutors.directExecutor();
            // All three callbacks are registered on the same listener, so it hears about the
            // returned task whichever way that task ends.
            continuationTask.addOnSuccessListener(executor, this.listener);
            continuationTask.addOnFailureListener(executor, this.listener);
            continuationTask.addOnCanceledListener(executor, this.listener);
            return;
        }
        // This is reached only through break returnedNull. A null from then() is turned into a
        // failure, so the listener is not left without an outcome.
        this.listener.setException(new NullPointerException("Continuation returned null"));
    }
}
