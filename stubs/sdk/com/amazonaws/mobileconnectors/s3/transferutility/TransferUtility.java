// Stand-in for the AWS SDK for Android's TransferUtility (com.amazonaws:aws-android-sdk-s3), which uploads to S3 with
// Cognito credentials; neither is here. An upload copies the file to <app files dir>/s3/<bucket>/<key> on the main
// thread after the caller's current work (so a listener set just after upload() is told), reporting IN_PROGRESS, the
// bytes copied and COMPLETED, or FAILED with onError when the file cannot be read or written.
package com.amazonaws.mobileconnectors.s3.transferutility;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.amazonaws.services.s3.AmazonS3;
import com.amazonaws.services.s3.model.CannedAccessControlList;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

public final class TransferUtility {
    private static int nextId = 1;
    private final Context context;
    private final Map<Integer, TransferObserver> transfers = new HashMap<>();

    public TransferUtility(AmazonS3 s3, Context context) {
        this.context = context.getApplicationContext();
    }

    public TransferObserver upload(String bucket, String key, File file, CannedAccessControlList acl) {
        TransferObserver t = new TransferObserver(nextId++);
        transfers.put(t.getId(), t);
        new Handler(Looper.getMainLooper()).post(() -> copy(t, file, new File(context.getFilesDir(), "s3/" + bucket + "/" + key)));
        return t;
    }

    private void copy(TransferObserver t, File from, File to) {
        if (t.canceled) return;
        TransferListener l = t.listener != null ? t.listener : new TransferListener() {
            @Override public void onStateChanged(int id, TransferState state) {}
            @Override public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {}
            @Override public void onError(int id, Exception ex) {}
        };
        l.onStateChanged(t.getId(), TransferState.IN_PROGRESS);
        to.getParentFile().mkdirs();
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buffer = new byte[8192];
            long done = 0;
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
                done += n;
            }
            l.onProgressChanged(t.getId(), done, from.length());
        } catch (IOException | RuntimeException e) {
            l.onError(t.getId(), e);
            l.onStateChanged(t.getId(), TransferState.FAILED);
            return;
        }
        l.onStateChanged(t.getId(), TransferState.COMPLETED);
    }

    public boolean cancel(int id) {
        TransferObserver t = transfers.get(id);
        if (t == null) return false;
        t.canceled = true;
        return true;
    }
}
