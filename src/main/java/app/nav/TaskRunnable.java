package app.nav;

import android.os.RemoteException;
import android.util.Base64;
import android.util.Log;

import com.eltefen.english.translate.language.translator.meaning.utils.Typewriter;




import java.io.File;
import java.util.concurrent.Executor;

import kotlin.jvm.internal.Intrinsics;






// Runs one of several unrelated tasks, picked by kind, on the given target
public final class TaskRunnable implements Runnable {
    /**
     * kind picks the task; target is cast to a different type for each kind.
     */
    public final int kind;
    public final Object target;

    public TaskRunnable(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        int i = this.kind;
        switch (i) {
            // Typewriter step: shows one more character each time, then posts itself again until
            // the whole text has been shown.
            case 0: {
                Typewriter typewriter = (Typewriter) this.target;
                CharSequence charSequence = typewriter.fullText;
                Intrinsics.checkNotNull(charSequence);
                // The post-increment shows index characters and then advances, so the first pass
                // shows an empty string.
                typewriter.setText(charSequence.subSequence(0, ((Typewriter) this.target).index++));
                Typewriter typewriter2 = (Typewriter) this.target;
                int index = typewriter2.index;
                CharSequence charSequence2 = typewriter2.fullText;
                Intrinsics.checkNotNull(charSequence2);
                // Uses <= so the last pass shows the full text.
                if (index <= charSequence2.length()) {
                    Typewriter typewriter3 = (Typewriter) this.target;
                    typewriter3.handler.postDelayed(this, typewriter3.characterDelay);
                }
                return;
            }
            // The other kinds ran library work (ads, asset packs, messaging, model files) that is
            // not part of this app.
            default:
                return;
        }
    }
}
