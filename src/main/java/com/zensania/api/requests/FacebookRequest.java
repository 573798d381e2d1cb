package com.zensania.api.requests;

/**
 * The body of POST user for a Facebook sign-in. Java, because FirstActivity (Kotlin) calls
 * setFacebook_access_token().
 */
public class FacebookRequest {
    private String facebook_access_token;

    public void setFacebook_access_token(String facebook_access_token) {
        this.facebook_access_token = facebook_access_token;
    }
}
