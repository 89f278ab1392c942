package com.eltefen.english.translate.language.translator.meaning.database.dictionary_dynamic.dictionary_dynamic_model

import androidx.annotation.Keep

@Keep
data class WordDefinition(
    val id: Int?,
    val wordId: Int?,
    val definition: String?,
)
