// Stand-in for Instabug APM's URLConnectionHandler (com.instabug.library:instabug-apm, served only from 2024 on), which
// times each request for Instabug's servers. They are not here: it opens the plain connection.
package com.instabug.apm.networkinterception;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;

public final class URLConnectionHandler {
    private URLConnectionHandler() {}

    public static URLConnection openConnection(URL url) throws IOException {
        return url.openConnection();
    }
}
