/*
 * A SuspendLambda with two parameters: create makes a fresh copy bound to a new continuation,
 * invoke runs that copy, and invokeSuspend does the work in one pass with no suspension point. It
 * first writes flag 1 for the country's id through recordUsage. It then looks for the first recent
 * language whose country name equals the country's name, and writes flag 1 for that entry's id
 * through setWordFlag. Each write goes through the LanguageViewModel that the activity returns at
 * that moment.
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
 * downloaded (flag 1), for the country and for its recently used entry with the same name.
 */
public final class RecentLanguageSaver extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The country whose flags are set; invokeSuspend reads its id and its name.
     */
    public final CountryData $countryData;
    public final LanguageActivity activity;

    public RecentLanguageSaver(LanguageActivity languageActivity, CountryData countryData, Continuation<? super RecentLanguageSaver> continuation) {
        // Arity 2 matches Function2: a scope and a continuation.
        super(2, (Continuation) continuation);
        this.activity = languageActivity;
        this.$countryData = countryData;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // The incoming value is not used; the copy carries only the activity, the country and the
        // new continuation.
        return (Continuation<Unit>) (Continuation) new RecentLanguageSaver(this.activity, this.$countryData, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Starting through invoke always runs a fresh copy made by create, resumed with Unit.
        return ((RecentLanguageSaver) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object candidate;
        // Rethrows if the coroutine was resumed with a failure, before any database work.
        ResultKt.throwOnFailure(result);
        LanguageViewModel usageViewModel = this.activity.languageViewModel();
        Integer countryId = this.$countryData.getId();
        // The country must already have a stored id; a null id throws here before any flag is
        // written.
        Intrinsics.checkNotNull(countryId);
        // The country is flagged first, so if the matched recent entry has a null id below, the
        // country keeps flag 1 while its recent entry does not.
        usageViewModel.recordUsage(countryId, 1);
        // Example: with recent entries A, B, B and a country named B, the loop stops at the second
        // entry; with a country named C it runs out and candidate stays null. areEqual also treats
        // two null names as equal.
        Iterator it = this.activity.languageViewModel().getRecentLanguages().iterator();
        while (true) {
            if (!it.hasNext()) {
                candidate = null;
                break;
            }
            candidate = it.next();
            // Recent entries are matched by country name, not id, and only the first match is
            // flagged.
            if (Intrinsics.areEqual(((RecentLanguageUsedList) candidate).getCountryName(), this.$countryData.getName())) {
                break;
            }
        }
        RecentLanguageUsedList recentLanguageUsedList = (RecentLanguageUsedList) candidate;
        // With no recent entry of that name, only the usage flag is written.
        if (recentLanguageUsedList != null) {
            LanguageViewModel viewModel = this.activity.languageViewModel();
            Integer id = recentLanguageUsedList.getId();
            // A null id on the matched entry throws a NullPointerException here, after the
            // country's flag was already written.
            Intrinsics.checkNotNull(id);
            viewModel.setWordFlag(id, 1);
        }
        return Unit.INSTANCE;
    }
}
