/*
 * Opens TranslationTextFragment in CameraActivity the way the camera's result does: the recognised
 * text pairs go in BaseActivity.translationModels and the language codes in the arguments. The
 * test checks that the child CombineFragment shows the original and its translation and copies the
 * translation to the clipboard. It then edits and saves the original and checks that the text is
 * translated again and the new translation is written back into the shared model list.
 */
package app.translation

import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import com.eltefen.english.translate.language.translator.meaning.MyApplication
import com.eltefen.english.translate.language.translator.meaning.R
import com.eltefen.english.translate.language.translator.meaning.base.BaseActivity
import com.eltefen.english.translate.language.translator.meaning.customcamera.CameraActivity
import com.eltefen.english.translate.language.translator.meaning.customcamera.fragments.TranslationModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import testing.waitUntil

@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class TranslationTextFragmentTest {
    @After
    fun stopKoin() = org.koin.core.context.stopKoin()

    @Test
    fun recognisedTextShowsWithItsTranslationCopiesAndIsTranslatedAgainAfterAnEdit() {
        // as the camera's result screen opens it (ActionClickListener 0): models, then the pair
        BaseActivity.translationModels = arrayListOf(TranslationModel("hello", "hola"))
        val camera = Robolectric.buildActivity(CameraActivity::class.java).setup().get()
        val screen = TranslationTextFragment()
        // fromCode and toCode set the direction, English to Spanish, for the translation done
        // after the edit.
        screen.arguments = Bundle().apply { putString("fromCode", "en"); putString("toCode", "es") }
        camera.supportFragmentManager.beginTransaction().add(R.id.fragment_container, screen).addToBackStack(null).commit()
        // The CombineFragment is created and filled after the transaction runs, so each step of
        // the null-safe chain returns false until the translation field has text.
        waitUntil("the texts") { screen.childFragmentManager.fragments.filterIsInstance<CombineFragment>().singleOrNull()?.view?.findViewById<TextView>(R.id.edTranslation)?.text?.isNotEmpty() == true }
        val combine = screen.childFragmentManager.fragments.filterIsInstance<CombineFragment>().single().requireView()
        // The original shows each recognised text followed by a newline, so one model gives
        // "hello\n".
        assertEquals("hello\n", combine.findViewById<EditText>(R.id.edOriginal).text.toString())
        assertEquals("hola", combine.findViewById<TextView>(R.id.edTranslation).text.toString())

        combine.findViewById<android.view.View>(R.id.copyImageTranslated).performClick()
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("hola", clipboard.primaryClip!!.getItemAt(0).text.toString())

        // Editing is turned on before the text is replaced, and tvSave then submits the new
        // original for translation.
        combine.findViewById<android.view.View>(R.id.editImageOriginal).performClick()
        combine.findViewById<EditText>(R.id.edOriginal).setText("good morning")
        combine.findViewById<android.view.View>(R.id.tvSave).performClick()
        // trim ignores whitespace around the shown translation.
        val translated = { combine.findViewById<TextView>(R.id.edTranslation).text.toString().trim() }
        waitUntil("the new translation") { translated() == "bueno mañana" }
        assertEquals("bueno mañana", translated())
        // single() fails if the save added a model, so this shows the one existing model was
        // updated with the new translation.
        assertTrue(BaseActivity.translationModels.single().translatedWord == "bueno mañana")
    }
}
