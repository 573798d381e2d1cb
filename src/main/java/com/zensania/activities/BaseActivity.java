package com.zensania.activities;

import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.zensania.api.ApiConstants;
import com.zensania.api.Retrofit;
import com.zensania.utils.NetworkChangeReceiver;
import com.zensania.utils.NetworkManager;

/**
 * The base of most screens. It keeps a NetworkManager and, while the screen is resumed, a
 * NetworkChangeReceiver for connectivity changes: offline, the receiver shows its "no internet"
 * dialog; on a SplashActivity it also calls changeConnectionState(), which starts the splash's
 * status check.
 * Written in Java so that Kotlin subclasses reach the base URL both as getApiBaseUrl() and as
 * apiBaseUrl.
 */
public class BaseActivity extends AppCompatActivity implements NetworkChangeReceiver.NetworkStateListener {
    public NetworkManager networkManager;
    private NetworkChangeReceiver receiver;
    private boolean isReceiverRegistered = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        networkManager = new NetworkManager(this);
        receiver = new NetworkChangeReceiver(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!isReceiverRegistered) {
            registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
            isReceiverRegistered = true;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (isReceiverRegistered) {
            unregisterReceiver(receiver);
            isReceiverRegistered = false;
        }
    }

    @Override
    public void changeConnectionState() {
    }

    /**
     * The API base URL in use, ending in "/" (the one Utility.setApiURL chose, pointed at the
     * backend stand-in when the zensania.backend setting is given).
     */
    public String getApiBaseUrl() {
        return ApiConstants.INSTANCE.backend(Retrofit.INSTANCE.getBaseUrl());
    }
}
