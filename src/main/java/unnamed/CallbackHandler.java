package unnamed;

import com.google.android.gms.tasks.Task;

/** Receives a finished task; cancel is for handlers that can be withdrawn. */
public interface CallbackHandler {
    void handle(Task event);

    void cancel();
}
