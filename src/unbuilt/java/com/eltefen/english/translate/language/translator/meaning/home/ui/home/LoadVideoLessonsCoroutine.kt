/*
 * Creates a new BraviVelValueListener for the fragment on each call. It passes that listener to
 * a(...) on the object returned by k9_2.w().a().c(MyApplication.videoLessonsPath).
 */
package com.eltefen.english.translate.language.translator.meaning.home.ui.home

import com.eltefen.english.translate.language.translator.meaning.MyApplication
import app.lazy.k9_2

class LoadVideoLessonsCoroutine(private val fragment: HomeFragment) {
    operator fun invoke() {
        k9_2.w().a().c(MyApplication.videoLessonsPath)
            .a(BraviVelValueListener(fragment))
    }
}
