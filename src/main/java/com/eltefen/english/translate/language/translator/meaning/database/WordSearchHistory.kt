package com.eltefen.english.translate.language.translator.meaning.database

import androidx.annotation.Keep

@Keep
data class WordSearchHistory(
    val id: Int?,
    val word: String?,
    val translation: String?,
    val fromLang: String?,
    val toLang: String?,
    val date: String?,
    var itemChk: Boolean?,
    var deleteStatus: Int?
)
