package app.dao;

import com.eltefen.english.translate.language.translator.meaning.database.Conversation;
import com.eltefen.english.translate.language.translator.meaning.database.DictionaryDatabase;

/**
 * Binds a Conversation to INSERT OR REPLACE. A row that conflicts on a key is replaced instead of
 * raising a constraint error.
 */
public final class ConversationInsertAdapter extends l2.i_2 {
    public ConversationInsertAdapter(DictionaryDatabase dictionaryDatabase) {
        super(dictionaryDatabase);
    }

    @Override
    public final String b() {
        return "INSERT OR REPLACE INTO `conversation_table` (`id`,`message`,`position`,`translation`,`from_language`,`to_language`) VALUES (?,?,?,?,?,?)";
    }

    /**
     * Placeholders 1 to 6 follow the column list in b(), so reordering one without the other swaps
     * values. i0 takes the value first and the index second, which is the reverse of a0.
     */
    @Override
    public final void d(p2.e_2 statement, Object entity) {
        Conversation conversation = (Conversation) entity;
        // Each null field is bound as SQL NULL, so ConversationsQuery reads it back as null.
        if (conversation.getId() == null) {
            statement.E(1);
        } else {
            statement.a0(1, conversation.getId().intValue());
        }
        if (conversation.getMessage() == null) {
            statement.E(2);
        } else {
            statement.i0(conversation.getMessage(), 2);
        }
        if (conversation.getPosition() == null) {
            statement.E(3);
        } else {
            statement.i0(conversation.getPosition(), 3);
        }
        if (conversation.getTranslation() == null) {
            statement.E(4);
        } else {
            statement.i0(conversation.getTranslation(), 4);
        }
        if (conversation.getFromLanguage() == null) {
            statement.E(5);
        } else {
            statement.i0(conversation.getFromLanguage(), 5);
        }
        if (conversation.getToLanguage() == null) {
            statement.E(6);
        } else {
            statement.i0(conversation.getToLanguage(), 6);
        }
    }
}
