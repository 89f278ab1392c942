/*
 * Carries a response result across a binder: a code, a response id, a mediation adapter class
 * name, an optional nested ResponseInfoParcel and an optional binder to a remote ResponseInfo.
 * writeToParcel stores these as safe-parcel fields 1 to 5. The two converters turn the parcel into
 * a public AdapterResponseInfo or AdError, keeping only one level of nesting.
 */
package ads.internal.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import parcels.ParcelWriter;
import safeparcel.ParcelableBase;

public final class ResponseInfoParcel extends ParcelableBase {
    public static final Parcelable.Creator<ResponseInfoParcel> CREATOR = new ResponseInfoParcelCreator();

    public final int code;
    public final String responseId;
    public final String mediationAdapterClassName;
    /**
     * Nested response; the converters use only its own code, id and adapter name.
     */
    public ResponseInfoParcel wrappedResponse;
    public IBinder binder;

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // Each value is tagged with its field id, 1 to 5, and the flags argument is passed on when
        // the nested response is written.
        int beginHeader = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, this.code);
        ParcelWriter.writeString(parcel, 2, this.responseId);
        ParcelWriter.writeString(parcel, 3, this.mediationAdapterClassName);
        ParcelWriter.writeParcelable(parcel, 4, this.wrappedResponse, i);
        ParcelWriter.writeIBinder(parcel, 5, this.binder);
        ParcelWriter.finishHeader(parcel, beginHeader);
    }

    public ResponseInfoParcel(int i, String str, String str2, ResponseInfoParcel responseInfoParcel, IBinder iBinder) {
        this.code = i;
        this.responseId = str;
        this.mediationAdapterClassName = str2;
        this.wrappedResponse = responseInfoParcel;
        this.binder = iBinder;
    }

    /**
     * Builds a two-level result: the nested parcel becomes the inner AdapterResponseInfo with no
     * further child. So a chain of outer, middle and inner keeps only outer and middle.
     */
    public final ads.AdapterResponseInfo toAdapterResponseInfo() {
        ads.AdapterResponseInfo adapterResponseInfo = null;
        ResponseInfoParcel responseInfoParcel = this.wrappedResponse;
        if (responseInfoParcel != null) {
            adapterResponseInfo = new ads.AdapterResponseInfo(responseInfoParcel.code, responseInfoParcel.responseId, responseInfoParcel.mediationAdapterClassName, null);
        }
        return new ads.AdapterResponseInfo(this.code, this.responseId, this.mediationAdapterClassName, adapterResponseInfo);
    }

    public final ads.AdError toAdError() {
        ResponseInfo responseInfo;
        ads.AdapterResponseInfo adapterResponseInfo = null;
        ResponseInfoParcel responseInfoParcel = this.wrappedResponse;
        if (responseInfoParcel == null) {
            adapterResponseInfo = null;
        } else {
            adapterResponseInfo = new ads.AdapterResponseInfo(responseInfoParcel.code, responseInfoParcel.responseId, responseInfoParcel.mediationAdapterClassName, null);
        }
        int i = this.code;
        String str = this.responseId;
        String str2 = this.mediationAdapterClassName;
        // A binder from this process yields its local ResponseInfo, and any other binder is
        // wrapped in ResponseInfoProxy; with no binder, the error carries no response info.
        IBinder iBinder = this.binder;
        if (iBinder == null) {
            responseInfo = null;
        } else {
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IResponseInfo");
            if (queryLocalInterface instanceof ResponseInfo) {
                responseInfo = (ResponseInfo) queryLocalInterface;
            } else {
                responseInfo = new ResponseInfoProxy(iBinder);
            }
        }
        return new ads.AdError(i, str, str2, adapterResponseInfo, responseInfo != null ? new ads.ResponseInfoWrapper(responseInfo) : null);
    }
}
