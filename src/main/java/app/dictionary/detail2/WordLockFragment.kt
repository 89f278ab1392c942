/*
 * Runs the word lock-screen settings screen: a checkbox whose state comes from a stored "enable"
 * preference, plus today's and total learnt-word counts that open a review. As a permission
 * listener, a grant sends the user to the overlay-permission settings screen when overlay is
 * missing. The result comes back in onActivityResult, which starts the service through the shared
 * LockscreenController singleton and stores "enable". Views are looked up through a cache that
 * must be cleared in onDestroyView. On one manufacturer's devices, a popup offers a vendor
 * permission editor until a second preference holds "enable".
 */
package app.dictionary.detail2

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog as b_2

import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment

import com.eltefen.english.translate.language.translator.meaning.R
import com.eltefen.english.translate.language.translator.meaning.menu.MenuActivity
import com.google.android.material.checkbox.MaterialCheckBox
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener

import java.util.Date
import java.util.Locale

import app.base.LanguageViewModel
import app.language.task.CheckedChangeListener
import app.lockscreen.LockscreenController
import app.nav.UiUtils
import app.prefs.PreferenceUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.EmptyCoroutineContext
import org.koin.androidx.viewmodel.ext.android.getViewModel

class WordLockFragment : Fragment(), View.OnClickListener, PermissionListener {
    val viewModel by lazy { getViewModel(LanguageViewModel::class) }

    /**
     * Maps view ids to looked-up views. It belongs to one view hierarchy, so onDestroyView empties
     * it before a recreated view can be served stale entries.
     */
    private val viewCache = mutableMapOf<Int, View?>()

    /**
     * getOrPut stores the lookup on first use. A null result, for example when called before
     * onCreateView or with an id missing from the layout, counts as absent to getOrPut and is
     * looked up again on the next call.
     */
    fun findCachedView(viewId: Int): View? {
        return viewCache.getOrPut(viewId) {
            view?.findViewById(viewId)
        }
    }


    /**
     * Shows how many words were learnt in all (ObserverDispatcher 13); 0 or 1 reads singular. The
     * total row hides when it shows the same count as today's.
     */
    fun updateFlags(words: List<*>) {
        (findCachedView(R.id.tvCountDescTotal) as TextView?)?.text =
            getString(if (words.size <= 1) R.string.total_word_learnt else R.string.total_words_learnt)
        (findCachedView(R.id.tvCountTotal) as TextView).text = words.size.toString()
        // Compares the displayed strings, so it depends on tvCount being filled first. For
        // example, today "3" and total "3" hides the whole total row, while today "2" and total
        // "5" leaves it as it is.
        if ((findCachedView(R.id.tvCountTotal) as TextView).text.toString() == (findCachedView(R.id.tvCount) as TextView).text.toString()) {
            findCachedView(R.id.tvCountDescTotal)?.visibility = View.GONE
            findCachedView(R.id.tvCountTotal)?.visibility = View.GONE
            findCachedView(R.id.tvReviewTotal)?.visibility = View.GONE
        }
    }

