package com.eltefen.english.translate.language.translator.meaning.plan

import android.os.Looper
import android.widget.TextView
import app.prefs.PreferenceUtils
import com.eltefen.english.translate.language.translator.meaning.MyApplication
import com.eltefen.english.translate.language.translator.meaning.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class SubscriptionScreenActivityTest {
    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun restoreWithoutAPurchaseSaysSoAndKeepsTheUserUnpaid() {
        val activity = Robolectric.buildActivity(SubscriptionScreenActivity::class.java).setup().get()
        activity.findViewById<TextView>(R.id.tvRestorePurchase).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(activity.getString(R.string.str_no_purchase_found), ShadowToast.getTextOfLatestToast())
        assertEquals("no_purchase", PreferenceUtils.getString(activity, R.string.pref_subscription_purchases))
    }
}
