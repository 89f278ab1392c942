/*
 * Interface for result objects that expose the Status of an operation.
 */
package google.api;

import com.google.android.gms.common.api.Status;

public interface Result {
    Status getStatus();
}
