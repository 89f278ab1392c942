/*
 * Shows the subscription offer screen, where the user can buy the annual subscription, read its
 * details, restore purchases or open the privacy policy. onCreate starts the billing client and
 * then collects the subscription flow into PurchaseStateCollector, which reads
 * subscriptionProductId and closeAfterPurchase from here and may click the close card itself.
 * Closing by back or by the cross goes to HomeActivity only when a tutorial extra was passed,
 * showing a loaded interstitial first when online; otherwise the screen just finishes. Restore
 * collects the purchases flow into RestorePurchasesCollector, then queries subscription purchases.
 */
package com.eltefen.english.translate.language.translator.meaning.plan

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.BillingClient
import com.eltefen.english.translate.language.translator.meaning.R
import com.eltefen.english.translate.language.translator.meaning.base.BaseActivity
import com.eltefen.english.translate.language.translator.meaning.home.HomeActivity
import com.eltefen.english.translate.language.translator.meaning.privacypolicy.PrivacyPolicy
import dialogs.SubscriptionDetailsDialog
import subscription.billing.subscriptionBillingCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.nav.AdUtils
import app.nav.UiUtils

class SubscriptionScreenActivity : BaseActivity(), View.OnClickListener {

    /**
     * AdUtils is looked up through Koin on the first getSettings call, and lazy returns the same
     * instance after that.
     */
    private val settingsLazy = lazy(SettingsLazyInitializer(this))

    override fun onBackPressed() {
        // showTutorial is "null" when no extra was passed, so both values mean the screen was
        // opened without the tutorial extra, and back then behaves normally.
        if (showTutorial != "" && showTutorial != "null") {
            val settings: AdUtils = getSettings()
            if (AdUtils.isNetworkConnected(this@SubscriptionScreenActivity)) {
                if (null != dataModel.adState.interstitialAd) {
                    val interstitialAd = dataModel.adState.interstitialAd
                    if (interstitialAd != null) {
                        // When an ad is ready, navigation waits for its callback and happens only
                        // when the callback reports true; on false the screen stays open.
                        interstitialAd.showInterstitial(
                            this@SubscriptionScreenActivity,
                            false,
                            dataModel, null, ""
                        ) {
                            if (it) {
                                val intent =
                                    Intent(applicationContext, HomeActivity::class.java)
                                intent.putExtra(
                                    getString(R.string.str_show_tutorial),
                                    showTutorial
                                )
                                startActivity(intent)
                                finish()
                            }
                        }
                    }

                } else {
                    // With no loaded ad, or when offline, home opens at once and the tutorial
                    // value is passed on unchanged.
                    val intent = Intent(applicationContext, HomeActivity::class.java)
                    intent.putExtra(getString(R.string.str_show_tutorial), showTutorial)
                    startActivity(intent)
                    finish()
                }
            } else {
                val intent = Intent(applicationContext, HomeActivity::class.java)
                intent.putExtra(getString(R.string.str_show_tutorial), showTutorial)
                startActivity(intent)
                finish()
            }

        } else {
            super.onBackPressed()
        }
    }

    /**
     * Both purchase collectors read this to pick out the subscription among the purchases;
     * onCreate sets it.
     */
    var subscriptionProductId: String = ""
    /**
     * The buy button sets this when it starts the billing flow, so that PurchaseStateCollector
     * closes the screen after a successful purchase.
     */
    var closeAfterPurchase = false
    private var showTutorial: String = ""

    // This method initializes the activity and sets up various UI elements and their listeners.
    override fun onCreate(savedInstanceState: Bundle?) {
        // Calls the superclass method to initialize the activity
        super.onCreate(savedInstanceState)

        subscriptionProductId = "annual_sub"

        // String.valueOf turns a missing extra into the text "null", which the close handlers test
        // for along with the empty string.
        showTutorial = java.lang.String.valueOf(intent.getStringExtra(getString(R.string.str_show_tutorial)))

        // Lets the layout draw under the status bar, which is made transparent below; onResume
        // replaces these flags with immersive ones.
        window.decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)

        // Sets the activity layout to the one defined in the activity_subscription_screen.xml file
        setContentView(R.layout.activity_subscription_screen)

        // Initializes the UI elements from the layout XML file
        val cardViewCross = findViewById<CardView>(R.id.cardViewCross)
        val tvButton = findViewById<TextView>(R.id.tvButton)
        val tvDetails = findViewById<TextView>(R.id.tvDetails)
        val tvRestorePurchase = findViewById<TextView>(R.id.tvRestorePurchase)
        val tvTermsPrivacy = findViewById<TextView>(R.id.tvTermsPrivacy)

        // Sets click listeners for each UI element
        cardViewCross.setOnClickListener(this)
        tvButton.setOnClickListener(this)
        tvDetails.setOnClickListener(this)
        tvRestorePurchase.setOnClickListener(this)
        tvTermsPrivacy.setOnClickListener(this)

