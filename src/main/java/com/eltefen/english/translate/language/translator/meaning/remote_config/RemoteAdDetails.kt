/*
 * Holds one ad slot's show flag and integer priority, parsed by Gson from JSON.
 */
package com.eltefen.english.translate.language.translator.meaning.remote_config

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class RemoteAdDetails(
    @SerializedName("show") val show: Boolean = false,
    @SerializedName("priority") val priority: Int = 0
)
