// Stand-in for the AWS SDK for Android's AmazonS3 (com.amazonaws:aws-android-sdk-s3): an S3 client.
package com.amazonaws.services.s3;

public interface AmazonS3 {
}
