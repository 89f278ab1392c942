/*
 * Rebuilds an AdVersionInfo from the layout AdVersionInfo.writeToParcel produces, reading field
 * headers until the object's end and keeping 0 or null for any absent field.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.SafeParcelReader;

public final class AdVersionInfoCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    // Despite its name, startPos is where the object ends: the loop runs while the parcel is
    // before it.
    int startPos = SafeParcelReader.beginHeader(parcel);
    String str = null;
    int intValue = 0;
    int intValue2 = 0;
    int intValue3 = 0;

    while (parcel.dataPosition() < startPos) {
      int fieldId = parcel.readInt();
      // The cast keeps the low 16 bits of the header as the field ID, while each reader is still
      // passed the full header; a header whose low 16 bits are 1000 lands in case 1000.
      char fieldType = (char) fieldId;
      
      switch (fieldType) {
        case 1:
          intValue = SafeParcelReader.readIntField(parcel, fieldId);
          break;
        case 2:
          str = SafeParcelReader.readStringField(parcel, fieldId);
          break;
        case 3:
          intValue2 = SafeParcelReader.readIntField(parcel, fieldId);
          break;
        case 1000:
          intValue3 = SafeParcelReader.readIntField(parcel, fieldId);
          break;
        default:
          // Unknown IDs are skipped so extra fields do not stop parsing.
          SafeParcelReader.skipField(parcel, fieldId);
          break;
      }
    }
    SafeParcelReader.finishHeader(parcel, startPos);
    // The ID 1000 value goes first because the constructor takes version first, and IDs 1 and 3
    // become width and height.
    return new AdVersionInfo(intValue3, intValue, intValue2, str);
  }

  @Override
  public final Object[] newArray(int size) {
    return new AdVersionInfo[size];
  }
}
