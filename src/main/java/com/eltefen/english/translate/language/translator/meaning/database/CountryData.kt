package com.eltefen.english.translate.language.translator.meaning.database

import androidx.annotation.Keep

/**
 * Every field is nullable, so callers must allow for null values; languageIsDownloaded is an Int
 * flag, not a Boolean.
 */
@Keep
data class CountryData(
    val id: Int?,
    val name: String?,
    val flag: Int?,
    val languageCode: String?,
    val countryCode: String?,
    val downloadable: Boolean?,
    val languageIsDownloaded: Int?,
    val downloadingTimestamp: Int?,
)
