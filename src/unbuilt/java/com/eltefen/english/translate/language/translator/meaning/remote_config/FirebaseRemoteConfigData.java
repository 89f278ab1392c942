package com.eltefen.english.translate.language.translator.meaning.remote_config;

import android.util.Log;

import androidx.annotation.Keep;

import app.helpers.FirebaseApp;

import callbacks.TaskCallbacks;

import configcache.ConfigContainer;

import configtasks.RemoteConfigCallable;

import gson.Gson;

import gsonstream.JsonWriter;

import tasks.Tasks;

import java.io.StringWriter;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import remoteconfig.FirebaseRemoteConfig;
import remoteconfig.FirebaseRemoteConfigSettings;
import remoteconfig.RemoteConfigComponent;

import kotlinruntime.Intrinsics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sets up Firebase Remote Config with a one-hour minimum fetch interval and serialized default ad
 * settings.
 */
@Keep
public final class FirebaseRemoteConfigData {
    private FirebaseRemoteConfig remoteConfig;
    public static String RemoteConfigStingValues = "";
    public static final Companion Companion = new Companion();

    public static final class Companion {

    }

    public final FirebaseRemoteConfig init() {
        // The key is assigned here, so it holds the empty string until init has run.
        RemoteConfigStingValues = "release_app_ads_setting";
        FirebaseRemoteConfig remoteConfig = FirebaseApp.getInstance().get(RemoteConfigComponent.class).c();
        Intrinsics.e("getInstance()", remoteConfig);
        this.remoteConfig = remoteConfig;

        // Minimum fetch interval of one hour
        FirebaseRemoteConfigSettings.Builder settingsBuilder = new FirebaseRemoteConfigSettings.Builder();
        // Value in seconds: 3600 seconds is one hour between fetches.
        settingsBuilder.a = 3600L;
        FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings(settingsBuilder);
        Tasks.call(remoteConfig.b, new RemoteConfigCallable(remoteConfig, 1, settings));

        // The default ad settings, serialized to JSON, are the default value of the config key
        String key = RemoteConfigStingValues;
        Gson gson = new Gson();
        // 1023 is passed next to nulls for every field, so every field takes its default.
        RemoteAdSettings defaultAdSettings = new RemoteAdSettings(null,null,null,null,null,null,null,null,null,null,1023,null);
        StringWriter stringWriter = new StringWriter();
        JsonWriter jsonWriter = new JsonWriter(stringWriter);
        jsonWriter.v = gson.f;
        jsonWriter.u = false;
        jsonWriter.x = false;
        gson.toJson(defaultAdSettings, RemoteAdSettings.class, jsonWriter);

        Map<String, String> defaultMap = Collections.singletonMap(key, stringWriter.toString());
        Intrinsics.e("singletonMap(pair.first, pair.second)", defaultMap);

        HashMap<String, String> firebaseDefaultMap = new HashMap<>();
        // Values are turned into strings; byte arrays are decoded into a String, not printed as an
        // array reference.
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
        try {
            JSONArray emptyArray = new JSONArray();
            JSONObject emptyObject = new JSONObject();
            JSONObject defaultsJson = new JSONObject(firebaseDefaultMap);
            defaultsContainer = new ConfigContainer(defaultsJson, ConfigContainer.f, emptyArray, emptyObject);
        } catch (JSONException e) {
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
            Tasks.e(null);
            return remoteConfig;
        }
        remoteConfig.e.c(defaultsContainer).q(new TaskCallbacks(14));
        return remoteConfig;
    }

}
