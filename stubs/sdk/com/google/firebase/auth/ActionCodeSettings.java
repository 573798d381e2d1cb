// Stand-in for Firebase Auth's ActionCodeSettings (com.google.firebase:firebase-auth): what the emailed sign-in link
// opens.
package com.google.firebase.auth;

public final class ActionCodeSettings {
    final String url;
    final String androidPackageName;

    private ActionCodeSettings(Builder b) {
        url = b.url;
        androidPackageName = b.androidPackageName;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private String url;
        private String androidPackageName;

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        /** The logged link carries the continue URL and the package; the rest is the mail service's concern. */
        public Builder setHandleCodeInApp(boolean status) {
            return this;
        }

        public Builder setAndroidPackageName(String packageName, boolean installIfNotAvailable, String minimumVersion) {
            androidPackageName = packageName;
            return this;
        }

        public ActionCodeSettings build() {
            return new ActionCodeSettings(this);
        }
    }
}
