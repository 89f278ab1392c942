/*
 * Parcelable value holding a version, width, height and text, written in the tagged-field layout
 * that AdVersionInfoCreator reads back.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.AbstractSafeParcelable;
import util.CoroutineUtils;

public final class AdVersionInfo extends AbstractSafeParcelable {
  public static final Parcelable.Creator<AdVersionInfo> CREATOR = new AdVersionInfoCreator();
  public final int width;
  public final String text;
  public final int height;
  public final int version;

  public AdVersionInfo(int version, int width, int height, String text) {
    this.version = version;
    this.width = width;
    this.text = text;
    this.height = height;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // beginObjectHeader returns a position that endObjectHeader needs to close the object, so
    // every field write must happen between these two calls.
    int startPos = CoroutineUtils.beginObjectHeader(parcel, 20293);
    CoroutineUtils.writeIntField(parcel, 1, width);
    CoroutineUtils.writeStringField(parcel, 2, text);
    CoroutineUtils.writeIntField(parcel, 3, height);
    // Field IDs 1, 2, 3 and 1000 must stay in step with the cases in AdVersionInfoCreator; version
    // carries ID 1000 even though the constructor takes it first.
    CoroutineUtils.writeIntField(parcel, 1000, version);
    CoroutineUtils.endObjectHeader(parcel, startPos);
  }
}
