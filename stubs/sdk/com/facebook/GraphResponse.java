// Stand-in for the Facebook SDK's GraphResponse: here always the error that the Graph API host is not reachable.
package com.facebook;

public final class GraphResponse {
    private final FacebookException error;

    GraphResponse(FacebookException error) {
        this.error = error;
    }

    public FacebookException getError() {
        return error;
    }

    @Override
    public String toString() {
        return "{Response: error: " + error.getMessage() + "}";
    }
}
