/*
 * ApiException subtype that passes its Status straight to the parent constructor.
 */
package google.api;

import com.google.android.gms.common.api.Status;

public final class ErrorResult extends ApiException  { public ErrorResult(Status status) { super(status); }}
