// Stand-in for the AWS SDK for Android's TransferObserver (com.amazonaws:aws-android-sdk-s3): one transfer, whose
// listener TransferUtility tells of its progress and end.
package com.amazonaws.mobileconnectors.s3.transferutility;

public final class TransferObserver {
    private final int id;
    TransferListener listener;
    boolean canceled;

    TransferObserver(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setTransferListener(TransferListener listener) {
        this.listener = listener;
    }
}
