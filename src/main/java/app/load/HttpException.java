/*
 * An IOException for a failed HTTP request. The int-only constructor builds its message as "Http
 * request failed with status code: " followed by the code.
 */
package app.load;

import androidx.annotation.NonNull;

import java.io.IOException;

public final class HttpException extends IOException {

    public HttpException(@NonNull String message) {
        super(message, null);
    }

    public HttpException(@NonNull String message, int statusCode) {
        super(message, null);
    }

    public HttpException(int statusCode) {
        this("Http request failed with status code: " + statusCode);
    }
}
