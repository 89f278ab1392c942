/*
 * Paint subclass that can be created with a Porter-Duff transfer mode already set, and that
 * ignores setTextLocales so it keeps whatever text locales it had.
 */
package app.graphics;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.LocaleList;

public final class PorterDuffPaint extends Paint {
    public PorterDuffPaint() {
    }

    @Override
    public final void setTextLocales(LocaleList list) {
    }

    /**
     * i2 is passed to Paint as its flag bits.
     */
    public PorterDuffPaint(int i2) {
        super(i2);
    }

    public PorterDuffPaint(PorterDuff.Mode mode) {
        setXfermode(new PorterDuffXfermode(mode));
    }

    public PorterDuffPaint(PorterDuff.Mode mode, int i2) {
        // Flag value 1 is Paint.ANTI_ALIAS_FLAG, so this form also turns on anti-aliasing.
        super(1);
        setXfermode(new PorterDuffXfermode(mode));
    }
}
