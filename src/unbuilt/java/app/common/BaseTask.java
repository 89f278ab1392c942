/*
 * An abstract subclass of LoadedAd that declares no members of its own.
 */
package app.common;

import app.ads.LoadedAd;

public abstract class BaseTask extends LoadedAd {
}
