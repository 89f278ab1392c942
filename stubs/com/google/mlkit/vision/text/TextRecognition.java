// Stand-in for com.google.mlkit.vision.text.TextRecognition (ML Kit text recognition, not served,
// and no OCR engine runs here): the client it gives finds no text in any image, and fails once
// closed.
package com.google.mlkit.vision.text;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;

import java.util.Collections;

public final class TextRecognition {
    private TextRecognition() {
    }

    public static TextRecognizer getClient(TextRecognizerOptionsInterface options) {
        return new TextRecognizer() {
            private boolean closed;

            @Override
            public Task<Text> process(InputImage image) {
                if (closed) {
                    return Tasks.forException(new IllegalStateException("This detector is already closed!"));
                }
                return Tasks.forResult(new Text("", Collections.<Text.TextBlock>emptyList()));
            }

            @Override
            public void close() {
                closed = true;
            }
        };
    }
}
