/*
 * Hosts the camera screen and gates it behind camera plus image-read permission, which is
 * READ_MEDIA_IMAGES on API 33 and up and READ_EXTERNAL_STORAGE below. If either permission is
 * missing, onCreate starts a permission popup coroutine. Otherwise it runs Dexter, which calls
 * back into onPermissionsChecked. That callback loads the device's image folders when GalleryStore
 * has none, or shows the gallery dialog when it already has them, and then installs
 * CameraFragmentX. AdUtils.isDatabaseCopied is set true in onCreate and onResume and false in
 * onPause and onDestroy. Interstitial loading depends on whether the launch intent carried the
 * "clickNoti" extra.
 */
package com.eltefen.english.translate.language.translator.meaning.customcamera

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.eltefen.english.translate.language.translator.meaning.MyApplication
import com.eltefen.english.translate.language.translator.meaning.R
import com.eltefen.english.translate.language.translator.meaning.base.BaseActivity
import com.eltefen.english.translate.language.translator.meaning.custom_gallery.GalleryModel
import com.eltefen.english.translate.language.translator.meaning.customcamera.fragments.CameraFragmentX
import com.eltefen.english.translate.language.translator.meaning.databinding.ActivityCameraBinding
import com.eltefen.english.translate.language.translator.meaning.splash.ui.SplashScreen
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.karumi.dexter.listener.single.PermissionListener
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber
import app.ads.InterstitialAd
import app.camera.AdLoadCallback
import app.camera.GalleryViewModel
import app.camera.PermissionGrantLambda
import app.camera.PermissionPopupCoroutine
import app.gallery4.GalleryFolderSheet as TitleDialog
import app.gallery.GalleryStore
import app.gallery.MediaLoaderCallbacks
import app.gallery.MediaLoaderTask
import app.nav.AdUtils
import app.nav.UiUtils
import app.prefs.PreferenceUtils

