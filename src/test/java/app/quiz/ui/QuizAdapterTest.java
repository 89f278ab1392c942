/*
 * Checks QuizAdapter's binding and click handling without a RecyclerView. A holder is created on a
 * bare FrameLayout parent, bound to one QuizModel, and clicked. The model's "8-Jan" must show as a
 * day and a month, one click must reach the listener exactly once, and the row must stay disabled
 * until the main looper's clock has moved 500 ms.
 */
package app.quiz.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.FrameLayout;

import com.eltefen.english.translate.language.translator.meaning.home.ui.home.spellingquiz.QuizModel;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class QuizAdapterTest {

    @Test
    public void tappingAQuizDayOpensThatQuizOnce() {
        List<QuizModel> opened = new ArrayList<>();
        // The listener records every quiz it receives, so the list shows both which quiz was
        // opened and how many times.
        QuizAdapter adapter = new QuizAdapter((quiz, view) -> opened.add(quiz));
        QuizModel quiz = new QuizModel("8-Jan", "January", "https://forms.gle/spelling-quiz-8-jan");
        adapter.items.add(quiz);

        QuizAdapter.QuizViewHolder holder = (QuizAdapter.QuizViewHolder)
                adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        adapter.onBindViewHolder(holder, 0);
        // For the first field "8-Jan", the date view must show "8" and the month view "Jan".
        assertEquals("8", holder.dateView.getText().toString());
        assertEquals("Jan", holder.monthView.getText().toString());

        holder.itemView.performClick();
        assertEquals(List.of(quiz), opened);
        // The row ignores taps for half a second.
        assertFalse(holder.itemView.isEnabled());
        // idleFor advances the paused main looper by 500 ms and runs whatever was posted for that
        // time, which must include enabling the row again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(holder.itemView.isEnabled());
    }

    @org.junit.After
    public void stopKoin() {
        org.koin.core.context.KoinContextHandler.INSTANCE.stop();
    }
}
