/*
 * Room entity for one search-history row: a looked-up word, its translation, the two language
 * codes, and a date held as text.
 */
package com.eltefen.english.translate.language.translator.meaning.database

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A null id lets Room generate the key on insert.
 */
@Keep
@Entity(tableName = "word_search_history")
data class WordSearchHistory(
    @PrimaryKey(autoGenerate = true)
    val id: Int?,
    val word: String?,
    val translation: String?,
    val fromLang: String?,
    val toLang: String?,
    val date: String?,
    @ColumnInfo(name = "item_chk")
    var itemChk: Boolean?,
    @ColumnInfo(name = "delete_status")
    var deleteStatus: Int?
)
