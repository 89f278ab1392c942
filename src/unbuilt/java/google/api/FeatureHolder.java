package google.api;

import common.Feature;

/**
 * Implemented by types that report which features they offer.
 */
public interface FeatureHolder {
    Feature[] getAvailableFeatures();
}
