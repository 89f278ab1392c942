package com.eltefen.english.translate.language.translator.meaning.database

import androidx.annotation.Keep

/**
 * Every field is nullable, so a row with missing columns still builds; callers must handle null
 * for each value.
 */
@Keep
data class Conversation(
    val id: Int?,
    val message: String?,
    val position: String?,
    val translation: String?,
    val fromLanguage: String?,
    val toLanguage: String?

)
