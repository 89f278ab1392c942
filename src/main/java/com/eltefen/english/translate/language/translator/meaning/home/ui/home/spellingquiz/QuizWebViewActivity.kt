/*
 * Shows one quiz in a WebView. onCreate reads the link, date and month extras and titles the page
 * from the date and month. When the network is connected, it builds a "QuizInt" interstitial whose
 * loadAd call is told by the remote ad settings whether to load. It then enables JavaScript and
 * wide-viewport layout, shows a loading dialog, and loads the link through a QuizWebViewClient
 * that is given this activity; loadingDialog is a public JVM field. A back press offers the stored
 * interstitial before leaving, and onDestroy dismisses the dialog if it is still showing.
 */
package com.eltefen.english.translate.language.translator.meaning.home.ui.home.spellingquiz

import android.app.ProgressDialog
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.webkit.WebView
import app.ads.InterstitialAd
import com.eltefen.english.translate.language.translator.meaning.R
import com.eltefen.english.translate.language.translator.meaning.base.BaseActivity
import org.koin.android.ext.android.inject
import app.prefs.PreferenceUtils
import app.quiz.ui.QuizWebSetup
import app.quiz.ui.QuizWebViewClient
import app.nav.AdUtils

class QuizWebViewActivity:BaseActivity()
{
    val adManagerLazy = lazyOf(AdUtils)

    @JvmField var  loadingDialog: ProgressDialog? = null
    private var link = ""
    private var date = ""
    private var month = ""

    companion object{
        const val defaultFlag = 0
    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_quiz_web_view)
        // Each extra is cast to a non-null String, so a missing link, date or month extra throws
        // here.
        link = intent.extras?.get("link") as String
        date = intent.extras?.get("date")as String
        month = intent.extras?.get("month")as String

        findViewById<TextView>(R.id.pageTitle).text = "Quiz of $date $month"
        // Clearing the shared interstitial makes the null check below true whenever the network is
        // connected, so each online visit builds a new ad.
        dataModel.adState.interstitialAd = null


        if(AdUtils.isNetworkConnected(this) && dataModel.adState.interstitialAd == null) {

            var interstitialAd = InterstitialAd("QuizInt")
            interstitialAd.adUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID"
            interstitialAd.listener = QuizWebSetup(this,interstitialAd)

            var remoteConfig = dataModel.getRemoteAdSettings()
            val boo :Boolean? = remoteConfig?.open_app?.show
            // A missing setting is saved as the text "null", because toString on a null Boolean?
            // gives "null".
            PreferenceUtils.putString(R.string.pref_open_app_remote_config,this@QuizWebViewActivity,boo.toString())

            // Missing remote settings or a missing quiz interstitial entry count as false, so no ad
            // is requested.
            val loadInterstitial :Boolean = remoteConfig?.quiz_interstitial?.show ?: false
            interstitialAd.loadAd(this@QuizWebViewActivity,loadInterstitial)
        }
        findViewById<ImageView>(R.id.imageBack).setOnClickListener { onBackPressed() }

        findViewById<WebView>(R.id.webView).settings.javaScriptEnabled = true
        findViewById<WebView>(R.id.webView).scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
        findViewById<WebView>(R.id.webView).settings.useWideViewPort = true
        findViewById<WebView>(R.id.webView).settings.loadWithOverviewMode = true

        findViewById<WebView>(R.id.webView).setBackgroundColor(resources.getColor(R.color.web_view_color,null));
        loadingDialog = ProgressDialog(this)
        loadingDialog?.setMessage(getString(R.string.str_loading))
        loadingDialog?.show()
        findViewById<WebView>(R.id.webView).webViewClient = QuizWebViewClient(this)
        findViewById<WebView>(R.id.webView).loadUrl(link)
    }

    override fun onBackPressed()
    {
        // The ad is shown only when the network is connected and an interstitial is stored. Its
        // completion callback is empty, and super.onBackPressed runs in every case right after.
        if (adManagerLazy.value.isNetworkConnected(this))
        {
            if (dataModel.adState.interstitialAd != null)
            {
                dataModel.adState.interstitialAd?.showInterstitial(this, false, dataModel, dataModel.adState, "QuizInt") {
                }
            }
        }

        super.onBackPressed()
    }

    override fun onDestroy()
    {
        super.onDestroy()
        if(loadingDialog!=null)
            if(loadingDialog!!.isShowing)
                loadingDialog?.dismiss()

    }


}
