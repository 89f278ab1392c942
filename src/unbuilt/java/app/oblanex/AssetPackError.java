/*
 * Error value that carries a status code, a total byte count and the pack name and path, alongside
 * the error code and message handed to the CodedMessage constructor.
 */
package app.oblanex;

import ads.client.CodedMessage;

public final class AssetPackError extends CodedMessage {
    public final int statusCode;
    public final long totalBytes;
    public final String packName;
    public final String packPath;

    public AssetPackError(int errorCode, String message, int statusCode, long totalBytes, String packName, String packPath) {
        super(errorCode, message);
        this.statusCode = statusCode;
        this.totalBytes = totalBytes;
        this.packName = packName;
        this.packPath = packPath;
    }
}
