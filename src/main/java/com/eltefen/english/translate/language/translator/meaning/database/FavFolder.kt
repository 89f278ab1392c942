/*
 * Room entity for fav_folder_table: each auto-numbered row holds a folder name and an Int
 * priority.
 */
package com.eltefen.english.translate.language.translator.meaning.database

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A null id is replaced by a Room-generated key on insert.
 */
@Keep
@Entity(tableName = "fav_folder_table")
data class FavFolder(
    @PrimaryKey(autoGenerate = true)
    val id: Int?,
    @ColumnInfo(name = "folder_name")
    val folderName: String?,
    val priority: Int?,
)
