/*
 * String flag read from a Bundle under the ads flag prefix plus the name, from SharedPreferences
 * under the bare name, or from JSON. Each source uses the default when its key is absent.
 */
package ads.client;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

public final class StringFlag extends Flag {
   public StringFlag(String name, String defValue) {
      super(1, name, defValue);
   }

   @Override
   public final Object readFromBundle(Bundle bundle) {
      // containsKey is checked first, so a key present with a null value yields null rather than
      // the default.
      return bundle.containsKey("com.google.android.gms.ads.flag.".concat(this.name)) ? bundle.getString("com.google.android.gms.ads.flag.".concat(this.name)) : (String)this.defaultValue;
   }

   @Override
   public final Object readFromPrefs(SharedPreferences prefs) {
      return prefs.getString(this.name, (String)this.defaultValue);
   }

   @Override
   public final Object parseJson(JSONObject json) {
      return json.optString(this.name, (String)this.defaultValue);
   }
}
