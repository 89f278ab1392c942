/*
 * Edits favourite rows with raw SQL on the Room database's writable handle, one statement per id,
 * with the values bound as arguments.
 */
package app.favorite.edit

import app.dictionary.viewmodel.RepositoryViewModel

/** Deletes the favourite words with these ids. */
fun RepositoryViewModel.deleteWord(ids: List<Int>) {
    val db = repository.dictionaryDatabase.openHelper.writableDatabase
    // Statements run one by one outside any transaction, and an empty list changes nothing.
    for (id in ids) {
        db.execSQL("DELETE FROM fav_word_table WHERE id = ?", arrayOf<Any>(id))
    }
}

/** Moves the favourite words with these ids into the folder. */
fun RepositoryViewModel.moveWord(ids: List<Int>, folderId: Int) {
    val db = repository.dictionaryDatabase.openHelper.writableDatabase
    for (id in ids) {
        db.execSQL("UPDATE fav_word_table SET fav_folder_id = ? WHERE id = ?", arrayOf<Any>(folderId, id))
    }
}
