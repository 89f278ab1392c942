package app.bravivel;

import static org.junit.Assert.assertEquals;

import com.eltefen.english.translate.language.translator.meaning.home.ui.home.bravivel.BraviVelModel;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BraviVelAdapterSearchTest {

    private static BraviVelModel lesson(String category, String title) {
        return new BraviVelModel(category, "2024-01-08", "", "4:12", title, "id" + title.length());
    }

    private static void search(BraviVelAdapter2 adapter, String query) {
        BraviVelAdapter2.BraviVelFilter filter = new BraviVelAdapter2.BraviVelFilter(adapter);
        filter.publishResults(query, filter.performFiltering(query));
    }

    @Test
    public void searchKeepsTitleMatchesOfTheShownCategory() {
        BraviVelAdapter2 adapter = new BraviVelAdapter2(null);
        BraviVelModel pastSimple = lesson("2", "Past simple tense");
        BraviVelModel pastTalk = lesson("1", "Talking about the past");
        adapter.allLessons = List.of(pastSimple, pastTalk, lesson("1", "Greetings"));

        search(adapter, "PAST<break>2 cat");
        assertEquals(List.of(pastSimple), adapter.lessons);

        // The "All" page (category 0) searches every category.
        search(adapter, "past<break>0 cat");
        assertEquals(List.of(pastSimple, pastTalk), adapter.lessons);
    }

    @org.junit.After
    public void stopKoin() {
        org.koin.core.context.KoinContextHandler.INSTANCE.stop();
    }
}
