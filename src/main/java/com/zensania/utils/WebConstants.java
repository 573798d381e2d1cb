package com.zensania.utils;

import android.content.Context;

import com.zensania.api.ApiConstants;
import com.zensania.api.Retrofit;

/**
 * For classes that build request URLs by hand without being a BaseActivity.
 */
public interface WebConstants {
    /**
     * The API base URL in use, ending in "/" (the one Utility.setApiURL chose, pointed at the
     * backend stand-in when the zensania.backend setting is given).
     */
    default String getApiBaseUrl(Context context) {
        return ApiConstants.INSTANCE.backend(Retrofit.INSTANCE.getBaseUrl());
    }
}
