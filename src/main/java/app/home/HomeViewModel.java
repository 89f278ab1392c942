/*
 * Holds the home screen's data as LiveData. The constructor builds a fixed list of six
 * quick-learning categories and a seven-day quiz list. fetchRecents wires the search history table
 * into recentsList on its first call only and must run on the main thread. fetchVideoLessons reads
 * the lessons node once from Firebase and posts the result. fetchQuickLearningList re-posts the
 * current categories so observers receive them again. LanguageItem wraps a language code and sorts
 * by its display name.
 */
package app.home;

import android.app.Application;
import android.os.Build;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.eltefen.english.translate.language.translator.meaning.MyApplication;
import com.eltefen.english.translate.language.translator.meaning.R;
import com.eltefen.english.translate.language.translator.meaning.home.ui.home.bravivel.BraviVelModel;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import app.util.SnapshotUtils;
import com.eltefen.english.translate.language.translator.meaning.database.DictionaryDatabase;
import com.eltefen.english.translate.language.translator.meaning.database.WordSearchHistory;
import com.eltefen.english.translate.language.translator.meaning.home.ui.home.quicklearning.QuickLearningModel;
import com.eltefen.english.translate.language.translator.meaning.home.ui.home.spellingquiz.QuizModel;
import com.google.mlkit.common.model.RemoteModelManager;
import com.google.mlkit.nl.translate.TranslateLanguage;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.collections.CollectionsKt;

import org.koin.core.context.KoinContextHandler;

public final class HomeViewModel extends AndroidViewModel {
    /**
     * Created in the constructor; nothing in this class sets a value on it.
     */
    public final MutableLiveData<Boolean> loading;
    /**
     * Written only through setQueryText.
     */
    public final MutableLiveData<String> queryText;
    public final MutableLiveData<List<QuickLearningModel>> quickLearningList;
    /**
     * Raw type; the constructor fills it with an ArrayList of QuizModel entries for today and the
     * six days before.
     */
    public final MutableLiveData quizList;

    /**
     * setValue throws off the main thread, so callers must be on it.
     */
    public final void setQueryText(String query) {
        queryText.setValue(query);
    }

    /** The search history shown in the home screen's recents row, newest first as the DAO gives it. */
    public final MediatorLiveData<List<WordSearchHistory>> recentsList = new MediatorLiveData<>();
    /**
     * Null until fetchRecents first runs; once non-null it stops a second addSource.
     */
    private LiveData<List<WordSearchHistory>> historySource;

    /** The video lessons of the home screen's lessons row, in the order the database holds them. */
    public final MutableLiveData<List<BraviVelModel>> videoLessons = new MutableLiveData<>();

    /** Reads the video lesson node (MyApplication.braviVelTag) once and posts its lessons. */
    public final void fetchVideoLessons() {
        FirebaseDatabase.getInstance().getReference(MyApplication.braviVelTag)
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot snapshot) {
                        ArrayList<BraviVelModel> lessons = new ArrayList<>();
                        // One BraviVelModel per child, each read field by field through
                        // SnapshotUtils.getString.
                        for (DataSnapshot child : snapshot.getChildren()) {
                            lessons.add(new BraviVelModel(SnapshotUtils.getString(child, "category"), SnapshotUtils.getString(child, "date"),
                                    SnapshotUtils.getString(child, "description"), SnapshotUtils.getString(child, "duration"),
                                    SnapshotUtils.getString(child, "title"), SnapshotUtils.getString(child, "video_id")));
                        }
                        // A snapshot with no children posts an empty list, which clears the row.
                        // postValue delivers on the main thread, and only the latest of several
                        // quick posts reaches observers.
                        videoLessons.postValue(lessons);
                    }

