/*
 * Value class for a backend reply holding an int status and a wait in milliseconds, with
 * field-based equals and hashCode.
 */
package app.transport.backend;

import p.u_2;

public final class BackendResponse extends BackendResponseBase {
   public final long nextRequestWaitMillis;
   public final int status;

   public BackendResponse(int status, long nextRequestWaitMillis) {
      // A status of 0 is refused with NullPointerException, so every constructed instance has a
      // non-zero status.
      if(status != 0) {
         this.status = status;
         this.nextRequestWaitMillis = nextRequestWaitMillis;
      } else {
         throw new NullPointerException("Null status");
      }
   }

   @Override
   public final long getNextRequestWaitMillis() {
      return this.nextRequestWaitMillis;
   }

   @Override
   public final int getStatus() {
      return this.status;
   }

   @Override
   public final boolean equals(Object object) {
      boolean result = true;
      if(object == this) {
         return true;
      } else if(object instanceof BackendResponseBase) {
         BackendResponseBase other = (BackendResponseBase)object;
         boolean statusEqual;
         if(u_2.b(this.status, other.getStatus())) {
            statusEqual = true;
         } else {
            statusEqual = false;
         }

         boolean waitEqual;
         if(this.nextRequestWaitMillis == other.getNextRequestWaitMillis()) {
            waitEqual = result;
         } else {
            waitEqual = false;
         }

         // Both the status check and the exact millisecond match must hold for equality; any other
         // BackendResponseBase can match.
         if(!statusEqual || !waitEqual) {
            result = false;
         }

         return result;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      int statusHash = u_2.d(this.status);
      long waitMillis = this.nextRequestWaitMillis;
      // Folds the 64-bit wait into 32 bits by XORing its high and low halves. 5000 stays 5000,
      // while 4294967296 (2^32) becomes 4294967297 and casts to 1.
      int waitHash = (int)(waitMillis ^ waitMillis >>> 32);
      return (statusHash ^ 1000003) * 1000003 ^ waitHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = android.support.v4.media.a_2.o("BackendResponse{status=");
      builder.append(v7.a_2.q(this.status));
      builder.append(", nextRequestWaitMillis=");
      builder.append(this.nextRequestWaitMillis);
      builder.append("}");
      return builder.toString();
   }
}
