/*
 * Float flag with three sources: a Bundle key made of the ads flag prefix plus the name, a
 * SharedPreferences entry under the bare name, and a JSON field under the bare name. Each source
 * falls back to the default given at construction.
 */
package ads.client;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

public final class FloatFlag extends Flag {
   public FloatFlag(String name, Float defValue) {
      super(1, name, defValue);
   }

   @Override
   public final Object readFromBundle(Bundle bundle) {
      return bundle.containsKey("com.google.android.gms.ads.flag.".concat(this.name)) ? Float.valueOf(bundle.getFloat("com.google.android.gms.ads.flag.".concat(this.name))) : (Float)this.defaultValue;
   }

   @Override
   public final Object readFromPrefs(SharedPreferences prefs) {
      return prefs.getFloat(this.name, (Float)this.defaultValue);
   }

   @Override
   public final Object parseJson(JSONObject json) {
      // optDouble takes and returns a double, so the Float default is widened going in and the
      // result is narrowed back to float.
      return (float)json.optDouble(this.name, (double)(Float)this.defaultValue);
   }
}
