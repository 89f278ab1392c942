/*
 * Coroutine step that refreshes the dictionary detail fragment's adapter with the fragment's
 * current resultSections, passing null as the second argument.
 */
package app.dictionary.detail2;

import app.dictionary.adapter.DictionaryDetailRecyclerViewAdapter;

import u9.oa_2;

@fg.e_2(
   c = "com.eltefen.english.translate.language.translator.meaning.menu.fragment.DictionaryDetailFragmentMenu$onItemClick$3$1$1",
   f = "DictionaryDetailFragmentMenu.kt",
   l = {},
   m = "invokeSuspend"
)
public final class ItemClickPrimaryCoroutine extends fg.h_2 implements kg.p_2 {
   public final DictionaryDetailFragment this$0;

   @Override
   public final Object invokeSuspend(Object $result) {
      oa_2.z($result);
      DictionaryDetailFragment fragment = this.this$0;
      // Fields are read when the step runs, not when it is created, so the adapter gets whatever
      // resultSections holds then; if no adapter is set yet, nothing happens.
      DictionaryDetailRecyclerViewAdapter adapter = fragment.detailAdapter;
      if (adapter != null) {
         adapter.updateItems(fragment.resultSections, null);
      }

      return bg.j_2.a;
   }

   @Override
   public final dg.d<bg.j_2> create(Object value, dg.d<?> completion) {
      // Rebuilds the step around the same fragment and ignores the value.
      return (dg.d<bg.j_2>)(dg.d)new ItemClickPrimaryCoroutine(this.this$0, (dg.d)completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((ItemClickPrimaryCoroutine)(Object)this.create(p1, (dg.d)p2)).invokeSuspend(bg.j_2.a);
   }

   public ItemClickPrimaryCoroutine(DictionaryDetailFragment var1, dg.d<? super ItemClickPrimaryCoroutine> completion) {
      super(2, (dg.d)completion);
      this.this$0 = var1;
   }
}
