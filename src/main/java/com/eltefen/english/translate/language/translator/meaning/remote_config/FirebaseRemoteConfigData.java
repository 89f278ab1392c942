/*
 * Sets up Firebase Remote Config for the app's ad settings. init stores the singleton instance and
 * sets the minimum fetch interval. It then registers a default for the "release_app_ads_setting"
 * key, whose value is a new RemoteAdSettings object serialized to JSON with Gson. The key name
 * goes into the static RemoteConfigStingValues field, which holds an empty string until init runs.
 * init does not fetch or activate values; it returns the configured instance to the caller.
 */
package com.eltefen.english.translate.language.translator.meaning.remote_config;

import android.util.Log;

import androidx.annotation.Keep;

import com.google.firebase.remoteconfig.internal.ConfigContainer;

import com.google.gson.Gson;

import com.google.gson.stream.JsonWriter;

import com.google.android.gms.tasks.Tasks;

import java.io.StringWriter;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keep stops code shrinking from removing or renaming the class.
 */
@Keep
public final class FirebaseRemoteConfigData {
    private FirebaseRemoteConfig remoteConfig;
    public static String RemoteConfigStingValues = "";
    public static final Companion Companion = new Companion();

    public static final class Companion {

    }

    public final FirebaseRemoteConfig init() {
        RemoteConfigStingValues = "release_app_ads_setting";
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        Intrinsics.checkNotNullExpressionValue(remoteConfig, "getInstance()");
        this.remoteConfig = remoteConfig;

        // Minimum fetch interval of one hour
        FirebaseRemoteConfigSettings.Builder settingsBuilder = new FirebaseRemoteConfigSettings.Builder();
        settingsBuilder.setMinimumFetchIntervalInSeconds(3600L);
        FirebaseRemoteConfigSettings settings = settingsBuilder.build();
        // Applied asynchronously; the returned task is not awaited, so init goes on before the
        // settings take effect.
        remoteConfig.setConfigSettingsAsync(settings);

        // The default ad settings, serialized to JSON, are the default value of the config key
        String key = RemoteConfigStingValues;
        Gson gson = new Gson();
        RemoteAdSettings defaultAdSettings = new RemoteAdSettings();
        StringWriter stringWriter = new StringWriter();
        JsonWriter jsonWriter = new JsonWriter(stringWriter);
        // The writer copies the Gson instance's HTML-safety and uses strict mode with nulls left
        // out, so null fields of RemoteAdSettings are absent from the default JSON.
        jsonWriter.setHtmlSafe(gson.htmlSafe());
        jsonWriter.setLenient(false);
        jsonWriter.setSerializeNulls(false);
        gson.toJson(defaultAdSettings, RemoteAdSettings.class, jsonWriter);

        // A one-entry immutable map from the key name to the serialized JSON string.
        Map<String, String> defaultMap = Collections.singletonMap(key, stringWriter.toString());
        Intrinsics.checkNotNullExpressionValue(defaultMap, "singletonMap(pair.first, pair.second)");

        HashMap<String, String> firebaseDefaultMap = new HashMap<>();
        // Copies the single entry into a mutable map, turning a byte-array value into a String and
        // any other value into its toString form.
        for (Map.Entry<String, String> entry : defaultMap.entrySet()) {
            Object value = entry.getValue();
            String entryKey = entry.getKey();
            if (value instanceof byte[]) {
                firebaseDefaultMap.put(entryKey, new String((byte[]) value));
                continue;
            }
            firebaseDefaultMap.put(entryKey, value.toString());
        }

        ConfigContainer defaultsContainer;
        // Building a JSONObject from the map checks the defaults. On JSONException the error is
        // logged and init returns before setDefaultsAsync, leaving the key without a default.
        try {
            JSONArray emptyArray = new JSONArray();
            JSONObject emptyObject = new JSONObject();
            JSONObject defaultsJson = new JSONObject(firebaseDefaultMap);
            defaultsContainer = ConfigContainer.newBuilder().replaceConfigsWith(defaultsJson).build();
        } catch (JSONException e) {
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
            Tasks.forResult(null);
            return remoteConfig;
        }
        // The defaults are passed as a fresh HashMap copy and, like the settings call, are applied
        // asynchronously.
        remoteConfig.setDefaultsAsync(new HashMap<>(firebaseDefaultMap));
        return remoteConfig;
    }

}
