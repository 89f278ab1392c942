package app.conversation.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.FrameLayout;

import com.eltefen.english.translate.language.translator.meaning.R;
import com.eltefen.english.translate.language.translator.meaning.home.ui.home.conversation.ConversationModel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConversationAdapterTest {

    @Test
    public void rightSpeakerRowShowsAsSentAndATapSelectsItForDeleting() {
        List<ConversationModel> selected = new ArrayList<>();
        ConversationAdapter adapter = new ConversationAdapter(new ConversationAdapter.ConversationListener() {
            @Override
            public void onItemTapped(ConversationModel conversationItem, View imageSoundSend) {
            }

            @Override
            public void onSelectionChanged(ConversationModel conversationItem) {
                selected.add(conversationItem);
            }
        });
        ConversationModel row = new ConversationModel(1, "hello", "right", "en", "hola", "es", false);
        adapter.submitList(List.of(row), true);

        FrameLayout parent = new FrameLayout(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        ConversationAdapter.ConversationHolder holder = (ConversationAdapter.ConversationHolder) adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(holder, 0);
        assertEquals(View.VISIBLE, holder.senderLayout.getVisibility());
        assertEquals(View.GONE, holder.receiveLayout.getVisibility());
        assertEquals("hola", holder.tvSendMessageTranslation.getText().toString());
        assertEquals(View.VISIBLE, holder.chkBoxItem.getVisibility());

        holder.rootLayout.performClick();
        assertTrue(row.getDeleteCheck());
        assertEquals(List.of(row), selected);
    }

    @org.junit.After
    public void stopKoin() {
        org.koin.core.context.KoinContextHandler.INSTANCE.stop();
    }
}
