package com.eltefen.english.translate.language.translator.meaning.database

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

/*
* learn a new word today
* */
@Keep
@Entity(tableName = "word_learn_today")
data class JalnoNexToday(
    @PrimaryKey(autoGenerate = true)
    val id: Int?,
    val word: String?,
    val definition: String?,
    val date: String?
)
