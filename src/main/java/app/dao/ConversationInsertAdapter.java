/*
 * Room insertion adapter that writes a Conversation into conversation_table. createQuery supplies
 * the SQL, and bind fills its six placeholders from the entity's getters in the same column order.
 */
package app.dao;

import com.eltefen.english.translate.language.translator.meaning.database.Conversation;
import com.eltefen.english.translate.language.translator.meaning.database.DictionaryDatabase;

public final class ConversationInsertAdapter extends androidx.room.EntityInsertionAdapter {
    public ConversationInsertAdapter(DictionaryDatabase dictionaryDatabase) {
        super(dictionaryDatabase);
    }

    @Override
    public final String createQuery() {
        // INSERT OR REPLACE overwrites an existing row with the same id instead of failing on the
        // constraint. The order of the placeholders here fixes bind indexes 1 to 6 below.
        return "INSERT OR REPLACE INTO `conversation_table` (`id`,`message`,`position`,`translation`,`from_language`,`to_language`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object entity) {
        Conversation conversation = (Conversation) entity;
        // Indexes start at 1. Each field is checked for null first because bindLong and bindString
        // need a real value, so a null field is written as SQL NULL.
        if (conversation.getId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, conversation.getId().intValue());
        }
        if (conversation.getMessage() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, conversation.getMessage());
        }
        if (conversation.getPosition() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, conversation.getPosition());
        }
        if (conversation.getTranslation() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, conversation.getTranslation());
        }
        if (conversation.getFromLanguage() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, conversation.getFromLanguage());
        }
        if (conversation.getToLanguage() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, conversation.getToLanguage());
        }
    }
}
