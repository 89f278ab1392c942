/*
 * Rebuilds a BundleData from tagged fields, reading ID 1 as a string and ID 2 as a Bundle,
 * skipping unknown IDs and leaving absent fields null.
 */
package ads.client;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.SafeParcelReader;

public final class BundleDataCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    // The returned position marks the end of the object, and fields are read until the parcel
    // reaches it.
    int startPosition = SafeParcelReader.beginHeader(parcel);
    String str = null;
    Bundle bundle = null;
    while (parcel.dataPosition() < startPosition) {
      int field = parcel.readInt();
      switch ((char) field) {
        case 1:
          str = SafeParcelReader.readStringField(parcel, field);
          break;
        case 2:
          bundle = SafeParcelReader.readBundleField(parcel, field);
          break;
        default:
          SafeParcelReader.skipField(parcel, field);
          break;
      }
    }
    SafeParcelReader.finishHeader(parcel, startPosition);
    // The constructor takes the bundle before the string, the reverse of their field IDs.
    return new BundleData(bundle, str);
  }

  @Override
  public final Object[] newArray(int size) {
    return new BundleData[size];
  }
}