        // Setup of the billing client finishes before subscriptionBillingCoroutine runs, since
        // both are called in order inside one coroutine tied to the activity lifecycle.
        lifecycleScope.launch {
            ads.initialiseClient(this@SubscriptionScreenActivity)
            subscriptionBillingCoroutine()
        }

        val settings = getSettings()
        getWindow().setStatusBarColor(ContextCompat.getColor(getApplicationContext(), android.R.color.transparent))

        // Each emitted purchase list updates the stored subscription state and, through
        // PurchaseStateCollector, may close this screen.
        CoroutineScope(Dispatchers.Main).launch {
            ads.subscriptionFlow.collect(PurchaseStateCollector(this@SubscriptionScreenActivity))
        }



    }

    fun getSettings() = settingsLazy.value

    /** The billing connection behind the billing view model (product details, purchases). */
    val billingClientWrapper get() = ads.billingClientWrapper

    override fun onResume() {
        super.onResume()

        // Hides the navigation bar each time the screen comes back; with the sticky flag a swipe
        // shows the bars briefly before they hide again.
        window.decorView.apply {
            systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        }

    }

    override fun onClick(v: View) {
        when (v.id) {

            // This clause handles the button that navigates back to the main activity
            R.id.cardViewCross -> {
                // Routes the same way as onBackPressed, except that the finish at the end of this
                // case covers the no-tutorial, no-ad and offline paths.
                if (showTutorial != "" && showTutorial != "null") {
                    val settings: AdUtils = getSettings()
                    if (AdUtils.isNetworkConnected(this@SubscriptionScreenActivity)) {
                        if (null != dataModel.adState.interstitialAd) {
                            val interstitialAd = dataModel.adState.interstitialAd
                            if (interstitialAd != null) {
                                interstitialAd.showInterstitial(
                                    this@SubscriptionScreenActivity,
                                    false,
                                    dataModel, null, ""
                                ) {
                                    if (it) {
                                        val intent =
                                            Intent(applicationContext, HomeActivity::class.java)
                                        intent.putExtra(
                                            getString(R.string.str_show_tutorial),
                                            showTutorial
                                        )
                                        startActivity(intent)
                                        finish()
                                    }
                                }
                            }
                            // Returns so the shared finish below is skipped; while an ad is
                            // showing, the screen finishes only from the ad callback, and only
                            // when it reports true.
                            return

                        } else {
                            val intent = Intent(applicationContext, HomeActivity::class.java)
                            intent.putExtra(getString(R.string.str_show_tutorial), showTutorial)
                            startActivity(intent)
                        }
                    } else {
                        val intent = Intent(applicationContext, HomeActivity::class.java)
                        intent.putExtra(getString(R.string.str_show_tutorial), showTutorial)
                        startActivity(intent)
                    }

                }

                finish()
            }

            R.id.tvButton -> {
                val settings: AdUtils = getSettings()
                if (AdUtils.isNetworkConnected(this@SubscriptionScreenActivity)) {
                    // Example: an online tap starts the billing flow and sets the flag. When a
                    // PURCHASED "annual_sub" entry arrives, PurchaseStateCollector stores
                    // "purchased", nulls the ad and clicks the cross. The cross then opens home
                    // without an ad if a tutorial extra was given, or just finishes.
                    ads.launchBillingFlow1(this)

                    closeAfterPurchase = true
                } else {
                    UiUtils.showToast(this, getString(R.string.turn_on_internet))
                }
            }

            R.id.tvDetails -> {
                val modal = SubscriptionDetailsDialog()
                modal.show(this@SubscriptionScreenActivity.supportFragmentManager, modal.tag)
            }

            R.id.tvRestorePurchase -> {
                val settings: AdUtils = getSettings()
                if (AdUtils.isNetworkConnected(this@SubscriptionScreenActivity)) {
                    // The results of this collection reach RestorePurchasesCollector, which shows
                    // the restored or not-found toast; every online tap starts a new collection.
                    CoroutineScope(Dispatchers.Main).launch {
                        ads.purchasesFlow.collect(RestorePurchasesCollector(this@SubscriptionScreenActivity))
                    }
                    // Queries only subscription-type purchases, not one-time in-app products.
                    ads.queryPurchasesWithQueryParams(BillingClient.ProductType.SUBS)
                } else {
                    UiUtils.showToast(this, getString(R.string.turn_on_internet))
                }
            }

            R.id.tvTermsPrivacy -> {
                val settings: AdUtils = getSettings()
                // The policy page is a remote address, so it opens only when online; PrivacyPolicy
                // receives the address and the screen title as extras.
                if (AdUtils.isNetworkConnected(this@SubscriptionScreenActivity)) {
                    startActivity(
                        Intent(this, PrivacyPolicy::class.java)
                            .putExtra("url", "http://app.example/privacy-policy.html")
                            .putExtra("title", getString(R.string.str_privacy_policy))
                    )
                } else {
                    UiUtils.showToast(this, getString(R.string.turn_on_internet))
                }
            }
        }


    }

}
