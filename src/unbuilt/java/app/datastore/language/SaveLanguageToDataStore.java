package app.datastore.language;

import core.Unit;

import coroutines.context.Continuation;

import suspending.ContinuationImpl;
import suspending.DebugMetadata;

import functions.Function2;

import prefstore.MutablePreferences;

import support.CoroutineUtils;

/**
 * Coroutine body that writes the target-language choice into preferences; same layout as the
 * source variant, with the to-keys.
 */
@DebugMetadata(c = "com.eltefen.english.translate.language.translator.meaning.datastore.LanguagePreference$saveLangToDataStore$2", f = "LanguagePreference.kt", l = {}, m = "invokeSuspend")
public final class SaveLanguageToDataStore extends ContinuationImpl implements Function2 {
    public final int $position;
    public final String $languageName;
    public final String $languageCode;
    public final String $languageTag;

    // Receiver set by create; invokeSuspend casts it to MutablePreferences.
    public Object L$0;

    @Override
    public final Object invokeSuspend(final Object $result) {
        CoroutineUtils.throwOnFailure($result);
        MutablePreferences preferences = (MutablePreferences) this.L$0;
        // Code goes under the name key and the name under the code key, matching the source
        // variant; readers must swap them the same way.
        preferences.set(LanguagePreference.toNameKey, $languageCode);
        preferences.set(LanguagePreference.toCodeKey, $languageName);
        preferences.set(LanguagePreference.toFlagKey, $position);
        preferences.set(LanguagePreference.toCountryKey, $languageTag);
        return Unit.INSTANCE;
    }

    // Arity 2 matches invoke taking receiver and completion.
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
        saveLanguageToDataStore.L$0 = value;
        return (Continuation<Unit>) (Continuation) saveLanguageToDataStore;
    }

    @Override
    public final Object invoke(final Object receiver, final Object completion) {
        return ((SaveLanguageToDataStore) (Object) this.create((MutablePreferences) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
