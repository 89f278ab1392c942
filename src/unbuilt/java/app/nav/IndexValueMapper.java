package app.nav;

import kg.Function1;

import lg.Intrinsics;
import lg.Lambda;

import sg.MatchResult;

/**
 * Maps each regex match to its start index.
 */
public final class IndexValueMapper extends Lambda implements Function1 {
    public static final IndexValueMapper INSTANCE = new IndexValueMapper();

    public IndexValueMapper() {
        super(1);
    }

    @Override // kg.Function1
    public final Object invoke(Object obj) {
        MatchResult match = (MatchResult) obj;
        Intrinsics.f("it", match);
        // The first field of the match's range is its start index.
        return match.a().q;
    }
}
