// Stand-in for Firebase Remote Config (firebase-config, not served): ConfigContainer, one set of
// config values (here the defaults the app sets).
package com.google.firebase.remoteconfig.internal;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigContainer {
    private final JSONObject configsJson;

    private ConfigContainer(JSONObject configsJson) {
        this.configsJson = configsJson;
    }

    public JSONObject getConfigs() {
        return configsJson;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private JSONObject builderConfigsJson = new JSONObject();

        public Builder replaceConfigsWith(JSONObject configsJson) {
            builderConfigsJson = configsJson;
            return this;
        }

        // A copy, so later changes to the builder's object don't reach the container.
        public ConfigContainer build() throws JSONException {
            return new ConfigContainer(new JSONObject(builderConfigsJson.toString()));
        }
    }
}
