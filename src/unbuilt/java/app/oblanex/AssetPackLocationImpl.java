/*
 * Immutable location record for a pack, made of a storage method and two paths and exposed through
 * the AssetPackLocation getters. Equality, hashing and the text form all use these same three
 * fields. Two instances built from equal values are therefore interchangeable as map keys.
 */
package app.oblanex;

public final class AssetPackLocationImpl extends AssetPackLocation {
    public final int packStorageMethod;
    public final String path;
    public final String assetsPath;

    public AssetPackLocationImpl(int packStorageMethod, String path, String assetsPath) {
        this.packStorageMethod = packStorageMethod;
        this.path = path;
        this.assetsPath = assetsPath;
    }

    @Override
    public final String getAssetsPath() {
        return this.assetsPath;
    }

    @Override
    public final int getPackStorageMethod() {
        return this.packStorageMethod;
    }

    @Override
    public final String getPath() {
        return this.path;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Compares through getters rather than fields, so any AssetPackLocation subtype with an
        // equal storage method and equal paths counts as equal; a null path equals only null.
        if (obj instanceof AssetPackLocation) {
            AssetPackLocation assetPackLocation = (AssetPackLocation) obj;
            String path = this.path;
            if (this.packStorageMethod == assetPackLocation.getPackStorageMethod() && (path != null ? path.equals(assetPackLocation.getPath()) : assetPackLocation.getPath() == null)) {
                String ownAssetsPath = this.assetsPath;
                String assetsPath = assetPackLocation.getAssetsPath();
                if (ownAssetsPath == null) {
                    if (assetsPath == null) {
                        return true;
                    }
                } else if (ownAssetsPath.equals(assetsPath)) {
                    return true;
                }
            }
        }
        return false;
    }

    public final int hashCode() {
        int assetsPathHash;
        int storageMethod = this.packStorageMethod;
        String path = this.path;
        int pathHash = path == null ? 0 : path.hashCode();
        String assetsPath = this.assetsPath;
        if (assetsPath == null) {
            assetsPathHash = 0;
        } else {
            assetsPathHash = assetsPath.hashCode();
        }
        // Folds the fields in declaration order with the multiplier 1000003, and a null path
        // hashes as 0, so equal objects always get equal hashes.
        return ((((storageMethod ^ 1000003) * 1000003) ^ pathHash) * 1000003) ^ assetsPathHash;
    }

    public final String toString() {
        String path = this.path;
        String assetsPath = this.assetsPath;
        // Capacity 68 is the 57 characters of fixed text plus up to 11 for the int. String.valueOf
        // turns a null path into "null", so those 4 characters are counted as well.
        StringBuilder sb = new StringBuilder(String.valueOf(path).length() + 68 + String.valueOf(assetsPath).length());
        sb.append("AssetPackLocation{packStorageMethod=");
        sb.append(this.packStorageMethod);
        sb.append(", path=");
        sb.append(path);
        sb.append(", assetsPath=");
        sb.append(assetsPath);
        sb.append("}");
        return sb.toString();
    }
}
