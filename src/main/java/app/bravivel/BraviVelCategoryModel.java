/*
 * Holds a category's name, video count and id as three nullable strings that can be passed through
 * a Parcel. writeToParcel and the creator both use the order name, count, id. equals and hashCode
 * compare all three fields and treat null as a value.
 */
package app.bravivel;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class BraviVelCategoryModel implements Parcelable {
    /**
     * Android finds this creator through the field name CREATOR when it rebuilds the object from a
     * Parcel.
     */
    public static final Parcelable.Creator<BraviVelCategoryModel> CREATOR = new BraviVelCategoryCreator();
    public final String catName;
    public final String noOfVideos;
    public final String catId;

    public static final class BraviVelCategoryCreator implements Parcelable.Creator<BraviVelCategoryModel> {
        @Override
        public BraviVelCategoryModel createFromParcel(Parcel parcel) {
            // Reads run in the same order writeToParcel writes, so the constructor arguments line
            // up; reordering either side swaps the fields.
            return new BraviVelCategoryModel(parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public BraviVelCategoryModel[] newArray(int i) {
            return new BraviVelCategoryModel[i];
        }
    }

    public BraviVelCategoryModel(String str, String str2, String str3) {
        this.catName = str;
        this.noOfVideos = str2;
        this.catId = str3;
    }

    @Override
    public String toString() {
        StringBuilder createStringBuilder = new StringBuilder("BraviVelCategoryModel(cat_name=");
        createStringBuilder.append(this.catName);
        createStringBuilder.append(", no_of_videos=");
        createStringBuilder.append(this.noOfVideos);
        createStringBuilder.append(", cat_id=");
        createStringBuilder.append(this.catId);
        createStringBuilder.append(')');
        return createStringBuilder.toString();
    }

    @Override
    public int hashCode() {
        String str = this.catName;
        int i = 0;
        // The result is 31*(31*h(name)+h(count))+h(id), with null hashing to 0; all three null
        // gives 0.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.noOfVideos;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.catId;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BraviVelCategoryModel) {
                BraviVelCategoryModel braviVelCategoryModel = (BraviVelCategoryModel) obj;
                // Intrinsics.areEqual is null-safe, so two nulls count as equal.
                return Intrinsics.areEqual(this.catName, braviVelCategoryModel.catName) && Intrinsics.areEqual(this.noOfVideos, braviVelCategoryModel.noOfVideos) && Intrinsics.areEqual(this.catId, braviVelCategoryModel.catId);
            }
            return false;
        }
        return true;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the flag value is 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.catName);
        parcel.writeString(this.noOfVideos);
        parcel.writeString(this.catId);
    }
}
