// Stand-in for Google Play services' PendingResult (play-services-basement). The stand-ins know their result when
// they make one, so it is handed to the callback on the main thread straight after the caller's current work.
package com.google.android.gms.common.api;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.TimeUnit;

public final class PendingResult<R> {
    private final R result;

    public PendingResult(R result) {
        this.result = result;
    }

    public void setResultCallback(ResultCallback<R> callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(result));
    }

    /** The result is ready well within any wait. */
    public void setResultCallback(ResultCallback<R> callback, long maxTime, TimeUnit timeUnit) {
        setResultCallback(callback);
    }
}
