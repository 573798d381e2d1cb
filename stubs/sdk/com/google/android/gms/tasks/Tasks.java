// Stand-in for Google Play services' Tasks (play-services-tasks): makes the finished tasks that the other stand-ins hand back.
package com.google.android.gms.tasks;

public final class Tasks {
    private Tasks() {}

    public static <TResult> Task<TResult> forResult(TResult result) {
        return new Task<>(result, null);
    }

    /** The stand-ins' tasks are finished when handed back: their result, or their failure as the real await throws it. */
    public static <TResult> TResult await(Task<TResult> task) throws java.util.concurrent.ExecutionException {
        if (!task.isSuccessful()) throw new java.util.concurrent.ExecutionException(task.getException());
        return task.getResult();
    }

    public static <TResult> Task<TResult> forException(Exception e) {
        return new Task<>(null, e);
    }
}
