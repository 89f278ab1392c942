/*
 * Routes clicks from many unrelated screens through one listener: the integer given at
 * construction picks a branch, and that branch casts the captured object to the screen type it
 * expects before acting on it. Branches toggle the camera torch, open a title dialog, scroll home
 * to the top, close screens, forward a dictionary click, show or hide the overlay session, build a
 * new-folder dialog and finish the tutorial. Several branches share one pattern: if the device is
 * online and the repository holds an ad, the interstitial is shown with a continuation; otherwise
 * navigation happens at once.
 */
package app.camera.handlers

import app.dictionary.adapter.DictionaryDetailRecyclerViewAdapter
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ScrollView
import android.widget.TextView
import android.widget.ToggleButton
import com.eltefen.english.translate.language.translator.meaning.R
import com.eltefen.english.translate.language.translator.meaning.base.BaseActivity
import com.eltefen.english.translate.language.translator.meaning.customcamera.CameraActivity
import com.eltefen.english.translate.language.translator.meaning.customcamera.fragments.CameraFragmentX
import com.eltefen.english.translate.language.translator.meaning.customcamera.fragments.GalleryFragment
import com.eltefen.english.translate.language.translator.meaning.database.FavFolder
import com.eltefen.english.translate.language.translator.meaning.home.HomeActivity
import com.eltefen.english.translate.language.translator.meaning.home.ui.home.HomeFragment
import com.eltefen.english.translate.language.translator.meaning.home.ui.home.spellingquiz.QuizWebViewActivity
import com.eltefen.english.translate.language.translator.meaning.lockscreen.LockScreenActivity
import com.eltefen.english.translate.language.translator.meaning.lockscreen.PermissionActivity
import com.eltefen.english.translate.language.translator.meaning.plan.SubscriptionScreenActivity
import com.eltefen.english.translate.language.translator.meaning.tutorials.TutorialActivity
import com.eltefen.english.translate.language.translator.meaning.youtubePlayer.YoutubePlayerActivity
import com.google.android.material.checkbox.MaterialCheckBox
import app.conversation.ui.ConversationClickListener
import app.dictionary.detail2.DismissAlertClickListener
import app.dictionary.detail2.MagicTransFragment
import app.favorite.edit.FavEditDetailFragment as FavDetailEditFragment
import app.nav.AdUtils
import app.nav.UiUtils
import app.overlay.AppSession
import app.prefs.PreferenceUtils.putString as save
import app.quiz.ui.BooleanNoOpLambda
import app.language.task.PermissionBottomSheet as PermissionWizardSheet
import app.tutorial.TutorialHomeAction
import app.tutorial.TutorialSubscriptionAction

