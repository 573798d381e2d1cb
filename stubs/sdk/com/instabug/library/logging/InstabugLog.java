// Stand-in for Instabug's InstabugLog (com.instabug.library:instabug), a bug-reporting service whose reports go to its
// servers with an app token, neither here. The message goes to the log under the tag "Instabug".
package com.instabug.library.logging;

import android.util.Log;

public final class InstabugLog {
    private InstabugLog() {}

    public static void e(String message) {
        Log.e("Instabug", message);
    }
}