class CameraActivity : BaseActivity(), MultiplePermissionsListener, CoroutineScope,
    PermissionListener {
    /**
     * Assigned in onCreate before setContentView. onResume reads it, which works because onResume
     * always follows onCreate.
     */
    private lateinit var activityCameraBinding: ActivityCameraBinding
    private val fragmentNavigator: AdUtils by inject()

    /**
     * Companion members are shared by every instance of this activity, so each onCreate overwrites
     * clickNotification for all of them.
     */
    companion object {
        @JvmField var isForeground = false
        var clickNotification: String? = null
        // Process-wide list that outlives any single activity instance.
        @JvmField val galleryItems: ArrayList<GalleryModel> = ArrayList()

    }

    val TAG = "CameraActivity"

    /**
     * Logs any coroutine failure and swallows it. It serves as this scope's whole context and is
     * also added to the popup launch.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, e ->
        Log.d(TAG, "$e handled !")
    }
    val imagePickerViewModel: GalleryViewModel by viewModel()

    /**
     * The context holds only the handler, with no Job and no dispatcher. Coroutines launched on
     * this scope therefore run on Dispatchers.Default and are not cancelled with the activity.
     */
    override val coroutineContext: CoroutineContext
        get() = exceptionHandler

    /**
     * Passes the title under the "title" argument key. A newly created fragment has a null tag, so
     * the sheet is shown without a tag.
     */
    fun showTitleDialog(title: String) {
        val titleDialog = TitleDialog()
        // Optionally, you can pass arguments to the dialog fragment
        val args = Bundle()
        args.putString("title", title)
        titleDialog.arguments = args
        titleDialog.show(supportFragmentManager, titleDialog.tag)

    }


    @SuppressLint("ResourceAsColor")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Stays null when the extra is absent, which sends the ad logic below into its loading
        // branch.
        clickNotification = intent?.getStringExtra("clickNoti")

        activityCameraBinding = ActivityCameraBinding.inflate(layoutInflater);
        setContentView(activityCameraBinding.getRoot());

        val cameraGranted = ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
        // Both branches require the camera permission. Only the storage permission checked
        // alongside it differs by SDK level.
        val isPermissionGranted = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            cameraGranted && ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_MEDIA_IMAGES
            ) == PackageManager.PERMISSION_GRANTED
        } else {
            cameraGranted && ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        }
        // The popup runs on Main in lifecycleScope and is skipped if the activity is already
        // finishing. Its errors reach exceptionHandler.
        if (!isPermissionGranted) {
            if (!isFinishing) {
                lifecycleScope.launch(Dispatchers.Main + exceptionHandler) {
                    PermissionPopupCoroutine(this@CameraActivity, null).invokeSuspend(Unit)
                }
            }
        } else {
            // Dexter is reached only when both permissions are already held, so its report
            // normally arrives as all granted. onSameThread delivers the callback on the thread
            // that called check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                Dexter.withContext(this)
                    .withPermissions(
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_MEDIA_IMAGES
                    )
                    .withListener(this)
                    .onSameThread()
                    .check()
            } else {
                Dexter.withContext(this)
                    .withPermissions(
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                    .withListener(this)
                    .onSameThread()
                    .check()
            }
        }

        AdUtils.isDatabaseCopied = true

        // If SplashScreen appears in the application's activityClasses, this activity finishes.
        // finish() does not return early, so the ad setup below still runs.
        val ttt = (application as MyApplication).activityClasses.contains(SplashScreen::class.java)
        Timber.tag("topActivity").d("SPLASH Activity ::" + ttt)


        if (ttt) {
            finish()
        }






        Log.e("called", "$clickNotification rrrrr")

        // Both branches clear the stored interstitial, and only a launch without the notification
        // extra may load a new one.
        if (clickNotification != null) {
            dataModel.repository.interstitialAd = null
        } else {
            dataModel.repository.interstitialAd = null

            // interstitialAd was set to null on the line above, so network connectivity alone
            // decides this branch.
            if (AdUtils.isNetworkConnected(this@CameraActivity) && dataModel.repository.interstitialAd == null) {
                val cameraInterstitial = InterstitialAd("CameraInt")
                cameraInterstitial.adUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
                val cameraInterstitialCallback =
                    AdLoadCallback(this@CameraActivity, cameraInterstitial)
                cameraInterstitial.listener = cameraInterstitialCallback
                // When the remote settings or open_app is null, savedValue is null. Kotlin's
                // toString then stores the literal text "null" in the preference.
                val shoppingData = dataModel.getRemoteAdSettings()
                val savedValue = shoppingData?.open_app?.show
                PreferenceUtils.putString(
                    R.string.pref_open_app_remote_config,
                    this@CameraActivity,
                    savedValue.toString()
                )

                val cameraInterRemote =
                    shoppingData?.camera_interstitial?.show
                // No ad is loaded if the remote settings or the camera_interstitial flag is null.
                cameraInterRemote?.let { cameraInterstitial.loadAd(this@CameraActivity, it) }
            }

        }


    }

    /**
     * Reads the first value of each language flow and packs them into Intent extras. Names and
     * codes go through toString, so a null becomes "null", while flags and countries are put
     * as-is.
     */
    override fun onDestroy() {
        lifecycleScope.launch {
            val toName = dataModel.toName.first()
            val toCode = dataModel.toCode.first()
            val toFlag = dataModel.toFlag.first()
            val toCountry = dataModel.toCountry.first()

            val fromName = dataModel.fromName.first()
            val fromCode = dataModel.fromCode.first()
            val fromFlag = dataModel.fromFlag.first()
            val fromCountry = dataModel.fromCountry.first()

            val intent = Intent()
            intent.putExtra("toName", toName.toString())
            intent.putExtra("toCode", toCode.toString())
            intent.putExtra("toFlag", toFlag)
            intent.putExtra("toCountry", toCountry)
            intent.putExtra("fromName", fromName.toString())
            intent.putExtra("fromCode", fromCode.toString())
            intent.putExtra("fromFlag", fromFlag)
            intent.putExtra("fromCountry", fromCountry)



            Log.e("toCountry", "2. $toName --- $fromName")


        }

        // Cleared before super.onDestroy, mirroring the true set in onCreate and onResume.
        AdUtils.isDatabaseCopied = false
        super.onDestroy()

    }

    /**
     * The all-granted branch and the permanently-denied check are independent, so a report can
     * trigger either, both or neither.
     */
    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
        report.apply {
            if (areAllPermissionsGranted()) {


            // GalleryStore.pictureFolders acts as a cache: an empty list triggers a fresh
            // MediaStore query of bucket name, data path and id.
            if (GalleryStore.pictureFolders.isEmpty()) {
                //Init the permittion grant lambda
                //And request all pocket media here
                val mediaCallback =
                    MediaLoaderCallbacks(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        this@CameraActivity,
                        PermissionGrantLambda(this@CameraActivity),
                        arrayOf(
                            MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                            MediaStore.Images.Media.DATA,
                            MediaStore.Images.Media._ID
                        )
                    )
                // GlobalScope lets the media load continue after this activity is destroyed.
                // Failures go to GalleryStore.errorHandler.
                GlobalScope.launch(Dispatchers.Main + GalleryStore.errorHandler) {
                    MediaLoaderTask(this@CameraActivity, 66, mediaCallback, null).invokeSuspend(Unit)
                }

            } else {
                //Already loaded showing media images
                //Load own custom UI
                imagePickerViewModel.dialogVisible.value = true


            }
            // Runs in both cache branches, so the camera fragment replaces the container on every
            // all-granted report.
            AdUtils.replaceFragment(
                CameraFragmentX(),
                this@CameraActivity,
                R.id.fragment_container
            )
            }
            // Any permanently denied permission closes the screen, because the request can no
            // longer be shown.
            if (isAnyPermissionPermanentlyDenied) {
                finish()
            }




        }
    }

    override fun onPermissionRationaleShouldBeShown(
        permission: PermissionRequest?, token: PermissionToken?
    ) {
        // Continues without showing a rationale, so the system permission dialog appears again.
        token?.continuePermissionRequest()
    }

    override fun onPermissionDenied(response: PermissionDeniedResponse?) {
        TODO("Not yet implemented")
    }

    override fun onPermissionRationaleShouldBeShown(
        permission: MutableList<PermissionRequest>?, token: PermissionToken?
    ) {
        // Same as the single-permission rationale: the multi-permission request simply continues.
        token?.continuePermissionRequest()
    }

    override fun onPermissionGranted(response: PermissionGrantedResponse?) {

    }

    override fun onResume() {
        super.onResume()
        // Set again on each return to the foreground, pairing with the reset in onPause.
        AdUtils.isDatabaseCopied = true

        activityCameraBinding.fragmentContainer.postDelayed({

        }, 500L)




    }

    /**
     * Android calls this only for configuration changes the activity handles itself. Orientations
     * other than landscape and portrait show no toast.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        when (newConfig.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                UiUtils.showToast(this, "Landscape Mode")

            }

            Configuration.ORIENTATION_PORTRAIT -> {
                UiUtils.showToast(this, "Portrait Mode")
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Cleared whenever the activity leaves the foreground. onResume sets it back.
        AdUtils.isDatabaseCopied = false


    }

}
