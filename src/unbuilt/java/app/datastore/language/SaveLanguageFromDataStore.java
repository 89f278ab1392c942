package app.datastore.language;

import core.Unit;

import coroutines.context.Continuation;

import suspending.ContinuationImpl;
import suspending.DebugMetadata;

import functions.Function2;

import prefstore.MutablePreferences;

import support.CoroutineUtils;

/**
 * Coroutine body that writes the source-language choice into preferences; L$0 holds the
 * MutablePreferences receiver passed to create.
 */
@DebugMetadata(c = "com.eltefen.english.translate.language.translator.meaning.datastore.LanguagePreference$saveLangFromDataStore$2", f = "LanguagePreference.kt", l = {}, m = "invokeSuspend")
public final class SaveLanguageFromDataStore extends ContinuationImpl implements Function2 {
    public final int $position;
    public final String $languageCode;
    public final String $languageName;
    public final String $languageTag;

    // Set by create before invokeSuspend runs; invokeSuspend casts it to MutablePreferences.
    public Object L$0;

    @Override
    public final Object invokeSuspend(final Object $result) {
        // Rethrows if the resumed result is a failure, so no preference is written.
        CoroutineUtils.throwOnFailure($result);
        MutablePreferences preferences = (MutablePreferences) this.L$0;

        // Field names cross the key names: the code goes under the name key, the name under the
        // code key. Readers must use the same pairing.
        preferences.set(LanguagePreference.fromNameKey, $languageCode);
        preferences.set(LanguagePreference.fromCodeKey, $languageName);
        preferences.set(LanguagePreference.fromFlagKey, $position);
        preferences.set(LanguagePreference.fromCountryKey, $languageTag);
        return Unit.INSTANCE;
    }

    // Arity 2 matches invoke taking receiver and completion.
    public SaveLanguageFromDataStore(final String languageCode, final String languageName, final int position, final String languageTag, final Continuation<? super SaveLanguageFromDataStore> continuation) {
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
