/*
 * Updates the search bar when its focus changes. Gaining focus stops any speech in progress, shows
 * the cursor and uses the primary text color. Losing focus hides the cursor and switches to the
 * flex item color. The autocomplete list is hidden in both cases.
 */
package app.dictionary.detail;

import android.content.res.Resources;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eltefen.english.translate.language.translator.meaning.R;

import lg.Intrinsics;

public final class SearchFocusListener implements View.OnFocusChangeListener {
   public final DictionaryDetail2Fragment fragment;
   public final View view;

   public SearchFocusListener(View view, DictionaryDetail2Fragment fragment) {
      this.fragment = fragment;
      this.view = view;
   }

   @Override
   public final void onFocusChange(View focusedView, boolean hasFocus) {
      DictionaryDetail2Fragment fragment = this.fragment;
      View root = this.view;
      int id = DictionaryDetail2Fragment.placeholderId;
      Intrinsics.f("this$0", fragment);
      Intrinsics.f("$view", root);
      TextView searchBar;
      Resources resources;
      int colorId;
      if (hasFocus) {
         // Speech is stopped only when the engine exists and reports that it is speaking, so a
         // word being read aloud is cut off when editing starts.
         TextToSpeech tts = fragment.textToSpeech;
         if (tts != null) {
            Boolean speaking = tts.isSpeaking();
            Intrinsics.c(speaking);
            if (speaking.booleanValue()) {
               tts = fragment.textToSpeech;
               if (tts != null) {
                  tts.stop();
               }
            }
         }

         ((RecyclerView)root.findViewById(R.id.autoCompleteRecyclerView)).setVisibility(8);
         ((EditText)root.findViewById(R.id.edittextSearchBar)).setCursorVisible(true);
         // Each branch only chooses the text view and the color; the single setTextColor call
         // after the branches applies them.
         searchBar = (EditText)root.findViewById(R.id.edittextSearchBar);
         resources = fragment.getResources();
         colorId = R.color.primary_text_color;
      } else {
         ((RecyclerView)root.findViewById(R.id.autoCompleteRecyclerView)).setVisibility(8);
         ((EditText)root.findViewById(R.id.edittextSearchBar)).setCursorVisible(false);
         searchBar = (EditText)root.findViewById(R.id.edittextSearchBar);
         resources = fragment.getResources();
         colorId = R.color.flex_item_color;
      }

      // With a null theme, getColor resolves the color resource without applying theme attributes.
      searchBar.setTextColor(resources.getColor(colorId, (Resources.Theme)null));
   }
}
