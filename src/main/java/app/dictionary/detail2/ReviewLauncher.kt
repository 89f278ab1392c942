/*
 * Creates a new review sheet, puts kind under the "check" argument key, and shows the sheet
 * through the activity's fragment manager.
 */
package app.dictionary.detail2

import android.os.Bundle
import app.jalnonex.JalnoNexTodayListFragment
import com.eltefen.english.translate.language.translator.meaning.menu.MenuActivity

/**
 * Opens the learnt-words review sheet: "today" lists the words learnt today, "total" every word
 * learnt so far.
 */
fun MenuActivity.openReview(kind: String) {
    val sheet = JalnoNexTodayListFragment()
    sheet.arguments = Bundle().apply { putString("check", kind) }
    // The tag is still null at this point, because a fragment's tag is only set once it is added.
    sheet.show(supportFragmentManager, sheet.tag)
}
