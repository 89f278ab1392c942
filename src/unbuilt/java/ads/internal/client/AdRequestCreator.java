/*
 * Rebuilds an ad request from the tagged-field layout. Each field header carries an ID in its low
 * 16 bits; IDs 1 to 24 are read into locals with the reader matching their type, and anything else
 * is skipped. Fields that never appear keep their zero, false or null defaults, and a repeated ID
 * keeps its last value. The locals are then passed to the AdRequest constructor in ID order, so
 * field n becomes argument n.
 */
package ads.internal.client;

import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import safeparcel.SafeParcelReader;

public final class AdRequestCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    // The returned position is where this object ends; headers are read until the parcel reaches
    // it, and finishHeader is given the same position afterwards.
    int header = SafeParcelReader.beginHeader(parcel);
    // Initialize variables with default values
    int version = 0, mediationType = 0, cookieVersion = 0, impressionType = 0;
    int additionalType = 0;
    boolean nativeFormat = false, privacyFlag = false;
    boolean additionalFlag = false;
    Bundle extras = null;
    ArrayList<String> categoryIds = null;
    String contentUrl = null;
    AdLocationData locationData = null;
    Location location = null;
    String baseUrl = null;
    Bundle testDevices = null;
    Bundle mediationExtras = null;
    ArrayList<String> publisherProvidedId = null;
    String mainPageUrl = null;
    String content = null;
    AdSizeData adSize = null;
    String hintHosts = null;
    ArrayList<String> encodedUrl = null;
    String requestId = null;
    long timestamp = 0L;
    while (parcel.dataPosition() < header) {
      // The whole header is kept because every reader receives it along with the parcel; only the
      // cast below picks out the ID.
      int fieldHeader = parcel.readInt();
      // Parse field based on ID
      switch ((char) fieldHeader) {
        case 1:
          version = SafeParcelReader.readIntField(parcel, fieldHeader);
          break;
        case 2:
          // ID 2 is the only field read as a long, and it stays 0L when absent.
          timestamp = SafeParcelReader.readLongField(parcel, fieldHeader);
          break;
        case 3:
          // IDs 3, 13 and 14 are Bundles and remain null when not present.
          extras = SafeParcelReader.readBundleField(parcel, fieldHeader);
          break;
        case 4:
          mediationType = SafeParcelReader.readIntField(parcel, fieldHeader);
          break;
        case 5:
          // IDs 5, 15 and 22 are string lists that stay null, not empty, when absent.
          categoryIds = SafeParcelReader.readStringListField(parcel, fieldHeader);
          break;
        case 6:
          // Boolean IDs 6, 8 and 18 default to false when absent.
          nativeFormat = SafeParcelReader.readBooleanField(parcel, fieldHeader);
          break;
        case 7:
          cookieVersion = SafeParcelReader.readIntField(parcel, fieldHeader);
          break;
        case 8:
          privacyFlag = SafeParcelReader.readBooleanField(parcel, fieldHeader);
          break;
        case 9:
          contentUrl = SafeParcelReader.readStringField(parcel, fieldHeader);
          break;
        case 10:
          // Nested objects at IDs 10, 11 and 19 are read through their own class's CREATOR, so
          // their inner layout is defined by those classes.
          locationData = SafeParcelReader.readParcelableField(parcel, fieldHeader, AdLocationData.CREATOR);
          break;
        case 11:
          location = SafeParcelReader.readParcelableField(parcel, fieldHeader, Location.CREATOR);
          break;
        case 12:
          baseUrl = SafeParcelReader.readStringField(parcel, fieldHeader);
          break;
        case 13:
          testDevices = SafeParcelReader.readBundleField(parcel, fieldHeader);
          break;
        case 14:
          mediationExtras = SafeParcelReader.readBundleField(parcel, fieldHeader);
          break;
        case 15:
          publisherProvidedId = SafeParcelReader.readStringListField(parcel, fieldHeader);
          break;
        case 16:
          mainPageUrl = SafeParcelReader.readStringField(parcel, fieldHeader);
          break;
        case 17:
          content = SafeParcelReader.readStringField(parcel, fieldHeader);
          break;
        case 18:
          additionalFlag = SafeParcelReader.readBooleanField(parcel, fieldHeader);
          break;
        case 19:
          adSize = SafeParcelReader.readParcelableField(parcel, fieldHeader, AdSizeData.CREATOR);
          break;
        case 20:
          additionalType = SafeParcelReader.readIntField(parcel, fieldHeader);
          break;
        case 21:
          hintHosts = SafeParcelReader.readStringField(parcel, fieldHeader);
          break;
        case 22:
          encodedUrl = SafeParcelReader.readStringListField(parcel, fieldHeader);
          break;
        case 23:
          impressionType = SafeParcelReader.readIntField(parcel, fieldHeader);
          break;
        case 24:
          requestId = SafeParcelReader.readStringField(parcel, fieldHeader);
          break;
        default:
          // Skipping by header lets a parcel that carries extra IDs be read without error, though
          // those values are discarded.
          SafeParcelReader.skipField(parcel, fieldHeader); // Skip unknown fields
          break;
      }
    }
    SafeParcelReader.finishHeader(parcel, header);
    // Argument order must track IDs exactly: a header with ID 19 sets adSize, the 19th argument,
    // and ID 24 sets requestId, the last one.
    return new AdRequest(version, timestamp, extras, mediationType, categoryIds, nativeFormat, cookieVersion, privacyFlag, contentUrl, locationData, location, baseUrl, testDevices, mediationExtras, publisherProvidedId, mainPageUrl, content, additionalFlag, adSize, additionalType, hintHosts, encodedUrl, impressionType, requestId);
  }
  @Override
  public final Object[] newArray(int size) {
    // Supplies a typed array when a parcel holds an array of these objects.
    return new AdRequest[size];
  }
}
