/*
 * Checks that PremiumPlanActivity's plan rows behave as a single choice: tapping a row ticks its
 * box, and tapping another row ticks that row's box and clears the first.
 */
package com.eltefen.english.translate.language.translator.meaning.plan

import android.widget.CheckBox
import com.eltefen.english.translate.language.translator.meaning.MyApplication
import com.eltefen.english.translate.language.translator.meaning.R
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class PremiumPlanActivityTest {
    @After
    fun stop() {
        // Stopping Koin after each test leaves the next test's application no leftover global
        // context.
        stopKoin()
    }

    @Test
    fun tappingAPlanRowChoosesThatPlanOnly() {
        val activity = Robolectric.buildActivity(PremiumPlanActivity::class.java).setup().get()
        // The box that planLayout3Months ticks is planCheckBox, held here as yearly.
        val yearly = activity.findViewById<CheckBox>(R.id.planCheckBox)
        val monthly = activity.findViewById<CheckBox>(R.id.planCheckBox1Month)
        activity.findViewById<android.view.View>(R.id.planLayout3Months).performClick()
        assertTrue(yearly.isChecked)
        activity.findViewById<android.view.View>(R.id.planLayout1Month).performClick()
        assertTrue(monthly.isChecked)
        // The second tap clears the first box, so no more than one plan is ever chosen at a time.
        assertFalse(yearly.isChecked)
    }
}
