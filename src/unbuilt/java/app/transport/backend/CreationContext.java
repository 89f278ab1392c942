/*
 * Abstract input to BackendFactory.create: an Android Context, a tag string and two e8.a_2 values.
 */
package app.transport.backend;

import android.content.Context;

public abstract class CreationContext {
   public abstract Context getContext();

   public abstract String getTag();

   public abstract e8.a_2 getUptimeClock();

   public abstract e8.a_2 getWallClock();
}
