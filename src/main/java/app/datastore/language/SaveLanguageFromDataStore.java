/*
 * Writes a language selection into a DataStore MutablePreferences under the four from keys, as a
 * coroutine lambda taking a preferences receiver and a completion continuation. invoke hands the
 * receiver to create, which builds a fresh instance carrying the same captured code, name,
 * position and tag and stores the receiver in L$0. invokeSuspend then reads L$0 back and sets the
 * name, code, flag and country entries. The body has no suspension points, so one invokeSuspend
 * call completes the write and returns Unit.
 */
package app.datastore.language;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.ResultKt;

@DebugMetadata(c = "com.eltefen.english.translate.language.translator.meaning.datastore.LanguagePreference$saveLangFromDataStore$2", f = "LanguagePreference.kt", l = {}, m = "invokeSuspend")
public final class SaveLanguageFromDataStore extends SuspendLambda implements Function2<Object, Object, Object> {
    // Written as an int under the flag key; the other three captured values are strings.
    public final int $position;
    public final String $languageCode;
    public final String $languageName;
    public final String $languageTag;

    // Holds the preferences receiver and is set only by create, so it is null on an instance made
    // directly by the constructor.
    public Object L$0;

    @Override
    public final Object invokeSuspend(final Object $result) {
        // Throws if $result holds a failure; invoke always passes Unit, which does not, so the
        // writes below go ahead.
        ResultKt.throwOnFailure($result);
        MutablePreferences preferences = (MutablePreferences) this.L$0;

        // The name goes under the name key and the code under the code key, as the readers
        // (LanguagePreference's flows) take them.
        preferences.set(LanguagePreference.fromNameKey, $languageName);
        preferences.set(LanguagePreference.fromCodeKey, $languageCode);
        preferences.set(LanguagePreference.fromFlagKey, $position);
        preferences.set(LanguagePreference.fromCountryKey, $languageTag);
        return Unit.INSTANCE;
    }

    public SaveLanguageFromDataStore(final String languageCode, final String languageName, final int position, final String languageTag, final Continuation<? super SaveLanguageFromDataStore> continuation) {
        // Arity 2 matches invoke's two arguments, the receiver and the continuation.
        super(2, (Continuation) continuation);
        this.$languageCode = languageCode;
        this.$languageName = languageName;
        this.$position = position;
        this.$languageTag = languageTag;
    }

    @Override
    public final Continuation<Unit> create(final Object value, final Continuation<?> completion) {
        final SaveLanguageFromDataStore saveLanguageFromDataStore =
                new SaveLanguageFromDataStore($languageCode, $languageName, $position,
                        $languageTag, (Continuation) completion);
        saveLanguageFromDataStore.L$0 = value;
        return (Continuation<Unit>) (Continuation) saveLanguageFromDataStore;
    }

    @Override
    public final Object invoke(final Object receiver, final Object completion) {
        return ((SaveLanguageFromDataStore) (Object) this.create((MutablePreferences) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
