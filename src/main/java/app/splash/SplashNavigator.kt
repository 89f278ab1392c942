/*
 * Chooses and opens the screen that follows the splash screen, as a Runnable that runs once. Mode
 * 0 reads the stored tutorial flag to pick between the tutorial and the home screen; any other
 * mode opens the display language screen. Every branch finishes the splash task's activities,
 * removes SplashScreen from the application's activity tracking and then starts the chosen
 * activity.
 */
package app.splash

import android.content.Intent
import com.eltefen.english.translate.language.translator.meaning.MyApplication
import com.eltefen.english.translate.language.translator.meaning.R
import com.eltefen.english.translate.language.translator.meaning.home.HomeActivity
import com.eltefen.english.translate.language.translator.meaning.language.DisplayLanguageActivity
import com.eltefen.english.translate.language.translator.meaning.splash.ui.SplashScreen
import com.eltefen.english.translate.language.translator.meaning.tutorials.TutorialActivity
import app.prefs.PreferenceUtils

// mode 0 opens the tutorial or the home screen, any other mode the display language screen
class SplashNavigator(val splashScreen: SplashScreen, val mode: Int) :
    Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                // Only the exact value "yes" opens the tutorial; a missing or different value goes
                // home, which is the case once ClickHandler mode 8 has stored "no".
                if (PreferenceUtils.getString(splashScreen, R.string.str_show_tutorial) == "yes") {
                    val intent = Intent(splashScreen, TutorialActivity::class.java)
                    // finishAffinity closes this activity and those below it with the same
                    // affinity before the new one starts, so Back from the next screen cannot
                    // return to the splash.
                    splashScreen.finishAffinity()
                    (splashScreen.application as MyApplication).removeActivityClass(SplashScreen::class.java)
                    splashScreen.startActivity(intent)
                } else {
                    val intent = Intent(splashScreen, HomeActivity::class.java)
                    // Home gets an extra under the same resource key with "yes", as it does when
                    // reached from the tutorial.
                    intent.putExtra(splashScreen.getString(R.string.str_show_tutorial), "yes")
                    splashScreen.finishAffinity()
                    (splashScreen.application as MyApplication).removeActivityClass(SplashScreen::class.java)
                    splashScreen.startActivity(intent)
                }
            }

            else -> {
                val intent = Intent(splashScreen, DisplayLanguageActivity::class.java)
                splashScreen.finishAffinity()
                (splashScreen.application as MyApplication).removeActivityClass(SplashScreen::class.java)
                splashScreen.startActivity(intent)

            }
        }
    }
}
