// Stand-in for com.google.mlkit.vision.text.TextRecognizerOptionsInterface (ML Kit, not served).
package com.google.mlkit.vision.text;

public interface TextRecognizerOptionsInterface {
}
