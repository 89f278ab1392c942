/*
 * Registers the screens' view models with Koin. Each of the first eight entries calls a factory
 * object's INSTANCE with the Koin scope and the definition parameters, then casts the result to
 * the registered type. A factory that returns some other type fails with ClassCastException when
 * that view model is first requested.
 */
package app.base

import app.dao.AdState
import app.dictionary.WordViewModel
import app.dictionary.viewmodel.RepositoryViewModel
import app.home.HomeViewModel
import app.viewmodel.QuickLearningViewModel
import billing.BillingViewModel
import app.camera.GalleryViewModel
import app.conversation.ui.ConversationViewModel
import app.conversation.ui.ConversationRepository
import j6.FavoriteViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The view models the screens ask Koin for, each built by its factory lambda; the billing view
 * model takes the app, the billing wrapper (app.nav module) and the AdState (app.dao module).
 */
val baseModule = module {
    // The cast decides the type Koin registers under, so screens that ask for LanguageViewModel
    // get whatever this factory builds.
    viewModel { BaseViewModelFactory.INSTANCE.invoke(this, it) as LanguageViewModel }
    viewModel { ConversationViewModelFactory.INSTANCE.invoke(this, it) as GalleryViewModel }
    viewModel { FavoriteViewModelFactory.INSTANCE.invoke(this, it) as FavoriteViewModel }
    viewModel { HistoryViewModelFactory.INSTANCE.invoke(this, it) as QuickLearningViewModel }
    viewModel { LessonViewModelFactory.INSTANCE.invoke(this, it) as ConversationViewModel }
    viewModel { SecondaryViewModelFactory.INSTANCE.invoke(this, it) as WordViewModel }
    viewModel { SettingsViewModelFactory.INSTANCE.invoke(this, it) as HomeViewModel }
    viewModel { TranslatorViewModelFactory.INSTANCE.invoke(this, it) as RepositoryViewModel }
    // The untyped get() is resolved by its parameter type from the other modules, while AdState is
    // named explicitly.
    viewModel { BillingViewModel(androidApplication(), get(), get<AdState>()) }
    viewModel { ConversationRepository(get()) }
}
