// Stand-in for Branch (io.branch.sdk.android:library), a deep-link and attribution service: its servers make the short
// links, resolve an opened link into the data it carries, and take the events. They are not here. Links are made
// locally (BranchUniversalObject) as long links on the reserved host "link.invalid" carrying their data as query
// parameters; a session started with such a link hands those parameters back, with "~referring_link" and
// "+clicked_branch_link" true; any other start hands back "+clicked_branch_link" false. Results come on the main
// thread after the caller's current work, as the real ones do. Identity and events go to the log under "Branch".
package io.branch.referral;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import java.util.LinkedHashMap;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

public final class Branch {
    public interface BranchReferralInitListener {
        void onInitFinished(JSONObject referringParams, BranchError error);
    }

    public interface BranchLinkCreateListener {
        void onLinkCreate(String url, BranchError error);
    }

    /** The host of the links the stand-in makes and resolves. */
    public static final String LINK_HOST = "link.invalid";
    private static final Branch INSTANCE = new Branch();
    private final Map<String, String> requestMetadata = new LinkedHashMap<>();
    private String identity;

    private Branch() {}

    public static Branch getInstance() {
        return INSTANCE;
    }

    public static Branch getInstance(Context context) {
        return INSTANCE;
    }

    public static Branch getAutoInstance(Context context) {
        return INSTANCE;
    }

    public boolean initSession(BranchReferralInitListener listener, Uri data, Activity activity) {
        JSONObject params = new JSONObject();
        try {
            boolean clicked = data != null && LINK_HOST.equals(data.getHost());
            if (clicked) {
                for (String key : data.getQueryParameterNames()) params.put(key, data.getQueryParameter(key));
                params.put("~referring_link", data.toString());
            }
            params.put("+clicked_branch_link", clicked);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitFinished(params, null));
        return true;
    }

    public boolean reInitSession(Activity activity, BranchReferralInitListener listener) {
        return initSession(listener, activity.getIntent().getData(), activity);
    }

    public void setIdentity(String userIdentity) {
        identity = userIdentity;
        Log.i("Branch", "identity " + userIdentity);
    }

    public void setRequestMetadata(String key, String value) {
        requestMetadata.put(key, value);
    }

    /** Writes an event, with the identity and request metadata it would be sent with, to the log. */
    public void logEvent(String event) {
        Log.i("Branch", "event " + event + " identity=" + identity + " metadata=" + requestMetadata);
    }
}