// Shared click handler; i selects which screen the captured object l belongs to
class ClickListener(private val i: Int,private val l: Any): View.OnClickListener {
       /**
        * Each branch casts l with as, so a selector paired with the wrong object type throws
        * ClassCastException when the click arrives, instead of being ignored.
        */
       override fun onClick(it: View?) {
           when(i){
               0->{
                   l as CameraFragmentX

                   // Requires a bound camera. If camera or cameraInfo is null, the toast is shown.
                   if (l.camera?.cameraInfo?.hasFlashUnit() == true) {
                       // The torch follows the toggle's checked state read at click time; when
                       // this listener sits on the toggle itself, the toggle has already flipped
                       // before onClick runs.
                       l.camera?.cameraControl?.enableTorch(
                           (l.requireView().findViewById<View>(R.id.flashToggle) as ToggleButton).isChecked
                       )
                   } else {
                       UiUtils.showToast(
                           l.requireActivity(),
                           l.getString(R.string.str_torch_not_available)
                       )
                   }
               }
               1->{
                   l as GalleryFragment
                   (l.activity as CameraActivity).showTitleDialog(l.binding!!.tvTitle.text.toString())
               }
               2->{
                   l as HomeFragment
                   // Scrolling happens only while the fragment still has a view, and it runs
                   // before the pending callback; when pendingCallback is null, nothing more
                   // happens.
                   l.view?.findViewById<ScrollView>(R.id.scrollView)?.scrollTo(0, 0)
                   val pendingCallback = HomeActivity.pendingCallback
                   if (pendingCallback != null) {
                       pendingCallback.next()
                   }
               }
               3->{
                   l as QuizWebViewActivity
                   val adManager by l.adManagerLazy

                   if (AdUtils.isNetworkConnected(l) && l.dataModel.repository.quizAd != null
                    ) {
                       // The ad's continuation is a no-op lambda, and the activity finishes right
                       // after this call whether or not an ad was shown.
                       l.dataModel.repository.quizAd?.showInterstitial(
                           l, false, l.dataModel, null, "" ,
                           BooleanNoOpLambda.INSTANCE as (Boolean) -> Unit)
                   }
                   l.finish()
               }
               4->{
                   l as DictionaryDetailRecyclerViewAdapter
                   // The adapter does not act on the click itself; it passes fixed arguments and
                   // the clicked view, which is asserted non-null, to wordListener.
                   l.wordListener.onItemClick("", 17, it!!)
               }
               5->{
                   l as LockScreenActivity
                   l.finish()
               }
               6->{
                   l as PermissionActivity
                   l.finish()
               }
               7->{
                   l as MagicTransFragment
                   // The session is touched only when both overlay permission and the
                   // accessibility service are granted; with both granted, the checkbox state
                   // decides show or hide.
                   if (UiUtils.hasOverlayPermission(l.requireActivity()) && UiUtils.isAccessibilityServiceEnabled(
                           l.requireActivity()
                       )
                   ) {
                       if (l.requireView().findViewById<MaterialCheckBox>(R.id.magicTransChkBox).isChecked) {
                           AppSession.getInstance().show()
                       } else {
                           AppSession.getInstance().hide()
                       }
                   } else {
                       // Without those permissions, only a checked box opens the permission sheet;
                       // unchecking the box in that state changes nothing.
                       if (l.requireView().findViewById<MaterialCheckBox>( R.id.magicTransChkBox).isChecked) {
                           val activity = l.activity as BaseActivity
                           val sheet = PermissionWizardSheet()
                           sheet.show(
                               activity.supportFragmentManager,
                               sheet.tag
                           )
                       }
                   }
               }
               8->{
                   l as FavDetailEditFragment

                   // The dialog is skipped on a finishing activity, because showing a window for
                   // an activity that is going away fails.
                   if (!l.requireActivity().isFinishing) {
                       val favFolder: FavFolder = FavFolder(null, "", 0)
                       val viewGroup: ViewGroup =
                           l.requireActivity().findViewById<View>(android.R.id.content) as ViewGroup
                       val dialogView: View = LayoutInflater.from(l.requireContext())
                           .inflate(R.layout.add_fav_folder_popup, viewGroup, false)
                       val btnOk = dialogView.findViewById<TextView>(R.id.btn_ok)
                       val btnCancel =
                           dialogView.findViewById<TextView>(R.id.btn_cancel)
                       val edFolderName = dialogView.findViewById<EditText>(R.id.edFolderName)
                       val adb = AlertDialog.Builder(l.requireContext())
                       adb.setView(dialogView)
                       if (favFolder.folderName?.isNotEmpty()!!
                       ) {
                           edFolderName.setText(favFolder.folderName)
                       }
                       edFolderName.requestFocus()
                       edFolderName.isCursorVisible = true

                       val ad = adb.create()
                       // The transparent window background lets the inflated layout's own shape
                       // show instead of the default dialog frame.
                       ad.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                       ad.show()
                       // Both handlers are attached after show and both receive the dialog
                       // instance; OK also receives the name field and the fragment.
                       btnCancel.setOnClickListener(DismissAlertClickListener(ad,  2))
                       btnOk.setOnClickListener(
                               ConversationClickListener(edFolderName, l, ad,
                                   6))
                   }
               }
               9->{
                   l as TutorialActivity
                   // A checked box means the lock screen is wanted, and that path needs the
                   // overlay permission first.
                   if (l.findViewById<MaterialCheckBox>(R.id.checkBoxLockScreen).isChecked) {
                       if (!UiUtils.hasOverlayPermission(l)) {
                           // When the permission is missing, nothing is saved and the screen stays
                           // open, so the user has to tap again after granting it.
                           l.requestOverlayPermission()
                       } else {
                           // Both preferences are stored before any navigation, so they hold
                           // whichever path follows: "enable" here, "disable" in the unchecked
                           // branch.
                           save(
                               R.string.str_show_tutorial,
                               l, "no"
                           )
                           save(
                               R.string.str_lock_screen_enable_check,
                               l, "enable"
                           )
                           // The subscription screen is used only when remote settings enable it
                           // and the device is online. A null remoteAdSettings or subscription
                           // counts as disabled.
                           if (l.dataModel.remoteAdSettings?.subscription?.show == true && AdUtils.isNetworkConnected(
                                   l
                               )
                           ) {
                               // This path opens the subscription screen with the tutorial extra
                               // set to "yes", the same extra Home receives on the other paths.
                               l.startActivity(
                                   Intent(
                                       l.applicationContext,
                                       SubscriptionScreenActivity::class.java
                                   ).putExtra(
                                       l.getString(R.string.str_show_tutorial),
                                       "yes"
                                   )
                               )

                               // Records when the subscription screen was opened, in milliseconds
                               // since the epoch, in the default shared preferences; apply writes
                               // asynchronously.
                               PreferenceManager.getDefaultSharedPreferences(
                                   l.applicationContext
                               ).edit().putLong(
                                   l.applicationContext.getString(R.string.time_to_show_subscription),
                                   System.currentTimeMillis()
                               ).apply()

                               l.finish()
                           } else {
                               val helper by l.helper
                               if (AdUtils.isNetworkConnected(l) && l.dataModel.repository.tutorialAd != null
                               ) {
                                   // Navigation after the ad is handed to
                                   // TutorialSubscriptionAction, and this branch does not call
                                   // finish itself.
                                   l.dataModel.repository.tutorialAd?.showInterstitial(
                                       l,
                                       false,
                                       l.dataModel,
                                       null, "",
                                       TutorialSubscriptionAction(
                                           l
                                       )
                                   )
                               } else {
                                   // When offline or without a loaded ad, Home opens directly with
                                   // the tutorial extra and the tutorial closes.
                                   val intent =
                                       Intent(l.applicationContext, HomeActivity::class.java)
                                   intent.putExtra(
                                       l.getString(R.string.str_show_tutorial),
                                       "yes"
                                   )
                                   l.startActivity(intent)
                                   l.finish()
                               }
                           }
                       }
                   } else {
                       // The unchecked path skips the overlay check and saves the lock screen as
                       // disabled; from here on it mirrors the checked path.
                       save(
                           R.string.str_show_tutorial,
                           l, "no"
                       )
                       save(
                           R.string.str_lock_screen_enable_check,
                           l, "disable"
                       )

                       // The same gate applies as above: remote settings must enable the
                       // subscription screen and the device must be online, and a null at any step
                       // counts as disabled.
                       if (l.dataModel.remoteAdSettings?.subscription?.show == true && AdUtils.isNetworkConnected(
                               l
                           )
                       ) {
                           l.startActivity(
                               Intent(
                                   l.applicationContext,
                                   SubscriptionScreenActivity::class.java
                               ).putExtra(
                                   l.getString(R.string.str_show_tutorial),
                                   "yes"
                               )

                           )
                           PreferenceManager.getDefaultSharedPreferences(
                               l.applicationContext
                           ).edit().putLong(
                               l.applicationContext.getString(R.string.time_to_show_subscription),
                               System.currentTimeMillis()
                           ).apply()
                           l.finish()
                       } else {
                           val helper by l.helper
                           if (AdUtils.isNetworkConnected(l) && l.dataModel.repository.tutorialAd != null
                           ) {
                               // The same ad pattern as the checked path, but the continuation is
                               // TutorialHomeAction instead of TutorialSubscriptionAction.
                               l.dataModel.repository.tutorialAd?.showInterstitial(
                                   l,
                                   false,
                                   l.dataModel,
                                   null,"",
                                   TutorialHomeAction(
                                       l
                                   )
                               )
                           } else {
                               val intent =  Intent(l.applicationContext, HomeActivity::class.java)
                               intent.putExtra(l.getString(R.string.str_show_tutorial), "yes"  )
                               l.startActivity(intent)
                               l.finish()
                           }
                       }
                   }
               }
               else ->{
                   // Any selector outside 0 to 9 lands here, so it must be paired with a
                   // YoutubePlayerActivity.
                   l as YoutubePlayerActivity
                   // Closing is refused until the player reports ready; before that, only a toast
                   // appears.
                   if (l.isPlayerReady) {
                       l.finish()
                   } else {
                       UiUtils.showToast(
                           l,
                           l.getString(R.string.video_loading_please_wait)
                       )
                   }
               }

           }




       }
   }
