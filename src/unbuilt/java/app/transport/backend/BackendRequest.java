/*
 * Value class holding an iterable of o_2 events and an extras byte array, with equals, hashCode
 * and toString all based on both.
 */
package app.transport.backend;

import java.util.Arrays;

import v7.o_2;

public final class BackendRequest extends BackendRequestBase {
   public final Iterable<o_2> events;
   public final byte[] extras;

   public BackendRequest(Iterable<o_2> events, byte[] extras) {
      this.events = events;
      this.extras = extras;
   }

   // Not meant to be called; always throws.
   public BackendRequest() {
      throw null;
   }

   @Override
   public final Iterable<o_2> getEvents() {
      return this.events;
   }

   @Override
   public final byte[] getExtras() {
      return this.extras;
   }

   @Override
   public final boolean equals(Object object) {
      // Equality accepts any BackendRequestBase, not just this class. A null argument fails the
      // instanceof check and gives false.
      boolean result = true;
      if(object == this) {
         return true;
      } else if(!(object instanceof BackendRequestBase)) {
         return false;
      } else {
         BackendRequestBase other = (BackendRequestBase)object;
         if(!this.events.equals(other.getEvents())) {
            result = false;
         } else {
            byte[] otherExtras;
            if(other instanceof BackendRequest) {
               // A same-class argument has its field read directly; other subclasses go through
               // getExtras().
               otherExtras = ((BackendRequest)other).extras;
            } else {
               otherExtras = other.getExtras();
            }

            // Arrays.equals compares byte contents, so two distinct arrays holding the same bytes
            // count as equal, and two null arrays also match.
            if(!Arrays.equals(this.extras, otherExtras)) {
               result = false;
            }
         }

         return result;
      }
   }

   @Override
   public final int hashCode() {
      // Built from events.hashCode and Arrays.hashCode, matching the two checks in equals, so
      // equal requests hash alike.
      return (this.events.hashCode() ^ 1000003) * 1000003 ^ Arrays.hashCode(this.extras);
   }

   @Override
   public final String toString() {
      StringBuilder builder = android.support.v4.media.a_2.o("BackendRequest{events=");
      builder.append(this.events);
      builder.append(", extras=");
      builder.append(Arrays.toString(this.extras));
      builder.append("}");
      return builder.toString();
   }
}
