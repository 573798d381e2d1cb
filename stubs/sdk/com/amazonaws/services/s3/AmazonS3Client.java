// Stand-in for the AWS SDK for Android's AmazonS3Client (com.amazonaws:aws-android-sdk-s3). S3 is not here: the client
// only keeps its credentials and region; TransferUtility stores the objects on this device instead.
package com.amazonaws.services.s3;

import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.amazonaws.regions.Region;

public class AmazonS3Client implements AmazonS3 {
    private final CognitoCachingCredentialsProvider credentials;
    private Region region;

    public AmazonS3Client(CognitoCachingCredentialsProvider credentials) {
        this.credentials = credentials;
    }

    public void setRegion(Region region) {
        this.region = region;
    }
}