    companion object {
        const val FLAG_NONE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            it.getString("param1")
            it.getString("param2")
        }
    }


    /**
     * Returns quietly when detached. The "package:" URI opens the settings page for this app only.
     * Request code 1 is what onActivityResult matches on.
     */
    fun requestOverlayPermission() {
        if (activity == null)
            return
        val intent = Intent(
            Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
            Uri.parse("package:${requireActivity().packageName}")
        )
        try {
            startActivityForResult(intent, 1)

            // OverlayHintRunnable runs 300 ms later on the main thread, after the settings launch
            // has been issued.
            Handler(Looper.getMainLooper()).postDelayed(OverlayHintRunnable(this), 300L)
        } catch (e: Exception) {

            // Reached when the launch throws, for example when no activity handles the settings
            // action. An error dialog is shown instead, or nothing at all if the fragment has lost
            // its context.
            val title = getString(R.string.permission_error_title)
            val message = getString(R.string.permission_error_text)

            // Build the error dialog
            val builder = b_2.Builder(context ?: return)
            requireActivity().setTitle(title)
            builder.setMessage(message)
            builder.setPositiveButton(android.R.string.ok, DialogInterface.OnClickListener { dialog, _ ->
                dialog.dismiss()
            })

            // Show the dialog
            builder.create().show()
        }
    }

    /**
     * The result code is not consulted. Overlay permission is checked directly, because the
     * settings screen is only a place where the user may or may not have granted it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 1) {

            if (context?.let { UiUtils.hasOverlayPermission(it) } == true) {
                // The shared controller is given this context before the service is started, in
                // that order.
                LockscreenController.getInstance().context = context
                LockscreenController.getInstance().startLockscreenService()

                // String?.equals with ignoreCase false needs an exact "enable". A missing
                // preference or a null context yields false, which negates to true, so the editor
                // offer is tried.
                if (!context?.let {
                        PreferenceUtils.getString(it, R.string.str_for_xaiomi_check)
                    }.equals("enable", false)
                ) {
                    // Offer the MIUI permission editor on Xiaomi devices
                    if ("xiaomi" == Build.MANUFACTURER.lowercase(Locale.ROOT)) {
                        val otherIntent =
                            Intent("miui.intent.action.APP_PERM_EDITOR")
                        otherIntent.setClassName(
                            "com.miui.securitycenter",
                            "com.miui.permcenter.permissions.PermissionsEditorActivity"
                        )
                        otherIntent.putExtra(
                            "extra_pkgname",
                            activity?.packageName
                        )
                        // The activity query confirms the vendor editor exists before the popup
                        // offers it, so the OK button has something to open.
                        val hasXiaomi =
                            activity?.let {
                                it.packageManager.queryIntentActivities(otherIntent, PackageManager.MATCH_DEFAULT_ONLY).size > 0
                            }
                        if (hasXiaomi!!) {
                            showOtherPermissionPopup(otherIntent)
                        }
                    }
                }
                // Saved after starting the service whether or not the popup appeared.
                // onViewCreated reads this key back to restore the checkbox.
                context?.let { PreferenceUtils.putString(R.string.str_lock_screen_enable_check, it, "enable") }
            } else {
                // Without overlay permission the checkbox is turned back off, so it does not claim
                // a service that was never started.
                try {
                    val switchChk = findCachedView(R.id.lockScreenChkBox) as MaterialCheckBox?
                    switchChk?.isChecked = false
                }catch (e: Exception){
                    e.printStackTrace()
                }
            }
        } else {
            // Other request codes go to the default handling.
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }

    /**
     * The back and close icons live in the host activity, not in this fragment's layout. Back
     * becomes visible and close invisible while this screen shows.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        activity?.findViewById<ImageView?>(R.id.imageBack)?.visibility = View.VISIBLE
        activity?.findViewById<ImageView?>(R.id.imageClose)?.visibility = View.INVISIBLE
        return inflater.inflate(R.layout.fragment_word_lock, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        activity?.findViewById<ImageView>(R.id.imageBack)?.setOnClickListener(this)
        (findCachedView(R.id.tvReviewTotal) as TextView).setOnClickListener(this)
        (findCachedView(R.id.tvReview) as TextView).setOnClickListener(this)

        activity?.findViewById<TextView>(R.id.pageTitle)?.text =
            resources.getString(R.string.str_word_lock_screen)
        // The stored state is applied before the change listener is attached on the next
        // statement, so restoring the checkbox does not fire that listener.
        view.findViewById<MaterialCheckBox>(R.id.lockScreenChkBox).isChecked =
            ((context?.let { PreferenceUtils.getString(it, R.string.str_lock_screen_enable_check) }) == "enable")
        LockscreenController.getInstance().context = context

        view.findViewById<MaterialCheckBox>(R.id.lockScreenChkBox)
            .setOnCheckedChangeListener(
                CheckedChangeListener(this, view,  1)
            )
        // A checked box shows the word-list card. An unchecked one shows the description text in
        // its place.
        if (view.findViewById<MaterialCheckBox>(R.id.lockScreenChkBox).isChecked) {
            view.findViewById<CardView>(R.id.wordListLayout).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.tvDesc).visibility = View.GONE
        } else {
            view.findViewById<CardView>(R.id.wordListLayout).visibility = View.GONE
            view.findViewById<TextView>(R.id.tvDesc).visibility = View.VISIBLE
        }

        // The date is formatted as two-digit day, two-digit month and four-digit year. It is
        // passed with this fragment to DateSearchCoroutine, which is launched on the main
        // dispatcher.
        val currentDate = DateFormat.format("dd-MM-yyyy", Date().time)
        // Load the counts on the main dispatcher
        @Suppress("UNCHECKED_CAST")
        CoroutineScope(Dispatchers.Main).launch(
            EmptyCoroutineContext,
            CoroutineStart.DEFAULT,
            DateSearchCoroutine(this, currentDate, null) as suspend CoroutineScope.() -> Unit
        )

        // When the service is already running, the vendor editor offer repeats on every view
        // creation until the check preference holds exactly "enable".
        if (LockscreenController.getInstance().isLockscreenServiceRunning) {
            if (!context?.let {
                    PreferenceUtils.getString(it, R.string.str_for_xaiomi_check)
                }.equals("enable", false)
            ) {

                if ("xiaomi" == Build.MANUFACTURER.lowercase(Locale.ROOT)
                ) {
                    val intent =
                        Intent("miui.intent.action.APP_PERM_EDITOR")
                    intent.setClassName(
                        "com.miui.securitycenter",
                        "com.miui.permcenter.permissions.PermissionsEditorActivity"
                    )
                    intent.putExtra("extra_pkgname", requireActivity().packageName)
                    val hasXiaomi =
                        activity?.let {
                            it.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size > 0
                        }
                    if (hasXiaomi!!) {
                        showOtherPermissionPopup(intent)
                    }
                }
            }
        }

    }

    /**
     * Continuing the token lets the request proceed instead of pausing for a rationale screen.
     */
    override fun onPermissionRationaleShouldBeShown(request: PermissionRequest?, token: PermissionToken?) {
        token?.continuePermissionRequest()
    }

    /**
     * A grant without overlay permission detours through the settings screen, and onActivityResult
     * finishes the job. With overlay already granted, the service starts only if it is not already
     * running, and "enable" is saved.
     */
    override fun onPermissionGranted(response: PermissionGrantedResponse?) {
        this.context?.let { context ->
            if (!UiUtils.hasOverlayPermission(context)) {
                requestOverlayPermission()
            } else {
                if (!LockscreenController.getInstance().isLockscreenServiceRunning) {
                    LockscreenController.getInstance().startLockscreenService()
                }
                PreferenceUtils.putString(R.string.str_lock_screen_enable_check, context, "enable")
            }
        }
        // The card is shown in both branches, even while the overlay permission is still pending.
        view?.findViewById<CardView?>(R.id.wordListLayout)?.visibility = View.VISIBLE
        view?.findViewById<TextView?>(R.id.tvDesc)?.visibility = View.GONE
    }


    /**
     * A denial shows a toast and unchecks the box, leaving the stored preference untouched.
     */
    override fun onPermissionDenied(response: PermissionDeniedResponse?) {
        activity?.let { UiUtils.showToast(it, "Notification permission required") }
        view?.findViewById<MaterialCheckBox?>(R.id.lockScreenChkBox)?.isChecked = false
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.imageBack -> {
                // Pops this screen off the host activity's back stack.
                requireActivity().supportFragmentManager.popBackStack()
            }

            R.id.tvReview -> {
                // The decision reads the counter's displayed text, so it reflects whatever the
                // date search last wrote. A "0" gives a toast, and anything else asks the host to
                // open the "today" review, which requires the host to be a MenuActivity.
                if ((findCachedView(R.id.tvCount) as TextView).text.toString() == "0") {
                    // isAdded guards requireActivity, which would throw once the fragment is
                    // detached.
                    if (isAdded)
                        UiUtils.showToast( requireActivity(),
                            getString(R.string.no_word_learned_yet))
                } else {
                    (activity as MenuActivity).openReview("today")
                }
            }

            // Same rule as the today counter, applied to the total counter and the "total" review.
            R.id.tvReviewTotal -> {
                if ((findCachedView(R.id.tvCountTotal) as TextView).text.toString() == "0") {
                    if (isAdded)
                        UiUtils.showToast( requireActivity(), getString(R.string.no_word_learned_yet))
                } else {
                    (activity as MenuActivity).openReview("total")
                }
            }
        }
    }

    //region For other permissions popup
    private fun showOtherPermissionPopup(intent: Intent) {
        // The content root is used only to give the inflated layout its parameters. With attach
        // set to false, the dialog owns the view.
        val viewGroup: ViewGroup =
            requireActivity().findViewById(android.R.id.content)
        val dialogView: View = LayoutInflater.from(context)
            .inflate(R.layout.set_other_permission_popup, viewGroup, false)

        val okBtn: TextView = dialogView.findViewById(R.id.btn_ok)

        val builder = AlertDialog.Builder(context)
        builder.setView(dialogView)
        val alertDialog = builder.create()
        // Not cancellable, so the OK button is the only way to close the popup.
        alertDialog.setCancelable(false)
        // A transparent window lets the layout's own background define the popup's shape.
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.show()

        // OK launches the vendor permission editor first, then dismisses the popup.
        okBtn.setOnClickListener {
            startActivity(intent)
            alertDialog.dismiss()
        }
    }
    //endregion
}
