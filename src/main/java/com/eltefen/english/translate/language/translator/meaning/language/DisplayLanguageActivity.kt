/*
 * Sets the layout and places one DisplayLanguageFragment, with "firstTime" under "param1", in
 * displayLanguageContainer.
 */
package com.eltefen.english.translate.language.translator.meaning.language

import android.os.Bundle
import app.ui.language.DisplayLanguageFragment
import com.eltefen.english.translate.language.translator.meaning.R
import com.eltefen.english.translate.language.translator.meaning.base.BaseActivity

/**
 * First-launch choice of the app's display language (opened by the splash): the header (back,
 * close, done, title) and DisplayLanguageFragment in "firstTime" mode, which goes on to the
 * tutorial.
 */
class DisplayLanguageActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_display_language)
        // After a recreation the fragment manager restores the fragment it already holds, so
        // adding one only when there is no saved state keeps a second copy from being placed over
        // it.
        if (savedInstanceState == null) {
            val fragment = DisplayLanguageFragment()
            fragment.arguments = Bundle().apply { putString("param1", "firstTime") }
            supportFragmentManager.beginTransaction()
                .replace(R.id.displayLanguageContainer, fragment)
                .commit()
        }
    }
}
