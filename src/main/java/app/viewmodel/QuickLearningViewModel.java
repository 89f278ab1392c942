/*
 * Builds the five sample words once, when the view model is created, and publishes them through
 * one LiveData, so the list and detail screens read the same words in the same order.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.pronunciation.WordItem;

import java.util.ArrayList;

/**
 * The quick-learning words to learn (word, meaning, example), for the word list fragment and the
 * detail screen. Also reached as h6 / mylist.QuickLearningViewModel.
 */
public final class QuickLearningViewModel extends ViewModel {
    public final MutableLiveData<ArrayList<WordItem>> liveData = new MutableLiveData<>();
    // The detail screen's name for the same list.
    public final MutableLiveData<ArrayList<WordItem>> items = liveData;

    public QuickLearningViewModel() {
        ArrayList<WordItem> words = new ArrayList<>();
        words.add(new WordItem("Hello", "A greeting", "Hello, how are you?"));
        words.add(new WordItem("Thank you", "Said to show thanks", "Thank you for your help."));
        words.add(new WordItem("Excuse me", "Said to get attention politely", "Excuse me, where is the station?"));
        words.add(new WordItem("How much", "Asks for a price", "How much is this ticket?"));
        words.add(new WordItem("Goodbye", "Said when leaving", "Goodbye, see you tomorrow."));
        // setValue only works on the main thread, so this view model must be created there;
        // observers then get the list at once.
        liveData.setValue(words);
    }
}
