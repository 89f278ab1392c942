/*
 * Only sets the activity_conversation_edit layout when created; any further behavior comes from
 * BaseActivity or from what that layout itself declares.
 */
package com.eltefen.english.translate.language.translator.meaning.home.ui.home.conversation;

import android.os.Bundle;

import com.eltefen.english.translate.language.translator.meaning.R;
import com.eltefen.english.translate.language.translator.meaning.base.BaseActivity;

import java.util.LinkedHashMap;

public final class ConversationEditActivity extends BaseActivity {

    public ConversationEditActivity() {
        new LinkedHashMap();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_conversation_edit);
    }
}
