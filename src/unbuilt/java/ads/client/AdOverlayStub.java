/*
 * Abstract receiving-side base for AdOverlay, registering itself with a null descriptor.
 */
package ads.client;

public abstract class AdOverlayStub extends BinderStub implements AdOverlay {
  public static final int DEFAULT_FLAGS = 0;

  protected AdOverlayStub() {
    super((String) null);
  }
}
