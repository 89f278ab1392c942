package com.eltefen.english.translate.language.translator.meaning.home.ui.home

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.speech.RecognizerIntent
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.OneShotPreDrawListener
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ads.InterstitialAd
import app.ads.NativeAdPopulator
import callbacks.NativeAdLoadedCallback
import callbacks.NativeAdReadyCallback
import com.eltefen.english.translate.language.translator.meaning.R
import com.eltefen.english.translate.language.translator.meaning.base.BaseActivity
import com.eltefen.english.translate.language.translator.meaning.customcamera.CameraActivity
import com.eltefen.english.translate.language.translator.meaning.database.FavFolder
import com.eltefen.english.translate.language.translator.meaning.database.WordSearchHistory
import com.eltefen.english.translate.language.translator.meaning.home.HomeActivity
import com.eltefen.english.translate.language.translator.meaning.home.ui.home.quicklearning.quick_learning_detail.QuickLearningDetailActivity
import com.eltefen.english.translate.language.translator.meaning.home.ui.home.spellingquiz.QuizModel
import com.eltefen.english.translate.language.translator.meaning.home.ui.home.spellingquiz.QuizWebViewActivity
import com.eltefen.english.translate.language.translator.meaning.home.ui.home.bravivel.BraviVelModel
import com.eltefen.english.translate.language.translator.meaning.home.ui.home.bravivel.BraviVelViewPagerAllActivity
import com.eltefen.english.translate.language.translator.meaning.menu.MenuActivity
import com.eltefen.english.translate.language.translator.meaning.youtubePlayer.YoutubePlayerActivity
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.firebase.analytics.FirebaseAnalytics
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.makeramen.roundedimageview.RoundedImageView
import com.takusemba.spotlight.OnSpotlightListener
import com.takusemba.spotlight.Spotlight
import com.takusemba.spotlight.Target
import app.conversation.ui.ConversationDialogFragment
import app.dictionary.detail.DictionaryDetailFragment
import app.fav.coroutine.FolderPopupAdapter
import app.camera.handlers.ActionClickListener
import handlers.AllowOverlayClickListener
import app.camera.handlers.ClickListener
import app.camera.handlers.SimpleClickListener
import app.home.AlphaFadeRunnable
import app.home.ExpandVocabularyTourStep
import app.home.HomeFragmentTask
import app.home.HomeViewModel
import app.home.ItemSelectionListener
import app.home.LanguageTourStep
import app.home.FavClickAction as RecentWordAction
import app.home.TutorialStepOne
import app.home.TutorialStepThree
import app.home.TutorialStepTwo
import app.home.WordCollectionTourStep
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.base.LanguageViewModel
import learning.QuickLearningAdapter
import app.bravivel.BraviVelAdapter
import popups.PermissionPopupClickListener
import app.prefs.PreferenceUtils
import app.quiz.ui.QuizAdapter
import app.home.SetupObserverTask
import app.home.HomeFragmentObserver
import app.recents.RecentsAdapter
import com.takusemba.spotlight.shape.RoundedRectangle as TargetSize
import app.dao.AdState
import app.nav.AdUtils
import app.nav.UiUtils
import app.language.task.PermissionBottomSheet as PermissionWizardSheet
import app.dictionary.WordViewModel
import kotlin.coroutines.CoroutineContext
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class HomeFragment : Fragment(), View.OnClickListener, MultiplePermissionsListener,
    FolderPopupAdapter.PopupListener,
    BraviVelAdapter.Listener,
    QuizAdapter.OnQuizClickListener,
    RecentsAdapter.RecentsListener, CoroutineScope {
    var openFrom: String? = null
    lateinit var root: View
    private val viewModel: HomeViewModel by lazy { ViewModelProvider(requireActivity())[HomeViewModel::class.java] }
    private val mViewModel: LanguageViewModel by lazy { ViewModelProvider(requireActivity())[LanguageViewModel::class.java] }
    private val initSettingsHolder by lazy { ViewModelProvider(requireActivity()) }
    private val wordViewModel: WordViewModel by viewModel()
    val adState: AdState by inject()
    private lateinit var recentsListAdapter: RecentsAdapter
    lateinit var braviVelAdapter: BraviVelAdapter
    var quizList: List<QuizModel>? = null
    @JvmField var firebaseAnalytics: FirebaseAnalytics? = null
    @JvmField var quizAdapter = QuizAdapter(this)
    private var quickLearningAdapter = QuickLearningAdapter()
    private val LOG_TAG: String = "Admob native home"
    val adUtils: AdUtils by lazy { AdUtils() }
    private var lastRealtime: Long = 0
    private val interval = 500
    private var conversationWelcomeTranslation = ""

    val coroutineExceptionHandler =
        CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }

    override val coroutineContext: CoroutineContext
        get() = coroutineExceptionHandler

    /**
     * Routes every click registered in onViewCreated by view id. The camera, wizardry, text,
     * conversation and mic branches disable their own view first and re-enable it 500 ms later.
     * This swallows double taps that would otherwise open a screen or dialog twice.
     */
    private fun HomeFragment.onActionClick(v: View) {
        if (v.id == R.id.cameraLayout) {
            requireView().findViewById<LinearLayout>(R.id.cameraLayout).isEnabled = false
            val bundle = Bundle()
            bundle.putString("time", System.currentTimeMillis().toString())
            bundle.putString("toLang", activity?.findViewById<TextView>(R.id.tvLang2)?.tag.toString())
            bundle.putString("fromLang", activity?.findViewById<TextView>(R.id.tvLang1)?.tag.toString())
            firebaseAnalytics?.logEvent("camera_button", bundle)

            HomeActivity.tutorialState = "no"
            context?.let { PreferenceUtils.putString(R.string.str_show_tutorial_inner, it, "no") }

            val buildVersion = Build.VERSION.SDK_INT
            Log.e("buildVersion", buildVersion.toString())
            // From API 33 (Android 13) on, gallery access uses READ_MEDIA_IMAGES. Older releases
            // use READ_EXTERNAL_STORAGE. Both are required together with CAMERA.
            val permissionsGranted = if (buildVersion >= 33) {
                ContextCompat.checkSelfPermission(context!!, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED
            } else {
                ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
            }
            // If either permission is missing, the custom explanation popup is shown instead of
            // the system request. Dexter is only called once both are already granted, and then
            // just to reach onPermissionsChecked and open the camera.
            if (!permissionsGranted) {
                // This throws a NullPointerException if the fragment has lost its activity,
                // because activity is force-unwrapped.
                if (!activity?.isFinishing!!) {
                    lifecycleScope.launch(Dispatchers.Main + coroutineExceptionHandler) {
                        val viewGroup = requireActivity().findViewById<View>(android.R.id.content) as ViewGroup
                        val view = LayoutInflater.from(context)
                            .inflate(
                                R.layout.camera_permission_popup,
                                viewGroup,
                                false
                            )
                        val dontAllow = view.findViewById<TextView>(R.id.btn_ok)
                        val builder = AlertDialog.Builder(context)
                        builder.setView(view)
                        val alertDialog = builder.create()
                        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        alertDialog.show()
                        dontAllow.setOnClickListener(
                            PermissionPopupClickListener(this@HomeFragment, 4, alertDialog)
                        )
                    }
                }
            } else {
                if (buildVersion >= 33) {
                    Dexter.withContext(context).withPermissions(
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_MEDIA_IMAGES
                    )
                        .withListener(this@HomeFragment).onSameThread().check()
                } else {
                    Dexter.withContext(context).withPermissions(
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                        .withListener(this@HomeFragment).onSameThread().check()
                }
            }

            try {
                // Looper.myLooper() is the main looper here because clicks arrive on the UI
                // thread. If it were null, the outer catch would re-enable the view at once.
                Handler(Looper.myLooper()!!).postDelayed({
                    try {
                        requireView().findViewById<LinearLayout>(R.id.cameraLayout).isEnabled =
                            true
                    } catch (e: Exception) {
                    }
                }, 500)
            } catch (e: Exception) {
                requireView().findViewById<LinearLayout>(R.id.cameraLayout).isEnabled = true
            }
        } else if (v.id == R.id.wizardryLayout) {
            requireView().findViewById<LinearLayout>(R.id.wizardryLayout).isEnabled =
                false

            val bundle = Bundle()
            bundle.putString("time", System.currentTimeMillis().toString())
            bundle.putString("toLang", activity?.findViewById<TextView>(R.id.tvLang2)?.tag.toString())
            bundle.putString("fromLang", activity?.findViewById<TextView>(R.id.tvLang1)?.tag.toString())
            firebaseAnalytics?.logEvent("magic_button", bundle)

            // Both overlay and accessibility permissions let genius mode start directly. Overlay
            // alone opens the wizard sheet to finish setup. Without overlay, the overlay popup is
            // shown whatever the accessibility state is.
            if (UiUtils.hasOverlayPermission(requireActivity())
                && UiUtils.isAccessibilityServiceEnabled(
                    requireActivity()
                )
            ) {
                (activity as HomeActivity).openMagicLanguage()
            } else if (UiUtils.hasOverlayPermission(requireActivity())
                && !UiUtils.isAccessibilityServiceEnabled(
                    requireActivity()
                )
            ) {
                val bottomSheet: PermissionWizardSheet = PermissionWizardSheet()
                bottomSheet.show(
                    (activity as BaseActivity).supportFragmentManager,
                    bottomSheet.tag
                )
            } else {
                if (!UiUtils.hasOverlayPermission(requireActivity())
                    && !UiUtils
                        .isAccessibilityServiceEnabled(requireActivity())
                ) {
                }
                showOverlayPermissionPopup()
            }

            try {
                Handler(Looper.myLooper()!!).postDelayed({
                    try {
                        requireView().findViewById<LinearLayout>(R.id.wizardryLayout).isEnabled =
                            true
                    } catch (e: Exception) {
                    }
                }, 500)
            } catch (e: Exception) {
                requireView().findViewById<LinearLayout>(R.id.wizardryLayout).isEnabled = true
            }
        } else if (v.id == R.id.edQuery) {
            requireView().findViewById<TextView>(R.id.edQuery).isEnabled = false
            val bundle = Bundle()
            bundle.putString("time", System.currentTimeMillis().toString())
            bundle.putString("toLang", activity?.findViewById<TextView>(R.id.tvLang2)?.tag.toString())
            bundle.putString("fromLang", activity?.findViewById<TextView>(R.id.tvLang1)?.tag.toString())
            firebaseAnalytics?.logEvent("tap_to_enter_text", bundle)
            val f = DictionaryDetailFragment()
            val b = Bundle()
            // An empty source and an empty query open the detail screen in blank input mode.
            b.putString("clickedWordFromOutside", "")
            b.putString(ARG_PARAM2, "")
            f.arguments = b
            viewModel.queryText.value = ""
            // adState.count and backAdEnabled are reset before the detail fragment is pushed, so
            // the ad logic in the new screen starts fresh.
            adState.count = 0
            HomeActivity.backAdEnabled = true
            AdUtils.showFragmentOnBackStack(f, requireActivity())
            // The keyboard is shown only while still attached, because the fragment transaction
            // above may already have changed the screen.
            checkIfFragmentAttached {
                AdUtils.showKeyboard(requireActivity())
            }
            try {
                Handler(Looper.myLooper()!!).postDelayed({
                    try {
                        requireView().findViewById<TextView>(R.id.edQuery).isEnabled = true
                    } catch (e: Exception) {
                    }
                }, 500)
            } catch (e: Exception) {
                requireView().findViewById<TextView>(R.id.edQuery).isEnabled = true
            }
        } else if (v.id == R.id.conversationLayout) {
            requireView().findViewById<LinearLayout>(R.id.conversationLayout).isEnabled = false
            val bundle = Bundle()
            bundle.putString("time", System.currentTimeMillis().toString())
            bundle.putString("toLang", activity?.findViewById<TextView>(R.id.tvLang2)?.tag.toString())
            bundle.putString("fromLang", activity?.findViewById<TextView>(R.id.tvLang1)?.tag.toString())
            firebaseAnalytics?.logEvent("conversation_button", bundle)
            val conversationDialogFragment = ConversationDialogFragment()
            val args = Bundle()
            // The language names, codes and country flags are read from the host activity's
            // selector views. Their tag fields carry the codes. A missing view produces the string
            // "null" rather than a null value.
            args.putString("toName", activity?.findViewById<TextView>(R.id.tvLang2)?.getText().toString())
            args.putString("toCode", activity?.findViewById<TextView>(R.id.tvLang2)?.getTag().toString())
            args.putString("toCountry", activity?.findViewById<RoundedImageView>(R.id.lang2)?.getTag().toString())
            args.putString("fromName", activity?.findViewById<TextView>(R.id.tvLang1)?.getText().toString())
            args.putString("fromCode", activity?.findViewById<TextView>(R.id.tvLang1)?.getTag().toString())
            args.putString("fromCountry", activity?.findViewById<RoundedImageView>(R.id.lang1)?.getTag().toString())
            args.putString("welcomeTranslation", conversationWelcomeTranslation)
            conversationDialogFragment.arguments = args
            activity?.let { conversationDialogFragment.show(it.supportFragmentManager, "") }

            try {
                Handler(Looper.myLooper()!!).postDelayed({
                    try {
                        requireView().findViewById<LinearLayout>(R.id.conversationLayout).isEnabled =
                            true
                    } catch (e: Exception) {
                    }
                }, 500)
            } catch (e: Exception) {
                requireView().findViewById<LinearLayout>(R.id.conversationLayout).isEnabled = true
            }
        } else if (v.id == R.id.imgMic) {
            requireView().findViewById<ImageView>(R.id.imgMic).isEnabled = false
            val bundle = Bundle()
            bundle.putString("time", System.currentTimeMillis().toString())
            bundle.putString("toLang", activity?.findViewById<TextView>(R.id.tvLang2)?.tag.toString())
            bundle.putString("fromLang", activity?.findViewById<TextView>(R.id.tvLang1)?.tag.toString())
            firebaseAnalytics?.logEvent("tap_to_enter_text_using_mic", bundle)
            try {
                // Speech recognition is only started while online. Offline, a toast is shown
                // instead.
                if (AdUtils.isNetworkConnected(requireActivity())) {
                    startSpeechRecognition()
                } else
                    activity?.let { UiUtils.showToast(it, getString(R.string.turn_on_internet)) }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            try {
                Handler(Looper.myLooper()!!).postDelayed({
                    try {
                        requireView().findViewById<ImageView>(R.id.imgMic).isEnabled = true
                    } catch (e: Exception) {
                    }
                }, 500)
            } catch (e: Exception) {
                requireView().findViewById<ImageView>(R.id.imgMic).isEnabled = true
            }
        } else if (v.id == R.id.txtQuickLearningLabel) {
            startActivity(Intent(requireActivity(), QuickLearningDetailActivity::class.java))
        } else if (v.id == R.id.txtBraviVelViewAll) {
            startActivity(Intent(requireActivity(), BraviVelViewPagerAllActivity::class.java))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireView().findViewById<TextView>(R.id.edQuery).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.conversationLayout).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.wizardryLayout).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.txtQuickLearningLabel).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.cameraLayout).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.imgMic).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.txtBraviVelViewAll).setOnClickListener(this)
        (activity as HomeActivity).findViewById<ImageButton>(R.id.side_menu)
            .visibility = View.VISIBLE
        (activity as HomeActivity).findViewById<ImageView>(R.id.imageBack).visibility =
            View.INVISIBLE

        // built here, on the main thread: its constructor sets LiveData values
        viewModel.quizList
        lifecycleScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            viewModel.fetchQuickLearningList()
        }

        if (isAdded) {
            viewModel.loading.observe(viewLifecycleOwner) {
                val progress = activity?.findViewById<FrameLayout>(R.id.progress) as FrameLayout
                if (it == true) {
                    if (progress.visibility == View.GONE) {
                        progress.visibility = View.VISIBLE
                    }
                } else {
                    if (progress.visibility == View.VISIBLE) {
                        progress.visibility = View.GONE
                    }
                }
            }
        }
        lifecycleScope.launch(Dispatchers.Default) {
            viewModel.fetchVideoLessons()
        }
        viewModel.videoLessons.observe(viewLifecycleOwner) { VideoLessonsUpdateCoroutine(ArrayList(it), this).invoke() }
        lifecycleScope.launch(Dispatchers.Main + coroutineExceptionHandler) {
            viewModel.fetchRecents()
        }
        // The quiz row: when online, the last seven days are observed into it and the database's
        // quiz days are loaded into quizList, which onQuizSelected matches.
        lifecycleScope.launch(Dispatchers.Main + coroutineExceptionHandler, block = SetupObserverTask(this, null) as suspend CoroutineScope.() -> Unit)
        // the menu's Tutorial item sets loading: the tour is started (HomeFragmentObserver 0)
        viewModel.loading.observe(viewLifecycleOwner, HomeFragmentObserver(this, 0))

        if (isAdded) {
            viewModel.quickLearningList.observe(viewLifecycleOwner) {
                if (it != null)
                    quickLearningAdapter.setList(it)
                requireView().findViewById<RecyclerView>(R.id.quickLearningList).isNestedScrollingEnabled =
                    false
            }
        }

        // openFrom comes from arguments. A null Bundle value can reach here as the literal "null"
        // through toString elsewhere, so that string is rejected as well.
        if (openFrom != null && openFrom!!.isNotEmpty() && openFrom != "null") {
            Log.e("LOCKSCREENWORD 3", "$openFrom ttt")
            context?.let {
                AdUtils.postOnView(view, HomeFragmentTask(this, 0), it)
            }
        }

        // getStringExtra returns null when the extra is absent, and toString turns that into
        // "null", hence the two-value check below. The extras are cleared straight away so a
        // recreated fragment does not act on the same notification again.
        HomeActivity.pendingNotiAction =
            (activity as HomeActivity).intent?.getStringExtra("clickNoti").toString()
        (activity as HomeActivity).intent.replaceExtras(Bundle())
        if (!(HomeActivity.pendingNotiAction == "null" || HomeActivity.pendingNotiAction == "")) {
            // A notification tap ends any running spotlight tour and marks the exit prompt for
            // display.
            if (HomeActivity.pendingCallback != null) {
                HomeActivity.pendingCallback!!.finish()
                HomeActivity.showExitPrompt = true
            }
            HomeActivity.pendingNotiAction = ""
        }
    }

    fun showOverlayPermissionPopup() {
        val viewGroup: ViewGroup? =
            activity?.findViewById(android.R.id.content)
        val dialogView: View = LayoutInflater.from(context).inflate(
            R.layout.draw_overlay_popup,
            viewGroup,
            false
        )
        val btnAllow: TextView = dialogView.findViewById<TextView>(R.id.btn_allow)
        val tvDescription: TextView = dialogView.findViewById<TextView>(R.id.popup_description)

        val text = context?.getString(R.string.allow_overlay_permission_desc)
        val wordToSpan: Spannable = SpannableStringBuilder(text)

        // Characters 6 to 20 (end exclusive) of the description are coloured. The string resource
        // must be at least 20 characters long, or setSpan throws IndexOutOfBoundsException.
        wordToSpan.setSpan(
            context?.resources?.getColor(R.color.page_toolbar_text)
                ?.let { ForegroundColorSpan(it) },
            6,
            20,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tvDescription.setText(wordToSpan)
        val dialogBuilder: AlertDialog.Builder =
            AlertDialog.Builder(context)
        dialogBuilder.setView(dialogView)
        // The dialog is stored in a static field so onPause can dismiss it and avoid leaking the
        // window.
        HomeActivity.cameraPermissionDialog = dialogBuilder.create()
        HomeActivity.cameraPermissionDialog?.window?.setBackgroundDrawable(
            ColorDrawable(
                Color.TRANSPARENT
            )
        )
        HomeActivity.cameraPermissionDialog?.show()
        HomeActivity.cameraPermissionDialog?.setCancelable(true)

        // Id 1 tells AllowOverlayClickListener which action the button belongs to.
        btnAllow.setOnClickListener(AllowOverlayClickListener(1, this))
    }

    override fun onWordClicked(recentSearchEntity: WordSearchHistory) {
        val bundle = Bundle()
        bundle.putString("time", System.currentTimeMillis().toString())
        bundle.putString("toLang", activity?.findViewById<TextView>(R.id.tvLang2)?.tag.toString())
        bundle.putString("fromLang", activity?.findViewById<TextView>(R.id.tvLang1)?.tag.toString())
        firebaseAnalytics?.logEvent("select_word_from_recents", bundle)
        val f = DictionaryDetailFragment()
        val b = Bundle()
        b.putString("clickedWordFromOutside", "recents")
        b.putString(ARG_PARAM2, "")
        f.arguments = b
        // The query text is set on the view model before the fragment is pushed, so the detail
        // screen reads it on start.
        viewModel.setQueryText(recentSearchEntity.word.toString())
        adState.count = 0
        HomeActivity.backAdEnabled = true
        AdUtils.showFragmentOnBackStack(f, requireActivity())
    }

    override fun onViewAllClicked() {
        val intent = Intent(requireActivity(), MenuActivity::class.java)
        intent.putExtra("clickNoti", "recents")
        // Request code 10 returns to onActivityResult, where an extra named "tutorial" turns
        // loading back on.
        startActivityForResult(intent, 10)
    }

    override fun onSelect(folder: FavFolder?, alertDialog: AlertDialog) {
    }

    override fun onFavoriteToggled(string: String, id: Int, view: ImageView, definition: String) {
        // Id 15 refreshes the favourite icon of a recent word. Id 11 hands the word to
        // RecentWordAction only while attached. Other ids are ignored.
        when (id) {
            15 -> lifecycleScope.launch(Dispatchers.Main + coroutineExceptionHandler) {
                recentsListAdapter.updateFavouriteState(string)
            }
            11 -> {
                checkIfFragmentAttached(
                    RecentWordAction(
                        this@HomeFragment,
                        string,
                        definition,
                        view
                    )
                )
            }
        }
    }

    override fun onVideoClick(model: BraviVelModel) {
        if (AdUtils.isNetworkConnected(requireActivity())) {
            val bundle = Bundle()
            bundle.putString("time", System.currentTimeMillis().toString())
            bundle.putString("toLang", activity?.findViewById<TextView>(R.id.tvLang2)?.tag.toString())
            bundle.putString("fromLang", activity?.findViewById<TextView>(R.id.tvLang1)?.tag.toString())
            firebaseAnalytics?.logEvent("open_video_lesson", bundle)
            startActivity(
                Intent(requireActivity(), YoutubePlayerActivity::class.java).putExtra(
                    "videoId",
                    model.videoId
                )
            )
        } else {
            UiUtils.showToast(requireActivity(), "No Internet Connection!")
        }
    }

    override fun onViewAllClick() {
        if (AdUtils.isNetworkConnected(requireActivity())) {
            val bundle = Bundle()
            bundle.putString("time", System.currentTimeMillis().toString())
            bundle.putString("toLang", activity?.findViewById<TextView>(R.id.tvLang2)?.tag.toString())
            bundle.putString("fromLang", activity?.findViewById<TextView>(R.id.tvLang1)?.tag.toString())
            firebaseAnalytics?.logEvent("video_lesson_view_all", bundle)
            startActivity(Intent(requireActivity(), BraviVelViewPagerAllActivity::class.java))
        } else {
            UiUtils.showToast(requireActivity(), "No Internet Connection!")
        }
    }

    override fun onQuizSelected(quizModel: QuizModel, view: View) {
        try {
            if (!AdUtils.isNetworkConnected(requireActivity())) {
                UiUtils.showToast(requireActivity(), "No Internet Connection!")
            } else {
                val bundle = Bundle()
                bundle.putString("time", System.currentTimeMillis().toString())
                bundle.putString("toLang", activity?.findViewById<TextView>(R.id.tvLang2)?.tag.toString())
                bundle.putString("fromLang", activity?.findViewById<TextView>(R.id.tvLang1)?.tag.toString())
                firebaseAnalytics?.logEvent("open_quiz", bundle)
                // Only the part of the date before the first "-" is matched against the quiz list
                // dates. split always returns at least one element, so the empty check never
                // triggers. quizList must be set before selection, or the assertion throws, and
                // the surrounding catch logs it.
                val strings = quizModel.date.split("-")
                if (strings.isEmpty()) {
                    return
                }

                var isQuizAvailable = false
                for (quizModel1 in quizList!!) {
                    // Every matching entry starts an activity, so duplicate dates open more than
                    // one quiz screen.
                    if (strings[0] == quizModel1.date) {
                        startActivity(
                            Intent(requireActivity(), QuizWebViewActivity::class.java).putExtra(
                                "link",
                                quizModel1.link
                            )
                                .putExtra("date", strings[0]).putExtra("month", quizModel.month)
                        )
                        isQuizAvailable = true
                    }
                }
                if (!isQuizAvailable) {
                    UiUtils.showToast(requireActivity(), "No Quiz Found!")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        Log.e(LOG_TAG, "onResume: onResume")
        activity?.registerReceiver(internetReceiver, IntentFilter("INTERNET_ON"))
        // This scope is not tied to the lifecycle, so initModels can still finish after the
        // fragment has gone.
        CoroutineScope(Dispatchers.Main + coroutineExceptionHandler).launch {
            mViewModel.initModels()
        }
    }

    fun startSpeechRecognition() {
        // Apart from PROMPT, every extra carries the source language tag, including keys that
        // normally expect other types. The "free_form" model is overwritten by the tag on the next
        // line.
        val intent = Intent("android.speech.action.RECOGNIZE_SPEECH")
        intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form")
        intent.putExtra(
            "android.speech.extra.LANGUAGE",
            activity?.findViewById<TextView>(R.id.tvLang1)?.tag.toString()
        )
        intent.putExtra(
            "android.speech.extra.LANGUAGE_MODEL",
            activity?.findViewById<TextView>(R.id.tvLang1)?.tag.toString()
        )
        intent.putExtra(
            "android.speech.extra.LANGUAGE_PREFERENCE",
            activity?.findViewById<TextView>(R.id.tvLang1)?.tag.toString()
        )
        intent.putExtra(
            "android.speech.extra.SUPPORTED_LANGUAGES",
            activity?.findViewById<TextView>(R.id.tvLang1)?.tag.toString()
        )
        intent.putExtra(
            "android.speech.extra.ONLY_RETURN_LANGUAGE_PREFERENCE",
            activity?.findViewById<TextView>(R.id.tvLang1)?.tag.toString()
        )
        intent.putExtra(
            "calling_package",
            activity?.findViewById<TextView>(R.id.tvLang1)?.tag.toString()
        )
        intent.putExtra(
            "android.speech.extra.RESULTS",
            activity?.findViewById<TextView>(R.id.tvLang1)?.tag.toString()
        )
        intent.putExtra("android.speech.extra.PROMPT", "Say Something")
        // Request code 11 is handled in onActivityResult. The first recognised phrase becomes the
        // query.
        startActivityForResult(intent, 11)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        Log.e("testForPermission", requestCode.toString())
        // Code 101 leads to the camera, and camera code 2 returns its data to the shared language
        // view model. Code 2 with RESULT_OK assumes data is non-null.
        if (requestCode == 101) {
            if (resultCode == Activity.RESULT_OK) {
                val target = Intent(
                    requireActivity(),
                    CameraActivity::class.java
                )
                startActivityForResult(target, 2)
            }
        }
        if (requestCode == 2) {
            if (resultCode == Activity.RESULT_OK) {
                mViewModel.setIntentEvent(data!!)
            }
        }
        if (requestCode == 10) {
            if (resultCode == Activity.RESULT_OK) {
                if (data!!.hasExtra("tutorial")) {
                    viewModel.loading.value = true
                }
            }
        } else if (requestCode == 11) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                val result =
                    data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                if (result != null && result.isNotEmpty()) {
                    val f = DictionaryDetailFragment()
                    val b = Bundle()
                    b.putString("clickedWordFromOutside", "")
                    b.putString(ARG_PARAM2, "")
                    f.arguments = b
                    viewModel.setQueryText(result[0])
                    adState.count = 0
                    AdUtils.showFragmentOnBackStack(f, requireActivity())
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            openFrom = it.getString("openFrom")
            it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        root = inflater.inflate(R.layout.fragment_home, container, false)
        firebaseAnalytics = context?.let { FirebaseAnalytics.getInstance(it) }
        context?.let {
            // The interstitial is built only when online and none is cached in adState. The new
            // instance is not stored here. The search_interstitial.show assertion throws if remote
            // settings are still missing.
            if (AdUtils.isNetworkConnected(it)) {
                if (adState.interstitialAd == null)
                    InterstitialAd("dictionaryDetailInt").apply {
                        adUnitId = "ca-app-pub-0000000000000000/1111111111"
                        listener = ItemSelectionListener(this@HomeFragment, this)
                        val remoteAdSettings = mViewModel.remoteAdSettings
                        PreferenceUtils.putString(
                            R.string.pref_open_app_remote_config,
                            it,
                            remoteAdSettings?.open_app?.show.toString()
                        )
                        loadAd(
                            it,
                            remoteAdSettings?.search_interstitial?.show ?: false
                        )
                    } else adState.interstitialAd
            }
        }
        braviVelAdapter = BraviVelAdapter(this)
        recentsListAdapter =
            RecentsAdapter(requireActivity(), this@HomeFragment, wordViewModel, mViewModel)

        val braviVelLayoutManager = LinearLayoutManager(activity?.applicationContext)
        braviVelLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        root.findViewById<RecyclerView>(R.id.braviVelList)
            .layoutManager = braviVelLayoutManager
        root.findViewById<RecyclerView>(R.id.braviVelList)
            .itemAnimator = DefaultItemAnimator()
        root.findViewById<RecyclerView>(R.id.braviVelList)
            .adapter = braviVelAdapter

        val spellingQuizLayoutManager = LinearLayoutManager(activity?.applicationContext)
        spellingQuizLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        root.findViewById<RecyclerView>(R.id.spellingQuizList)
            .layoutManager = spellingQuizLayoutManager
        root.findViewById<RecyclerView>(R.id.spellingQuizList)
            .itemAnimator = DefaultItemAnimator()
        root.findViewById<RecyclerView>(R.id.spellingQuizList).adapter =
            quizAdapter

        val quickLearningLayoutManager = LinearLayoutManager(activity?.applicationContext)
        quickLearningLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        root.findViewById<RecyclerView>(R.id.quickLearningList)
            .layoutManager = quickLearningLayoutManager
        root.findViewById<RecyclerView>(R.id.quickLearningList)
            .itemAnimator = DefaultItemAnimator()
        root.findViewById<RecyclerView>(R.id.quickLearningList)
            .adapter = quickLearningAdapter

        val recentsLayoutManager = LinearLayoutManager(activity?.applicationContext)
        recentsLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        root.findViewById<RecyclerView>(R.id.recentsList)
            .layoutManager = recentsLayoutManager
        root.findViewById<RecyclerView>(R.id.recentsList)
            .itemAnimator = DefaultItemAnimator()
        root.findViewById<RecyclerView>(R.id.recentsList)
            .adapter = recentsListAdapter

        // Recent searches are observed with viewLifecycleOwner. This is started from onCreateView,
        // so the coroutine launch runs before that owner is ready. Because the coroutine is
        // dispatched, by the time it runs the view lifecycle exists.
        lifecycleScope.launch(Dispatchers.Main + coroutineExceptionHandler) {
            viewModel.recentsList.observe(viewLifecycleOwner) { list ->
                if (list != null) {
                    recentsListAdapter.setRecentList(list)
                }
            }
        }
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // The static dialog is dismissed so it does not outlive the window. The receiver
        // registered in onResume is removed here. Unregistering twice throws, which is
        // caught.
        HomeActivity.cameraPermissionDialog?.dismiss()
        try {
            activity?.unregisterReceiver(internetReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStart() {
        super.onStart()
        view?.findViewById<ScrollView>(R.id.scrollView)?.scrollTo(0, 0)
        // The native ad is reloaded at most once per interval
        if (SystemClock.elapsedRealtime() - lastRealtime >= interval) {
            // The cached ad is cleared before the null check below. As a result the else branch
            // that reuses adState.nativeAd is never reached from here, and every reload that
            // passes the interval starts a fresh AdLoader request.
            adState.nativeAd = null
            if (AdUtils.isNetworkConnected(requireActivity())) {
                view?.findViewById<FrameLayout>(R.id.container)?.visibility = View.VISIBLE
                // The task with id 2 runs 800 ms after onStart on the main looper. It is posted
                // whether or not the native ad is requested afterwards.
                Handler(Looper.myLooper()!!).postDelayed(HomeFragmentTask(this, 2), 800)
                // A remoteAdSettings or home_native that is still null, for example before
                // initModels has filled them, counts as no native ad.
                if (mViewModel.remoteAdSettings?.home_native?.show == true) {
                    if (adState.nativeAd == null) {
                        AdLoader.Builder(
                            requireContext(),
                            "ca-app-pub-0000000000000000/2222222222"
                        ).apply {
                            // The ad callback gets id 4 and a reference to this fragment. Keep the
                            // id consistent with whatever NativeAdLoadedCallback dispatches on.
                            forNativeAd(NativeAdLoadedCallback(4, this@HomeFragment))
                            withAdListener(object : AdListener() {
                                // On failure the ad slot is hidden, but only while the fragment is
                                // still attached. If it has detached, the view lookup is skipped.
                                override fun onAdFailedToLoad(adError: LoadAdError) {
                                    adState.nativeAd = null
                                    AdUtils.isDarkTheme = false
                                    checkIfFragmentAttached {
                                        view?.findViewById<View>(R.id.adNativeBannerLayout)?.visibility =
                                            View.GONE
                                    }
                                }
                            })
                            withNativeAdOptions(NativeAdOptions.Builder().build())
                        }.build().loadAd(AdRequest.Builder().build())
                    } else {
                        checkIfFragmentAttached {
                            var visibility = View.GONE
                            val nativeAdView: NativeAdView
                            // Any stored value other than "purchased", including a missing one,
                            // counts as not subscribed and shows the ad.
                            if (PreferenceUtils.getString(
                                    this,
                                    R.string.pref_subscription_purchases
                                )
                                    .toString() != "purchased"
                            ) {
                                nativeAdView =
                                    requireView().findViewById<View>(R.id.adNativeBannerLayout) as NativeAdView
                                NativeAdPopulator.populate(
                                    lifecycleScope, nativeAdView,
                                    "home",
                                    adState.nativeAd!!
                                )
                                visibility = View.VISIBLE
                            } else {
                                nativeAdView =
                                    requireView().findViewById<View>(R.id.adNativeBannerLayout) as NativeAdView
                            }
                            nativeAdView.visibility = visibility
                        }
                    }
                }
            }
        }
        // The timestamp is updated on every onStart, including ones that skipped the reload. Quick
        // repeated returns therefore keep pushing the next reload further back.
        lastRealtime = SystemClock.elapsedRealtime()
    }

    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
        if (report.areAllPermissionsGranted()) {
            val target = Intent(
                requireActivity(),
                CameraActivity::class.java
            )
            startActivityForResult(target, 2)
        }

        if (report.isAnyPermissionPermanentlyDenied) {
            UiUtils.showPermissionDialog(activity as HomeActivity)
        }
    }

    override fun onPermissionRationaleShouldBeShown(
        list: List<PermissionRequest>?,
        permissionToken: PermissionToken?
    ) {
        permissionToken?.continuePermissionRequest()
    }

    /**
     * Reacts to the app's "INTERNET_ON" broadcast. It reloads models and the native ad, and
     * refetches the lists that are still empty.
     */
    private var internetReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (action == "INTERNET_ON") {
                val remoteAdSettings = mViewModel.remoteAdSettings
                CoroutineScope(Dispatchers.Main + coroutineExceptionHandler).launch {
                    mViewModel.initModels()
                }
                if (remoteAdSettings?.home_native?.show == true) {
                    if (adState.nativeAd == null) {
                        AdLoader.Builder(
                            context,
                            "ca-app-pub-0000000000000000/2222222222"
                        ).apply {
                            forNativeAd(NativeAdReadyCallback(this@HomeFragment, 5, context))
                            withAdListener(object : AdListener() {
                                override fun onAdFailedToLoad(adError: LoadAdError) {
                                    adState.nativeAd = null
                                    AdUtils.isDarkTheme = false
                                }
                            })
                            withNativeAdOptions(NativeAdOptions.Builder().build())
                        }.build().loadAd(AdRequest.Builder().build())
                    } else {
                        checkIfFragmentAttached {
                            val nativeAdView =
                                requireView().findViewById<View>(R.id.adNativeBannerLayout) as NativeAdView
                            if (PreferenceUtils.getString(
                                    context,
                                    R.string.pref_subscription_purchases
                                )
                                    .toString() != "purchased"
                            ) {
                                NativeAdPopulator.populate(lifecycleScope, nativeAdView, "home", adState.nativeAd!!)
                                nativeAdView.visibility = View.VISIBLE
                            } else {
                                nativeAdView.visibility = View.GONE
                            }
                        }
                    }
                }

                // Recents are refetched when the quiz list is empty, and a second observer is
                // attached each time this happens.
                if (quizAdapter.itemCount < 1) {
                    viewModel.recentsList.observe(viewLifecycleOwner) {
                        if (it != null) {
                            recentsListAdapter.setRecentList(it)
                        }
                    }

                    lifecycleScope.launch(Dispatchers.Main + coroutineExceptionHandler) {
                        viewModel.fetchRecents()
                    }
                }
                if (braviVelAdapter.itemCount < 1) {
                    lifecycleScope.launch(Dispatchers.Default) {
                        viewModel.fetchVideoLessons()
                    }
                }
            }
        }
    }

    /**
     * Runs the operation only while the fragment is added and has a context. Otherwise it silently
     * does nothing.
     */
    fun checkIfFragmentAttached(operation: Context.() -> Unit) {
        if (isAdded && context != null) {
            operation(context!!)
        }
    }

    /** The shared language view model, for the helpers of this screen. */
    fun languageViewModel(): LanguageViewModel = mViewModel

    /** This screen's view model, for the helpers of this screen. */
    val homeViewModel: HomeViewModel get() = viewModel

    /** A view of this screen's layout, or null before it is created or after it is destroyed. */
    fun findCachedViewById(id: Int): View? = view?.findViewById(id)

    override fun onClick(view: View) {
        onActionClick(view)
    }

    companion object {
        private const val ARG_PARAM2 = "param2"

        /** Read (and otherwise unused) by this screen's Java helpers, a leftover of companion access. */
        const val DEFAULT_ID = 0

        /**
         * Shows a tour step's caption and arrow (either may be null) with a short fade-in, after
         * the step has placed them.
         */
        @JvmStatic
        fun positionTutorialViews(it: HomeFragment, text: TextView?, arrow: ImageView?) {
            for (v in listOf<View?>(text, arrow)) {
                if (v == null) continue
                v.alpha = 0f
                v.visibility = View.VISIBLE
                v.animate().alpha(1f).setDuration(400L).start()
            }
        }

        /**
         * param1 is stored as "openFrom". onViewCreated posts HomeFragmentTask 0 when it is
         * non-empty.
         */
        fun newInstance(param1: String) =
            HomeFragment().apply {
                arguments = Bundle().apply {
                    putString("openFrom", param1)
                    putString(ARG_PARAM2, "")
                }
            }

        fun slideUp(it: HomeFragment, animatingText: TextView?, imgTextClose: ImageView?) {
            val slideUpRecents = AnimationUtils.loadAnimation(it.context, R.anim.slide_up)
            slideUpRecents.reset()
            animatingText?.clearAnimation()
            imgTextClose?.clearAnimation()
            animatingText?.startAnimation(slideUpRecents)
            imgTextClose?.startAnimation(slideUpRecents)
        }

        fun slideDown(it: HomeFragment, animatingText: TextView?, imgTextClose: ImageView?) {
            val slideUpRecents =
                AnimationUtils.loadAnimation(it.context, R.anim.slide_down)
            slideUpRecents.reset()
            animatingText?.clearAnimation()
            imgTextClose?.clearAnimation()
            animatingText?.startAnimation(slideUpRecents)
            imgTextClose?.startAnimation(slideUpRecents)
        }

        /**
         * Builds up to six spotlight targets in a fixed order: language, query, vocabulary,
         * camera, conversation, wizardry. Any view not found is skipped, and the others stay in
         * order.
         */
        fun showTutorial(view: Context, rootView: View, it: HomeFragment) {
            HomeActivity.tutorialState = "no"
            PreferenceUtils.putString(R.string.str_show_tutorial_inner, view, "no")
            HomeActivity.showExitPrompt = false
            it.viewModel.loading.value = false
            val targetList: MutableList<Target> = ArrayList()
            var layout = FrameLayout(view)
            val toolbar = it.layoutInflater.inflate(R.layout.layout_target, layout)
            val recentArea = it.activity?.findViewById<LinearLayout>(R.id.select_language_layout)
            if (recentArea != null) {
                val target = Target.Builder()
                    .setShape(
                        TargetSize(
                            (recentArea.height + 40).toFloat(),
                            (recentArea.width - 40).toFloat()
                        )
                    )
                    .setOverlay(toolbar)
                    .setAnchor(recentArea)
                    .setOnTargetListener(LanguageTourStep(it, toolbar, recentArea))
                    .build()
                targetList.add(target)
            }
            layout = FrameLayout(view)
            val first = it.layoutInflater.inflate(R.layout.layout_target, layout)
            val targetBuilder = Target.Builder()
            val queryArea = rootView.findViewById<ConstraintLayout>(R.id.queryLayout)
            if (queryArea != null) {
                val target = targetBuilder.setShape(
                    TargetSize((queryArea.height).toFloat(), (queryArea.width).toFloat())
                )
                    .setAnchor(queryArea)
                    .setOverlay(first)
                    .setOnTargetListener(WordCollectionTourStep(first, it))
                    .build()
                targetList.add(target)
            }
            layout = FrameLayout(view)
            val second = it.layoutInflater.inflate(R.layout.layout_target, layout)

            val recentLayoutBuilder = Target.Builder()
            val recentArea2 = rootView.findViewById<LinearLayout>(R.id.flexParentLayout)
            if (recentArea2 != null) {
                val target = recentLayoutBuilder
                    .setAnchor(recentArea2)
                    .setShape(
                        TargetSize(
                            (recentArea2.height + 0).toFloat(),
                            ((recentArea2.width) + 10).toFloat()
                        )
                    )
                    .setOverlay(second)
                    .setOnTargetListener(ExpandVocabularyTourStep(second, it))
                    .build()
                targetList.add(target)
            }
            layout = FrameLayout(view)
            val third = it.layoutInflater.inflate(R.layout.layout_target, layout)
            val cameraBuilder = Target.Builder()
            val cameraArea = rootView.findViewById<LinearLayout>(R.id.cameraLayout)
            if (cameraArea != null) {
                val target = cameraBuilder
                    .setAnchor(cameraArea)
                    .setShape(
                        TargetSize(
                            (cameraArea.height * 1).toFloat(),
                            (cameraArea.width * 1).toFloat()
                        )
                    )
                    .setOverlay(third)
                    .setOnTargetListener(TutorialStepOne(third, it))
                    .build()
                targetList.add(target)
            }
            layout = FrameLayout(view)
            val fourth = it.layoutInflater.inflate(R.layout.layout_target, layout)
            val conversationBuilder = Target.Builder()
            val conversationView = rootView.findViewById<LinearLayout>(R.id.conversationLayout)
            if (conversationView != null) {
                val target = conversationBuilder
                    .setAnchor(conversationView)
                    .setShape(
                        TargetSize(
                            (conversationView.height).toFloat(),
                            (conversationView.width).toFloat()
                        )
                    )
                    .setOverlay(fourth)
                    .setOnTargetListener(TutorialStepTwo(fourth, it))
                    .build()
                targetList.add(target)
            }
            layout = FrameLayout(view)
            val fifth = it.layoutInflater.inflate(R.layout.layout_target, layout)
            val targetBuilder2 = Target.Builder()
            val wizardryArea = rootView.findViewById<LinearLayout>(R.id.wizardryLayout)
            if (wizardryArea != null) {
                val target = targetBuilder2
                    .setAnchor(it.requireView().findViewById<LinearLayout>(R.id.wizardryLayout))
                    .setShape(
                        TargetSize(
                            (wizardryArea.height).toFloat(),
                            (wizardryArea.width).toFloat()
                        )
                    )
                    .setOverlay(fifth)
                    .setOnTargetListener(TutorialStepThree(fifth, it))
                    .build()
                targetList.add(target)
            }

            // The spotlight is stored on HomeActivity but not started here, so a notification tap
            // can finish it.
            it.activity?.let { activity ->
                HomeActivity.pendingCallback =
                    Spotlight.Builder(activity)
                        .setTargets(targetList)
                        .setBackgroundColorRes(R.color.spotlightBackground)
                        .setDuration(1000L)
                        .setAnimation(DecelerateInterpolator(2f))
                        .setOnSpotlightListener(object : OnSpotlightListener {
                            override fun onStarted() {}
                            override fun onEnded() {}
                        })
                        .build()
            }
            // AlphaFadeRunnable runs once, before the next draw of the root view.
            OneShotPreDrawListener.add(rootView, AlphaFadeRunnable(rootView))
            val nextTarget = ClickListener(2, it)
            val closeTutorial = SimpleClickListener(2)
            val letsGoTutorial = ActionClickListener(it, 2, view)
            toolbar.findViewById<View>(R.id.next_target).setOnClickListener(nextTarget)
            first.findViewById<View>(R.id.next_target).setOnClickListener(nextTarget)
            second.findViewById<View>(R.id.next_target).setOnClickListener(nextTarget)
            third.findViewById<View>(R.id.next_target).setOnClickListener(nextTarget)
            fourth.findViewById<View>(R.id.next_target).setOnClickListener(nextTarget)

            // The close control on the first overlay, and the done control on the last, use the
            // "let's go" action. Close on the middle steps just ends the tour.
            toolbar.findViewById<View>(R.id.close_spotlight).setOnClickListener(letsGoTutorial)
            first.findViewById<View>(R.id.close_spotlight).setOnClickListener(closeTutorial)
            second.findViewById<View>(R.id.close_spotlight).setOnClickListener(closeTutorial)
            third.findViewById<View>(R.id.close_spotlight).setOnClickListener(closeTutorial)
            fourth.findViewById<View>(R.id.close_spotlight).setOnClickListener(closeTutorial)
            fifth.findViewById<View>(R.id.done_target).setOnClickListener(letsGoTutorial)
            first.findViewById<View>(R.id.img_close_spotlight).setOnClickListener(letsGoTutorial)
            second.findViewById<View>(R.id.img_close_spotlight).setOnClickListener(letsGoTutorial)
            third.findViewById<View>(R.id.img_close_spotlight).setOnClickListener(letsGoTutorial)
            fourth.findViewById<View>(R.id.img_close_spotlight).setOnClickListener(letsGoTutorial)
        }
    }
}
