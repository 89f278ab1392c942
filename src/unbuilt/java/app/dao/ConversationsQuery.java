package app.dao;

import android.database.Cursor;

import com.eltefen.english.translate.language.translator.meaning.database.Conversation;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class ConversationsQuery implements Callable {
    public final DictionaryDaoImpl database;
    public final l2.s_2 statement;

    public ConversationsQuery(DictionaryDaoImpl dictionaryDaoImpl, l2.s_2 query) {
        this.database = dictionaryDaoImpl;
        this.statement = query;
    }

    @Override
    public final void finalize() {
        this.statement.p();
    }

    @Override
    public final Object call() {
        Cursor cursor = n2.c_2.b(this.database.database, this.statement, false);
        try {
            int idColumn = n2.b_2.b(cursor, "id");
            int messageColumn = n2.b_2.b(cursor, "message");
            int positionColumn = n2.b_2.b(cursor, "position");
            int translationColumn = n2.b_2.b(cursor, "translation");
            int fromLanguageColumn = n2.b_2.b(cursor, "from_language");
            int toLanguageColumn = n2.b_2.b(cursor, "to_language");
            ArrayList conversations = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                Integer id = cursor.isNull(idColumn) ? null : Integer.valueOf(cursor.getInt(idColumn));
                String message = cursor.isNull(messageColumn) ? null : cursor.getString(messageColumn);
                String position = cursor.isNull(positionColumn) ? null : cursor.getString(positionColumn);
                String translation = cursor.isNull(translationColumn) ? null : cursor.getString(translationColumn);
                String fromLanguage = cursor.isNull(fromLanguageColumn) ? null : cursor.getString(fromLanguageColumn);
                String toLanguage = cursor.isNull(toLanguageColumn) ? null : cursor.getString(toLanguageColumn);
                conversations.add(new Conversation(id, message, position, translation, fromLanguage, toLanguage));
            }
            return conversations;
        } finally {
            cursor.close();
        }
    }
}
