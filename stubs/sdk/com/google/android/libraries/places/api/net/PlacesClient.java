// Stand-in for the Places SDK's PlacesClient, which asks Google's Places servers. Here the platform's Geocoder
// answers: each address it finds for the typed text becomes a prediction whose place id fetchPlace then knows (ids
// live as long as the process). An unknown id or a Geocoder failure fails the task with an ApiException.
package com.google.android.libraries.places.api.net;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class PlacesClient {
    private static final Map<String, Place> PLACES = new ConcurrentHashMap<>();
    private final Context context;

    public PlacesClient(Context context) {
        this.context = context;
    }

    public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
        List<AutocompletePrediction> predictions = new ArrayList<>();
        if (request.query.trim().isEmpty()) return Tasks.forResult(new FindAutocompletePredictionsResponse(predictions));
        try {
            // The Geocoder lookup runs on the calling thread and may wait on the network, so this
            // call blocks until the answer is in; the Places SDK instead hands back a task at once
            // and finishes it later.
            List<Address> found = new Geocoder(context).getFromLocationName(request.query, 5);
            for (Address a : found == null ? new ArrayList<Address>() : found) {
                String full = a.getMaxAddressLineIndex() >= 0 ? a.getAddressLine(0) : a.getFeatureName();
                String primary = a.getFeatureName() != null ? a.getFeatureName() : full;
                String secondary = full != null && !full.equals(primary) ? full : "";
                String id = "geocoder-" + (PLACES.size() + 1);
                PLACES.put(id, new Place(primary, full, a.hasLatitude() && a.hasLongitude() ? new LatLng(a.getLatitude(), a.getLongitude()) : null));
                predictions.add(new AutocompletePrediction(id, primary, secondary));
            }
            return Tasks.forResult(new FindAutocompletePredictionsResponse(predictions));
        } catch (IOException | IllegalArgumentException e) {
            return Tasks.forException(new ApiException(new Status(7, e.toString(), null)));
        }
    }

    public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
        Place p = PLACES.get(request.placeId);
        if (p == null) return Tasks.forException(new ApiException(new Status(9013, "Unknown place id " + request.placeId, null)));
        List<Place.Field> f = request.fields;
        return Tasks.forResult(new FetchPlaceResponse(new Place(f.contains(Place.Field.NAME) ? p.getName() : null,
                f.contains(Place.Field.ADDRESS) ? p.getAddress() : null, f.contains(Place.Field.LAT_LNG) ? p.getLatLng() : null)));
    }
}