                    @Override
                    public void onCancelled(DatabaseError error) {
                        // The row keeps what it shows; the failure is only logged.
                        android.util.Log.w("HomeViewModel", "video lessons: " + error.getMessage());
                    }
                });
    }

    /** Set to true once a word from the home screen has been saved as a favourite. */
    public final MutableLiveData<Boolean> favWordInserted = new MutableLiveData<>();

    /**
     * Hands the quick-learning categories to the observers again (called off the main thread when
     * the home screen is shown).
     */
    public final void fetchQuickLearningList() {
        // Re-posting the unchanged list makes active observers run again. Calls close together
        // deliver only once.
        quickLearningList.postValue(quickLearningList.getValue());
    }

    /**
     * Connects recentsList to the search history table; later changes to the table reach it by
     * themselves. Must run on the main thread.
     */
    public final void fetchRecents() {
        // Later calls return here. Calling addSource again with the same source and a new
        // method-reference observer would make MediatorLiveData throw.
        if (historySource != null) {
            return;
        }
        // The database comes from Koin's global container by class, with no qualifier and no
        // parameters.
        DictionaryDatabase database = (DictionaryDatabase) KoinContextHandler.INSTANCE.get()
                .get(Reflection.getOrCreateKotlinClass(DictionaryDatabase.class), null, null);
        historySource = database.dao().fetchAllHistory();
        // Each history emission is copied into recentsList with setValue. MediatorLiveData only
        // listens to the source while recentsList itself has active observers.
        recentsList.addSource(historySource, recentsList::setValue);
    }

    /**
     * Equality and hashing use only the code, while ordering uses the display name. Two items with
     * different codes but the same display name therefore compare as 0 yet are not equal.
     */
    public static final class LanguageItem implements Comparable {
        public final String code;

        public LanguageItem(String code) {
            this.code = code;
        }

        public final String getDisplayName() {
            // Uses the device's default locale, so names and order follow the device language;
            // "de" gives "German" on an English device.
            String displayName = new Locale(code).getDisplayName();
            return displayName;
        }

        @Override
        public final int compareTo(Object other) {
            // Throws ClassCastException when other is not a LanguageItem.
            LanguageItem item = (LanguageItem) other;
            return getDisplayName().compareTo(item.getDisplayName());
        }

        @Override
        public final boolean equals(Object other) {
            if (other == this) {
                return true;
            }
            if (!(other instanceof LanguageItem)) {
                return false;
            }
            // areEqual is null-safe, so two items with null codes are equal.
            return Intrinsics.areEqual(((LanguageItem) other).code, code);
        }

        @Override
        public final int hashCode() {
            return code.hashCode();
        }

        @Override
        public final String toString() {
            // For example "fr - French" on an English device.
            return code + " - " + getDisplayName();
        }
    }

    public HomeViewModel(Application application) {
        super(application);
        // Drawable ids for the six quick-learning categories, in the same order as the list built
        // below.
        Integer[] images = {R.drawable.ic_quick_learning_professional, R.drawable.ic_quick_learning_food_drinks, R.drawable.ic_quick_learning_travel, R.drawable.ic_quick_learning_prepration, R.drawable.ic_quick_learning_basics, R.drawable.ic_quick_learning_art};
        loading = new MutableLiveData<>();
        queryText = new MutableLiveData<>();
        new MutableLiveData<>();
        MutableLiveData data = new MutableLiveData();
        long currentTimeMillis = System.currentTimeMillis();
        Date date = new Date(currentTimeMillis);
        // API 24 and up format with the DISPLAY category locale, older versions with the default
        // locale. "dd-MMM" gives e.g. "05-Mar" in English.
        DateFormat dateFormat = Build.VERSION.SDK_INT >= 24 ? new SimpleDateFormat("dd-MMM", Locale.getDefault(Locale.Category.DISPLAY)) : new SimpleDateFormat("dd-MMM", Locale.getDefault());
        // "MMMM" gives the full month name, e.g. "March".
        DateFormat dateFormat2 = new SimpleDateFormat("MMMM", Locale.getDefault());
        ArrayList<QuizModel> list = new ArrayList();
        // Entry 0 is the current moment; the third argument is empty for every entry.
        list.add(new QuizModel(String.valueOf(dateFormat.format(date)), String.valueOf(dateFormat2.format(date)), ""));
        // Each later entry subtracts another 86,400,000 ms (24 hours), up to 518,400,000 for six
        // days. The seven entries run newest first, from today back six days. The offset is a
        // fixed 24 hours, not a calendar day.
        long currentTimeMillis2 = System.currentTimeMillis() - 86400000;
        Date date2 = new Date(currentTimeMillis2);
        list.add(new QuizModel(String.valueOf(dateFormat.format(date2)), String.valueOf(dateFormat2.format(date2)), ""));
        long currentTimeMillis3 = System.currentTimeMillis() - 172800000;
        Date date3 = new Date(currentTimeMillis3);
        list.add(new QuizModel(String.valueOf(dateFormat.format(date3)), String.valueOf(dateFormat2.format(date3)), ""));
        long currentTimeMillis4 = System.currentTimeMillis() - 259200000;
        Date date4 = new Date(currentTimeMillis4);
        list.add(new QuizModel(String.valueOf(dateFormat.format(date4)), String.valueOf(dateFormat2.format(date4)), ""));
        long currentTimeMillis5 = System.currentTimeMillis() - 345600000;
        Date date5 = new Date(currentTimeMillis5);
        list.add(new QuizModel(String.valueOf(dateFormat.format(date5)), String.valueOf(dateFormat2.format(date5)), ""));
        long currentTimeMillis6 = System.currentTimeMillis() - 432000000;
        Date date6 = new Date(currentTimeMillis6);
        list.add(new QuizModel(String.valueOf(dateFormat.format(date6)), String.valueOf(dateFormat2.format(date6)), ""));
        long currentTimeMillis7 = System.currentTimeMillis() - 518400000;
        Date date7 = new Date(currentTimeMillis7);
        list.add(new QuizModel(String.valueOf(dateFormat.format(date7)), String.valueOf(dateFormat2.format(date7)), ""));
        // setValue here means the view model must be constructed on the main thread.
        data.setValue(list);
        MutableLiveData data2 = new MutableLiveData();
        ArrayList<QuickLearningModel> list2 = new ArrayList();
        list2.add(new QuickLearningModel("Professional", "Action & Adventure", images[0]));
        list2.add(new QuickLearningModel("Food & Drinks", "Animation, Kids & Family", images[1]));
        list2.add(new QuickLearningModel("Travels", "Action", images[2]));
        list2.add(new QuickLearningModel("Preparations", "Animation", images[3]));
        list2.add(new QuickLearningModel("Basics", "Animation", images[4]));
        list2.add(new QuickLearningModel("Art", "Animation", images[5]));
        data2.setValue(list2);
        quickLearningList = data2;
        quizList = data;
        new MutableLiveData<>();
        // Each code in the list becomes one LanguageItem, kept in the list's order.
        List<String> languageList = TranslateLanguage.getAllLanguages();
        
        // Returns the list's size because it is a Collection; 10 is only the fallback for other
        // iterables.
        int count = CollectionsKt.collectionSizeOrDefault(languageList, 10);
        ArrayList<LanguageItem> items = new ArrayList(count);
        ListIterator<String> iterator = languageList.listIterator(0);
        while (iterator.hasNext()) {
            String str = (String) iterator.next();
            items.add(new LanguageItem(str));
        }
        RemoteModelManager.getInstance();
    }
}
