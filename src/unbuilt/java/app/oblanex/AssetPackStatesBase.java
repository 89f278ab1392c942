/*
 * Builds an AssetPackStates from a service Bundle. Each name in the pack_names list is mapped to a
 * state read from the bundle with the three resolvers. The extra name list is added after that,
 * and the total comes from total_bytes_to_download.
 */
package app.oblanex;

import android.os.Bundle;

import com.google.android.play.core.assetpacks.AssetPackState;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class AssetPackStatesBase {
    public abstract Map<String, AssetPackState> getPackStates();

    public abstract long getTotalBytes();

    public static AssetPackStates fromBundle(Bundle bundle, PackLocationResolver packLocationResolver, PackSizeResolver packSizeResolver, List list, PackStatusResolver packStatusResolver) {
        List<String> stringArrayList = bundle.getStringArrayList("pack_names");
        HashMap packStates = new HashMap();
        // The bundle must carry pack_names, because size() is called on the returned list with no
        // check.
        int size = stringArrayList.size();
        for (int i = 0; i < size; i++) {
            String packName = stringArrayList.get(i);
            packStates.put(packName, AssetPackState.i(bundle, packName, packLocationResolver, packSizeResolver, packStatusResolver));
        }
        // Packs from the extra list are added with fixed default state values
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            // put replaces any earlier entry, so an extra name that also appeared in pack_names
            // ends up with the default state.
            String extraPackName = (String) iterator.next();
            packStates.put(extraPackName, AssetPackState.h(extraPackName, 4, 0, 0L, 0L, 0.0d, 1, "", ""));
        }
        return new AssetPackStates(bundle.getLong("total_bytes_to_download"), packStates);
    }
}
