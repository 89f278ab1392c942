/*
 * A SuspendLambda with two parameters: create makes a fresh copy bound to a new continuation,
 * invoke runs that copy, and invokeSuspend does the work in one pass with no suspension point. It
 * first writes flag 0 for the country's id through recordUsage. It then walks the recent languages
 * for the first entry whose country name equals the country's name, and writes flag 0 for that
 * entry's id through setWordFlag. Each write goes through the LanguageViewModel that the activity
 * returns at that moment.
 */
package com.eltefen.english.translate.language.translator.meaning.language;

import com.eltefen.english.translate.language.translator.meaning.database.CountryData;
import com.eltefen.english.translate.language.translator.meaning.database.RecentLanguageUsedList;

import java.util.Iterator;

import app.base.LanguageViewModel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

/**
 * Run by the language screen's check of the downloaded models: marks the language as
 * not downloaded (flag 0), for the country and for its recently used entry with the same name.
 */
public final class RecentLanguageRemover extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The country whose flags are cleared; invokeSuspend reads its id and its name.
     */
    public final CountryData $countryData;
    public final LanguageActivity activity;

    public RecentLanguageRemover(LanguageActivity languageActivity, CountryData countryData, Continuation<? super RecentLanguageRemover> continuation) {
        // Arity 2 matches Function2: a scope and a continuation.
        super(2, (Continuation) continuation);
        this.activity = languageActivity;
        this.$countryData = countryData;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // The incoming value is not used; the copy carries only the activity, the country and the
        // new continuation.
        return (Continuation<Unit>) (Continuation) new RecentLanguageRemover(this.activity, this.$countryData, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Starting through invoke always runs a fresh copy made by create, resumed with Unit.
        return ((RecentLanguageRemover) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object candidate;
        // A failure passed in on resume is rethrown here, before either flag changes.
        ResultKt.throwOnFailure(result);
        LanguageViewModel usageViewModel = this.activity.languageViewModel();
        Integer countryId = this.$countryData.getId();
        // A null country id throws here, so nothing is cleared for unsaved countries.
        Intrinsics.checkNotNull(countryId);
        usageViewModel.recordUsage(countryId, 0);
        // Example: with recent entries named A, B, B and a country named B, the loop stops at the
        // second entry, and only that entry's id gets flag 0. areEqual is null-safe, so a country
        // with no name matches the first entry with no name.
        Iterator it = this.activity.languageViewModel().getRecentLanguages().iterator();
        while (true) {
            if (!it.hasNext()) {
                candidate = null;
                break;
            }
            candidate = it.next();
            // Matching is by name equality; duplicates past the first keep their old flag.
            if (Intrinsics.areEqual(((RecentLanguageUsedList) candidate).getCountryName(), this.$countryData.getName())) {
                break;
            }
        }
        RecentLanguageUsedList recentLanguageUsedList = (RecentLanguageUsedList) candidate;
        // If no recent entry carries this name, only the country usage flag is cleared.
        if (recentLanguageUsedList != null) {
            LanguageViewModel viewModel = this.activity.languageViewModel();
            Integer id = recentLanguageUsedList.getId();
            // The recent entry must have an id; a null one throws after the usage flag has already
            // been cleared.
            Intrinsics.checkNotNull(id);
            viewModel.setWordFlag(id, 0);
        }
        return Unit.INSTANCE;
    }
}
