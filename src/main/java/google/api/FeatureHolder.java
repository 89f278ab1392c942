/*
 * Interface for types that report the array of Feature values they offer.
 */
package google.api;

import com.google.android.gms.common.Feature;

public interface FeatureHolder {
    Feature[] getAvailableFeatures();
}
