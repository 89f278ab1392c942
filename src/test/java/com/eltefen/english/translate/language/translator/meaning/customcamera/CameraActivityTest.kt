/*
 * Drives CameraActivity end to end under Robolectric: permissions, capture or gallery pick, text
 * read from the picture, translation, history, flash, back and close. The fixtures under /ocr
 * supply the words each test expects to see read. The camera helper grants permissions, saves the
 * language pair and waits for a bound camera. translateTheWords then checks the screen, the
 * history table and the layout. The camerax.picture system property and GalleryStore's lists live
 * for the whole process, so tearDown resets them before the next test.
 */
package com.eltefen.english.translate.language.translator.meaning.customcamera

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import app.gallery.GalleryStore
import app.gallery4.GalleryFolderSheet
import com.eltefen.english.translate.language.translator.meaning.R
import com.eltefen.english.translate.language.translator.meaning.customcamera.fragments.CameraFragmentX
import com.eltefen.english.translate.language.translator.meaning.customcamera.fragments.GalleryFragment
import app.camera.handlers.ViewImageFragment
import com.eltefen.english.translate.language.translator.meaning.home.HomeActivity
import com.karumi.dexter.DexterActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import testing.waitUntil
import java.io.File
import java.time.Duration

/** The camera screen; real pixels (NATIVE graphics, MediaStore's real getBitmap) for Tesseract. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [RealMediaBitmaps::class])
class CameraActivityTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Each read builds the File anew from the test classpath. The !! fails at once if the image is
     * missing, and File(URI) needs the resource to be a plain file, not an entry inside a jar.
     */
    private val englishWords get() = File(javaClass.getResource("/ocr/english_words.png")!!.toURI())
    private val waterBook get() = File(javaClass.getResource("/ocr/water_book.png")!!.toURI())

    @After
    fun tearDown() {
        stopKoin()
        System.clearProperty("camerax.picture")
        GalleryStore.pictureFolders.clear()
        GalleryStore.allImages.clear()
    }

    /**
     * Every wait in this class goes through here, so all of them share one 100 ms Duration passed
     * to waitUntil.
     */
    private fun waitFor(what: String, done: () -> Boolean) = waitUntil(what, Duration.ofMillis(100), done)

    /**
     * Depth-first search for an exact match: true for a TextView whose whole text equals the
     * string, or for a group with any such descendant. A TextView holding "No Word Detected...
     * now" would not match "No Word Detected...".
     */
    private fun shows(view: View, text: String): Boolean =
        (view is TextView && view.text.toString() == text) ||
            (view is ViewGroup && view.children.any { shows(it, text) })

    /** Permissions granted, English -> Spanish saved, the camera bound. */
    private fun camera(intent: Intent? = null): CameraActivity {
        // Granted before setup, so the activity finds both permissions held, unlike the
        // permissions test below, which has to go through the popup.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        val activity = Robolectric.buildActivity(CameraActivity::class.java, intent).setup().get()
        activity.dataModel.addCustomLanguage(0, "English", "en", "US")
        activity.dataModel.editCustomLanguage(0, "Spanish", "es", "ES")
        // A CameraFragmentX in the container is not enough. Its camera field is non-null only once
        // the camera is bound, and the tests press capture and flash only after that.
        waitFor("camera") { (activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as? CameraFragmentX)?.camera != null }
        return activity
    }

    /** On the picture's screen: Translate, then the translation screen shows both texts. */
    private fun translateTheWords(activity: CameraActivity, original: String = "HELLO FRIEND\nGOOD MORNING", translated: List<String> = listOf("Hola Amigo", "Bueno Mañana")) {
        // The button exists before the picture is processed, and a click listener on it is what
        // marks it ready, so waiting for the view alone would not do.
        waitFor("picture") { activity.findViewById<View>(R.id.translate_button)?.hasOnClickListeners() == true }
        activity.findViewById<View>(R.id.translate_button).performClick()
        // Each expected piece only has to appear somewhere in edTranslation, in any order. The ?.
        // chain keeps the wait false while the view is absent.
        waitFor("translation") { activity.findViewById<TextView>(R.id.edTranslation)?.text?.run { translated.all { contains(it) } } == true }
        assertTrue(activity.findViewById<TextView>(R.id.edOriginal).text.contains(original))
        val history = activity.dataModel.repository.dictionaryDatabase.openHelper.readableDatabase
        // History holds the original in lowercase, so "HELLO FRIEND\nGOOD MORNING" is looked up as
        // "hello friend\ngood morning". Requiring a count of exactly 1 also fails if the same text
        // was saved twice.
        waitFor("history") { history.query("SELECT word FROM word_search_history WHERE word = ?", arrayOf(original.lowercase())).use { it.count == 1 } }
        // the translation is laid out inside the window, not pushed below it
        val shown = activity.findViewById<TextView>(R.id.edTranslation)
        val at = IntArray(2).also { shown.getLocationInWindow(it) }
        // The bottom edge must stay within the window: a top of 1500 and a height of 600 give
        // 2100, which fails against a decor view 1920 high.
        assertTrue("translation inside the screen", shown.width > 0 && shown.height > 0 && at[1] + shown.height <= activity.window.decorView.height)
    }

    /** Taps a view of the screen on top: the result's back arrow, the picture's close. */
    private fun tapOnTop(activity: CameraActivity, id: Int) =
        activity.supportFragmentManager.findFragmentById(R.id.fragment_container)!!.requireView().findViewById<View>(id).performClick()

    /** From the translation screen: back to the picture, then close it. */
    private fun backAndClose(activity: CameraActivity) {
        tapOnTop(activity, R.id.imageBack)
        waitFor("picture again") { activity.supportFragmentManager.findFragmentById(R.id.fragment_container) is ViewImageFragment }
        tapOnTop(activity, R.id.closeImg)
        waitFor("picture closed") { activity.supportFragmentManager.findFragmentById(R.id.fragment_container) !is ViewImageFragment }
    }

    @Test
    fun permissionsAreAskedThenGrantedAndTheCameraOpens() {
        val activity = Robolectric.buildActivity(CameraActivity::class.java).setup().get()
        // Without granted permissions the activity first shows its own popup. Its OK button is
        // awaited because the dialog may appear after setup returns.
        waitFor("permission popup") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btn_ok) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_ok).performClick()
        val request = shadowOf(app).nextStartedActivity
        // OK starts Dexter's request activity. The permissions are granted before that activity
        // runs, so it reports them as granted and the camera fragment follows.
        assertEquals(DexterActivity::class.java.name, request.component?.className)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        Robolectric.buildActivity(DexterActivity::class.java, request).setup()
        waitFor("camera") { activity.supportFragmentManager.findFragmentById(R.id.fragment_container) is CameraFragmentX }
    }

    @Test
    fun photoOfEnglishTextIsReadTranslatedShownAndKeptInHistory() {
        // The capture below is expected to yield this image, named through the camerax.picture
        // property.
        System.setProperty("camerax.picture", englishWords.path)
        val activity = camera()
        activity.findViewById<View>(R.id.capture_button).performClick()
        translateTheWords(activity)
        // online, with the interstitial loaded, the result's home icon shows it and closes the camera
        waitFor("camera interstitial") { activity.dataModel.repository.interstitialAd?.interstitialAd != null }
        tapOnTop(activity, R.id.imageHome)
        waitFor("camera closed") { activity.isFinishing }
    }

    @Test
    fun twoPhotosInOneVisitEachShowTheirOwnTextAndTranslation() {
        System.setProperty("camerax.picture", englishWords.path)
        val activity = camera()
        activity.findViewById<View>(R.id.capture_button).performClick()
        translateTheWords(activity)
        // Returning to the camera screen before the second capture shows that the second picture
        // replaces the first rather than reusing its text.
        backAndClose(activity)
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fragment_container) is CameraFragmentX)
        System.setProperty("camerax.picture", waterBook.path)
        activity.findViewById<View>(R.id.capture_button).performClick()
        // Only "Agua Libro" is required of the second translation, while the original must hold
        // both lines read from the water book image.
        translateTheWords(activity, "WATER BOOK\nCAT AND DOG", listOf("Agua Libro"))
    }

    @Test
    fun galleryImagePickedFromItsOnlyFolderIsReadAndTranslated() {
        // The copy's parent folder, Notes, becomes the bucket the provider reports, so the gallery
        // sees one folder named Notes holding one image.
        MediaStoreImages.files = listOf(englishWords.copyTo(File(app.filesDir, "Notes/words.png")))
        // Registered under the media store's authority, the provider answers the media queries the
        // gallery makes.
        Robolectric.setupContentProvider(MediaStoreImages::class.java, MediaStore.AUTHORITY)
        val activity = camera()
        // Exactly one folder is required, which holds only because tearDown empties GalleryStore's
        // lists after every test.
        waitFor("media") { GalleryStore.pictureFolders.size == 1 }
        activity.findViewById<View>(R.id.galleryImage).performClick()
        waitFor("gallery") { activity.findViewById<View>(R.id.galleryImageList) != null }
        activity.findViewById<View>(R.id.tvTitle).performClick()
        waitFor("folders") { activity.supportFragmentManager.fragments.any { it is GalleryFolderSheet && it.view != null } }
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<GalleryFolderSheet>().single()
        sheet.requireView().findViewById<RecyclerView>(R.id.galleryFolderList).children.first { shows(it, "Notes") }.performClick()
        waitFor("sheet closed") { activity.supportFragmentManager.fragments.none { it is GalleryFolderSheet } }
        val grid = activity.findViewById<RecyclerView>(R.id.galleryImageList)
        // A non-null view holder means the single image is laid out and can be tapped, not merely
        // counted by the adapter.
        waitFor("folder") { grid.adapter?.itemCount == 1 && grid.findViewHolderForAdapterPosition(0) != null }
        grid.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.image).performClick()
        translateTheWords(activity)
        // closing the picture goes back to the gallery
        backAndClose(activity)
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fragment_container) is GalleryFragment)
    }

    @Test
    fun pictureWithoutTextSaysNoWordDetected() {
        // With camerax.picture unset, as tearDown leaves it, the captured picture is expected to
        // hold no readable text.
        val activity = camera()
        activity.findViewById<View>(R.id.capture_button).performClick()
        waitFor("picture") { activity.findViewById<View>(R.id.translate_button)?.hasOnClickListeners() == true }
        activity.findViewById<View>(R.id.translate_button).performClick()
        waitFor("message") { shows(activity.window.decorView, "No Word Detected...") }
    }

    @Test
    fun flashToggleSwitchesTheTorch() {
        val activity = camera()
        val camera = (activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as CameraFragmentX).camera!!
        activity.findViewById<View>(R.id.flashToggle).performClick()
        // The values are CameraX's TorchState constants, 1 for on and 0 for off. The state is
        // LiveData that changes after the click, hence the waits.
        waitFor("torch on") { camera.cameraInfo.torchState.value == 1 }
        activity.findViewById<View>(R.id.flashToggle).performClick()
        waitFor("torch off") { camera.cameraInfo.torchState.value == 0 }
    }

    @Test
    fun closeReturnsToTheCallerAndBackFromTheNotificationOpensHome() {
        val closed = camera()
        closed.findViewById<View>(R.id.closeImg).performClick()
        waitFor("close") { closed.isFinishing }
        // A clickNoti extra of "camera" marks an arrival from the notification, after which back
        // is expected to open HomeActivity instead of only closing.
        val fromNotification = camera(Intent(app, CameraActivity::class.java).putExtra("clickNoti", "camera"))
        // Back is delivered as a key-up event to the container's first child, not through the
        // activity's onBackPressed.
        fromNotification.findViewById<View>(R.id.fragment_container).let { container ->
            (container as ViewGroup).getChildAt(0).dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        }
        assertEquals(HomeActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        assertTrue(fromNotification.isFinishing)
    }

    @Test
    fun backWithTheCameraInterstitialLoadedShowsItAndReturns() {
        val activity = camera()
        waitFor("camera interstitial") { activity.dataModel.repository.interstitialAd?.interstitialAd != null }
        val ad = activity.dataModel.repository.interstitialAd!!
        (activity.findViewById<View>(R.id.fragment_container) as ViewGroup).getChildAt(0)
            .dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        // Once shown, the ad object no longer holds its loaded interstitial, so a null field means
        // it was shown. Only then is the finish awaited.
        waitFor("the ad shown") { ad.interstitialAd == null }
        waitFor("return") { activity.isFinishing }
    }
}

/** Plays the media store: the given image files, each in the folder it lies in. */
class MediaStoreImages : ContentProvider() {
    companion object {
        /**
         * Shared by every instance of the provider. It must be set before the provider is
         * registered, since query reads it on every call.
         */
        var files = listOf<File>()
    }

    /**
     * Every query returns all files, whatever its uri, projection, selection or sort. Each file
     * gives one row of folder name, path and list index as id, so [Notes/words.png] yields Notes,
     * its full path and "0". A file with no parent folder throws here.
     */
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?) =
        MatrixCursor(arrayOf(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.DATA, MediaStore.Images.Media._ID)).apply {
            files.forEachIndexed { id, file -> addRow(arrayOf(file.parentFile!!.name, file.path, id.toString())) }
        }

    /**
     * Returning true marks the provider as loaded. The write operations below change nothing and
     * report zero rows.
     */
    override fun onCreate() = true
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
}
