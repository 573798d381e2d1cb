// Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging), whose token comes from Google's
// push servers through the Play services app. Neither is here, and nothing is ever pushed: the token is a random one
// made once per process, so the app's own flow (store it, send it with its settings) runs.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.UUID;

public final class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
    private final String token = UUID.randomUUID().toString();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<String> getToken() {
        return Tasks.forResult(token);
    }
}
