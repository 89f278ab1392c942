/*
 * Builds the main menu screen and routes every tap on it. onViewCreated fills each row of the menu
 * container with a label, sub-label and icon, and registers this fragment as the click listener
 * for those rows and for the host activity's back and close images. onClick then does one of three
 * things: it swaps a child fragment into the host's menuFrameLayout with a back-stack entry, it
 * starts another activity, or it finishes the host with a result. When MenuActivity.visible is
 * set, leaving the screen first reads the first value of six view-model flows and returns them as
 * string extras in a RESULT_OK intent. onResume shows or hides the subscription rows using remote
 * ad settings and a stored purchase flag. Device details gathered at view creation feed the
 * subject line of the feedback email.
 */
package app.dictionary.detail2

import android.app.Activity
import android.app.ActivityManager
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.base.LanguageViewModel
import app.fav.coroutine.FavFragment
import kotlinx.coroutines.flow.first as firstValue
import app.history.edit.SearchHistoryFragment
import app.nav.AdUtils
import app.nav.UiUtils
import app.solmevia.SolmeViaPackFragment
import app.prefs.PreferenceUtils
import com.eltefen.english.translate.language.translator.meaning.R
import com.eltefen.english.translate.language.translator.meaning.home.HomeActivity
import com.eltefen.english.translate.language.translator.meaning.menu.MenuActivity
import com.eltefen.english.translate.language.translator.meaning.plan.SubscriptionScreenActivity
import com.eltefen.english.translate.language.translator.meaning.privacypolicy.PrivacyPolicy
import com.eltefen.english.translate.language.translator.meaning.utils.DragRatingView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Acts as the View.OnClickListener for its own menu rows and for imageBack and imageClose in the
 * host activity's layout, so one when-block in onClick handles every tap.
 */
class MainMenuFragment : Fragment(), View.OnClickListener {
    /**
     * Set in onViewCreated. Within this class it is read only by sendFeedback, which puts it after
     * the "VC" prefix in the email subject.
     */
    var versionCode = 0

    /**
     * Device model and SDK level are captured in onViewCreated. They are read by sendFeedback to
     * build the subject line.
     */
    var deviceModel: String = ""
    var sdkVersion: Int = 0

