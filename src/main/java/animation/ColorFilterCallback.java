/*
 * Gives Lottie a colour filter that paints a layer in one colour chosen by the theme. getValue
 * reads AdUtils.isDarkTheme again on every call, so a theme switch shows the next time Lottie asks
 * for the value.
 */
package animation;

import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.SimpleLottieValueCallback;

import app.nav.AdUtils;

/**
 * Colour filter for a Lottie layer: kind 7 tints it with the text colour of the current theme
 * (white in the dark theme, near-black otherwise).
 */
public final class ColorFilterCallback implements SimpleLottieValueCallback<ColorFilter> {
    public final int kind;

    public ColorFilterCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public ColorFilter getValue(LottieFrameInfo<ColorFilter> frameInfo) {
        int color = AdUtils.isDarkTheme ? Color.WHITE : Color.parseColor("#1F1F1F");
        // SRC_ATOP keeps the layer's alpha and replaces its colour, so shapes keep their outlines
        // but take the theme colour.
        return new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP);
    }
}
