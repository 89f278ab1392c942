/*
 * Loads a drawable resource, trying the AppCompat path first and using the given theme when there
 * is one. It falls back to the framework ResourcesCompat lookup when AppCompat is missing or
 * cannot find the resource. An IllegalStateException is thrown again when both contexts have the
 * same package; for another package a separate fallback loader is used.
 */
package app.drawable;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import i.ThemeWrapper;

import k9.PreferenceUtils;

import x0.CustomTabsHelper;

import z0.AppCompatResources;

public final class ResourceDrawableLoader {
    /**
     * Shared by all threads and set to false for good after the first NoClassDefFoundError, so
     * later calls skip the AppCompat path at once.
     */
    public static volatile boolean useAppCompat = true;

    public static Drawable loadDrawable(Context context, Context drawableContext, int resId, Resources.Theme theme) {
        try {
            if (useAppCompat) {
                // With a theme, drawableContext is wrapped so that the theme's attributes are used
                // to resolve the drawable.
                return PreferenceUtils.getAppCompatDrawable(theme != null ? new ThemeWrapper(drawableContext, theme) : drawableContext, resId);
            }
        } catch (NoClassDefFoundError e) {
            // AppCompat is not present, so the flag is turned off and the framework lookup below
            // runs.
            useAppCompat = false;
        } catch (IllegalStateException e) {
            // When both contexts have the same package the failure is the caller's own and is
            // thrown again; only another package's resources use the fallback loader.
            if (context.getPackageName().equals(drawableContext.getPackageName())) {
                throw e;
            }
            return CustomTabsHelper.Fallback.load(drawableContext, resId);
        } catch (Resources.NotFoundException e) {
        }
        // With no theme given, the drawable context's own theme is used.
        if (theme == null) {
            theme = drawableContext.getTheme();
        }
        Resources resources = drawableContext.getResources();
        ThreadLocal<TypedValue> threadLocal = AppCompatResources.typedValue;
        return AppCompatResources.ResourcesCompat.getDrawable(resources, resId, theme);
    }
}
