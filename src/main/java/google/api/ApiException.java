/*
 * Checked exception that holds a Status. Its message is the status code, a colon and the status
 * message, for example "7: text", or "7: " when the message is null.
 */
package google.api;

import com.google.android.gms.common.api.Status;

public class ApiException extends Exception {
    @Deprecated public final Status status;
    public ApiException(Status status) { super(status.getStatusCode() + ": " + (status.getStatusMessage() == null ? "" : status.getStatusMessage())); this.status = status; }
}
