// Stand-in for Firebase Remote Config (firebase-config, not served): FirebaseRemoteConfig. No
// server: it serves the defaults the app sets; fetchAndActivate completes with nothing new to
// activate.
package com.google.firebase.remoteconfig;

import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    public static final String DEFAULT_VALUE_FOR_STRING = "";
    private static final String TAG = "FirebaseRemoteConfig";

    private static FirebaseRemoteConfig instance;

    private final FirebaseApp app;
    private ConfigContainer defaults;

    private FirebaseRemoteConfig(FirebaseApp app) {
        this.app = app;
    }

    // One instance for the default FirebaseApp; like the library it needs FirebaseApp initialised.
    public static synchronized FirebaseRemoteConfig getInstance() {
        FirebaseApp app = FirebaseApp.getInstance();
        if (instance == null || instance.app != app) {
            instance = new FirebaseRemoteConfig(app);
        }
        return instance;
    }

    // The settings only pace fetches from the server, and there is none: accepted as they are.
    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    public Task<Void> setDefaultsAsync(Map<String, Object> defaultsMap) {
        Map<String, String> strings = new HashMap<>();
        for (Map.Entry<String, Object> entry : defaultsMap.entrySet()) {
            Object value = entry.getValue();
            strings.put(entry.getKey(), value instanceof byte[] ? new String((byte[]) value) : value.toString());
        }
        try {
            defaults = ConfigContainer.newBuilder().replaceConfigsWith(new JSONObject(strings)).build();
        } catch (JSONException e) {
            Log.e(TAG, "The provided defaults map could not be processed.", e);
        }
        return Tasks.forResult(null);
    }

    // There is no server template, so a fetch brings nothing and activation changes nothing.
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(false);
    }

    public String getString(String key) {
        // Reads the defaults alone, while the library first looks in the values it has activated
        // from the server.
        if (defaults != null && defaults.getConfigs().has(key)) {
            return defaults.getConfigs().optString(key, DEFAULT_VALUE_FOR_STRING);
        }
        return DEFAULT_VALUE_FOR_STRING;
    }
}
