/*
 * Base activity that applies a saved app language before its context is attached, installs
 * SplitCompat, and gives subclasses three Koin view models through lazily resolved getters.
 * attachBaseContext runs first and chooses the locale. onCreate then schedules initialization of
 * the language view model on the main thread and creates the permission sheet that
 * refreshNavigator shows. A configuration change restarts the task at HomeActivity.
 */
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
import app.prefs.PreferenceUtils;

import billing.BillingViewModel;

import com.eltefen.english.translate.language.translator.meaning.customcamera.fragments.TranslationModel;
import com.eltefen.english.translate.language.translator.meaning.home.HomeActivity;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Locale;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.CoroutineScopeKt;

import kotlin.LazyKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import com.google.android.play.core.splitcompat.SplitCompat;

public class BaseActivity extends androidx.appcompat.app.AppCompatActivity {
    /**
     * Null until onCreate runs, so refreshNavigator does nothing before then.
     */
    public PermissionBottomSheet navigator;
    /**
     * Each lazy resolves its view model on the first getter call and returns that same instance
     * afterwards, so Koin is not consulted until a getter is used.
     */
    public final kotlin.Lazy dataModelLazy = LazyKt.lazy(new DataModelProvider(this));
    public final kotlin.Lazy analyticsLazy = LazyKt.lazy(new AnalyticsProvider(this));
    public final kotlin.Lazy adsLazy = LazyKt.lazy(new AdsProvider(this));
    /**
     * Static, so one list is shared by every activity instance and outlives any single activity.
     */
    public static ArrayList<TranslationModel> translationModels = new ArrayList<>();

    public final LanguageViewModel getDataModel() {
        return (LanguageViewModel) dataModelLazy.getValue();
    }

    public final void refreshNavigator() {
        PermissionBottomSheet navigator = this.navigator;
        // The isAdded check stops a second call from showing the same sheet again while it is
        // already displayed.
        if (navigator != null && !navigator.isAdded()) {
            navigator.show(getSupportFragmentManager(), navigator.getTag());
        }
    }

    public BaseActivity() {
        new LinkedHashMap<>();
    }

    @Override
    public final void attachBaseContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "newBase");

        // Load the saved language preference
        String language = PreferenceUtils.getString(context,
                com.eltefen.english.translate.language.translator.meaning.R.string.save_localize_lang);
        Context c = context;
        // Check if a language is selected, and update the context's locale if necessary.
        if (!Intrinsics.areEqual(language, "yes")) {
            if (language != null) {
                SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
                String defaultLang = "en"; // Default language
                String updatedLanguage = sharedPreferences.getString("Locale.Helper.Selected.Language", language);

                // Used only if the preference lookup yields null, in which case "en" is applied.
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
        boolean splitCompat = SplitCompat.installActivity(this);
        // When the activity-level install reports false, SplitCompat is installed on the
        // application context and on this activity directly.
        if (!splitCompat) {
            Context applicationContext = getApplicationContext();
            if (applicationContext != null) {
                SplitCompat.install(applicationContext);
            }
            SplitCompat.install(this);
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
        // Coroutine body that calls initialize on the language view model. Launched on
        // Dispatchers.Main with the default start, it runs in a later main-thread pass, after
        // onCreate has returned.
        final class InitDataModelTask extends SuspendLambda implements Function2<Object, Object, Object> {
            InitDataModelTask(kotlin.coroutines.Continuation<? super InitDataModelTask> continuation) {
                super(2, (kotlin.coroutines.Continuation) continuation);
            }

            @Override
            public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
                return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new InitDataModelTask((kotlin.coroutines.Continuation) continuation);
            }

            @Override
            public final Object invoke(Object obj, Object obj2) {
                return ((InitDataModelTask) (Object) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                ResultKt.throwOnFailure(obj);
                getDataModel().initialize();
                return kotlin.Unit.INSTANCE;
            }
        }
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InitDataModelTask(null));
        navigator = new PermissionBottomSheet();
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        Intrinsics.checkNotNullParameter(configuration, "newConfig");
        super.onConfigurationChanged(configuration);
        Log.e("defaultLanguage", Locale.getDefault().getDisplayLanguage() + " language");
        getBaseContext().getResources().updateConfiguration(configuration, getBaseContext().getResources().getDisplayMetrics());
        // finishAffinity closes this activity and the activities below it in the task that share
        // its affinity, so the new HomeActivity is what remains.
        startActivity(new Intent(this, HomeActivity.class));
        finishAffinity();
    }
}
