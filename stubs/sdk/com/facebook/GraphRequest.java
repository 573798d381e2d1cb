// Stand-in for the Facebook SDK's GraphRequest, which asks Facebook's Graph API servers. They are not here: the
// callback gets no object and a response carrying that error, on the main thread, as an offline request does.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import org.json.JSONObject;

public final class GraphRequest {
    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    private final GraphJSONObjectCallback callback;
    private Bundle parameters = new Bundle();

    private GraphRequest(GraphJSONObjectCallback callback) {
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(callback);
    }

    public Bundle getParameters() {
        return parameters;
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    public void executeAsync() {
        GraphResponse response = new GraphResponse(new FacebookException("no Graph API host here to ask for me, fields " + parameters.getString("fields")));
        new Handler(Looper.getMainLooper()).post(() -> callback.onCompleted(null, response));
    }
}
