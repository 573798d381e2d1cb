// Stand-in for the AWS SDK for Android's CognitoCachingCredentialsProvider (com.amazonaws:aws-android-sdk-core), which
// gets credentials from AWS Cognito: an identity pool that is not here. It keeps the pool and region it is given.
package com.amazonaws.auth;

import android.content.Context;
import com.amazonaws.regions.Regions;

public final class CognitoCachingCredentialsProvider {
    private final String identityPoolId;
    private final Regions region;

    public CognitoCachingCredentialsProvider(Context context, String identityPoolId, Regions region) {
        this.identityPoolId = identityPoolId;
        this.region = region;
    }

    public String getIdentityPoolId() {
        return identityPoolId;
    }
}
