/*
 * Calls the fragment's languageViewModel() first. It then replaces fragment.gifList with the list
 * returned by SharedHelpers.gifHelper.loadList().
 */
package com.eltefen.english.translate.language.translator.meaning.home.ui.home

import app.helpers.SharedHelpers

class LoadSavedListCoroutine(private val fragment: HomeFragment) {
    suspend operator fun invoke() {
        fragment.languageViewModel()
        fragment.gifList = SharedHelpers.gifHelper.loadList()
    }
}
