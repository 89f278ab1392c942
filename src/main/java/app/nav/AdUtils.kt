/*
 * Collects static helpers shared across screens: fragment transactions in a FragmentActivity,
 * keyboard and status bar control, size and HTML text formatting, existence checks for database
 * files, and a network check. Everything callable lives in the companion object under @JvmStatic
 * or @JvmField, so Java callers reach it as static members. The mutable flags there are
 * process-wide state shared by all callers, with no synchronization. Each fragment helper catches
 * and prints any exception instead of throwing it, so a failed transaction is silent to the
 * caller.
 */
package app.nav

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.net.ConnectivityManager
import android.os.Build
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.dictionary.detail.DictionaryDetailFragment
import com.eltefen.english.translate.language.translator.meaning.R
import com.eltefen.english.translate.language.translator.meaning.home.ui.home.HomeFragment
import com.google.android.material.snackbar.Snackbar
import java.io.File
import java.util.Locale

class AdUtils {

    val sizeLimit = 1000000000;

    companion object {

        @JvmField
        var isDatabaseCopied: Boolean = false

        @JvmField
        var retryCount: Int = 0

        @JvmField
        var lastMessage = ""

        @JvmField
        var isNetworkAvailable: Boolean = false

        @JvmField
        var isLoading = false

        @JvmField
        var isKeyboardVisible: Boolean = false

        @JvmField
        var isDarkTheme: Boolean = false

        /**
         * Replaces whatever is in containerId without a back stack entry, so Back does not return
         * to the previous fragment. If commit() throws because the activity has already saved its
         * state, the catch swallows the exception and the swap does not happen.
         */
        @JvmStatic
        fun replaceFragment(
            fragment: Fragment, context: FragmentActivity, containerId: Int
        ) {
            try {
                val ft =
                    context.supportFragmentManager.beginTransaction()
                ft.replace(containerId, fragment)
                ft.commit()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        /**
         * Runs any queued transactions first, so earlier changes have taken effect before this
         * replace is built. The container is fixed to the home nav host.
         */
        @JvmStatic
        fun showHomeFragment(
            fragment: HomeFragment, context: FragmentActivity) {
            try {
                val fm =
                   context.supportFragmentManager
                fm.executePendingTransactions()
                val ft =
                   fm.beginTransaction()
                ft.replace(R.id.nav_host_fragment_content_home, fragment)
                ft.commit()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        /**
         * Works like replaceFragment but records the transaction on the back stack, so Back
         * restores the replaced fragment.
         */
        @JvmStatic
        fun replaceFragmentWithBackStack(
            fragment: Fragment, context: FragmentActivity, containerId: Int
        ) {
            try {
                val ft =
                    context.supportFragmentManager.beginTransaction()
                ft.replace(containerId, fragment)
                ft.addToBackStack(null)
                ft.commit()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


        /**
         * Adds the detail fragment over the home container instead of replacing it, so the
         * fragment beneath stays attached. commitAllowingStateLoss lets this run after state was
         * saved, but the transaction is lost if the activity is later restored.
         */
        @JvmStatic
        fun showFragmentOnBackStack(
            fragment: DictionaryDetailFragment, context: FragmentActivity
        ) {
            try {
                val ft =
                    context.supportFragmentManager.beginTransaction()
                ft.add(
                    R.id.nav_host_fragment_content_home, fragment, null
                )
                ft.addToBackStack(null)
                ft.commitAllowingStateLoss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Locale.US fixes the decimal separator to a dot on every device locale, so 3.14159 gives
         * "3.14".
         */
        @JvmStatic
        fun formatTwoDecimals(value: Double): String {
            return String.format(Locale.US, "%.2f", value)
        }

        /**
         * The ${'#'} template yields a '#' character before the hex colour. For example, num 5,
         * title "A" and translatedTitle "B" give "A  <font color=#2a99e8>5</font> B".
         */
        @JvmStatic
        fun buildColoredHtml(
            num: Int, title: String, translatedTitle: String
        ): String = "$title  <font color=${'#'}2a99e8>$num</font> $translatedTitle"


        /**
         * Returns the same string as buildColoredHtml for the same arguments.
         */
        @JvmStatic
        fun buildColoredHtmlAlt(
            num: Int, title: String, translatedTitle: String
        ): String = "$title  <font color=${'#'}2a99e8>$num</font> $translatedTitle"

        /**
         * Below API 30 (R), the light status bar flag is assigned, which overwrites any other
         * visibility flags on the decor view. From R on, that step is skipped and only the colour
         * is changed to transparent.
         */
        @JvmStatic
        fun setTransparentStatusBar(activity: Activity) {
            if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.R) {
                activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
            activity.window.statusBarColor =
                ContextCompat.getColor(activity.applicationContext, android.R.color.transparent)
        }

        /**
         * Picks the largest 1024-based unit that does not exceed fileSize and divides by it. For
         * example, 1536 gives "1.50 KB" and 1048576 gives "1.00 MB". A negative size is below kb,
         * so it prints as bytes, such as "-5.00 byte".
         */
        @JvmStatic
        fun formatFileSize(fileSize: Long): String {
            val kb = 1024L
            val mb = kb * 1024L
            val gb = mb * 1024L
            val terabyte = gb * 1024L
            val petabyte = terabyte * 1024L
            val exabyte = petabyte * 1024L

            return when {
                fileSize < kb -> "${formatTwoDecimals(fileSize.toDouble())} byte"
                fileSize in kb..<mb -> "${formatTwoDecimals(fileSize.toDouble() / kb)} KB"
                fileSize in mb..<gb -> "${formatTwoDecimals(fileSize.toDouble() / mb)} MB"
                fileSize in gb..<terabyte -> "${formatTwoDecimals(fileSize.toDouble() / gb)} GB"
                fileSize in terabyte..<petabyte -> "${formatTwoDecimals(fileSize.toDouble() / terabyte)} TB"
                fileSize in petabyte..<exabyte -> "${formatTwoDecimals(fileSize.toDouble() / petabyte)} Pb"
                fileSize >= exabyte -> "${formatTwoDecimals(fileSize.toDouble() / exabyte)} Eb"
                else -> "0"
            }
        }

        /**
         * On API 24 and up, the path is built from the data directory; below that, getDatabasePath
         * supplies it. Only the file's existence is checked, not its contents.
         */
        @JvmStatic
        fun hasUnencryptedDatabase(context: Context): Boolean {
            val contextWrapper = ContextWrapper(context)
            val path =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    contextWrapper.dataDir.absolutePath + "/databases/dictionaryDBNotEncrypt.db"
                } else {
                    context.getDatabasePath("dictionaryDBNotEncrypt.db").absolutePath
                }
            return File(path).exists()
        }

        /**
         * Performs the same existence check as hasUnencryptedDatabase, for a different file name.
         */
        @JvmStatic
        fun hasDynamicDatabase(context: Context): Boolean {
            val contextWrapper = ContextWrapper(context)
            val path =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    contextWrapper.dataDir.absolutePath + "/databases/dict_dynamic_database.db"
                } else {
                    context.getDatabasePath("dict_dynamic_database.db").absolutePath
                }
            return File(path).exists()
        }

        /**
         * Queues the runnable on the view's message queue, so it runs later on the main thread
         * rather than inside this call.
         */
        @JvmStatic
        fun postOnView(view: View, runnable: Runnable, context: Context) {
            view.post {
                runnable.run()
            }
        }

        /**
         * For example, wordCount "10", dbSize "2 MB" and message "words" give "2 MB<br><b>10</b>
         * words!".
         */
        @JvmStatic
        fun buildBoldMessage(
            wordCount: String, dbSize: String, message: String
        ): String {
            return "$dbSize<br><b>$wordCount</b> $message!"
        }

        @JvmStatic
        fun hideKeyboard(activity: Activity) {
            // Any exception from the service lookup or the hide call is dropped, leaving the
            // keyboard as it was.
            try {
                val imm = activity
                    .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                //Find the currently focused view, so we can grab the correct window token from it.
                var view = activity.currentFocus
                //If no view currently has focus, create a new one, just so we can grab a window token
                // from it
                if (view == null) {
                    view = View(activity)
                }
                imm.hideSoftInputFromWindow(view.windowToken, 0)
            } catch (e: Exception) {
            }
        }


        /**
         * Reports the device as connected whenever any active network exists, whether or not that
         * network actually reaches the internet.
         */
        @JvmStatic
        fun isNetworkConnected(activity: Context): Boolean {
            val cm =
                activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            return cm.activeNetworkInfo != null
        }


        @JvmStatic
        fun showKeyboard(activity: Activity) {
            try {
                // A finishing activity is left alone. The focused view may be null, SHOW_IMPLICIT
                // is only a request, and exceptions are dropped as in hideKeyboard.
                if (activity.isFinishing)
                    return
                val v = activity.currentFocus
                val imm: InputMethodManager? = activity
                    .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                imm?.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT)
            } catch (e: Exception) {
            }
        }


        @JvmStatic
        fun showSnackbar(view: View, message: String) {
            val snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG)

            // With a null listener, Snackbar hides the action button, so only the message is shown
            // for the long duration.
            snackbar.setAction("Action", null)
            snackbar.show()
        }

    }
}
