/*
 * Wraps one integer counter that Gson reads from the JSON key counter.
 */
package com.eltefen.english.translate.language.translator.meaning.remote_config

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class RemoteAdDetailsCounter(
    @SerializedName("counter") val counter: Int = 0
)
