/*
 * A (Boolean) -> Unit callback; the intent is built with the application context but started from
 * the tutorial activity.
 */
package app.tutorial

import android.content.Intent
import com.eltefen.english.translate.language.translator.meaning.R
import com.eltefen.english.translate.language.translator.meaning.home.HomeActivity
import com.eltefen.english.translate.language.translator.meaning.tutorials.TutorialActivity

/**
 * Runs after the tutorial's interstitial: opens Home with the tutorial flag "yes" and closes the
 * tutorial.
 */
class TutorialHomeAction(private val activity: TutorialActivity) : (Boolean) -> Unit {
    override fun invoke(shown: Boolean) {
        val intent = Intent(activity.applicationContext, HomeActivity::class.java)
        intent.putExtra(activity.getString(R.string.str_show_tutorial), "yes")
        activity.startActivity(intent)
        // Finishing after the start drops the tutorial from the back stack, so Back from home does
        // not lead to it.
        activity.finish()
    }
}
