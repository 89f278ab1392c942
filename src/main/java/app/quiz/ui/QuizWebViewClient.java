/*
 * Keeps navigation inside the activity's WebView, closes the activity's loading dialog when a page
 * finishes, and shows a short toast on load errors.
 */
package app.quiz.ui;

import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.eltefen.english.translate.language.translator.meaning.home.ui.home.spellingquiz.QuizWebViewActivity;

import kotlin.jvm.internal.Intrinsics;

public final class QuizWebViewClient extends WebViewClient {

    public final QuizWebViewActivity activity;

    public QuizWebViewClient(QuizWebViewActivity activity) {
        super();
        this.activity = activity;
    }


    @Override
    public final void onPageFinished(WebView view, String url) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        // Checking for null and isShowing first means later onPageFinished calls, or a dialog that
        // was never created, do nothing.
        if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismiss();
        }
    }

    @Override
    public final void onReceivedError(WebView view, int i, String str, String str2) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(str, "description");
        Intrinsics.checkNotNullParameter(str2, "failingUrl");
        // Duration 0 is Toast.LENGTH_SHORT; the text is "Error:" followed directly by the
        // description, with no space.
        Toast.makeText(activity, "Error:" + str, 0).show();
    }

    /**
     * Loads each requested URL into the same WebView and returns true to mark it handled, so
     * clicked links stay in this view.
     */
    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        view.loadUrl(url);
        return true;
    }
}
