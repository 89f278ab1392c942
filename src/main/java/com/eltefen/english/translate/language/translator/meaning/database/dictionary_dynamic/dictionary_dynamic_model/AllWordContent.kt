/*
 * Room entity for rows of all_words_content, each holding a word value, a fav number and two
 * integer ids.
 */
package com.eltefen.english.translate.language.translator.meaning.database.dictionary_dynamic.dictionary_dynamic_model

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The property id reads column c0_id, not the primary key, which is docid.
 */
@Keep
@Entity(tableName = "all_words_content")
data class AllWordContent(
    @PrimaryKey(autoGenerate = true)
    val docid: Int?,
    @ColumnInfo(name = "c0_id")
    val id: Int?,
    @ColumnInfo(name = "c1word_value")
    val word_value: String?,
    val fav: Int?,
)
