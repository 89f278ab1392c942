/*
 * Immutable pairing of an adapter view type with its text buffer, with equals and hashCode built
 * from both fields.
 */
package app.dictionary.adapter;

import kotlin.jvm.internal.Intrinsics;

public final class ViewData {
    public final StringBuilder textData;
    public final int viewType;

    public ViewData(int i, StringBuilder sb) {
        Intrinsics.checkNotNullParameter(sb, "textData");
        this.viewType = i;
        this.textData = sb;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Data(viewType=");
        builder.append(this.viewType);
        builder.append(", textData=");
        builder.append((Object) this.textData);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ViewData)) {
            return false;
        }
        ViewData viewData = (ViewData) obj;
        if (this.viewType != viewData.viewType) {
            return false;
        }
        // Intrinsics.areEqual falls back to StringBuilder's equals, which is identity, so two
        // instances match only when they share the same buffer object.
        return Intrinsics.areEqual(this.textData, viewData.textData);
    }

    @Override
    public final int hashCode() {
        // Uses the same two fields as equals, so equal instances hash alike; viewType 2 adds 62 to
        // the buffer's hash.
        return this.textData.hashCode() + (this.viewType * 31);
    }
}
