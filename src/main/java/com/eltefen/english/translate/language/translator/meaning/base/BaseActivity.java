package com.eltefen.english.translate.language.translator.meaning.base;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;

import app.oblanex.PageCacheProvider;
import app.base.LanguageViewModel;
import app.dictionary.WordViewModel;
import app.language.task.PermissionBottomSheet;
import app.preferences.PreferenceUtils;

import billing.BillingViewModel;

import com.eltefen.english.translate.language.translator.meaning.customcamera.fragments.TranslationModel;
import com.eltefen.english.translate.language.translator.meaning.home.HomeActivity;

import fg.h_2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Locale;

import kg.p_2;

import lg.j_2;

import u9.oa_2;

import ug.b0_2;

import app.codec.gc_2;

import app.lazy.k9_2;

import zg.l_2;

/**
 * Base for activities that apply the saved app language before the first resource load, and
 * restart the app on any configuration change.
 */
public class BaseActivity extends androidx.appcompat.app.c_2 {
    public PermissionBottomSheet navigator;
    public final bg.c_2 dataModelLazy = k9_2.B(new DataModelProvider(this));
    public final bg.c_2 analyticsLazy = k9_2.B(new AnalyticsProvider(this));
    public final bg.c_2 adsLazy = k9_2.B(new AdsProvider(this));
    /**
     * Static, so the list is shared by every activity instance and outlives activity recreation.
     */
    public static ArrayList<TranslationModel> translationModels = new ArrayList<>();

    public final LanguageViewModel getDataModel() {
        return (LanguageViewModel) dataModelLazy.getValue();
    }

    public final void refreshNavigator() {
        PermissionBottomSheet navigator = this.navigator;
        // Does nothing until onCreate has created the navigator.
        if (navigator != null && !navigator.X()) {
            navigator.I0(J(), navigator.P);
        }
    }

    public BaseActivity() {
        new LinkedHashMap<>();
    }

    @Override
    public final void attachBaseContext(Context context) {
        j_2.f("newBase", context);

        // Load the saved language preference
        String language = PreferenceUtils.readString(context,
                com.eltefen.english.translate.language.translator.meaning.R.string.save_localize_lang);
        Context c = context;
        // Check if a language is selected, and update the context's locale if necessary.
        if (!j_2.a(language, "yes")) {
            if (language != null) {
                // This name matches the default shared preferences file, "<package>_preferences",
                // so a language stored there overrides the value read above.
                SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
                String defaultLang = "en"; // Default language
                // The value from save_localize_lang is used only when the
                // "Locale.Helper.Selected.Language" key is absent.
                String updatedLanguage = sharedPreferences.getString("Locale.Helper.Selected.Language", language);

                if (updatedLanguage == null) {
                    updatedLanguage = defaultLang;
                }

                // Apply the selected language to the context.
                c = PageCacheProvider.setLocale(context, updatedLanguage);
            } else {
                c = null;
            }
        }

        // Call the superclass method to set up the activity context.
        super.attachBaseContext(c);

        // Install SplitCompat to support split installation
        tb.a_2 splitCompat = (tb.a_2) tb.a_2.e.get();
        // This must run after super.attachBaseContext: getApplicationContext() and passing this as
        // a context need the base context attached. The application context is handled first and
        // skipped if null.
        if (splitCompat == null) {
            Context applicationContext = getApplicationContext();
            if (applicationContext != null) {
                tb.a_2.c(applicationContext, false);
            }
            tb.a_2.c(this, false);
        } else {
            tb.b_2 splitInstaller = splitCompat.d;
            HashSet set;

            // Use synchronization to ensure thread safety
            synchronized (splitCompat.c) {
                // The set is copied while holding the lock, so the loop below iterates the copy
                // without holding that lock.
                set = new HashSet<>(splitCompat.c);
            }

            synchronized (splitInstaller) {
                // Stays null if reading the policy throws, so the finally block restores only a
                // policy that was actually read.
                StrictMode.ThreadPolicy threadPolicy = null;
                try {
                    try {
                        threadPolicy = StrictMode.getThreadPolicy();
                        // Allow thread disk reads and writes to avoid StrictMode exceptions
                        StrictMode.allowThreadDiskReads();
                        StrictMode.allowThreadDiskWrites();
                    } catch (Exception e) {
                        // Failing to relax StrictMode is only logged; installation still goes
                        // ahead.
                        Log.i("SplitCompat", "Unable to set up strict mode.", e);
                    }

                    // Resolve each split name and collect the results
                    HashSet hashSet = new HashSet();
                    for (String item : (HashSet<String>) set) {
                        hashSet.add(splitInstaller.a.a(item));
                    }

                    // Perform the actual split installation
                    splitInstaller.a(this, hashSet);
                } catch (Exception e) {
                    // Any failure here is logged and swallowed, so attachBaseContext never throws
                    // because of it.
                    Log.e("SplitCompat", "Error installing additional splits", e);
                } finally {
                    // Restore the original thread policy
                    if (threadPolicy != null) {
                        StrictMode.setThreadPolicy(threadPolicy);
                    }
                }
            }
        }
    }

    public final WordViewModel getAnalytics() {
        return (WordViewModel) analyticsLazy.getValue();
    }

    public final BillingViewModel getAds() {
        return (BillingViewModel) adsLazy.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initialize() runs in this task's invokeSuspend, not inline, so it may not have finished
        // when onCreate returns.
        final class InitDataModelTask extends h_2 implements p_2 {
            InitDataModelTask(dg.d<? super InitDataModelTask> continuation) {
                super(2, (dg.d) continuation);
            }

            @Override
            public final dg.d<bg.j_2> create(Object obj, dg.d<?> continuation) {
                return (dg.d<bg.j_2>) (dg.d) new InitDataModelTask((dg.d) continuation);
            }

            @Override
            public final Object invoke(Object obj, Object obj2) {
                return ((InitDataModelTask) (Object) create((b0_2) obj, (dg.d) obj2)).invokeSuspend(bg.j_2.a);
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                oa_2.z(obj);
                getDataModel().initialize();
                return bg.j_2.a;
            }
        }
        oa_2.q(gc_2.d(l_2.a), null, new InitDataModelTask(null), 3);
        // Created after super.onCreate; refreshNavigator is a no-op before this line.
        navigator = new PermissionBottomSheet();
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        j_2.f("newConfig", configuration);
        super.onConfigurationChanged(configuration);
        // Any configuration change restarts the app at HomeActivity, and finishAffinity closes
        // every activity of this task affinity, including this one.
        Log.e("defaultLanguage", Locale.getDefault().getDisplayLanguage() + " language");
        getBaseContext().getResources().updateConfiguration(configuration, getBaseContext().getResources().getDisplayMetrics());
        startActivity(new Intent(this, HomeActivity.class));
        finishAffinity();
    }
}
