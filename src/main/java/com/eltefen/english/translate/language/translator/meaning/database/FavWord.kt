/*
 * Room entity for fav_word_table, storing a word, its translation and a folder id in
 * fav_folder_id.
 */
package com.eltefen.english.translate.language.translator.meaning.database

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * favChk is the only var, so it can change without copy(); fav_folder_id declares no foreign key.
 */
@Keep
@Entity(tableName = "fav_word_table")
data class FavWord(
    @PrimaryKey(autoGenerate = true)
    val id: Int?,
    val word: String?,
    val translation: String?,
    @ColumnInfo(name = "fav_folder_id")
    val favFolderId: Int?,
    @ColumnInfo(name = "fav_chk")
    var favChk: Boolean?
)
