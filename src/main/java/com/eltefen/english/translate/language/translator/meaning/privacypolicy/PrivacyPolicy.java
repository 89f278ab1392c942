/*
 * Shows a web page named in the launching intent. onCreate reads the "url" and "title" extras,
 * sets up a JavaScript-enabled WebView, shows a loading dialog and loads the page through a
 * PrivacyWebViewClient given this activity. It then sets the title text and the back button
 * handler. Every view is fetched through findCachedView, which keeps findViewById results in
 * viewCache so repeated lookups of the same id are answered from the map.
 */
package com.eltefen.english.translate.language.translator.meaning.privacypolicy;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.LazyKt;
import app.privacy.PrivacyWebViewClient;

import clipboard.ClickHandler;

import com.eltefen.english.translate.language.translator.meaning.R;
import com.eltefen.english.translate.language.translator.meaning.base.BaseActivity;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

public final class PrivacyPolicy extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;

    public ProgressDialog loadingDialog  = null;

    public PrivacyPolicy()
    {
        super();
        // Registers the lazy lookup of the injected dependency
        LazyKt.lazy(new DependencyLookup(this));
    }

    /**
     * Maps view ids to views already found; insertion order is kept but lookups use only the key.
     */
    public LinkedHashMap<Integer, View> viewCache = new LinkedHashMap<>();


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findCachedView call, since findViewById returns null
        // until the content view exists.
        setContentView(R.layout.activity_privacy_policy);
        Intent intent = getIntent();
        String url = intent.getStringExtra("url");
        String title = intent.getStringExtra("title");

        // With no url extra the WebView is left unconfigured and no loading dialog is shown.
        if (url != null) {
            WebSettings webSettings = ((WebView) findCachedView(R.id.webView)).getSettings();
            // Throws at once if getSettings returned null, before any setting is applied.
            Intrinsics.checkNotNullExpressionValue(webSettings, "webView.settings");
            webSettings.setJavaScriptEnabled(true);

            ((WebView) findCachedView(R.id.webView)).setScrollBarStyle
                    (WebView.SCROLLBARS_OUTSIDE_OVERLAY);

            ((WebView) findCachedView(R.id.webView)).getSettings().setUseWideViewPort(true);
            ((WebView) findCachedView(R.id.webView)).getSettings().setLoadWithOverviewMode(true);
            ((WebView) findCachedView(R.id.webView)).setBackgroundColor(getResources().getColor(R.color.web_view_color,null));

            // Shown before loadUrl so it covers the page load; nothing in this method dismisses
            // it.
            loadingDialog = new ProgressDialog(PrivacyPolicy.this);
            loadingDialog.setMessage(getString(R.string.str_loading));

            loadingDialog.show();

            ((WebView) findCachedView(R.id.webView)).setWebViewClient(new PrivacyWebViewClient(PrivacyPolicy.this));
            ((WebView) findCachedView(R.id.webView)).loadUrl(url);
        }

        // A missing title extra leaves the layout's own text in place.
        if (title != null) {
            ((TextView) findCachedView(R.id.pageTitle)).setText(title);
        }

        ((ImageView) findCachedView(R.id.imageBack)).setOnClickListener(new ClickHandler(7, this));
    }





    /**
     * Returns the cached view for the id, or else calls findViewById and caches a non-null result.
     * A miss that finds nothing is not cached, so a later call for that id searches the hierarchy
     * again and returns null again.
     */
    public final View findCachedView(int id) {
        LinkedHashMap linkedHashMap = this.viewCache;
        View v = (View) linkedHashMap.get(id);
        if (v == null) {
            View parentView = findViewById(id);
            if (parentView != null) {
                linkedHashMap.put(id, (View) parentView);
                v = parentView;
            } else {
                v = null;
            }
        }
        return v;
    }



}
