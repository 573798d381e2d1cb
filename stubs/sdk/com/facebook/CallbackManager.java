// Stand-in for the Facebook SDK's CallbackManager, which hands the Facebook login screen's result to the callback.
// The LoginManager stand-in opens no screen and tells the callback itself, so no activity result is its.
package com.facebook;

import android.content.Intent;

public final class CallbackManager {
    private CallbackManager() {}

    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    public static final class Factory {
        private Factory() {}

        public static CallbackManager create() {
            return new CallbackManager();
        }
    }
}
