package com.eltefen.english.translate.language.translator.meaning.database

import androidx.annotation.Keep

/**
 * favChk is the only var field, so it can change after the word is built.
 */
@Keep
data class FavWord(
    val id: Int?,
    val word: String?,
    val translation: String?,
    val favFolderId: Int?,
    var favChk: Boolean?
)
