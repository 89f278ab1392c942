/*
 * Long flag read from a Bundle under the ads flag prefix plus the name, from SharedPreferences
 * under the bare name, or from JSON. Each source falls back to the default.
 */
package ads.client;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

public final class LongFlag extends Flag {
   public LongFlag(String name, Long defValue) {
      super(1, name, defValue);
   }

   @Override
   public final Object readFromBundle(Bundle bundle) {
      return bundle.containsKey("com.google.android.gms.ads.flag.".concat(this.name)) ? Long.valueOf(bundle.getLong("com.google.android.gms.ads.flag.".concat(this.name))) : (Long)this.defaultValue;
   }

   @Override
   public final Object readFromPrefs(SharedPreferences prefs) {
      // The Long default is unboxed here, so a null default would throw NullPointerException.
      return prefs.getLong(this.name, (Long)this.defaultValue);
   }

   @Override
   public final Object parseJson(JSONObject json) {
      return json.optLong(this.name, (Long)this.defaultValue);
   }
}
