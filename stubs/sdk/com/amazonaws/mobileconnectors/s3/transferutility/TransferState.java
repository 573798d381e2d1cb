// Stand-in for the AWS SDK for Android's TransferState (com.amazonaws:aws-android-sdk-s3).
package com.amazonaws.mobileconnectors.s3.transferutility;

public enum TransferState {
    IN_PROGRESS, COMPLETED, CANCELED, FAILED
}
