/*
 * Exercises SubscriptionScreenActivity against the billing client: showing the offer's price,
 * subscribing without buying, buying, restoring, opening the terms sheet and closing. The open
 * helper waits until the billing wrapper's productDetailsFlow holds details, then idles the main
 * looper so the screen has drawn them. Purchases are put in place with
 * BillingClient.recordPurchase, before the screen opens for the restore path and while it is open
 * for the purchase path. Outcomes are read from the stored pref_subscription_purchases value,
 * toasts, started activities, and whether an interstitial can still load.
 */
package com.eltefen.english.translate.language.translator.meaning.plan

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.ads.InterstitialAd
import app.prefs.PreferenceUtils
import com.android.billingclient.api.BillingClient
import com.eltefen.english.translate.language.translator.meaning.MyApplication
import com.eltefen.english.translate.language.translator.meaning.R
import com.eltefen.english.translate.language.translator.meaning.home.HomeActivity
import dialogs.SubscriptionDetailsDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import com.eltefen.english.translate.language.translator.meaning.privacypolicy.PrivacyPolicy
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import testing.waitUntil

@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class SubscriptionScreenActivityTest {
    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun restoreWithoutAPurchaseSaysSoAndKeepsTheUserUnpaid() {
        // Restore does not wait for product details. With no owned purchase it shows
        // str_no_purchase_found and stores "no_purchase".
        val activity = Robolectric.buildActivity(SubscriptionScreenActivity::class.java).setup().get()
        activity.findViewById<TextView>(R.id.tvRestorePurchase).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(activity.getString(R.string.str_no_purchase_found), ShadowToast.getTextOfLatestToast())
        assertEquals("no_purchase", PreferenceUtils.getString(activity, R.string.pref_subscription_purchases))
    }

    private fun open(): SubscriptionScreenActivity {
        val activity = Robolectric.buildActivity(SubscriptionScreenActivity::class.java).setup().get()
        // the billing queries run on the default dispatcher; the product details come last
        waitUntil("the offer's product details") { activity.billingClientWrapper.productDetailsFlow.value.isNotEmpty() }
        // Idling after the wait lets the main-thread work set off by the details finish before any
        // test reads the views.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /**
     * A fresh InterstitialAd with an ad unit is asked to load. It counts as loading if a load is
     * in progress or it already holds an ad, so false means the load was refused, which is what
     * the purchase test expects once the user has paid.
     */
    private fun interstitialLoads(activity: SubscriptionScreenActivity) =
        InterstitialAd("test").apply { adUnitId = "unit"; loadAd(activity, true) }.let { it.isLoading || it.interstitialAd != null }

    @Test
    fun showsTheYearlyPriceOfTheOffer() {
        val activity = open()
        val text = activity.findViewById<TextView>(R.id.tvDesc).text.toString()
        // The full text is passed as the assertion message, so a failure shows what the
        // description held; the price and the str_year suffix come from the offer's product
        // details.
        assertTrue(text, text.contains("$9.99/" + activity.getString(R.string.str_year)))
    }

    @Test
    fun subscribeThatEndsWithoutAPurchaseLeavesTheAppUnpaid() {
        val activity = open()
        // tvButton starts the purchase flow. When the flow ends with no purchase, the screen stays
        // open, the stored state stays "no_purchase" and interstitials can still load.
        activity.findViewById<TextView>(R.id.tvButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("no_purchase", PreferenceUtils.getString(activity, R.string.pref_subscription_purchases))
        assertFalse(activity.isFinishing)
        assertTrue(interstitialLoads(activity))
    }

    @Test
    fun aPurchaseIsAcknowledgedSavedAndStopsTheAds() {
        val activity = open()
        // The purchase is recorded while the screen is open. Once the looper has idled, the screen
        // must have acknowledged it, stored "purchased" and cleared the ad state's interstitial.
        val purchase = BillingClient.recordPurchase(activity, "annual_sub")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(purchase.isAcknowledged)
        assertEquals("purchased", PreferenceUtils.getString(activity, R.string.pref_subscription_purchases))
        assertNull(activity.dataModel.adState.interstitialAd)
        assertFalse(interstitialLoads(activity))
    }

    @Test
    fun restoreFindsAnOwnedPurchase() {
        // Recorded before the screen opens, so restore finds it among the owned purchases.
        BillingClient.recordPurchase(RuntimeEnvironment.getApplication(), "annual_sub")
        val activity = open()
        activity.findViewById<TextView>(R.id.tvRestorePurchase).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(activity.getString(R.string.str_purchase_restored), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun detailsOpenTheTermsSheetAndTermsOpenThePrivacyPage() {
        val activity = open()
        activity.findViewById<TextView>(R.id.tvDetails).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails if the sheet is missing or if any other fragment is present alongside it.
        val sheet = activity.supportFragmentManager.fragments.single() as SubscriptionDetailsDialog
        assertTrue(sheet.dialog!!.isShowing)
        assertNotNull(sheet.requireView().findViewById(R.id.tvSubscriptionTerms))
        activity.findViewById<TextView>(R.id.tvTermsPrivacy).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(PrivacyPolicy::class.java.name, next.component?.className)
        assertEquals(activity.getString(R.string.str_privacy_policy), next.getStringExtra("title"))
    }

    @Test
    fun closeFromTheSplashOfferOpensHomeAndEndsTheBillingConnection() {
        val app = RuntimeEnvironment.getApplication()
        // str_show_tutorial set to "no" marks a launch from the splash offer, and closing passes
        // the same value on to HomeActivity.
        val intent = Intent(app, SubscriptionScreenActivity::class.java).putExtra(app.getString(R.string.str_show_tutorial), "no")
        val controller = Robolectric.buildActivity(SubscriptionScreenActivity::class.java, intent).setup()
        val activity = controller.get()
        activity.findViewById<View>(R.id.cardViewCross).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, next.component?.className)
        assertEquals("no", next.getStringExtra(app.getString(R.string.str_show_tutorial)))
        assertTrue(activity.isFinishing)
        // The lifecycle is driven all the way to destroy because that is where the billing
        // connection ends; isReady being false afterwards shows it was closed.
        controller.pause().stop().destroy()
        assertFalse(activity.billingClientWrapper.billingClient.isReady)
    }
}
