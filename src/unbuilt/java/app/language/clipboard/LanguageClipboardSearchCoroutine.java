package app.language.clipboard;

import app.base.LanguageViewModel;

import clipboard.ObserverDispatcher;

@fg.e_2(c = "com.eltefen.english.translate.language.translator.meaning.copy_translate.fragment.LanguageClipboardFragment$onViewCreated$1", f = "LanguageClipboardFragment.kt", l = {}, m = "invokeSuspend")
public final class LanguageClipboardSearchCoroutine extends fg.h_2 implements kg.p_2 {

    public final LanguageClipboardFragment fragment;

    @Override
    public final Object invokeSuspend(Object obj) {
        u9.oa_2.z(obj);
        LanguageClipboardFragment languageClipboardFragment = this.fragment;
        ((LanguageViewModel) languageClipboardFragment.viewModel.getValue()).repository.database.dao().getAll()
                .observe(languageClipboardFragment, new ObserverDispatcher(1, languageClipboardFragment));
        return bg.j_2.a;
    }

    public LanguageClipboardSearchCoroutine(LanguageClipboardFragment languageClipboardFragment, dg.d<? super LanguageClipboardSearchCoroutine> continuation) {
        super(2, (dg.d) continuation);
        this.fragment = languageClipboardFragment;
    }

    @Override
    public final dg.d<bg.j_2> create(Object obj, dg.d<?> continuation) {
        // A fresh instance per start keeps the captured fragment but never reuses a previous
        // continuation.
        return (dg.d<bg.j_2>) (dg.d) new LanguageClipboardSearchCoroutine(fragment, (dg.d) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LanguageClipboardSearchCoroutine) (Object) create((ug.b0_2) obj, (dg.d) obj2)).invokeSuspend(bg.j_2.a);
    }
}
