/*
 * Builds the floating translator's overlay windows and stores every binding and window parameter
 * on the service, so the listeners created here read the same state later. Each run recreates the
 * gesture detector, the popup parameters and the translation popup. Only while the service has no
 * bubble does it inflate the bubble and the menu, size their window parameters and keep their
 * bindings. It then adds the bubble to the window manager if the bubble has no parent, schedules
 * the service's eventHelper and wires the click listeners on the menu and popup.
 */
package app.overlay

import android.content.res.Resources
import android.os.Build
import android.util.TypedValue
import android.view.GestureDetector
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.GravityCompat
import layouts.PopupViews
import app.dispatch.SearchLayoutBinding
import app.gallery2.MenuLayoutBinding
import androidx.viewbinding.ViewBindings as PreferenceUtils
import com.eltefen.english.translate.language.translator.meaning.R
import com.eltefen.english.translate.language.translator.meaning.wizardry.MagicViewService

/**
 * Runs as a no-argument function. Every call rebuilds the popup, but the bubble and menu are built
 * only while bubble is still null.
 */
class MagicViewSetup(val service: MagicViewService) : () -> Unit {
  override fun invoke() {
    val service2: MagicViewService = service
    service2.gestureDetector = GestureDetector(service2.applicationContext, MagicGestureListener(service2))
    // The window type depends on the SDK level: 2038 from API 26 on and 2003 below. The popup,
    // bubble, menu and edge parameters all share this one value.
    val overlayType = if (Build.VERSION.SDK_INT >= 26) 2038 else 2003
    service2.popupParams = WindowManager.LayoutParams(-2, -2, overlayType, 262440, -3)

    // Translation popup
    val translatedView = LayoutInflater.from(service2).inflate(R.layout.magic_translated_layout, null, false)
    val translatedRoot = translatedView as ConstraintLayout
    // Each lookup fails fast: a layout without the view throws NullPointerException naming the
    // missing resource instead of storing a null view in the binding.
    val txtTranslatedText = PreferenceUtils.findChildViewById(translatedView, R.id.txtTranslatedText) as TextView?
      ?: throw NullPointerException("Missing required view with ID: " + translatedView.resources.getResourceName(R.id.txtTranslatedText))
    val popup = PopupViews(translatedRoot, txtTranslatedText)
    service2.popup = popup
    (popup.root as ConstraintLayout?)?.setOnTouchListener(MagicTouchListener(service2, 1))

    // The window manager has to be set before the bubble branch, which reads the display from it
    // and later adds the bubble through it.
    service2.windowManager = service2.getSystemService("window") as WindowManager

    // This guard keeps a single bubble and menu. A later invoke reuses the stored bindings and
    // parameters and only re-adds the bubble and rewires the listeners.
    if (service2.bubble == null) {
      // Floating bubble
      val searchView = LayoutInflater.from(service2).inflate(R.layout.magic_search_layout, null, false)
      val imgSearch = PreferenceUtils.findChildViewById(searchView, R.id.img_search) as ImageView?
        ?: throw NullPointerException("Missing required view with ID: " + searchView.resources.getResourceName(R.id.img_search))
      service2.bubble = SearchLayoutBinding(searchView as LinearLayout, imgSearch, 2)
      // screenSize is first filled by getSize and then overwritten with the default display's
      // width and height. The !! below throws if the window manager or display is null.
      service2.windowManager?.defaultDisplay?.getSize(service2.screenSize)
      val screenSize = service2.screenSize
      val width = service2.windowManager?.defaultDisplay?.width!!
      val height = service2.windowManager?.defaultDisplay?.height!!
      screenSize.set(width, height)

      val bubbleParams = WindowManager.LayoutParams(-2, -2, overlayType, 8, -3)
      service2.bubbleParams = bubbleParams
      bubbleParams.gravity = GravityCompat.START or Gravity.TOP
      bubbleParams.x = 0
      // Puts the bubble a sixth of the screen height from the top, using integer division. With
      // heightPixels 1920 this is 960 - 640 = 320, and with 1000 it is 500 - 333 = 167.
      bubbleParams.y = Resources.getSystem().displayMetrics.heightPixels / 2 - Resources.getSystem().displayMetrics.heightPixels / 3

      // Menu
      val menuView = LayoutInflater.from(service2).inflate(R.layout.magic_menu_layout, null, false)
      val btnClose = PreferenceUtils.findChildViewById(menuView, R.id.btnClose) as LinearLayout?
        ?: throw NullPointerException("Missing required view with ID: " + menuView.resources.getResourceName(R.id.btnClose))
      val btnHome = PreferenceUtils.findChildViewById(menuView, R.id.btnHome) as LinearLayout?
        ?: throw NullPointerException("Missing required view with ID: " + menuView.resources.getResourceName(R.id.btnHome))
      val btnLanguage = PreferenceUtils.findChildViewById(menuView, R.id.btnLanguage) as LinearLayout?
        ?: throw NullPointerException("Missing required view with ID: " + menuView.resources.getResourceName(R.id.btnLanguage))
      val btnMove = PreferenceUtils.findChildViewById(menuView, R.id.btnMove) as LinearLayout?
        ?: throw NullPointerException("Missing required view with ID: " + menuView.resources.getResourceName(R.id.btnMove))
      val imgClose = PreferenceUtils.findChildViewById(menuView, R.id.imgClose) as ImageView?
        ?: throw NullPointerException("Missing required view with ID: " + menuView.resources.getResourceName(R.id.imgClose))
      val imgHome = PreferenceUtils.findChildViewById(menuView, R.id.imgHome) as ImageView?
        ?: throw NullPointerException("Missing required view with ID: " + menuView.resources.getResourceName(R.id.imgHome))
      val imgMove = PreferenceUtils.findChildViewById(menuView, R.id.imgMove) as ImageView?
        ?: throw NullPointerException("Missing required view with ID: " + menuView.resources.getResourceName(R.id.imgMove))
      val imgTranslation = PreferenceUtils.findChildViewById(menuView, R.id.imgTranslation) as ImageView?
        ?: throw NullPointerException("Missing required view with ID: " + menuView.resources.getResourceName(R.id.imgTranslation))
      val menuLogo = PreferenceUtils.findChildViewById(menuView, R.id.menuLogo) as CardView?
        ?: throw NullPointerException("Missing required view with ID: " + menuView.resources.getResourceName(R.id.menuLogo))
      val parentLayout = PreferenceUtils.findChildViewById(menuView, R.id.parentLayout) as LinearLayout?
        ?: throw NullPointerException("Missing required view with ID: " + menuView.resources.getResourceName(R.id.parentLayout))

      val settings = MenuLayoutBinding(menuView as LinearLayout, btnClose, btnHome, btnLanguage, btnMove,
        imgClose, imgHome, imgMove, imgTranslation, menuLogo, parentLayout)
      service2.settings = settings
      (settings.imgClose as ImageView?)?.setImageDrawable(ResourcesCompat.getDrawable(service2.resources, R.drawable.ic_magic_close, null))
      service2.settings?.let { (it.imgMove as ImageView?)?.setImageDrawable(ResourcesCompat.getDrawable(service2.resources, R.drawable.ic_move, null)) }
      service2.settings?.let { (it.imgHome as ImageView?)?.setImageDrawable(ResourcesCompat.getDrawable(service2.resources, R.drawable.ic_home, null)) }
      service2.settings?.let { (it.imgTranslation as ImageView?)?.setImageDrawable(ResourcesCompat.getDrawable(service2.resources, R.drawable.ic_magic_language, null)) }
      if (service2.isOnLeft) {
        service2.resources.displayMetrics.widthPixels
      }

      val menuParams = WindowManager.LayoutParams(overlayType, 262440, -3)
      service2.menuParams = menuParams
      // The menu window is a fixed square. Both sides convert 230 through applyDimension with the
      // service's display metrics, so the pixel size follows those metrics.
      menuParams.width = TypedValue.applyDimension(1, 230f, service2.resources.displayMetrics).toInt()
      service2.menuParams?.height = TypedValue.applyDimension(1, 230f, service2.resources.displayMetrics).toInt()
      // Uses the same offset formula as the bubble, but reads the service's display metrics
      // instead of Resources.getSystem().
      service2.menuParams?.y = service2.resources.displayMetrics.heightPixels / 2 - service2.resources.displayMetrics.heightPixels / 3
      service2.settings?.let { (it.parentLayout as LinearLayout?)?.setOnTouchListener(MagicTouchListener(service2, 0)) }

      // Built but never attached to any view
      val edgeParams = WindowManager.LayoutParams(overlayType, 296)
      edgeParams.gravity = GravityCompat.START
      edgeParams.x = 0
      edgeParams.y = 0
      service2.bubble?.let { (it.root as LinearLayout?)?.setOnTouchListener(MagicViewTouchListener(service2)) }
    }
    // A failure here only prints a stack trace. Setup still goes on to schedule eventHelper and
    // attach the listeners.
    try {
      service2.bubble?.let { (it.searchIcon as ImageView?)?.setImageResource(R.drawable.magic_menu_icon) }
      val parent = (service2.bubble?.root as LinearLayout?)?.parent
      // Adding only when the root has no parent keeps a repeated invoke from adding the same view
      // twice, which the window manager refuses.
      if (parent == null) {
        val windowManager = service2.windowManager
        if (windowManager != null) {
          windowManager.addView((service2.bubble?.root as LinearLayout?)!!, service2.bubbleParams)
        }
      }
    } catch (e: Exception) {
      e.printStackTrace()
    }
    // Posts the service's eventHelper on workHandler 4000 ms after every invoke, so each repeated
    // invoke queues another run.
    service2.workHandler.postDelayed(service2.eventHelper, 4000L)
    // Listeners are set outside the bubble branch, so they are attached again on every invoke. The
    // same listener classes are reused on different views with different integer arguments.
    service2.settings?.let { (it.btnClose as LinearLayout?)?.setOnClickListener(MagicCloseClickListener(service2, 0)) }
    service2.settings?.let { (it.menuLogo as CardView?)?.setOnClickListener(MagicOverlayClickListener(service2, 0)) }
    service2.settings?.let { (it.btnLanguage as LinearLayout?)?.setOnClickListener(MagicLanguageClickListener(service2, 0)) }
    service2.settings?.let { (it.btnMove as LinearLayout?)?.setOnClickListener(MagicCloseClickListener(service2, 1)) }
    service2.settings?.let { (it.btnHome as LinearLayout?)?.setOnClickListener(MagicOverlayClickListener(service2, 1)) }
    service2.popup?.let { (it.root as ConstraintLayout?)?.setOnClickListener(MagicLanguageClickListener(service2, 1)) }
    service2.popup?.let { (it.textView as TextView?)?.setOnLongClickListener(TranslationCopyListener(service2)) }
    service2.popup?.let { (it.textView as TextView?)?.setOnClickListener(MagicOverlayClickListener(service2, 2)) }
  }
}
