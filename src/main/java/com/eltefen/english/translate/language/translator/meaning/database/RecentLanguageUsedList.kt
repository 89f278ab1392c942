package com.eltefen.english.translate.language.translator.meaning.database

import androidx.annotation.Keep

/**
 * Every field is nullable; country_id is kept as its own field next to id, and
 * languageIsDownloaded is an Int, not a Boolean.
 */
@Keep
data class RecentLanguageUsedList(
    val id: Int?,
    val countryName: String?,
    val countryCode: String?,
    val languageCode: String?,
    val countryFlag: Int?,
    val languageDownloadable: Boolean?,
    val languageIsDownloaded: Int?,
    val country_id: Int?
)
