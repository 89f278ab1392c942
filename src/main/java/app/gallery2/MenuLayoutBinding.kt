package app.gallery2

import android.widget.ImageView
import android.widget.LinearLayout
import androidx.cardview.widget.CardView

/**
 * Views of magic_menu_layout, the bubble's menu: close, home, language and move buttons with their
 * icons around the menu logo; root is what is added to the window.
 */
class MenuLayoutBinding(
    @JvmField val root: LinearLayout,
    @JvmField val btnClose: LinearLayout,
    @JvmField val btnHome: LinearLayout,
    @JvmField val btnLanguage: LinearLayout,
    @JvmField val btnMove: LinearLayout,
    @JvmField val imgClose: ImageView,
    @JvmField val imgHome: ImageView,
    @JvmField val imgMove: ImageView,
    @JvmField val imgTranslation: ImageView,
    @JvmField val menuLogo: CardView,
    @JvmField val parentLayout: LinearLayout
)
