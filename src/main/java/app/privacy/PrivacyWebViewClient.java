/*
 * WebView client for the PrivacyPolicy screen: it dismisses that screen's loading dialog once a
 * page finishes, shows a toast with the error description when a load fails, and keeps link
 * navigation inside the same WebView.
 */
package app.privacy;

import android.app.Dialog;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.eltefen.english.translate.language.translator.meaning.privacypolicy.PrivacyPolicy;

import kotlin.jvm.internal.Intrinsics;

public final class PrivacyWebViewClient extends WebViewClient {
    public PrivacyWebViewClient(PrivacyPolicy privacyPolicy) {
        this.policy = privacyPolicy;
    }

    public final PrivacyPolicy policy;

    @Override
    public final void onPageFinished(WebView webView, String str) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(str, "url");
        // The dialog belongs to the PrivacyPolicy context and may be null, so it is dismissed only
        // when it exists and is showing.
        Dialog dialog = this.policy.loadingDialog;
        if (dialog != null && dialog.isShowing()) {
            Dialog loadingDialog = this.policy.loadingDialog;
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        }
    }

    @Override
    public final void onReceivedError(WebView webView, int i, String str, String str2) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(str, "description");
        Intrinsics.checkNotNullParameter(str2, "failingUrl");
       // 0 is Toast.LENGTH_SHORT, and the PrivacyPolicy instance serves as the toast's Context.
       Toast.makeText(this.policy, "Error:".concat(str), 0).show();
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String str) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(str, "url");
        // Loading the URL here and returning true makes this WebView handle the link itself
        // instead of passing it to another app.
        webView.loadUrl(str);
        return true;
    }
}
