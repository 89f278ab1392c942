/*
 * Coroutine step that attaches a BraviVelValueListener for the fragment and then returns bg.j_2.a
 * at once, leaving all reading of lessons to that listener. create puts the fragment into a new
 * instance for each run, and invoke starts that instance.
 */
package app.home;

import com.eltefen.english.translate.language.translator.meaning.MyApplication;
import com.eltefen.english.translate.language.translator.meaning.home.ui.home.HomeFragment;

/**
 * Coroutine body that subscribes once to the video lesson node named by
 * MyApplication.braviVelTag.
 */
@fg.e_2(c = "com.eltefen.english.translate.language.translator.meaning.home.ui.home.HomeFragment$setupObserver$2", f = "HomeFragment.kt", l = {}, m = "invokeSuspend")
public final class BraviVelLoader extends fg.h_2 implements kg.p_2 {

    public final HomeFragment fragment;

    public BraviVelLoader(HomeFragment fragment, dg.d<? super BraviVelLoader> continuation) {

        super(2, (dg.d) continuation);
        this.fragment = fragment;
    }

    @Override
    public final dg.d<bg.j_2> create(Object obj, dg.d<?> continuation) {

        return (dg.d<bg.j_2>) (dg.d) new BraviVelLoader(fragment, (dg.d) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        return ((BraviVelLoader) (Object) create((ug.b0_2) obj, (dg.d) obj2)).invokeSuspend(bg.j_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        u9.oa_2.z(obj);
        // Only the listener is attached in this step; no lesson data is read or shown here.
        y9.k9_2.w().a().c(MyApplication.braviVelTag).a(new BraviVelValueListener(fragment));
        return bg.j_2.a;
    }
}
