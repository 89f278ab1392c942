/*
 * Room entity for conversation_table: each row holds a message, its translation, a position value
 * and the from and to languages.
 */
package com.eltefen.english.translate.language.translator.meaning.database

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A null id lets Room auto-generate the key on insert.
 */
@Keep
@Entity(tableName = "conversation_table")
data class Conversation(
    @PrimaryKey(autoGenerate = true)
    val id: Int?,
    val message: String?,
    val position: String?,
    val translation: String?,
    @ColumnInfo(name = "from_language")
    val fromLanguage: String?,
    @ColumnInfo(name = "to_language")
    val toLanguage: String?

)
