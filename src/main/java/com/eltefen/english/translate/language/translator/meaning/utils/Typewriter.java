package com.eltefen.english.translate.language.translator.meaning.utils;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.nav.TaskRunnable;

import java.util.LinkedHashMap;

/**
 * Text view that reveals its text one character at a time.
 */
public final class Typewriter extends AppCompatTextView {
    public long characterDelay;
    public final Handler handler;
    public int index;
    public final TaskRunnable typeRunnable;
    // The whole text being typed; named apart from TextView's text, which shows the typed part.
    public CharSequence fullText;

    public Typewriter(Context context, AttributeSet attrs) {
        super(context, attrs);
        new LinkedHashMap<>();
        // Default pause of 20 ms between characters.
        this.characterDelay = 20;
        // Handler bound to the constructing thread's looper, which is the UI thread for inflated
        // views.
        this.handler = new Handler();
        this.typeRunnable = new TaskRunnable(0, this);
    }

    /** Starts typing text from its first character, dropping any typing still under way. */
    public final void animateText(CharSequence text) {
        this.fullText = text;
        this.index = 0;
        setText("");
        this.handler.removeCallbacks(this.typeRunnable);
        this.handler.postDelayed(this.typeRunnable, this.characterDelay);
    }

    public final void setCharacterDelay(long delay) {
        this.characterDelay = delay;
    }
}
