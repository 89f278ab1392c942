/*
 * Checks that a later splash launch with the subscription offer switched on sends a subscriber
 * straight to HomeActivity and stores the subscription as "purchased". The helper marks the
 * tutorial as seen, opens the splash, turns the offer on in its remote ad settings, waits for the
 * billing product details, then runs the main looper past the splash's delayed steps before
 * reading which screen was started.
 */
package com.eltefen.english.translate.language.translator.meaning.splash.ui

import android.os.Looper
import app.prefs.PreferenceUtils
import com.android.billingclient.api.BillingClient
import com.eltefen.english.translate.language.translator.meaning.MyApplication
import com.eltefen.english.translate.language.translator.meaning.R
import com.eltefen.english.translate.language.translator.meaning.home.HomeActivity
import com.eltefen.english.translate.language.translator.meaning.remote_config.RemoteAdDetails
import com.eltefen.english.translate.language.translator.meaning.remote_config.RemoteAdSettings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.waitUntil
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class SplashScreenSubscriptionTest {
    @After
    fun stop() {
        stopKoin()
    }

    // A later launch with the subscription offer switched on remotely: the screen the splash opens.
    private fun nextScreen(): String? {
        // Setting str_show_tutorial to "no" makes this a later launch rather than a first run.
        PreferenceUtils.putString(R.string.str_show_tutorial, RuntimeEnvironment.getApplication(), "no")
        val splash = Robolectric.buildActivity(SplashScreen::class.java).setup().get()
        // The settings are replaced after setup but before the looper runs the splash's delayed
        // steps, so those steps see the offer switched on.
        splash.dataModel.remoteAdSettings = RemoteAdSettings(subscription = RemoteAdDetails(true, 0))
        // the owned subscriptions are asked on the default dispatcher, then the product details
        waitUntil("the offer's product details") { splash.billingLazy.value.productDetailsFlow.value.isNotEmpty() }
        // Idling for 7100 ms runs all main-looper work due within that time, so the next started
        // activity is the one the splash chose.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(7100))
        return shadowOf(splash).nextStartedActivity?.component?.className
    }

    @Test
    fun subscriberIsNotOfferedItAndGoesHome() {
        // The purchase is recorded before the splash opens, so the query for owned subscriptions
        // finds it.
        BillingClient.recordPurchase(RuntimeEnvironment.getApplication(), "annual_sub")
        assertEquals(HomeActivity::class.java.name, nextScreen())
        assertEquals("purchased", PreferenceUtils.getString(RuntimeEnvironment.getApplication(), R.string.pref_subscription_purchases))
    }
}
