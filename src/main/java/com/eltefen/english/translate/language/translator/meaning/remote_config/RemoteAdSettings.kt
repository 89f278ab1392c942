/*
 * Groups the settings for each ad placement that Gson parses from one JSON object. Each key maps
 * to a nested show-and-priority record, except search_ad_counter, which holds a counter record.
 * Every parameter has a default, so Kotlin emits a no-argument constructor. As a result, keys
 * missing from the JSON keep these defaults rather than being left null.
 */
package com.eltefen.english.translate.language.translator.meaning.remote_config

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Every placement defaults to shown with priority 0, and only subscription defaults to hidden.
 */
@Keep
data class RemoteAdSettings(
    @SerializedName("search_interstitial") val search_interstitial: RemoteAdDetails = RemoteAdDetails(true, 0),
    @SerializedName("back_search_interstitial") val back_search_interstitial: RemoteAdDetails = RemoteAdDetails(true, 0),
    @SerializedName("splash_interstitial") val splash_interstitial: RemoteAdDetails = RemoteAdDetails(true, 0),
    @SerializedName("quiz_interstitial") val quiz_interstitial: RemoteAdDetails = RemoteAdDetails(true, 0),
    @SerializedName("camera_interstitial") val camera_interstitial: RemoteAdDetails = RemoteAdDetails(true, 0),
    @SerializedName("convo_interstitial") val convo_interstitial: RemoteAdDetails = RemoteAdDetails(true, 0),
    @SerializedName("home_native") val home_native: RemoteAdDetails = RemoteAdDetails(true, 0),
    @SerializedName("open_app") val open_app: RemoteAdDetails = RemoteAdDetails(true, 0),
    @SerializedName("search_ad_counter") val search_ad_counter: RemoteAdDetailsCounter = RemoteAdDetailsCounter(0),
    @SerializedName("subscription") val subscription: RemoteAdDetails = RemoteAdDetails(false, 0)
)
