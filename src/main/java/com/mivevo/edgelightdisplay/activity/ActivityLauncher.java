package com.mivevo.edgelightdisplay.activity;

import android.content.Intent;

import unnamed.ActivityResultData;
import unnamed.ResultRegistry;
import unnamed.ResultContract;
import unnamed.StartActivityContract;
import unnamed.ResultLauncher;

/**
 * This wraps a registered result launcher so the callback can be set at construction or replaced
 * on each launch.
 */
public class ActivityLauncher<Input, Result> {
    /**
     * Interface to get results from an activity in a simple callback.
     */
    public interface ResultCallback<O> {
        void onResult(O result);
    }
    public final ResultLauncher<Input> launcher;
    public ResultCallback<Result> callback;

    public ActivityLauncher(
            ResultRegistry registry,
            ResultContract<Input, Result> contract,
            ResultCallback<Result> callback) {
        this.callback = callback;
        // The launcher is registered once. Every result goes through dispatchResult, so whichever
        // callback is current when the result arrives receives it.
        launcher = registry.register(contract, result ->
                dispatchResult(result)
        );
    }

    public static ActivityLauncher<Intent, ActivityResultData> registerDefault(
            ResultRegistry registry) {
        return registerWithContract(registry, new StartActivityContract());
    }

    public static <Input, Result> ActivityLauncher<Input, Result> registerWithContract(
            ResultRegistry registry,
            ResultContract<Input, Result> contract) {
        return registerWithCallback(registry, contract, null);
    }

    public static <Input, Result> ActivityLauncher<Input, Result> registerWithCallback(
            ResultRegistry registry,
            ResultContract<Input, Result> contract,
            ResultCallback<Result> callback) {
        return new ActivityLauncher<>(registry, contract, callback);
    }
    public void launch(Input input,
                       ResultCallback<Result> callback) {
        // A null callback keeps the previous one. A non-null callback replaces it for this launch
        // and all later ones.
        if (callback != null) this.callback = callback;
        launcher.launch(input);
    }
    public final void dispatchResult(Result result) {
        ResultCallback<Result> to = this.callback;
        // If no callback is set, the result is dropped.
        if (to != null) to.onResult(result);
    }
}
