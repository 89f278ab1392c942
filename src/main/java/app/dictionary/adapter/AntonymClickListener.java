/*
 * Handles a tap on an antonym: the stored antonym text has the looked-up word's "word::" marker
 * and every regex match removed, and the cleaned text goes to the adapter's word listener with
 * action code 13. All four values are captured at construction, so one instance serves one antonym
 * entry.
 */
package app.dictionary.adapter;

import android.view.View;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class AntonymClickListener implements View.OnClickListener {
    public AntonymClickListener(Regex regex, String str, List list, DictionaryDetailRecyclerViewAdapter dictionaryDetailRecyclerViewAdapter) {
        this.re = regex;
        this.antonyms = str;
        this.word = list;
        this.adapter = dictionaryDetailRecyclerViewAdapter;
    }

    @Override
    public final void onClick(View view) {
        Regex regex = this.re;
        String str = this.antonyms;
        List list = this.word;
        DictionaryDetailRecyclerViewAdapter dictionaryDetailRecyclerViewAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(regex, "$re");
        Intrinsics.checkNotNullParameter(str, "$antonyms");
        Intrinsics.checkNotNullParameter(list, "$word");
        Intrinsics.checkNotNullParameter(dictionaryDetailRecyclerViewAdapter, "this$0");
        // Drop the "word::" prefix, then strip whatever the pattern matches
        String replaceFirst = StringsKt.replace(str, ((String) list.get(0)) + "::", "", false);
        // StringsKt.replace with ignoreCase false removes every occurrence of the marker, not only
        // a leading one. For word "hot" and text "hot::cold", the input here is "cold", and the
        // pattern then runs over that.
        String cleaned = regex.replace(replaceFirst, "");
        Intrinsics.checkNotNullExpressionValue(cleaned, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
        DictionaryDetailRecyclerViewAdapter.WordClickListener wordClickListener = dictionaryDetailRecyclerViewAdapter.wordListener;
        Intrinsics.checkNotNullExpressionValue(view, "it");
        wordClickListener.onItemClick(cleaned, 13, view);
    }

    public final Regex re;
    public final String antonyms;
    public final List word;
    public final DictionaryDetailRecyclerViewAdapter adapter;
}
