package app.vision.overlay;

import com.google.mlkit.vision.text.internal.TextRecognizerImpl;

import hf.c_2;
import if_.b_2;
import if_.j_2;

import java.util.concurrent.Executor;

import kg.a_2;
import lg.k_2;

import app.encoding.cc_2;
import app.encoding.xb_2;

public final class TextRecognizerProvider extends k_2 implements a_2 {
    public final c_2 options;

    public TextRecognizerProvider(jf.a_2 options) {
        super(0);
        this.options = options;
    }

    @Override
    public final Object invoke() {
        c_2 options = this.options;
        j_2 taskFactory = ye.g_2.c().a(j_2.class);
        b_2 recognizerTask = (b_2) taskFactory.a.f(options);
        ye.d executorSelector = taskFactory.b;
        // An executor set in the options wins. Otherwise the one from the factory's selector is
        // used.
        Executor executor = options.c();
        if (executor == null) {
            executor = (Executor) executorSelector.a.get();
        }
        xb_2 logger = cc_2.q(options.d());
        // The recognizer gets the same options that chose its task, executor and logger.
        return new TextRecognizerImpl(recognizerTask, executor, logger, options);
    }
}
