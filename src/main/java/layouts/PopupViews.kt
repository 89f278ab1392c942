package layouts

import android.view.View
import android.widget.TextView

/** The bubble's translation popup: its root view and the text view the translation is shown in. */
class PopupViews(@JvmField val root: View, @JvmField val textView: TextView)
