package com.eltefen.english.translate.language.translator.meaning.database

import androidx.annotation.Keep

/**
 * All fields are nullable, so a folder can exist with no name or priority; callers must check for
 * null.
 */
@Keep
data class FavFolder(
    val id: Int?,
    val folderName: String?,
    val priority: Int?,
)
