package models

/** The lock-screen card under the name the pager listener uses. */
typealias WordItem = model.WordCard
