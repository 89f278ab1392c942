package com.eltefen.english.translate.language.translator.meaning.database.dictionary_dynamic.dictionary_dynamic_model

import androidx.annotation.Keep

@Keep
data class AllWordContent(
    val docid: Int?,
    val id: Int?,
    val word_value: String?,
    val fav: Int?,
)
