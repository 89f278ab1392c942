/*
 * Shows MainMenuFragment in menuFrameLayout and provides helpers that open the folder and
 * today-list bottom sheets. When the activity is opened from the notification's settings shortcut,
 * the "clickNoti" extra is passed to the fragment as param1. AdUtils.isDatabaseCopied is set true
 * in onCreate and onResume and false in onPause and onDestroy, so it is true only while this
 * screen is active. Back navigation falls back to HomeActivity when that activity is not in
 * MyApplication.activityClasses.
 */
package com.eltefen.english.translate.language.translator.meaning.menu

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.fragment.app.FragmentContainerView

import com.eltefen.english.translate.language.translator.meaning.MyApplication
import com.eltefen.english.translate.language.translator.meaning.R
import com.eltefen.english.translate.language.translator.meaning.base.BaseActivity
import com.eltefen.english.translate.language.translator.meaning.home.HomeActivity
import com.eltefen.english.translate.language.translator.meaning.splash.ui.SplashScreen

import app.favorite.FavAddedBottomSheet as FolderBottomSheet
import app.dictionary.detail2.MainMenuFragment
import app.nav.AdUtils
import org.koin.android.ext.android.inject
import timber.log.Timber
import app.jalnonex.JalnoNexTodayListFragment

class MenuActivity : BaseActivity(), View.OnClickListener {
    companion object {
        var visible = false
    }

    /**
     * Holds the "clickNoti" extra from the launching intent, or null when the activity was not
     * opened from a notification shortcut.
     */
    private var clickNotification: String? = null
    private val adUtils by inject<AdUtils>()


    /**
     * The bottom sheet reads the sentence under "word" and the folder name under "folderName"; a
     * new, unattached fragment's tag is null.
     */
    fun showFolderDialog(sentence: String?, folderName: String) {
        val bottomSheet = FolderBottomSheet()
        val bundle = Bundle()
        bundle.putString("word", sentence)
        bundle.putString("folderName", folderName)
        bottomSheet.setArguments(bundle)
        bottomSheet.show(supportFragmentManager, bottomSheet.tag)
    }



    /**
     * Passes the id to the list bottom sheet under the "check" key.
     */
    fun showCheckDialog(id: String?) {
        val bottomSheet = JalnoNexTodayListFragment()
        val bundle = Bundle()
        bundle.putString("check", id)
        bottomSheet.setArguments(bundle)
        bottomSheet.show(supportFragmentManager, bottomSheet.tag)
    }

    override fun onBackPressed() {
        // With more than one child in the container the default back handling runs; otherwise the
        // code decides whether HomeActivity has to be started first.
        if (findViewById<FragmentContainerView>(R.id.menuFrameLayout).childCount > 1)
            super.onBackPressed()
        else {
            if (!(application as MyApplication).activityClasses.contains(HomeActivity::class.java)) {
                startActivity(
                    Intent(
                        this,
                        HomeActivity::class.java
                    )
                )
                // finishAffinity closes this activity and the ones below it in the task that share
                // its affinity, so the freshly started HomeActivity is what remains.
                finishAffinity()
            } else {
                super.onBackPressed()
            }


        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_menu)
        clickNotification = intent.getStringExtra("clickNoti")
        // True when SplashScreen is listed in MyApplication.activityClasses; it is logged under
        // the "topActivity" tag.
        val splashScreen = (application as MyApplication).activityClasses.contains(SplashScreen::class.java)
        val log = Timber.Forest
        log.tag("topActivity")
        log.d("SPLASH Activity ::${splashScreen}")


        val fragment =
            if (clickNotification != null) {
                if (splashScreen) {
                    // finish() does not stop onCreate, so the fragment is still created and
                    // attached below before the activity closes.
                    finish()
                }
                 MainMenuFragment().apply {
                     val args = Bundle()
                     // param1 receives the extra, for example "setting" from the service's
                     // shortcut, and param2 is left empty.
                     args.putString("param1", clickNotification.toString())
                     args.putString("param2", "")
                     setArguments(args)
                 }
            } else {
                 MainMenuFragment()
            }
        // Stays true while the menu is shown and is reset by onPause and onDestroy.
        AdUtils.isDatabaseCopied = true
        AdUtils.replaceFragmentWithBackStack(fragment, this, R.id.menuFrameLayout)

        findViewById<ImageView>(R.id.imageBack).setOnClickListener(this)
    }

    override fun onClick(view: View) {
        when (view.id) {
            // onCreate registers this listener on imageBack; both the back arrow and imageClose
            // close the menu.
            R.id.imageClose, R.id.imageBack ->{
                finish()
            }
        }

    }
    override fun onDestroy() {
        super.onDestroy()
        AdUtils.isDatabaseCopied = false

    }

    override fun onPause() {
        super.onPause()
        // Cleared whenever the screen leaves the foreground and set again by onResume.
        AdUtils.isDatabaseCopied = false
    }

    override fun onResume() {
        super.onResume()
        AdUtils.isDatabaseCopied = true
    }
}
