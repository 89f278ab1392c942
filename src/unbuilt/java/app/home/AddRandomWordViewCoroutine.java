/*
 * Coroutine body that adds one prepared word view to the fragment's flexLayoutQuery container,
 * setting the view's tag to the word value from its AllWordContent. It captures the fragment, the
 * view and the content when built, and create copies all three into a fresh instance for each
 * launch. If the container lookup returns null, the view is neither tagged nor added. The body has
 * no suspension point.
 */
package app.home;

import android.view.View;
import android.widget.LinearLayout;

import bg.j_2;
import com.eltefen.english.translate.language.translator.meaning.R;
import com.eltefen.english.translate.language.translator.meaning.database.dictionary_dynamic.dictionary_dynamic_model.AllWordContent;
import com.eltefen.english.translate.language.translator.meaning.home.ui.home.HomeFragment;
import coroutines.context.d;
import fg.e_2;
import fg.h_2;
import kg.p_2;
import u9.oa_2;
import ug.b0_2;

@e_2(c = "com.eltefen.english.translate.language.translator.meaning.home.ui.home.HomeFragment$setRandomWordsFromRoom$1$1$1$3", f = "HomeFragment.kt", l = {}, m = "invokeSuspend")
public final class AddRandomWordViewCoroutine extends h_2 implements p_2 {
    public final HomeFragment fragment;
    public final View view;
    public final AllWordContent content;

    public AddRandomWordViewCoroutine(HomeFragment fragment, View view, AllWordContent allWordContent, d<? super AddRandomWordViewCoroutine> continuation) {
        super(2, (d) continuation);
        this.fragment = fragment;
        this.view = view;
        this.content = allWordContent;
    }

    @Override
    public final d<j_2> create(Object obj, d<?> continuation) {
        // Each launch gets its own instance holding the same fragment, view and content.
        return (d<j_2>) (d) new AddRandomWordViewCoroutine(this.fragment, this.view, this.content, (d) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates a new instance and runs its body at once with the unit value.
        return ((AddRandomWordViewCoroutine) (Object) create((b0_2) obj, (d) obj2)).invokeSuspend(j_2.a);
    }

    // Adds the word view, tagged with its word, to the query layout if that layout is present.
    @Override
    public final Object invokeSuspend(Object obj) {
        oa_2.z(obj);
        // The container is looked up twice, once for this null check and once more to add the
        // view.
        if ((LinearLayout) this.fragment.findCachedViewById(R.id.flexLayoutQuery) != null) {
            // The tag is set before the view joins the container, so it is already in place once
            // the view is attached. Adding a view that already has a parent makes addView throw
            // IllegalStateException.
            this.view.setTag(this.content.getWord_value());
            ((LinearLayout) this.fragment.findCachedViewById(R.id.flexLayoutQuery)).addView(this.view);
        }
        return j_2.a;
    }
}
