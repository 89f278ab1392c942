/*
 * Single-method callback interface whose onResult receives a LogPayload.
 */
package app.encoding;

public abstract interface ResultCallback {
    public abstract void onResult(LogPayload payload);
}
