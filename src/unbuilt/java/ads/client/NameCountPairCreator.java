package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

public final class NameCountPairCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = c9.b_2.p(parcel);
      String name = null;
      int type = 0;

      while(parcel.dataPosition() < end) {
         int header = parcel.readInt();
         char fieldId = (char)header;
         if (fieldId != '\u0002') {
            if (fieldId != '\u0003') {
               c9.b_2.o(parcel, header);
            } else {
               type = c9.b_2.k(parcel, header);
            }
         } else {
            name = c9.b_2.c(parcel, header);
         }
      }

      c9.b_2.g(parcel, end);
      return new NameCountPair(name, type);
   }

   @Override
   public final Object[] newArray(int size) {
      return new NameCountPair[size];
   }
}
