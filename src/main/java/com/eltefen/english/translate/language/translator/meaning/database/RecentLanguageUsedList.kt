/*
 * Room entity for language_used_table: each row repeats a country's name, codes, flag, download
 * state and an id.
 */
package com.eltefen.english.translate.language.translator.meaning.database

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * country_id has no ColumnInfo, so its column keeps the property name. No foreign key is declared,
 * so Room does not check that it matches any row.
 */
@Keep
@Entity(tableName = "language_used_table")
data class RecentLanguageUsedList(
    @PrimaryKey(autoGenerate = true)
    val id: Int?,
    @ColumnInfo(name = "country_name")
    val countryName: String?,
    @ColumnInfo(name = "country_code")
    val countryCode: String?,
    @ColumnInfo(name = "language_code")
    val languageCode: String?,
    @ColumnInfo(name = "country_flag")
    val countryFlag: Int?,
    @ColumnInfo(name = "language_downloadable")
    val languageDownloadable: Boolean?,
    @ColumnInfo(name = "language_is_downloaded")
    val languageIsDownloaded: Int?,
    val country_id: Int?
)
