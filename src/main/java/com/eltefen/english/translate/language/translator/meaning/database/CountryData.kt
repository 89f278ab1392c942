/*
 * Room entity for country_data: one row per language entry with a name, language and country
 * codes, an Int flag value and download state.
 */
package com.eltefen.english.translate.language.translator.meaning.database

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Download state is split: downloadable is a Boolean, which Room stores as an integer, while
 * language_is_downloaded is a plain Int.
 */
@Keep
@Entity(tableName = "country_data")
data class CountryData(
    @PrimaryKey(autoGenerate = true)
    val id: Int?,
    val name: String?,
    val flag: Int?,
    @ColumnInfo(name = "language_code")
    val languageCode: String?,
    @ColumnInfo(name = "country_code")
    val countryCode: String?,
    val downloadable: Boolean?,
    @ColumnInfo(name = "language_is_downloaded")
    val languageIsDownloaded: Int?,
    @ColumnInfo(name = "downloading_time")
    val downloadingTimestamp: Int?,
)
