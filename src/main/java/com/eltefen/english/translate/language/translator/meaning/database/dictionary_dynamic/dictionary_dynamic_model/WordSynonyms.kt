/*
 * Room entity storing one synonym per row, linked to a word through the word_id column.
 */
package com.eltefen.english.translate.language.translator.meaning.database.dictionary_dynamic.dictionary_dynamic_model

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A null id lets Room generate the key.
 */
@Keep
@Entity(tableName = "word_synonyms")
data class WordSynonyms(
    @PrimaryKey(autoGenerate = true)
    val id: Int?,
    @ColumnInfo(name = "word_id")
    val wordId: Int?,
    val synonym: String?,
)
