/*
 * Turns a completed task's text into a key=value--- list in a shared StringBuilder, then stores it
 * as a row of either a DictionaryDetailFragment or a WordDetailFragment, chosen by kind. The
 * handler captures the query holder, the builder and the target fragment at construction. a(task)
 * does nothing unless task.p() is true; it then pairs the pieces of the task result with the
 * pieces of queryRef.q by index. The filled builder goes into displayItems slot 3 for kind 0 or
 * resultSections slot 2 otherwise, and a launcher object is handed to the fragment's
 * runIfAttached.
 */
package app.dictionary.detail;

import java.util.Iterator;
import java.util.List;

import androidx.fragment.app.Fragment;
import app.dictionary.adapter.ViewData;
import app.dictionary.detail2.AttachedSentenceDoneLauncher;
import app.dictionary.detail2.WordDetailFragment;

public final
class TaskResultHandler implements ja.d {
    public final Fragment target;
    /**
     * 0 selects the DictionaryDetailFragment branch, and every other value selects the
     * WordDetailFragment branch. target must match that type, or the cast throws
     * ClassCastException.
     */
    public final int kind;
    public final lg.s_2 queryRef;
    /**
     * Appended to in place and then stored as the row content, so any other holder of this
     * reference sees the same text. It is not cleared first.
     */
    public final StringBuilder builder;

    public TaskResultHandler(lg.s_2 objectRef, StringBuilder sb, Fragment fragment, int i) {
        kind = i;
        queryRef = objectRef;
        builder = sb;
        target = fragment;
    }

