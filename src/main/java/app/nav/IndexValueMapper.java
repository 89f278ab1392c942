/*
 * Maps a regex match to the start offset of its range, boxed as an Integer; a match spanning 2..3
 * yields 2. UiUtils.indicesOf uses it.
 */
package app.nav;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.text.MatchResult;

public final class IndexValueMapper extends Lambda implements Function1 {
    public static final IndexValueMapper INSTANCE = new IndexValueMapper();

    public IndexValueMapper() {
        super(1);
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        MatchResult match = (MatchResult) obj;
        Intrinsics.checkNotNullParameter(match, "it");
        return match.getRange().getFirst();
    }
}
