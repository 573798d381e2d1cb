// Stand-in for Google Tag Manager (play-services-tagmanager), which fetches the newest container from Google's servers
// through the Play services app. Neither is here: loadContainerPreferNonDefault loads the default container, the raw
// resource it is given; the holder's status succeeds when that resource can be read.
package com.google.android.gms.tagmanager;

import android.content.Context;
import android.util.Log;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import java.io.IOException;
import java.io.InputStream;

public final class TagManager {
    private final Context context;
    private final DataLayer dataLayer = new DataLayer();
    private boolean verbose;

    private TagManager(Context context) {
        this.context = context;
    }

    public static TagManager getInstance(Context context) {
        return new TagManager(context);
    }

    public DataLayer getDataLayer() {
        return dataLayer;
    }

    public void setVerboseLoggingEnabled(boolean enable) {
        verbose = enable;
    }

    public PendingResult<ContainerHolder> loadContainerPreferNonDefault(String containerId, int defaultContainerResourceId) {
        Status status;
        try (InputStream in = context.getResources().openRawResource(defaultContainerResourceId)) {
            byte[] buffer = new byte[4096];
            int size = 0;
            for (int n; (n = in.read(buffer)) > 0; ) size += n;
            status = new Status(0, containerId + ": default container, " + size + " bytes", null);
        } catch (IOException | RuntimeException e) {
            status = new Status(8, containerId + ": " + e, null);
        }
        if (verbose) Log.v("TagManager", status.getStatusMessage());
        return new PendingResult<>(new ContainerHolder(status));
    }
}
