/*
 * Keeps the chosen "to" and "from" languages (name, code, an integer flag and a country) in one
 * Preferences DataStore file and exposes each of the eight values as its own read-only Flow. Each
 * flow class wraps the store's data flow and maps every Preferences snapshot to a single key,
 * emitting "" or 0 when that key is unset. Every instance reads through one store created lazily
 * in the companion object. The public dataStore and companion keys are how that same file can be
 * edited.
 */
package app.datastore.language

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.preferencesDataStoreFile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Selected language from (source) and to (destination)
 */
class LanguagePreference(
    context: Context
) {

    /**
     * The application context is used because the store outlives this object in the companion, and
     * produceFile captures the context it is given.
     */
    val dataStore = sharedStore(context.applicationContext)

    /**
     * Emits on every change to the file, including changes to unrelated keys, so the same name can
     * arrive several times in a row.
     */
    class ToNameFlow(val upstream: Flow<Preferences>) : Flow<String> {
        override suspend fun collect(collector: FlowCollector<String>) {
            upstream.collect { preferences ->
                collector.emit(preferences[toNameKey] ?: "")
            }
        }
    }
    class FromNameFlow(val upstream: Flow<Preferences>) : Flow<String> {
        override suspend fun collect(collector: FlowCollector<String>) {
            upstream.collect { preferences ->
                collector.emit(preferences[fromNameKey] ?: "")
            }
        }
    }

    /**
     * Each collector of either flow starts its own collection of dataStore.data; nothing is cached
     * between collectors.
     */
    val toNameFlow = ToNameFlow(dataStore.data)
    val fromNameFlow = FromNameFlow(dataStore.data)

    class ToCodeFlow(val upstream: Flow<Preferences>) : Flow<String> {
        override suspend fun collect(collector: FlowCollector<String>) {
            upstream.collect { preferences ->
                collector.emit(preferences[toCodeKey] ?: "")
            }
        }
    }

    class FromCodeFlow(val upstream: Flow<Preferences>) : Flow<String> {
        override suspend fun collect(collector: FlowCollector<String>) {
            upstream.collect { preferences ->
                collector.emit(preferences[fromCodeKey] ?: "")
            }
        }
    }

    val toCodeFlow = ToCodeFlow(dataStore.data)
    val fromCodeFlow = FromCodeFlow(dataStore.data)

    /**
     * An unset flag reads as 0, the same value as a stored 0.
     */
    class ToFlagFlow(val upstream: Flow<Preferences>) : Flow<Int> {
        override suspend fun collect(collector: FlowCollector<Int>) {
            upstream.collect { preferences ->
                collector.emit(preferences[toFlagKey] ?: 0)
            }
        }
    }
    class FromFlagFlow(val upstream: Flow<Preferences>) : Flow<Int> {
        override suspend fun collect(collector: FlowCollector<Int>) {
            upstream.collect { preferences ->
                collector.emit(preferences[fromFlagKey] ?: 0)
            }
        }
    }

    val toFlagFlow = ToFlagFlow(dataStore.data)
    val fromFlagFlow = FromFlagFlow(dataStore.data)

    class ToCountryFlow(val upstream: Flow<Preferences>) : Flow<String> {
        override suspend fun collect(collector: FlowCollector<String>) {
            upstream.collect { preferences ->
                collector.emit(preferences[toCountryKey] ?: "")
            }
        }
    }

    class FromCountryFlow(val upstream: Flow<Preferences>) : Flow<String> {
        override suspend fun collect(collector: FlowCollector<String>) {
            upstream.collect { preferences ->
                collector.emit(preferences[fromCountryKey] ?: "")
            }
        }
    }

    val toCountryFlow = ToCountryFlow(dataStore.data)
    val fromCountryFlow = FromCountryFlow(dataStore.data)

    companion object {
        // Volatile lets the unlocked first read of store see a fully built instance published by
        // another thread.
        @Volatile
        private var store: DataStore<Preferences>? = null

        // One store for the file: DataStore refuses two active instances on the same file, and
        // every screen builds its own LanguagePreference.
        private fun sharedStore(context: Context): DataStore<Preferences> = store ?: synchronized(this) {
            // Checked again under the lock: two threads can both pass the outer null check, and
            // the second must reuse the first one's store rather than open another on the same
            // file.
            store ?: PreferenceDataStoreFactory.create(
                produceFile = { context.preferencesDataStoreFile("language_preference") },
                migrations = listOf(),
                corruptionHandler = null,
                scope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
            ).also { store = it }
        }

        // JvmField exposes each key as a static field on LanguagePreference for Java callers,
        // without a getter.
        @JvmField
        val toNameKey = stringPreferencesKey("language_to_name")
        @JvmField
        val toCodeKey = stringPreferencesKey("language_to_code")
        // The string names are the entry names inside the existing file; changing one leaves the
        // stored value unreadable and the flow falls back to its default.
        @JvmField
        val toFlagKey = intPreferencesKey("language_to_flag")
        @JvmField
        val toCountryKey = stringPreferencesKey("language_to_country")
        @JvmField
        val fromNameKey = stringPreferencesKey("language_from_name")
        @JvmField
        val fromCodeKey = stringPreferencesKey("language_from_code")
        @JvmField
        val fromFlagKey = intPreferencesKey("language_from_flag")
        @JvmField
        val fromCountryKey = stringPreferencesKey("language_from_country")
    }
}
