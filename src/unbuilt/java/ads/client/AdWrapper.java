/*
 * Keeps the AdRequestInfo it was constructed with as a final field on top of
 * UnifiedNativeAdMapperStub.
 */
package ads.client;

import request.AdRequestInfo;

public final class AdWrapper extends UnifiedNativeAdMapperStub {
  public final AdRequestInfo adRequest;

  public AdWrapper(final AdRequestInfo adRequest) {
    this.adRequest = adRequest;
  }
}
