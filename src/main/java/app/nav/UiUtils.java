/*
 * Static helpers shared by the UI: literal text-offset search, saving and applying the theme mode,
 * permission checks and a dialog that leads to app settings, and small view and unit conversions.
 * Each helper stands alone with no shared state. The permission dialog hands its positive button
 * to SettingsDialogClickListener.
 */
package app.nav;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.TextView;
import android.widget.Toast;

import com.eltefen.english.translate.language.translator.meaning.R;
import com.eltefen.english.translate.language.translator.meaning.wizardry.MyAccessibilityService;

import app.language.task.DialogButtonListener;

import androidx.appcompat.app.AppCompatDelegate;

import kotlin.jvm.internal.Intrinsics;

import app.prefs.PreferenceUtils;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public final class UiUtils {
    // Start offsets of every literal occurrence of str
    public static final List<Integer> indicesOf(CharSequence charSequence, String str) {
        Intrinsics.checkNotNullParameter(charSequence, "<this>");
        // Quoting makes regex metacharacters literal, so "a.b" matches only that text and not
        // "axb".
        String quote = Pattern.quote(str);
        Intrinsics.checkNotNullExpressionValue(quote, "quote(input)");
        Regex regex = new Regex(quote);
        if (charSequence.length() < 0) {
            String message = new StringBuilder("Start index out of bounds: ").append(0).append(", input length: ")
                    .append(charSequence.length()).toString();
            throw new IndexOutOfBoundsException(message);
        }
        // findAll yields non-overlapping matches left to right: "aaaa" with "aa" gives [0, 2]. An
        // empty str matches at every position, so "abc" gives [0, 1, 2, 3].
        Sequence indices = SequencesKt.map(regex.findAll(charSequence, 0), IndexValueMapper.INSTANCE);
        ArrayList<Integer> list = new ArrayList<>();
        // The sequence is lazy; collecting here runs the whole search at once.
        SequencesKt.toCollection(indices, list);
        return list;
    }

    public static final void setThemeMode(Context context, String str) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        // Saved before the value is checked, so an unrecognised string is still stored even though
        // the night mode is left as it was.
        PreferenceUtils.putString(R.string.save_theme_mode, context, str);
        // The hash only picks a branch. Each branch confirms with equals, so a string that shares
        // a hash but differs returns without a change.
        int hashCode = str.hashCode();
        int i;
        if (hashCode != -650453791) {
            if (hashCode != 3075958) {
                if (hashCode != 102970646 || !str.equals("light")) {
                    return;
                }
                i = 1;
            } else {
                if (!str.equals("dark")) {
                    return;
                }
                i = 2;
            }
        } else {
            if (!str.equals("default_mode")) {
                return;
            }
            // Follow the system on API 29+, otherwise follow battery saver
            i = Build.VERSION.SDK_INT >= 29 ? -1 : 3;
        }
        // Mode 1 is never night and 2 is always night.
        AppCompatDelegate.setDefaultNightMode(i);
    }

    public static final boolean hasOverlayPermission(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        return Settings.canDrawOverlays(context);
    }

    public static final void resetTextSelection(TextView textView) {
        textView.setTextIsSelectable(false);
        // Turning selection off clears any active selection. Re-enabling in a posted runnable
        // waits until the current message has run, so the view is selectable again afterwards.
        textView.post(() -> textView.setTextIsSelectable(true));
    }

    public static final float dpToPx(int i) {
        // Unit 1 is dp, scaled by the system display density: at density 2.0, 8 dp gives 16 px.
        return TypedValue.applyDimension(1, (float) i, Resources.getSystem().getDisplayMetrics());
    }

    public static final boolean isAccessibilityServiceEnabled(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        // The entry to find has the form package/class. It is matched case-insensitively against
        // the colon-separated list in secure settings.
        String str = activity.getPackageName() + "/" + MyAccessibilityService.class.getCanonicalName();
        int i = 0;
        try {
            i = Settings.Secure.getInt(activity.getApplicationContext().getContentResolver(), "accessibility_enabled");
        } catch (Settings.SettingNotFoundException e) {
            // A missing setting leaves i at 0, which returns false below.
            e.printStackTrace();
        }
        TextUtils.SimpleStringSplitter simpleStringSplitter = new TextUtils.SimpleStringSplitter(':');
        if (i != 1) {
            return false;
        }
        String string = Settings.Secure.getString(activity.getApplicationContext().getContentResolver(), "enabled_accessibility_services");
        // A null list means no services are enabled, so the result is false.
        if (string != null) {
            simpleStringSplitter.setString(string);
            while (simpleStringSplitter.hasNext()) {
                if (StringsKt.equals(simpleStringSplitter.next(), str, true)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static final void showPermissionDialog(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("Need Permissions");
        builder.setMessage("This app needs permission to use this feature. You can grant them in app settings.");
        builder.setPositiveButton("GOTO SETTINGS", new SettingsDialogClickListener(activity));
        builder.setNegativeButton("Cancel", new DialogButtonListener(1));
        builder.show();
    }

    public static final void showToast(Context context, String str) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(str, "message");
        // Duration 1 is Toast.LENGTH_LONG.
        Toast.makeText(context, str, 1).show();
    }
}
