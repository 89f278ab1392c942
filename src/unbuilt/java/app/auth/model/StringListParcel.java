/*
 * Parcelable list of strings with a version number, written inside an object header as field 1
 * (the version) and field 2 (the list).
 */
package app.auth.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import coroutines.CoroutineUtils;
import parcel.ParcelableBase;
import app.util.StringUtils;

public final class StringListParcel extends ParcelableBase {
    public static final Parcelable.Creator<StringListParcel> CREATOR = new StringListParcelCreator();
    public final int version;
    /**
     * A mutable ArrayList when built by the no-argument constructor, an unmodifiable list when
     * built by the two-argument one.
     */
    public List values;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned header position must be passed to finishObjectHeader once both fields are
        // written.
        int header = CoroutineUtils.beginObjectHeader(parcel, 20293);
        CoroutineUtils.writeInt(parcel, 1, this.version);
        CoroutineUtils.writeStringList(parcel, 2, this.values);
        CoroutineUtils.finishObjectHeader(parcel, header);
    }

    public StringListParcel() {
        this.version = 1;
        this.values = new ArrayList();
    }

    public StringListParcel(int version, ArrayList arrayList) {
        this.version = version;
        List list;
        // Null or empty input becomes the shared immutable empty list.
        if (arrayList == null || arrayList.isEmpty()) {
            list = Collections.emptyList();
        } else {
            for (int i = 0; i < arrayList.size(); i++) {
                // Each element is replaced in place with the result of StringUtils.nullIfEmpty, so
                // the caller's list is changed. The stored unmodifiable view still reflects any
                // later changes the caller makes to that list.
                arrayList.set(i, StringUtils.nullIfEmpty((String) arrayList.get(i)));
            }
            list = Collections.unmodifiableList(arrayList);
        }
        this.values = list;
    }
}
