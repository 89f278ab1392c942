/*
 * Shows a bottom sheet with a message built from a word, the str_added_to string and a folder
 * name, then lets a Lottie animation close it. onViewCreated reads the word and folder name from
 * the arguments, builds HTML markup, and sets it on the popup_word text view found through the J0
 * view cache. It then attaches a FavAddedAnimationListener, which calls dismiss when the animation
 * ends. The AdUtils instance is fetched from Koin lazily, and only on the single-word path.
 */
package app.favorite;

import android.content.ComponentCallbacks;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import kotlin.text.CharsKt;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import androidx.core.text.HtmlCompat;
import kotlin.LazyKt;
import app.nav.AdUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;
import java.util.Locale;

import com.airbnb.lottie.LottieAnimationView;
import com.eltefen.english.translate.language.translator.meaning.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.LinkedHashMap;

public final class FavAddedBottomSheet extends BottomSheetDialogFragment {

    /**
     * Resolved through FavAddedFolderLazy on the first getValue call, so Koin is queried at most
     * once per sheet.
     */
    public final Lazy folderManager$delegate = LazyKt.lazy(new FavAddedFolderLazy(this));

    /**
     * Maps view ids to views already found in the current view hierarchy; J0 fills it and
     * onDestroyView empties it.
     */
    public LinkedHashMap viewCache = new LinkedHashMap();

    /** Resolves the injected {@link AdUtils} instance on first access. */
    public static final class FavAddedFolderLazy extends Lambda implements Function0 {
        public final ComponentCallbacks callbacks;

        @Override
        public final Object invoke() {
            return ComponentCallbackExtKt.getKoin(this.callbacks)
                    .get(Reflection.getOrCreateKotlinClass(AdUtils.class), null, null);
        }

        public FavAddedFolderLazy(ComponentCallbacks componentCallbacks) {
            super(0);
            this.callbacks = componentCallbacks;
        }
    }

    /**
     * Returns the view with the given id and searches the inflated view only on a cache miss. It
     * returns null when there is no view yet or the id is absent, and such misses are not cached.
     */
    public final View J0(int i10) {
        LinkedHashMap linkedHashMap = this.viewCache;
        View view = (View) linkedHashMap.get(Integer.valueOf(i10));
        if (view == null) {
            View view2 = getView();
            if (view2 == null || (view = view2.findViewById(i10)) == null) {
                return null;
            }
            linkedHashMap.put(Integer.valueOf(i10), view);
        }
        return view;
    }

    @Override
    public final int getTheme() {
        return R.style.CustomBottomSheetDialogTheme;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        return layoutInflater.inflate(R.layout.fav_added_bottom_sheet_fragment, viewGroup, false);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing drops the views of the destroyed hierarchy, so a later J0 call can't hand back
        // a detached view.
        this.viewCache.clear();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Missing keys fall back to the empty string. An empty word splits into one part and
            // takes the single-word branch with an empty bold word.
            String string = bundle.getString("word", "");
            String string2 = bundle.getString("folderName", "");
            Intrinsics.checkNotNullExpressionValue(string, "word");
            String text;
            // A multi-word entry such as "ice cream" (two parts) shows only the capitalised
            // added-to string and the folder. A single word such as "apple" with folder "Fruits"
            // gives "<b><font color=#2a99e8>Apple</font></b> " followed by the added-to string, a
            // space and "Fruits".
            if (StringsKt.split(string, new String[]{" "}, false, 0).size() > 1) {
                StringBuilder sb = new StringBuilder();
                String addedTo = getString(R.string.str_added_to);
                Intrinsics.checkNotNullExpressionValue(addedTo, "getString(R.string.str_added_to)");
                // Changes only the first character, using title case in the default locale, and
                // only when it is lower-case; an empty string is left as it is.
                if (addedTo.length() > 0) {
                    char first = addedTo.charAt(0);
                    addedTo = new StringBuilder().append(
                            Character.isLowerCase(first) ? CharsKt.titlecase(first, Locale.getDefault())
                            : String.valueOf(first)).append(addedTo.substring(1)).toString();
                }
                text = sb.append(addedTo).append(' ').append(string2).toString();
            } else {
                AdUtils folderManager = (AdUtils) this.folderManager$delegate.getValue();
                Intrinsics.checkNotNullExpressionValue(string2, "folder");
                String addedTo = getString(R.string.str_added_to);
                Intrinsics.checkNotNullExpressionValue(addedTo, "getString(R.string.str_added_to)");
                folderManager.getClass();
                StringBuilder sb = new StringBuilder().append("<b><font color=").append("#2a99e8").append('>');
                if (string.length() > 0) {
                    char first = string.charAt(0);
                    string = new StringBuilder().append(
                            Character.isLowerCase(first) ? CharsKt.titlecase(first, Locale.getDefault())
                            : String.valueOf(first)).append(string.substring(1)).toString();
                }
                text = sb.append(string).append("</font></b> ").append(addedTo).append(' ').append(string2).toString();
            }
            TextView textView;
            Spanned spanned;
            // Both branches parse the same markup into styled text: HtmlCompat from API 24, and
            // the platform Html.fromHtml below it.
            if (Build.VERSION.SDK_INT >= 24) {
                textView = (TextView) J0(R.id.popup_word);
                spanned = HtmlCompat.fromHtml(text, 0);
            } else {
                textView = (TextView) J0(R.id.popup_word);
                spanned = Html.fromHtml(text);
            }
            textView.setText(spanned);
        }
        // Runs even when there are no arguments, so the sheet still dismisses itself when the
        // animation ends.
        LottieAnimationView animationView = (LottieAnimationView) J0(R.id.animation_view);
        FavAddedAnimationListener listener = new FavAddedAnimationListener(this);
        animationView.addAnimatorListener(listener);
    }
}
