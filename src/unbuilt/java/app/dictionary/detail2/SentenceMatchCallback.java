/*
 * Receives the translated sentence text and writes sentence pairs into the third entry of
 * resultSections. It derives one list of parts from the translation and another from textRef.q,
 * both with ":" as the separator argument. For each non-empty original part it appends
 * "original=translation---", taking the translation at the same position when the two counts
 * match. The builder then becomes a type-3 ViewData at position 2, and runIfAttached receives an
 * AttachedDefinitionDoneLauncher.
 */
package app.dictionary.detail2;

import java.util.Iterator;
import java.util.List;

import app.dictionary.adapter.ViewData;

public final class SentenceMatchCallback extends lg.k_2 implements kg.l_2 {
    public final StringBuilder sb;
    public final DictionaryDetailFragment fragment;
    public final lg.s_2<String> textRef;

    public SentenceMatchCallback(lg.s_2<String> textRef, StringBuilder sb, DictionaryDetailFragment dictionaryDetailFragment) {
        super(1);
        this.textRef = textRef;
        this.sb = sb;
        this.fragment = dictionaryDetailFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String translated = (String) obj;
        lg.j_2.c(translated);
        List translatedParts = sg.n_2.d0(translated, new String[]{":"});
        List originalParts = sg.n_2.d0(textRef.q, new String[]{":"});
        int size = translatedParts.size();
        int originalSize = originalParts.size();
        Iterator it = originalParts.iterator();
        if (size == originalSize) {
            int index = 0;
            while (it.hasNext()) {
                String part = sg.k_2.K(sg.n_2.i0((String) it.next()).toString());
                if (part.length() > 0) {
                    sb.append(part).append("=").append(sg.k_2.K(sg.n_2.i0((String) translatedParts.get(index)).toString())).append("---");
                }
                // The index also moves past empty originals, so the third original still pairs
                // with the third translated part when the second original was empty and skipped.
                index++;
            }
        } else {
            // Parts don't line up: keep the originals without translations.
            while (it.hasNext()) {
                String part = sg.k_2.K(sg.n_2.i0((String) it.next()).toString());
                if (part.length() > 0) {
                    sb.append(part).append("=").append("").append("---");
                }
            }
        }
        sg.n_2.b0(sb, "---");
        fragment.resultSections.set(2, new ViewData(3, sb));
        try {
            DictionaryDetailFragment dictionaryDetailFragment = fragment;
            dictionaryDetailFragment.runIfAttached(new AttachedDefinitionDoneLauncher(dictionaryDetailFragment));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bg.j_2.a;
    }
}
