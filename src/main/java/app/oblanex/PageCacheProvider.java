/*
 * Switches the display language in two ways. setLocale returns a new Context built from a copied
 * configuration and leaves the given one untouched. saveLanguage stores the code and rewrites the
 * activity's existing Resources in place. Both also make the language the process-wide default
 * Locale.
 */
package app.oblanex;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.preference.PreferenceManager;

import java.util.Locale;

/**
 * The app's display language: a context whose resources use a chosen language, and saving the
 * choice where BaseActivity reads it ("Locale.Helper.Selected.Language").
 */
public final class PageCacheProvider {
    private static final String SELECTED_LANGUAGE = "Locale.Helper.Selected.Language";

    private PageCacheProvider() {
    }

    /** A context like context whose resources are in language (a code such as "en"). */
    public static Context setLocale(Context context, String language) {
        // Locale accepts any code without checking it. For an unknown code, resources fall back to
        // the default ones.
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        // Layout direction follows the locale, so a right-to-left language such as "ar" mirrors
        // layouts.
        configuration.setLayoutDirection(locale);
        return context.createConfigurationContext(configuration);
    }

    /** Saves language as the display language and applies it to activity's resources at once. */
    public static void saveLanguage(Activity activity, String language) {
        // apply() writes to disk in the background, but the new value can be read in this process
        // at once.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putString(SELECTED_LANGUAGE, language).apply();
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Resources resources = activity.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);
        // Views already showing text keep it until they are recreated.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
