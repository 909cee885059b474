/*
 * Wraps an AndroidX activity-result registration so that the callback receiving the result can be
 * changed for each launch. The constructor registers the contract with the caller and routes every
 * result through dispatchResult, which hands it to whichever callback is stored at that moment.
 * launch replaces the stored callback only when given a non-null one, so an earlier callback stays
 * active otherwise. Because registration happens in the constructor, instances must be created
 * while the caller still allows registering, which AndroidX requires to be before it is started.
 */
package com.example.mylightdemo.activity;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

public class ActivityLauncher<Input, Result> {
    /**
     * Mutable so that launch can swap it; read at delivery time, not at launch time.
     */
    public ResultCallback<Result> callback;
    public final ActivityResultLauncher<Input> launcher;

    public interface ResultCallback<O> {
        
        void onResult(O result);
    }

    public ActivityLauncher(ActivityResultCaller registry, ActivityResultContract<Input, Result> contract, ResultCallback<Result> callback) {
        this.callback = callback;
        // The lambda calls dispatchResult instead of capturing the current callback, so a callback
        // set later by launch still receives the result.
        this.launcher = registry.registerForActivityResult(contract, result -> this.dispatchResult(result));
    }

    public static <Input, Result> ActivityLauncher<Input, Result> create(ActivityResultCaller registry, ActivityResultContract<Input, Result> contract) {
        // Starts with no callback; a result arriving before launch supplies one is dropped by
        // dispatchResult.
        return createWithCallback(registry, contract, null);
    }

    /**
     * Generic Intent-in, ActivityResult-out launcher with no callback yet.
     */
    public static ActivityLauncher<Intent, ActivityResult> createPickLauncher(ActivityResultCaller registry) {
        return create(registry, new ActivityResultContracts.StartActivityForResult());
    }

    public static <Input, Result> ActivityLauncher<Input, Result> createWithCallback(ActivityResultCaller registry, ActivityResultContract<Input, Result> contract, ResultCallback<Result> callback) {
        return new ActivityLauncher<>(registry, contract, callback);
    }

    public void launch(Input input, ResultCallback<Result> callback) {
        if (callback != null) {
            this.callback = callback;
        }
        this.launcher.launch(input);
    }

    /**
     * With a null callback the result is silently discarded.
     */
    public final void dispatchResult(Result result) {
        ResultCallback<Result> resultCallback = this.callback;
        if (resultCallback != null) {
            resultCallback.onResult(result);
        }
    }
}