    /**
     * Human-readable sizes from utils.formatFileSize, taken once when the view is created. The
     * feedback subject therefore shows memory as it was at that moment, not when the email is
     * sent.
     */
    var freeMemory: String = ""
    var totalMemory: String = ""
    /**
     * Comes from the ARG_PARAM1 argument. "setting" or "recents" makes onViewCreated auto-click
     * that row once. The field is then set to "" so that a recreated view does not open the row
     * again.
     */
    private var openTarget: String? = null
    /**
     * Alias for the AdUtils object. It is used for fragment replacement, for building the bold
     * rate-us title and for formatting memory sizes.
     */
    private val utils = AdUtils
    /**
     * Koin-provided view model scoped to this fragment. Its six flows supply the values returned
     * to the caller when the screen is left.
     */
    private val langViewModel: LanguageViewModel by viewModel()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The callback is registered with this fragment as lifecycle owner. It is only active
        // while the fragment is at least STARTED and is removed on destroy. Being added after the
        // host's own callbacks, it is consulted first, so back is fully handled here while this
        // menu is showing. When a child fragment replaces this one, this fragment stops, the
        // callback goes inactive, and back pops the fragment back stack instead.
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Only exceptions thrown before the coroutine is launched reach this catch,
                    // for example requireActivity failing. The coroutine body runs later, outside
                    // the try. In every caught case the host is finished without a result.
                    try {
                        // Chooses between finishing with language extras and finishing plainly.
                        // The flag lives on MenuActivity, not on this fragment.
                        if (MenuActivity.visible) {
                            // Uses the fragment's lifecycleScope. If the fragment is destroyed
                            // before all six flows emit, the coroutine is cancelled and neither
                            // setResult nor finish runs.
                            lifecycleScope.launch {
                                // firstValue suspends until the flow emits once, then stops
                                // collecting. The six reads run one after another, so the slowest
                                // flow decides when the result is sent.
                                val historyLang =
                                    langViewModel.historyStore.firstValue()
                                val favLang = langViewModel.favoriteStore.firstValue()
                                val searchLang =
                                    langViewModel.searchStore.firstValue()

                                val paidLang =
                                    langViewModel.paidFeatures.firstValue()
                                val adLang =
                                    langViewModel.adSettingsStore.firstValue()
                                val cacheLang =
                                    langViewModel.cacheStore.firstValue()

                                // A bare Intent used only to carry extras back to the caller. Each
                                // flow value is stored via toString under a fixed key, in this
                                // order: historyStore→toName, favoriteStore→toCode,
                                // searchStore→toCountry, paidFeatures→fromName,
                                // adSettingsStore→fromCode, cacheStore→fromCountry.
                                val bundle = Intent()
                                bundle.putExtra("toName", historyLang.toString())
                                bundle.putExtra("toCode", favLang.toString())
                                bundle.putExtra("toCountry", searchLang.toString())
                                bundle.putExtra("fromName", paidLang.toString())
                                bundle.putExtra("fromCode", adLang.toString())
                                bundle.putExtra("fromCountry", cacheLang.toString())

                                // setResult must come before finish so that the caller receives
                                // RESULT_OK and these extras when the activity closes.
                                requireActivity().setResult(Activity.RESULT_OK, bundle)
                                requireActivity().finish()
                            }
                        } else
                            requireActivity().finish()
                    } catch (ex: Exception) {
                        requireActivity().finish()
                    }
                }
            }
        )
    }

    /**
     * Only ARG_PARAM1 is kept, in openTarget. onViewCreated consumes it after the rows are wired
     * up.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            openTarget = it.getString(ARG_PARAM1)
            it.getString(ARG_PARAM2)
        }
    }

    /**
     * The cached menu container belongs to the view being destroyed. Clearing the cache makes
     * findMenuItemView look up the new container when the view is recreated, for example on
     * returning from the back stack. Without it, visibility changes in onResume would hit the
     * detached old view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }

    /**
     * Runs on every resume, so returning from the subscription screen refreshes the rows. With
     * remote show false, all four subscription views are GONE. With show true and the stored value
     * equal to "purchased", the manage row, label and divider are visible and the upgrade row is
     * GONE. Any other stored value swaps the two rows.
     */
    override fun onResume() {
        super.onResume()

        val subscription = langViewModel.getRemoteAdSettings()?.subscription?.show!!
        if (subscription) {
            // If the fragment is no longer attached, the method returns and leaves visibility as
            // it was.
            val ctx = activity ?: return
            // An exact, case-sensitive string match against the stored purchase preference.
            if (PreferenceUtils.getString(ctx, R.string.pref_subscription_purchases)
                    .toString() == "purchased"
            ) {
                findMenuItemView(R.id.menu)!!.findViewById<View>(R.id.manageSubscriptionLayout).visibility =
                    View.VISIBLE
                findMenuItemView(R.id.menu)!!.findViewById<TextView>(R.id.tvPremiumMembershipLabel).visibility =
                    View.VISIBLE
                findMenuItemView(R.id.menu)!!.findViewById<View>(R.id.premiumMembershipDivider).visibility =
                    View.VISIBLE
                findMenuItemView(R.id.menu)!!.findViewById<View>(R.id.premiumMembershipLayout).visibility =
                    View.GONE
            } else {
                findMenuItemView(R.id.menu)!!.findViewById<View>(R.id.premiumMembershipLayout).visibility =
                    View.VISIBLE
                findMenuItemView(R.id.menu)!!.findViewById<TextView>(R.id.tvPremiumMembershipLabel).visibility =
                    View.VISIBLE
                findMenuItemView(R.id.menu)!!.findViewById<View>(R.id.premiumMembershipDivider).visibility =
                    View.VISIBLE
                findMenuItemView(R.id.menu)!!.findViewById<View>(R.id.manageSubscriptionLayout).visibility =
                    View.GONE
            }
        } else {
            findMenuItemView(R.id.menu)!!.findViewById<View>(R.id.premiumMembershipLayout).visibility =
                View.GONE
            findMenuItemView(R.id.menu)!!.findViewById<TextView>(R.id.tvPremiumMembershipLabel).visibility =
                View.GONE
            findMenuItemView(R.id.menu)!!.findViewById<View>(R.id.premiumMembershipDivider).visibility =
                View.GONE
            findMenuItemView(R.id.menu)!!.findViewById<View>(R.id.manageSubscriptionLayout).visibility =
                View.GONE
        }
    }


    /**
     * Dispatches on the tapped view's id. The same listener serves the menu rows and the host's
     * imageBack and imageClose.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.premiumMembershipLayout -> {
                // Opens the subscription screen. Coming back resumes this fragment, and onResume
                // then re-evaluates which subscription row to show.
                val intent = Intent(requireActivity(), SubscriptionScreenActivity::class.java)
                activity?.startActivity(intent)
            }

            // Opens the store's subscription page with ACTION_VIEW. If no app can handle the URI,
            // startActivity throws ActivityNotFoundException, which is turned into a toast.
            R.id.manageSubscriptionLayout -> try {
                val link =
                    "https://play.google.com/store/account/subscriptions?sku=annual_sub&package=" + context?.packageName

                startActivity(Intent(Intent.ACTION_VIEW, link.toUri()))
            } catch (e: ActivityNotFoundException) {
                context?.let { UiUtils.showToast(it, "Cant open the browser") }
                e.printStackTrace()
            }

            // Each of these rows replaces the content of menuFrameLayout and adds a back-stack
            // entry, so back returns to this menu.
            R.id.solmeViaLayout -> {
                utils.replaceFragmentWithBackStack(
                    SolmeViaPackFragment(),
                    requireActivity(),
                    R.id.menuFrameLayout
                )
            }

            R.id.lockScreenLayout -> {
                utils.replaceFragmentWithBackStack(
                    WordLockFragment(),
                    requireActivity(),
                    R.id.menuFrameLayout
                )
            }

            R.id.favWordLayout -> {
                utils.replaceFragmentWithBackStack(
                    FavFragment(),
                    requireActivity(),
                    R.id.menuFrameLayout
                )
            }

            // The history screen receives folderId 0 and the localized search-history title as
            // folderName in its arguments.
            R.id.historyLayout -> {
                val pageTitle = getString(R.string.str_search_history)
                val mHistoryFragment = SearchHistoryFragment()
                val bundle = Bundle()
                bundle.putInt("folderId", 0)
                bundle.putString("folderName", pageTitle)
                mHistoryFragment.arguments = bundle

                utils.replaceFragmentWithBackStack(
                    mHistoryFragment,
                    requireActivity(),
                    R.id.menuFrameLayout
                )
            }

            R.id.settingLayout -> {
                utils.replaceFragmentWithBackStack(
                    SettingFragment(),
                    requireActivity(),
                    R.id.menuFrameLayout
                )
            }

            // Builds and shows the rating popup on the main thread. Nothing is shown if the host
            // activity is already finishing.
            R.id.rateUsLayout -> lifecycleScope.launch(Dispatchers.Main) {

                if (!activity?.isFinishing!!) {
                    // The content root is passed as parent only so that the popup's layout params
                    // resolve. attachToRoot is false because the dialog takes the view.
                    val container = requireActivity().findViewById<ViewGroup>(android.R.id.content)

                    val popupView = LayoutInflater.from(requireActivity())
                        .inflate(R.layout.exit_dialog_popup, container, false)

                    val remindMeLater = popupView.findViewById<TextView>(R.id.tvRemindMeLater)
                    val submit = popupView.findViewById<TextView>(R.id.tvSubmit)
                    val exitPopupTitle = popupView.findViewById<TextView>(R.id.popupTitle)

                    // Underlines the whole current text of the remind-me-later label, from index 0
                    // to its length, with no span flags.
                    val linkText = remindMeLater.text.toString()
                    val spannableString = SpannableString(linkText)
                    spannableString.setSpan(
                        UnderlineSpan(),
                        0,
                        spannableString.length,
                        0
                    )

                    remindMeLater.text = spannableString

                    // The three strings go to buildBoldMessage, which returns markup. That markup
                    // is parsed as HTML for the popup title.
                    val dearStr = getString(R.string.str_matters)
                    val yourOpinionStr = getString(R.string.str_your_opinion)
                    val sinceAmazonStr = getString(R.string.str_to_us)

                    val formattedString = utils.buildBoldMessage(dearStr, yourOpinionStr, sinceAmazonStr)

                    // FROM_HTML_MODE_LEGACY needs API 24 (N). Older devices use the
                    // single-argument fromHtml.
                    exitPopupTitle.text =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(
                            formattedString, Html.FROM_HTML_MODE_LEGACY
                        ) else Html.fromHtml(formattedString)


                    val dialogBuilder = AlertDialog.Builder(requireActivity())
                    dialogBuilder.setView(popupView)
                    val alertDialog = dialogBuilder.create()
                    // ColorDrawable(0) is fully transparent, so only the popup layout's own
                    // background is drawn behind the content.
                    alertDialog.window?.setBackgroundDrawable(ColorDrawable(0))
                    alertDialog.show()

                    // The rating view and the submit label both get listeners that hold this
                    // dialog, so they can act on or close it.
                    val ratingBar = popupView.findViewById<DragRatingView>(R.id.ratingBar)
                    ratingBar.setCallback(RateAppDialogListener(this@MainMenuFragment, alertDialog))
                    submit.setOnClickListener(DismissAlertClickListener(alertDialog, 0))
                }
            }

            // Both legal rows open PrivacyPolicy with two extras: a page URL under "url" and a
            // localized heading under "title".
            R.id.termNConditionLayout -> {
                val intent = Intent(requireActivity(), PrivacyPolicy::class.java)
                    .putExtra("url", "http://docs.app.example/terms.html")
                    .putExtra("title", getString(R.string.str_term_and_condition))
                startActivity(intent)
            }

            R.id.privacyLayout -> {
                val intent = Intent(requireActivity(), PrivacyPolicy::class.java)
                    .putExtra("url", "http://docs.app.example/privacy-policy.html")
                    .putExtra("title", getString(R.string.str_privacy_policy))
                startActivity(intent)
            }

            R.id.feedbackLayout -> {
                sendFeedback()
            }

            // Shares plain text through the system chooser. FLAG_ACTIVITY_NEW_DOCUMENT asks for
            // the target to open as its own document task.
            R.id.shareLayout -> {
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "text/plain"
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
                intent.putExtra(Intent.EXTRA_SUBJECT, "Dictionary App") // Subject for email
                intent.putExtra(
                    Intent.EXTRA_TEXT,
                    "Hey! I'm having a great experience with Dictionary App, with offline definitions. \nDownload now for free! \nhttps://bit.ly/FreeDictionary-CamTranslatorApp"
                )
                startActivity(Intent.createChooser(intent, "How do you want to share?"))
            }

            // Finishes the host with RESULT_OK and a "tutorial" extra of "click". setResult only
            // delivers the extras to the caller, so the HomeActivity component on this intent is
            // not started here.
            R.id.tutorialLayout -> {
                val intent = Intent(requireActivity(), HomeActivity::class.java)
                intent.putExtra("tutorial", "click")
                activity?.setResult(Activity.RESULT_OK, intent)
                activity?.finish()
            }

            // Mirrors the back callback but without a try/catch. The isAdded and activity checks
            // stop the coroutine from touching a detached fragment when the flows emit late.
            R.id.imageBack -> {
                if (MenuActivity.visible) {
                    lifecycleScope.launch {
                        val historyLang =
                            langViewModel.historyStore.firstValue()
                        val favLang = langViewModel.favoriteStore.firstValue()
                        val searchLang =
                            langViewModel.searchStore.firstValue()

                        val paidLang =
                            langViewModel.paidFeatures.firstValue()
                        val adLang =
                            langViewModel.adSettingsStore.firstValue()
                        val cacheLang =
                            langViewModel.cacheStore.firstValue()

                        val bundle = Intent()
                        bundle.putExtra("toName", historyLang.toString())
                        bundle.putExtra("toCode", favLang.toString())
                        bundle.putExtra("toCountry", searchLang.toString())
                        bundle.putExtra("fromName", paidLang.toString())
                        bundle.putExtra("fromCode", adLang.toString())
                        bundle.putExtra("fromCountry", cacheLang.toString())

                        if (isAdded && activity != null) {
                            activity?.setResult(Activity.RESULT_OK, bundle)
                            activity?.finish()
                        }
                    }
                } else
                    activity?.finish()
            }
        }
    }

    // Caches the menu container view; the id argument is not used for the lookup
    private val viewCache = mutableMapOf<Int, View>()
    /**
     * Memoizes the first successful lookup of the menu container. It returns null before
     * onViewCreated and after onDestroyView, until the view exists again. Callers dereference the
     * result with !!, so it may only be called while the view is alive.
     */
    private fun findMenuItemView(id: Int): View? {
        return viewCache[R.id.menu] ?: view?.findViewById<View>(R.id.menu)?.also {
            viewCache[R.id.menu] = it
        }
    }


    /**
     * Order matters here. Device info is gathered first for sendFeedback, then rows are filled and
     * wired, and only then is openTarget acted on, because performClick needs the listeners in
     * place.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A fixed value set here, not read from the package manager.
        versionCode = 16
        deviceModel = Build.MODEL
        sdkVersion = Build.VERSION.SDK_INT

        // Get memory info
        val activityManager = context?.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val memoryInfo = ActivityManager.MemoryInfo()
        // getMemoryInfo fills the passed MemoryInfo in place. totalMem and availMem are in bytes.
        activityManager.getMemoryInfo(memoryInfo)

        // Total memory in bytes
        val total = memoryInfo.totalMem

        // Available memory in bytes
        val available = memoryInfo.availMem
        freeMemory = utils.formatFileSize(available)
        totalMemory = utils.formatFileSize(total)



        // Every row is an included layout that reuses the child ids menuItemText, menuItemSubText
        // and menuItemImage. Each lookup therefore goes through the row id first, then the shared
        // child id.
        findMenuItemView(R.id.menu)!!.findViewById<View>(R.id.manageSubscriptionLayout)
            .findViewById<TextView>(R.id.menuItemText).let {
                it.text = getString(R.string.str_manage_subscription)
            }
        findMenuItemView(R.id.menu)!!.findViewById<View>(R.id.manageSubscriptionLayout)
            .findViewById<TextView>(R.id.menuItemSubText).let {
                it.text = getString(R.string.str_sub_manage_subscription)
            }
        findMenuItemView(R.id.menu)!!.findViewById<View>(R.id.manageSubscriptionLayout)
            .findViewById<ImageView>(R.id.menuItemImage)
            .setImageResource(R.drawable.manage_subscription)


        findMenuItemView(R.id.menu)!!.findViewById<View>(R.id.premiumMembershipLayout)
            .findViewById<TextView>(R.id.menuItemText).let {
                it.text = getString(R.string.str_upgrade_to_pro)
            }
        findMenuItemView(R.id.menu)!!.findViewById<View>(R.id.premiumMembershipLayout)
            .findViewById<TextView>(R.id.menuItemSubText).let {
                it.text = getString(R.string.str_sub_upgrade_to_pro)
            }
        findMenuItemView(R.id.menu)!!.findViewById<View>(R.id.premiumMembershipLayout)
            .findViewById<ImageView>(R.id.menuItemImage).setImageResource(R.drawable.ic_premium)

        findMenuItemView(R.id.menu)!!.findViewById<View>(R.id.solmeViaLayout)
            .findViewById<TextView>(R.id.menuItemText).let {
                it.text = getString(R.string.str_offline_language)
            }
        findMenuItemView(R.id.menu)!!.findViewById<View>(R.id.solmeViaLayout)
            .findViewById<TextView>(R.id.menuItemSubText).let {
                it.text = getString(R.string.str_sub_offline_language)
            }
        findMenuItemView(R.id.menu)!!.findViewById<View>(R.id.solmeViaLayout)
            .findViewById<ImageView>(R.id.menuItemImage).setImageResource(R.drawable.ic_download)

        findMenuItemView(R.id.menu)!!.findViewById<View>(R.id.lockScreenLayout)
            .findViewById<TextView>(R.id.menuItemText).let {
                it.text = getString(R.string.str_word_lock_screen)
            }
        findMenuItemView(R.id.menu)!!.findViewById<View>(R.id.lockScreenLayout)
            .findViewById<TextView>(R.id.menuItemSubText).let {
                it.text = getString(R.string.str_sub_word_screen_lock)
            }
        findMenuItemView(R.id.menu)!!.findViewById<View>(R.id.lockScreenLayout)
            .findViewById<ImageView>(R.id.menuItemImage).setImageResource(R.drawable.ic_lock)

        findMenuItemView(R.id.menu)!!.findViewById<View>(R.id.favWordLayout)
            .findViewById<TextView>(R.id.menuItemText).let {
                it.text = getString(R.string.str_favourite_words)
            }
        findMenuItemView(R.id.menu)!!.findViewById<View>(R.id.favWordLayout)
            .findViewById<TextView>(R.id.menuItemSubText).let {
                it.text = getString(R.string.str_sub_favourite_words)
            }
        findMenuItemView(R.id.menu)!!.findViewById<View>(R.id.favWordLayout)
            .findViewById<ImageView>(R.id.menuItemImage).setImageResource(R.drawable.ic_fav_empty)

        findMenuItemView(R.id.menu)!!.findViewById<View>(R.id.historyLayout)
            .findViewById<TextView>(R.id.menuItemText).let { it.text = getString(R.string.str_search_history) }
        findMenuItemView(R.id.menu)!!.findViewById<View>(R.id.historyLayout)
            .findViewById<TextView>(R.id.menuItemSubText).let {
                it.text = getString(R.string.str_sub_search_history)
            }
        findMenuItemView(R.id.menu)!!.findViewById<View>(R.id.historyLayout)
            .findViewById<ImageView>(R.id.menuItemImage)
            .setImageResource(R.drawable.ic_search_history)

        findMenuItemView(R.id.menu)!!.findViewById<View>(R.id.settingLayout)
            .findViewById<TextView>(R.id.menuItemText).let { it.text = getString(R.string.str_settings) }
        findMenuItemView(R.id.menu)!!.findViewById<View>(R.id.settingLayout)
            .findViewById<TextView>(R.id.menuItemSubText).let {
                it.text = getString(R.string.str_sub_settings)
            }
        findMenuItemView(R.id.menu)!!.findViewById<View>(R.id.settingLayout)
            .findViewById<ImageView>(R.id.menuItemImage).setImageResource(R.drawable.ic_setting)

        findMenuItemView(R.id.menu)!!.findViewById<View>(R.id.rateUsLayout)
            .findViewById<TextView>(R.id.menuItemText).let { it.text = getString(R.string.str_rate_us) }
        findMenuItemView(R.id.menu)!!.findViewById<View>(R.id.rateUsLayout)
            .findViewById<TextView>(R.id.menuItemSubText).let {
                it.text = getString(R.string.str_sub_rate_us)
            }
        findMenuItemView(R.id.menu)!!.findViewById<View>(R.id.rateUsLayout)
            .findViewById<ImageView>(R.id.menuItemImage).setImageResource(R.drawable.ic_rate_us)

        findMenuItemView(R.id.menu)!!.findViewById<View>(R.id.shareLayout)
            .findViewById<TextView>(R.id.menuItemText).let { it.text = getString(R.string.str_share) }
        findMenuItemView(R.id.menu)!!.findViewById<View>(R.id.shareLayout)
            .findViewById<TextView>(R.id.menuItemSubText).let {
                it.text = getString(R.string.str_sub_share)
            }
        findMenuItemView(R.id.menu)!!.findViewById<View>(R.id.shareLayout)
            .findViewById<ImageView>(R.id.menuItemImage).setImageResource(R.drawable.ic_share)

        findMenuItemView(R.id.menu)!!.findViewById<View>(R.id.feedbackLayout)
            .findViewById<TextView>(R.id.menuItemText).let { it.text = getString(R.string.str_feedback) }
        findMenuItemView(R.id.menu)!!.findViewById<View>(R.id.feedbackLayout)
            .findViewById<TextView>(R.id.menuItemSubText).let {
                it.text = getString(R.string.str_sub_feedback)
            }
        findMenuItemView(R.id.menu)!!.findViewById<View>(R.id.feedbackLayout)
            .findViewById<ImageView>(R.id.menuItemImage).setImageResource(R.drawable.ic_feedback)

        findMenuItemView(R.id.menu)!!.findViewById<View>(R.id.privacyLayout)
            .findViewById<TextView>(R.id.menuItemText).let {
                it.text = getString(R.string.str_privacy_policy)
            }
        findMenuItemView(R.id.menu)!!.findViewById<View>(R.id.privacyLayout)
            .findViewById<TextView>(R.id.menuItemSubText).let {
                it.text = getString(R.string.str_read_our_statements)
            }
        findMenuItemView(R.id.menu)!!.findViewById<View>(R.id.privacyLayout)
            .findViewById<ImageView>(R.id.menuItemImage).setImageResource(R.drawable.ic_privacy_policy)

        findMenuItemView(R.id.menu)!!.findViewById<View>(R.id.termNConditionLayout)
            .findViewById<TextView>(R.id.menuItemText).let {
                it.text = getString(R.string.str_term_and_condition)
            }
        findMenuItemView(R.id.menu)!!.findViewById<View>(R.id.termNConditionLayout)
            .findViewById<TextView>(R.id.menuItemSubText).let {
                it.text = getString(R.string.str_our_applicable_terms)
            }
        findMenuItemView(R.id.menu)!!.findViewById<View>(R.id.termNConditionLayout)
            .findViewById<ImageView>(R.id.menuItemImage)
            .setImageResource(R.drawable.ic_terms_condition)

        findMenuItemView(R.id.menu)!!.findViewById<View>(R.id.tutorialLayout)
            .findViewById<TextView>(R.id.menuItemText).let { it.text = getString(R.string.str_tutorial) }
        findMenuItemView(R.id.menu)!!.findViewById<View>(R.id.tutorialLayout)
            .findViewById<TextView>(R.id.menuItemSubText).let {
                it.text = getString(R.string.str_sub_tutorial)
            }
        findMenuItemView(R.id.menu)!!.findViewById<View>(R.id.tutorialLayout)
            .findViewById<ImageView>(R.id.menuItemImage).setImageResource(R.drawable.ic_tutorial)

        // Row listeners are set on views from this fragment's layout.
        view.findViewById<View>(R.id.premiumMembershipLayout).setOnClickListener(this)
        view.findViewById<View>(R.id.manageSubscriptionLayout).setOnClickListener(this)
        view.findViewById<View>(R.id.solmeViaLayout).setOnClickListener(this)
        view.findViewById<View>(R.id.lockScreenLayout).setOnClickListener(this)
        view.findViewById<View>(R.id.favWordLayout).setOnClickListener(this)
        view.findViewById<View>(R.id.historyLayout).setOnClickListener(this)
        view.findViewById<View>(R.id.settingLayout).setOnClickListener(this)
        view.findViewById<View>(R.id.rateUsLayout).setOnClickListener(this)
        view.findViewById<View>(R.id.shareLayout).setOnClickListener(this)
        view.findViewById<View>(R.id.feedbackLayout).setOnClickListener(this)
        view.findViewById<View>(R.id.tutorialLayout).setOnClickListener(this)
        view.findViewById<View>(R.id.privacyLayout).setOnClickListener(this)
        view.findViewById<View>(R.id.termNConditionLayout).setOnClickListener(this)
        // These views live in the host activity's layout, not this fragment's. They must exist
        // there, or findViewById returns null and the call fails.
        requireActivity().findViewById<ImageView>(R.id.imageBack).setOnClickListener(this)
        requireActivity().findViewById<ImageView>(R.id.imageClose).setOnClickListener(this)
        activity?.findViewById<TextView>(R.id.pageTitle)?.text = resources.getString(R.string.str_menu)
        // Example: openTarget "recents" clicks historyLayout, which runs onClick and pushes the
        // history fragment. The field then becomes "". When this view is later recreated, ""
        // reaches the else branch, which returns from onViewCreated, so nothing reopens.
        openTarget?.let {
            val targetView = when (it) {
                "setting" -> view.findViewById<View>(R.id.settingLayout)
                "recents" -> view.findViewById<View>(R.id.historyLayout)
                else -> return
            }
            targetView.performClick()
            openTarget = ""
        }
    }

    /**
     * Uses ACTION_SENDTO with a mailto URI so that only email apps match. The address and subject
     * are URI-encoded separately. For model "X1" on SDK 34 the subject reads "Dictionary 9 -
     * Feedback = X1(34)-VC16-<free>/<total>", where the sizes are the strings captured in
     * onViewCreated.
     */
    fun sendFeedback() {
        val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
            data = "mailto:${Uri.encode("feedback@mail.example")}?subject=${
                Uri.encode(
                    "Dictionary 9 - Feedback = $deviceModel(${sdkVersion})-VC${versionCode}-${freeMemory}/${totalMemory}"
                )
            }".toUri()
        }

        startActivity(Intent.createChooser(emailIntent, "Send Feedback..."))
    }

    /**
     * Adjusts the host's toolbar every time this view is created, including when returning from
     * the back stack. Back is shown; close, allLayout and done are made INVISIBLE, so they keep
     * their space in the layout.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        requireActivity().findViewById<ImageView>(R.id.imageBack).visibility = View.VISIBLE
        requireActivity().findViewById<ImageView>(R.id.imageClose).visibility = View.INVISIBLE
        requireActivity().findViewById<LinearLayout>(R.id.allLayout).visibility = View.INVISIBLE
        requireActivity().findViewById<ImageView>(R.id.imageDone).visibility = View.INVISIBLE
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_main_menu, container, false)
    }

    /**
     * Argument keys for this fragment's Bundle. ARG_PARAM1 carries the row to open automatically.
     */
    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"
        private const val offset = 0
    }
}
