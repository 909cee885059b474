package com.example.mylightdemo.activity;

import android.content.Intent;

import unnamed.f2;
import unnamed.h2;
import unnamed.i2;
import unnamed.k2;
import unnamed.l2;

public class ActivityLauncher<Input, Result> {
    public ResultCallback<Result> callback;
    public final l2<Input> launcher;

    public interface ResultCallback<O> {
        
        void onResult(O result);
    }

    public ActivityLauncher(h2 registry, i2<Input, Result> contract, ResultCallback<Result> callback) {
        this.callback = callback;
        // dispatchResult reads the callback when a result arrives, so one set later through launch
        // still receives it. With no callback the result is dropped.
        this.launcher = registry.q(contract, result -> this.dispatchResult(result));
    }

    public static <Input, Result> ActivityLauncher<Input, Result> create(h2 registry, i2<Input, Result> contract) {
        return createWithCallback(registry, contract, null);
    }

    public static ActivityLauncher<Intent, f2> createPickLauncher(h2 registry) {
        return create(registry, new k2());
    }

    public static <Input, Result> ActivityLauncher<Input, Result> createWithCallback(h2 registry, i2<Input, Result> contract, ResultCallback<Result> callback) {
        return new ActivityLauncher<>(registry, contract, callback);
    }

    public void launch(Input input, ResultCallback<Result> callback) {
        // A null callback keeps the one already set rather than clearing it.
        if (callback != null) {
            this.callback = callback;
        }
        this.launcher.a(input);
    }

    public final void dispatchResult(Result result) {
        ResultCallback<Result> resultCallback = this.callback;
        if (resultCallback != null) {
            resultCallback.onResult(result);
        }
    }
}
