/*
 * Serves as the Kotlin Function0 initializer for the Lazy in TextRecProcessor: invoke calls
 * TextRecognition.getClient with the options stored at construction, and the default Lazy runs it
 * once.
 */
package app.vision.overlay;

import com.google.mlkit.vision.text.TextRecognition;

import com.google.mlkit.vision.text.TextRecognizerOptionsInterface;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class TextRecognizerProvider extends Lambda implements Function0 {
    public final TextRecognizerOptionsInterface options;

    public TextRecognizerProvider(TextRecognizerOptionsInterface options) {
        // Lambda takes the arity, and zero matches Function0's no-argument invoke.
        super(0);
        this.options = options;
    }

    @Override
    public final Object invoke() {
        TextRecognizerOptionsInterface options = this.options;
        return TextRecognition.getClient(options);
    }
}
