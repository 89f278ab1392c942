package com.eltefen.english.translate.language.translator.meaning.database

import androidx.annotation.Keep

/*
* learn a new word today
* */
@Keep
data class JalnoNexToday(
    val id: Int?,
    val word: String?,
    val definition: String?,
    val date: String?
)
