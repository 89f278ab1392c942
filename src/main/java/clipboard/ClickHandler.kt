/*
 * Acts as one click listener shared by several screens. The mode chosen at construction selects
 * the branch, and target is cast to the type that branch expects, so a mismatched mode and target
 * pair fails with a ClassCastException only when the view is clicked. Most branches act directly
 * on their target's views, preferences or lifecycle. The tutorial branch chooses among three exits
 * in a fixed order. The fallback branch builds a browser VIEW intent for a stored URL.
 */
package clipboard

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.preference.PreferenceManager
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.eltefen.english.translate.language.translator.meaning.R
import com.eltefen.english.translate.language.translator.meaning.copy_translate.ClipBoardActivity
import com.eltefen.english.translate.language.translator.meaning.customImageCropper.CropImageView
import com.eltefen.english.translate.language.translator.meaning.customcamera.CameraActivity
import com.eltefen.english.translate.language.translator.meaning.customcamera.fragments.CameraFragmentX
import com.eltefen.english.translate.language.translator.meaning.customcamera.fragments.GalleryFragment
import com.eltefen.english.translate.language.translator.meaning.home.HomeActivity
import com.eltefen.english.translate.language.translator.meaning.plan.SubscriptionScreenActivity
import com.eltefen.english.translate.language.translator.meaning.privacypolicy.PrivacyPolicy
import com.eltefen.english.translate.language.translator.meaning.tutorials.TutorialActivity
import com.google.android.material.checkbox.MaterialCheckBox
import app.camera.handlers.CameraEnableRunnable
import app.camera.handlers.ViewImageFragment
import app.language.task.ThemeBottomSheet
import app.nav.AdUtils
import app.notification.TinyPrefs
import app.solmevia.SolmeViaPackFragment
import app.tutorial.TutorialHomeAction
import androidx.core.app.BundleCompat
import androidx.core.content.ContextCompat
import app.prefs.PreferenceUtils

