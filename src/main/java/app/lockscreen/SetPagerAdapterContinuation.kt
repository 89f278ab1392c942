package app.lockscreen

import adapter.WordPagerAdapter
import com.eltefen.english.translate.language.translator.meaning.lockscreen.LockScreenActivity

/**
 * Builds the [WordPagerAdapter] from [LockScreenActivity.wordsArray] and assigns it to the pager.
 */
internal suspend fun LockScreenActivity.setPagerAdapter() {
    // The adapter receives the wordsArray list itself, which loadRandomWords clears on each
    // reload.
    val pagerAdapter = WordPagerAdapter(
        supportFragmentManager,
        wordsArray,
        this@setPagerAdapter
    )
    mPager.adapter = pagerAdapter
}
