/*
 * Callback that receives the fetched response text and writes the sentence section from it. It
 * breaks the response and the shared holder's text into pieces with d0 and the ":" separator,
 * pairs them by position when both give the same count, and appends "source=translated---" for
 * each non-empty source piece to the shared builder. When the counts differ, every non-empty
 * source piece gets an empty right side. The finished builder becomes slot 3 of displayItems, and
 * an AttachedAutoCompleteLauncher is run if the fragment is attached.
 */
package app.dictionary.detail;

import java.util.Iterator;
import java.util.List;

import app.dictionary.adapter.ViewData;

public final class SentenceFetchCallback extends lg.k_2 implements kg.l_2 {
    /**
     * The holder filled by DictionarySentenceCoroutine; its q text supplies the source side of
     * every line.
     */
    public final lg.s_2<String> result;

    /**
     * Shared with the launching coroutine and only appended to here, never cleared.
     */
    public final StringBuilder builder;

    public final DictionaryDetailFragment fragment;

    public SentenceFetchCallback(lg.s_2<String> objectRef, StringBuilder sb, DictionaryDetailFragment dictionaryDetailFragment) {
        super(1);
        this.result = objectRef;
        this.builder = sb;
        this.fragment = dictionaryDetailFragment;
    }

    @Override
    public final Object invoke(Object response) {
        String responseText = (String) response;
        lg.j_2.c(responseText);
        List translatedParts = sg.n_2.d0(responseText, new String[]{":"});
        List sourceParts = sg.n_2.d0(this.result.q, new String[]{":"});
        int size = translatedParts.size();
        int size2 = sourceParts.size();
        Iterator iterator = sourceParts.iterator();
        // Pairing by position is done only when the counts match, which keeps
        // translatedParts.get(index) in range; 3 response pieces against 4 source pieces take the
        // else branch.
        if (size == size2) {
            int index = 0;
            while (iterator.hasNext()) {
                int nextIndex = index + 1;
                String source = sg.n_2.i0((String) iterator.next()).toString();
                if (source.length() > 0) {
                    StringBuilder sb = new StringBuilder();
                    char charAt = source.charAt(0);
                    source = a0.g_2.r(sb, Character.isLowerCase(charAt) ? android.support.v4.media.a_2.h("getDefault()", charAt) : String.valueOf(charAt), source, 1, "this as java.lang.String).substring(startIndex)");
                }
                if (source.length() > 0) {
                    StringBuilder line = this.builder.append(source).append("=");
                    String translated = sg.n_2.i0((String) translatedParts.get(index)).toString();
                    if (translated.length() > 0) {
                        StringBuilder sb2 = new StringBuilder();
                        char charAt2 = translated.charAt(0);
                        translated = a0.g_2.r(sb2, Character.isLowerCase(charAt2) ? android.support.v4.media.a_2.h("getDefault()", charAt2) : String.valueOf(charAt2), translated, 1, "this as java.lang.String).substring(startIndex)");
                    }
                    line.append(translated).append("---");
                }
                // index advances even for a skipped empty source piece, so later pieces still pair
                // with the response piece at the same position.
                index = nextIndex;
            }
        } else {
            while (iterator.hasNext()) {
                String source = sg.n_2.i0((String) iterator.next()).toString();
                if (source.length() > 0) {
                    StringBuilder sb = new StringBuilder();
                    char charAt = source.charAt(0);
                    source = a0.g_2.r(sb, Character.isLowerCase(charAt) ? android.support.v4.media.a_2.h("getDefault()", charAt) : String.valueOf(charAt), source, 1, "this as java.lang.String).substring(startIndex)");
                }
                if (source.length() > 0) {
                    // Appending "" keeps the same "source=" plus "---" shape as the matched case,
                    // with nothing on the right.
                    this.builder.append(source).append("=").append("").append("---");
                }
            }
        }

        sg.n_2.b0(this.builder, "---");
        // Slot 3 holds this same builder object, not a snapshot of its text.
        this.fragment.displayItems.set(3, new ViewData(3, this.builder));
        // A failure while running the launcher is printed and not rethrown, so the callback still
        // completes.
        try {
            DictionaryDetailFragment dictionaryDetailFragment2 = this.fragment;
            dictionaryDetailFragment2.runIfAttached(new AttachedAutoCompleteLauncher(dictionaryDetailFragment2));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return bg.j_2.a;
    }
}
