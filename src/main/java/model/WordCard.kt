package model

/**
 * One page of the lock-screen pager: a dictionary word with the background drawable it is shown
 * on, its definition text and its favourite state ("0" not a favourite, "1" a favourite).
 */
data class WordCard(
    val id: Int,
    val background: Int,
    val word: String,
    val definition: String,
    val fav: String
)
