/*
 * Single-method callback that receives a short URL string and an error string.
 */
package app.common;

public interface ResultCallback {
    void onResult(String shortUrl, String error);
}
