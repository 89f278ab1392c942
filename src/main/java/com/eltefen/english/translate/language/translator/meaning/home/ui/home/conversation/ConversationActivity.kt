/*
 * Shows the conversation screen: it inflates its layout, builds a ConversationParentFragment whose
 * param1 and param2 arguments are both empty strings, and passes it with this activity and the
 * container id to AdUtils.replaceFragment.
 */
package com.eltefen.english.translate.language.translator.meaning.home.ui.home.conversation

import android.app.UiModeManager
import android.os.Bundle
import com.eltefen.english.translate.language.translator.meaning.R
import com.eltefen.english.translate.language.translator.meaning.base.BaseActivity
import app.conversation.ConversationParentFragment
import org.koin.android.ext.android.inject
import app.nav.AdUtils

class ConversationActivity : BaseActivity()
{
    val adManagerLazy = lazyOf(AdUtils)
    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_conversation);
        val uiModeManager = getSystemService(UI_MODE_SERVICE) as UiModeManager
        var adManager = adManagerLazy.value
        var fragment = ConversationParentFragment()
        var bundle = Bundle()
        bundle.putString("param1", "");
        bundle.putString("param2", "");
        fragment.arguments = bundle;
        // The content view is set before this call so that conversationFrameLayout already exists
        // in the activity's view hierarchy.
        adManager.replaceFragment(fragment,this,R.id.conversationFrameLayout)
    }

}
