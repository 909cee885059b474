/*
 * Wraps registerForActivityResult so each result of an activity contract reaches a plain callback
 * that can be swapped per launch. The constructor registers the contract with the caller and
 * routes every result through dispatchResult, which hands it to whichever callback is stored at
 * that moment. The static factories fill in defaults and all end in the constructor.
 */
package com.mivevo.edgelightdisplay.activity;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

public class ActivityLauncher<Input, Result> {
    /**
     * Interface to get results from an activity in a simple callback.
     */
    public interface ResultCallback<O> {
        void onResult(O result);
    }
    public final ActivityResultLauncher<Input> launcher;
    /**
     * While this is null, results are dropped; the last non-null callback given to launch stays in
     * place for every later result.
     */
    public ResultCallback<Result> callback;

    public ActivityLauncher(
            ActivityResultCaller caller,
            ActivityResultContract<Input, Result> contract,
            ResultCallback<Result> callback) {
        this.callback = callback;
        launcher = caller.registerForActivityResult(contract, result ->
                dispatchResult(result)
        );
    }

    /**
     * Uses StartActivityForResult, so the input is a plain Intent and the result an ActivityResult
     * with result code and data; no callback is set until launch supplies one.
     */
    public static ActivityLauncher<Intent, ActivityResult> registerDefault(
            ActivityResultCaller caller) {
        return registerWithContract(caller, new ActivityResultContracts.StartActivityForResult());
    }

    public static <Input, Result> ActivityLauncher<Input, Result> registerWithContract(
            ActivityResultCaller caller,
            ActivityResultContract<Input, Result> contract) {
        return registerWithCallback(caller, contract, null);
    }

    public static <Input, Result> ActivityLauncher<Input, Result> registerWithCallback(
            ActivityResultCaller caller,
            ActivityResultContract<Input, Result> contract,
            ResultCallback<Result> callback) {
        return new ActivityLauncher<>(caller, contract, callback);
    }
    public void launch(Input input,
                       ResultCallback<Result> callback) {
        // Passing null keeps the earlier callback rather than clearing it.
        if (callback != null) this.callback = callback;
        launcher.launch(input);
    }
    public final void dispatchResult(Result result) {
        // Read once into a local so the null check and the call use the same callback.
        ResultCallback<Result> current = this.callback;
        if (current != null) current.onResult(result);
    }
}
