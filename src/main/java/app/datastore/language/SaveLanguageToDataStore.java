/*
 * Writes a language selection into a DataStore MutablePreferences under the four to keys, in the
 * same shape as SaveLanguageFromDataStore but with its own key set. invoke hands the receiver to
 * create, which copies the captured code, name, position and tag into a new instance and stores
 * the receiver in L$0. invokeSuspend reads L$0 and sets the name, code, flag and country entries.
 * With no suspension points, one invokeSuspend call finishes the write and returns Unit.
 */
package app.datastore.language;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.ResultKt;

@DebugMetadata(c = "com.eltefen.english.translate.language.translator.meaning.datastore.LanguagePreference$saveLangToDataStore$2", f = "LanguagePreference.kt", l = {}, m = "invokeSuspend")
public final class SaveLanguageToDataStore extends SuspendLambda implements Function2<Object, Object, Object> {
    // Goes under toFlagKey as an int; the other captured values are strings.
    public final int $position;
    public final String $languageName;
    public final String $languageCode;
    public final String $languageTag;

    // The MutablePreferences receiver; it stays null unless the instance came from create.
    public Object L$0;

    @Override
    public final Object invokeSuspend(final Object $result) {
        // A failed $result is rethrown before any entry is written; invoke passes Unit, so that
        // call path goes on to write.
        ResultKt.throwOnFailure($result);
        MutablePreferences preferences = (MutablePreferences) this.L$0;
        // The name goes under the name key and the code under the code key, as the readers
        // (LanguagePreference's flows) take them.
        preferences.set(LanguagePreference.toNameKey, $languageName);
        preferences.set(LanguagePreference.toCodeKey, $languageCode);
        preferences.set(LanguagePreference.toFlagKey, $position);
        preferences.set(LanguagePreference.toCountryKey, $languageTag);
        return Unit.INSTANCE;
    }

    public SaveLanguageToDataStore(final String languageCode, final String languageName, final int position,
                            final String languageTag, final Continuation<? super SaveLanguageToDataStore> continuation) {
        super(2, (Continuation) continuation);
        this.$languageCode = languageCode;
        this.$languageName = languageName;
        this.$position = position;
        this.$languageTag = languageTag;
    }

    @Override
    public final Continuation<Unit> create(final Object value, final Continuation<?> completion) {
        final SaveLanguageToDataStore saveLanguageToDataStore =
                new SaveLanguageToDataStore($languageCode, $languageName, $position, $languageTag, (Continuation) completion);
        // The receiver is bound to the new instance, leaving this one untouched for further invoke
        // calls.
        saveLanguageToDataStore.L$0 = value;
        return (Continuation<Unit>) (Continuation) saveLanguageToDataStore;
    }

    @Override
    public final Object invoke(final Object receiver, final Object completion) {
        return ((SaveLanguageToDataStore) (Object) this.create((MutablePreferences) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
