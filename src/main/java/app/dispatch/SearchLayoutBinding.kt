/*
 * Holds the bubble's views under several field names: container is the same object as root, and
 * icon and searchIcon both point to the one ImageView passed in.
 */
package app.dispatch

import android.widget.ImageView
import android.widget.LinearLayout

/**
 * Views of magic_search_layout, the floating translate bubble: the root (also its container) and
 * the search icon (the bubble's icon); tag tells which layout built it.
 */
class SearchLayoutBinding(@JvmField val root: LinearLayout, imgSearch: ImageView, @JvmField val tag: Int) {
    @JvmField val container: LinearLayout = root
    @JvmField val icon: ImageView = imgSearch
    @JvmField val searchIcon: ImageView = imgSearch
}