    @Override
    public final void a(ja.i_2 task) {
        int index = 0;
        lg.s_2 objectRef = queryRef;
        StringBuilder sb = builder;
        Fragment fragment = target;
        switch (kind) {
            case 0:
                DictionaryDetailFragment dictionaryDetailFragment = (DictionaryDetailFragment) fragment;
                // When task.p() is false, the builder and the fragment are left untouched and the
                // method simply returns.
                if (task.p()) {
                    Object taskResult = task.l();
                    lg.j_2.e("task.result", taskResult);
                    // The task result and queryRef.q are each passed to sg.n_2.d0 with a colon
                    // separator. The two lists are matched position by position only when their
                    // sizes agree.
                    List resultParts = sg.n_2.d0((CharSequence) taskResult, new String[]{":"});
                    List queryParts = sg.n_2.d0((CharSequence) objectRef.q, new String[]{":"});
                    if (resultParts.size() == queryParts.size()) {
                        for (Object part : resultParts) {
                            // index advances for every result piece, including skipped ones, so
                            // each piece meets the query piece at its own position. With query
                            // pieces k1, empty and k3 and three result pieces, the middle pair is
                            // dropped and two key=value--- runs are appended.
                            int nextIndex = index + 1;
                            String value = (String) part;
                            if (((CharSequence) queryParts.get(index)).length() > 0) {
                                String key = (String) queryParts.get(index);
                                if (key.length() > 0) {
                                    StringBuilder keyBuilder = new StringBuilder();
                                    char charAt = key.charAt(0);
                                    // Only the first character is reworked here: a lowercase one
                                    // goes through android.support.v4.media.a_2.h, any other is
                                    // kept via String.valueOf, and the result is passed with the
                                    // key and 1 to a0.g_2.r.
                                    key = a0.g_2.r(keyBuilder,
                                            Character.isLowerCase(charAt)
                                            ? android.support.v4.media.a_2.h("getDefault()", charAt)
                                            : String.valueOf(charAt), key, 1,
                                            "this as java.lang.String).substring(startIndex)");
                                }
                                sb.append(key);
                                sb.append("=");
                                // An empty value skips the rework and is appended as is, which
                                // leaves key=--- for that pair.
                                if (value.length() > 0) {
                                    StringBuilder valueBuilder = new StringBuilder();
                                    char charAt = value.charAt(0);
                                    value = a0.g_2.r(valueBuilder,
                                            Character.isLowerCase(charAt)
                                            ? android.support.v4.media.a_2.h("getDefault()", charAt)
                                            : String.valueOf(charAt), value, 1,
                                            "this as java.lang.String).substring(startIndex)");
                                }
                                sb.append(value);
                                sb.append("---");
                            }
                            index = nextIndex;
                        }
                    } else {
                        // With mismatched sizes the result pieces are ignored, and each non-empty
                        // key is written with an empty value as key=---.
                        for (String key : (List<String>) queryParts) {
                            if (key.length() > 0) {
                                if (key.length() > 0) {
                                    StringBuilder keyBuilder = new StringBuilder();
                                    char charAt = key.charAt(0);
                                    key = a0.g_2.r(keyBuilder,
                                            Character.isLowerCase(charAt)
                                            ? android.support.v4.media.a_2.h("getDefault()", charAt)
                                            : String.valueOf(charAt), key, 1,
                                            "this as java.lang.String).substring(startIndex)");
                                }
                                sb.append(key);
                                sb.append("=");
                                sb.append("");
                                sb.append("---");
                            }
                        }
                    }
                    sg.n_2.b0(sb, "---");
                    // displayItems must already have index 3, or List.set throws
                    // IndexOutOfBoundsException.
                    dictionaryDetailFragment.displayItems.set(3, new ViewData(3, sb));
                    // Exceptions from runIfAttached are printed and swallowed, so the row stored
                    // above stays in place.
                    try {
                        dictionaryDetailFragment.runIfAttached(new AttachedRefreshLauncher(dictionaryDetailFragment));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return;
            default:
                // Same pairing as kind 0, but the target is a WordDetailFragment and the finished
                // row lands in its resultSections.
                WordDetailFragment wordDetailFragment = (WordDetailFragment) fragment;
                if (task.p()) {
                    Object taskResult = task.l();
                    lg.j_2.e("task.result", taskResult);
                    List resultParts = sg.n_2.d0((CharSequence) taskResult, new String[]{":"});
                    List queryParts = sg.n_2.d0((CharSequence) objectRef.q, new String[]{":"});
                    if (resultParts.size() == queryParts.size()) {
                        Iterator iterator = resultParts.iterator();
                        int partIndex = 0;
                        while (iterator.hasNext()) {
                            int nextIndex = partIndex + 1;
                            String value = (String) iterator.next();
                            if (((CharSequence) queryParts.get(partIndex)).length() > 0) {
                                String key = (String) queryParts.get(partIndex);
                                if (key.length() > 0) {
                                    StringBuilder keyBuilder = new StringBuilder();
                                    char charAt = key.charAt(0);
                                    key = a0.g_2.r(keyBuilder,
                                            Character.isLowerCase(charAt)
                                            ? android.support.v4.media.a_2.h("getDefault()", charAt)
                                            : String.valueOf(charAt), key, 1,
                                            "this as java.lang.String).substring(startIndex)");
                                }
                                sb.append(key);
                                sb.append("=");
                                if (value.length() > 0) {
                                    StringBuilder valueBuilder = new StringBuilder();
                                    char charAt = value.charAt(0);
                                    value = a0.g_2.r(valueBuilder,
                                            Character.isLowerCase(charAt)
                                            ? android.support.v4.media.a_2.h("getDefault()", charAt)
                                            : String.valueOf(charAt), value, 1,
                                            "this as java.lang.String).substring(startIndex)");
                                }
                                sb.append(value);
                                sb.append("---");
                            }
                            partIndex = nextIndex;
                        }
                    } else {
                        for (String key : (List<String>) queryParts) {
                            if (key.length() > 0) {
                                // Unlike kind 0, keys in the mismatched case go through sg.k_2.K
                                // rather than the first-character rework.
                                sb.append(sg.k_2.K(key));
                                sb.append("=");
                                sb.append("");
                                sb.append("---");
                            }
                        }
                    }
                    sg.n_2.b0(sb, "---");
                    // The row goes into resultSections slot 2, still built with 3 as the first
                    // ViewData argument; that list must already have index 2.
                    wordDetailFragment.resultSections.set(2, new ViewData(3, sb));
                    try {
                        // Hands an AttachedSentenceDoneLauncher, not an AttachedRefreshLauncher,
                        // to runIfAttached; failures are printed and then ignored.
                        wordDetailFragment.runIfAttached(new AttachedSentenceDoneLauncher(wordDetailFragment));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return;
        }
    }
}