// mode selects which screen's click this listener handles; target is that screen's object
class ClickHandler(val mode: Int, val target: Any) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                val clipBoardActivity = target as ClipBoardActivity
                // The copy work is not done inline; CopyTranslationRunnable is passed to
                // AdUtils.postOnView together with the translated text view.
                AdUtils.postOnView(
                    clipBoardActivity.findViewById<TextView>(R.id.tvTranslated),
                    CopyTranslationRunnable(
                        clipBoardActivity
                    ),
                    clipBoardActivity
                )
            }

            1 -> {
                val cameraFragmentX = target as CameraFragmentX
                // Both camera buttons are disabled before the gallery opens so repeated taps
                // cannot push more gallery fragments. They stay disabled at least until
                // CameraEnableRunnable runs 1000 ms later.
                cameraFragmentX.cameraBinding?.galleryImage?.isEnabled = false
                cameraFragmentX.cameraBinding?.captureButton?.isEnabled = false
                cameraFragmentX.activity
                    ?.let {
                        // The gallery is added only while the fragment is attached to an activity;
                        // if it is detached, the buttons are still disabled and the delayed
                        // runnable is still posted.
                        AdUtils.replaceFragmentWithBackStack(
                            GalleryFragment(), it,
                            R.id.fragment_container
                        )
                    }
                // myLooper()!! throws on a thread without a looper. Clicks arrive on the main
                // thread, which has one, so the runnable runs there.
                Handler(Looper.myLooper()!!).postDelayed(
                    CameraEnableRunnable(
                        cameraFragmentX,
                        0
                    ), 1000
                )
            }

            2 -> {
                val galleryFragment = target as GalleryFragment
                val cameraActivity = galleryFragment.activity as CameraActivity
                // binding!! throws if the fragment's view binding has already been cleared; the
                // dialog is seeded with the title currently shown.
                cameraActivity.showTitleDialog(galleryFragment.binding!!.tvTitle.text.toString())
            }

            3 -> {
                val v = target as ViewImageFragment
                // Resets the image screen to its editable state: it clears the foreground flag and
                // the retry count, hides the popup, the disabled language layout and the edit
                // button, shows the translate button and re-enables cropping.
                CameraActivity.isForeground = false
                AdUtils.retryCount = 0
                v.root.findViewById<ConstraintLayout>(R.id.popupParent).visibility =
                    View.GONE
                v.root.findViewById<TextView>(R.id.translate_button).visibility =
                    View.VISIBLE
                v.root.findViewById<CropImageView>(R.id.baseImageViewCustom).isEnabled =
                    true
                v.root.findViewById<LinearLayout>(R.id.disableLanguageLayout).visibility =
                    View.GONE
                v.root.findViewById<TextView>(R.id.edit_button).visibility = View.GONE
            }

            4 -> {
                val themeBottomSheet = target as ThemeBottomSheet
                val bundle = Bundle()
                // The event carries the click time as a string of epoch milliseconds.
                bundle.putString("time", System.currentTimeMillis().toString())
                themeBottomSheet.firebaseAnalytics.logEvent("change_theme_bottom_sheet_later", bundle)
                themeBottomSheet.dismiss()
                val activity = themeBottomSheet.activity
                // If the sheet is no longer attached, it is only dismissed, and neither the
                // preference nor the activity is touched.
                if (activity != null) {
                    PreferenceUtils.putString(
                        R.string.prefDarkModeOnHome,
                        activity,
                        "check"
                    )
                    activity.finish()
                }
            }

            // The target here is a container view; the click is forwarded to its checkbox, which
            // toggles it and fires the checkbox's own listeners.
            5 -> (target as View).findViewById<MaterialCheckBox>(R.id.magicTransChkBox)
                .performClick()

            6 -> (target as SolmeViaPackFragment).dialog?.dismiss()
            7 -> (target as PrivacyPolicy).finish()
            8 -> {
                val tutorialActivity = target as TutorialActivity
                // Storing "no" marks the tutorial as done, so SplashNavigator mode 0 goes to the
                // home screen on later launches.
                PreferenceUtils.putString(R.string.str_show_tutorial, tutorialActivity, "no")
                PreferenceUtils.putString(
                    R.string.str_lock_screen_enable_check,
                    tutorialActivity,
                    "disable"
                )
                // Exits are tried in this order: the subscription screen when the remote setting
                // allows it and the network is up, then the loaded interstitial when online, and
                // otherwise the home screen. For example, if show is true but the device is
                // offline, both network checks fail and the code falls through to home.
                if (tutorialActivity.dataModel.getRemoteAdSettings()?.subscription?.show == true) {
                    if (AdUtils.isNetworkConnected(tutorialActivity)) {
                        val appContext = tutorialActivity.applicationContext
                        // Records the current epoch milliseconds under the subscription timing key
                        // before the subscription screen opens.
                        PreferenceManager.getDefaultSharedPreferences(appContext).edit()
                            .putLong(
                                appContext.getString(R.string.time_to_show_subscription),
                                System.currentTimeMillis()
                            ).apply()
                        val intent = Intent(
                            tutorialActivity.applicationContext,
                            SubscriptionScreenActivity::class.java
                        )
                        // Uses the same extra key and value as the home launch, so the
                        // subscription screen receives the tutorial marker.
                        intent.putExtra(
                            tutorialActivity.getString(R.string.str_show_tutorial),
                            "yes"
                        )
                        tutorialActivity.startActivity(intent)
                        val context = tutorialActivity.applicationContext
                        PreferenceManager.getDefaultSharedPreferences(context).edit()
                            .putLong(
                                context.getString(R.string.time_to_show_subscription),
                                System.currentTimeMillis()
                            ).apply()
                        tutorialActivity.finish()
                        // This return keeps the home launch below from also running.
                        return
                    }
                }
                if (AdUtils.isNetworkConnected(tutorialActivity)) {
                    if (tutorialActivity.dataModel.repository.interstitialAd != null) {
                        // A loaded ad is shown with TutorialHomeAction passed in, so navigation
                        // onward is left to that call instead of continuing here.
                        tutorialActivity.dataModel.repository.interstitialAd?.showInterstitial(
                            tutorialActivity,
                            false,
                            tutorialActivity.dataModel,
                            null, "",
                            TutorialHomeAction(
                                tutorialActivity
                            )
                        )
                        return
                    }
                }
                // The fallback is reached when the device is offline, or when it is online but no
                // interstitial is loaded and the subscription branch did not apply.
                val intent = Intent(tutorialActivity.applicationContext, HomeActivity::class.java)
                intent.putExtra(tutorialActivity.getString(R.string.str_show_tutorial), "yes")
                tutorialActivity.startActivity(intent)
                tutorialActivity.finish()
            }

            else -> {
                // Handles every mode outside 0 to 8; the target must then be a TinyPrefs.
                val tinyPrefs = target as TinyPrefs
                // view!! throws if onClick is invoked with a null view, since the context comes
                // from the clicked view.
                val context = view!!.context
                val urlString: String = tinyPrefs.getString("app_url")
                val customTab = Intent("android.intent.action.VIEW")
                var colorInt: Int? = null
                context?.let {
                    val colorRes =
                        R.attr.colorPrimary
                    val tv = TypedValue()
                    val theme = context.theme
                    theme.resolveAttribute(colorRes, tv, true)
                    // Resolves the theme's colorPrimary and ORs in 0xff shl 24 to force full
                    // alpha. For example, data 0x00123456 becomes 0xFF123456.
                    colorInt = tv.data or (0xff shl 24)
                }
                // A session extra holding a null binder follows the Custom Tabs convention,
                // letting a browser that supports it open the URL as a custom tab rather than a
                // plain VIEW.
                if (!customTab.hasExtra("android.support.customtabs.extra.SESSION")) {
                    val extras = Bundle()
                    BundleCompat.putBinder(extras, "android.support.customtabs.extra.SESSION", null)
                    customTab.putExtras(extras)
                }
                customTab.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true)

                val colorParams = Bundle()
                // The toolbar color is added only if it was resolved; when colorInt is still null,
                // an empty bundle is merged.
                colorInt?.let { colorParams.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", it) }
                customTab.putExtras(colorParams)

                customTab.putExtra(
                    "androidx.browser.customtabs.extra.SHARE_STATE",
                    0
                )
                context?.let {
                    // The URL is parsed as stored. If no app can handle the VIEW intent,
                    // startActivity throws an ActivityNotFoundException.
                    customTab.data = Uri.parse(urlString)
                    ContextCompat.startActivity(context, customTab, null)
                }
            }
        }
    }
}
