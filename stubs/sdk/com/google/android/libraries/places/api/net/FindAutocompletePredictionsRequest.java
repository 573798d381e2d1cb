// Stand-in for the Places SDK's FindAutocompletePredictionsRequest: the typed text and the area to lean towards.
package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.RectangularBounds;

public final class FindAutocompletePredictionsRequest {
    final String query;

    private FindAutocompletePredictionsRequest(String query) {
        this.query = query;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String query = "";

        public Builder setQuery(String query) {
            this.query = query == null ? "" : query;
            return this;
        }

        /** A bias, not a limit: the platform's Geocoder is asked without it. */
        public Builder setLocationBias(RectangularBounds bias) {
            return this;
        }

        public FindAutocompletePredictionsRequest build() {
            return new FindAutocompletePredictionsRequest(query);
        }
    }
}
