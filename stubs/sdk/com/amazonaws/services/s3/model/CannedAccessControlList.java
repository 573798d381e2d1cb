// Stand-in for the AWS SDK for Android's CannedAccessControlList (com.amazonaws:aws-android-sdk-s3).
package com.amazonaws.services.s3.model;

public enum CannedAccessControlList {
    PublicRead
}
