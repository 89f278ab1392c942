// Stand-in for com.google.mlkit.vision.text.TextRecognition (ML Kit text recognition, not served):
// the client hands the bitmap to Tesseract (tess4j over Debian's tesseract-ocr and
// tesseract-ocr-eng) on a worker thread and returns its blocks and lines in ML Kit's shape. It
// fails once closed, or when the Tesseract library or its English data can't be loaded.
package com.google.mlkit.vision.text;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;
import com.sun.jna.Pointer;

import net.sourceforge.tess4j.ITessAPI.TessBaseAPI;
import net.sourceforge.tess4j.ITessAPI.TessPageIterator;
import net.sourceforge.tess4j.ITessAPI.TessResultIterator;
import net.sourceforge.tess4j.TessAPI;

import java.nio.ByteBuffer;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class TextRecognition {
    private static final int RIL_BLOCK = 0;
    private static final int RIL_TEXTLINE = 2;
    // One worker, as ML Kit runs its recognisers off the main thread.
    private static final Executor WORKER = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "text-recognition");
        thread.setDaemon(true);
        return thread;
    });

    private TextRecognition() {
    }

    /**
     * The options are ignored, so every client reads English with Tesseract, where ML Kit's
     * options choose the recogniser.
     */
    public static TextRecognizer getClient(TextRecognizerOptionsInterface options) {
        return new TextRecognizer() {
            private boolean closed;

            @Override
            public Task<Text> process(final InputImage image) {
                if (closed) {
                    return Tasks.forException(new IllegalStateException("This detector is already closed!"));
                }
                // Only the bitmap is passed on, so the image's rotation is ignored here, unlike ML
                // Kit, which reads the image turned upright by it.
                return Tasks.call(WORKER, () -> recognize(image.getBitmapInternal()));
            }

            @Override
            public void close() {
                closed = true;
            }
        };
    }

    /** Reads the bitmap's text with Tesseract, block by block and line by line. */
    private static Text recognize(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // 8-bit grey, transparent parts as white paper.
        ByteBuffer grey = ByteBuffer.allocateDirect(width * height);
        for (int pixel : pixels) {
            int alpha = Color.alpha(pixel);
            int luma = (Color.red(pixel) * 299 + Color.green(pixel) * 587 + Color.blue(pixel) * 114) / 1000;
            grey.put((byte) ((luma * alpha + 255 * (255 - alpha)) / 255));
        }
        grey.flip();
        TessAPI api = TessAPI.INSTANCE;
        TessBaseAPI handle = api.TessBaseAPICreate();
        try {
            // null: the data path Debian's tesseract was built with (or TESSDATA_PREFIX).
            if (api.TessBaseAPIInit3(handle, null, "eng") != 0) {
                throw new IllegalStateException("Tesseract could not load its English data (tesseract-ocr-eng)");
            }
            api.TessBaseAPISetImage(handle, grey, width, height, 1, width);
            api.TessBaseAPIRecognize(handle, null);
            List<Text.TextBlock> blocks = new ArrayList<>();
            TessResultIterator results = api.TessBaseAPIGetIterator(handle);
            if (results != null) {
                TessPageIterator page = api.TessResultIteratorGetPageIterator(results);
                List<Text.Line> lines = new ArrayList<>();
                Rect blockBox = null;
                do {
                    // Blocks and lines follow Tesseract's layout analysis, so their split and
                    // boxes can differ from ML Kit's for the same picture.
                    if (api.TessPageIteratorIsAtBeginningOf(page, RIL_BLOCK) != 0) {
                        addBlock(blocks, lines, blockBox);
                        lines = new ArrayList<>();
                        blockBox = box(api, page, RIL_BLOCK);
                    }
                    String line = text(api, results, RIL_TEXTLINE);
                    if (!line.isEmpty()) {
                        lines.add(new Text.Line(line, box(api, page, RIL_TEXTLINE)));
                    }
                } while (api.TessPageIteratorNext(page, RIL_TEXTLINE) != 0);
                addBlock(blocks, lines, blockBox);
                api.TessResultIteratorDelete(results);
            }
            StringBuilder all = new StringBuilder();
            for (Text.TextBlock block : blocks) {
                all.append(all.length() > 0 ? "\n" : "").append(block.getText());
            }
            return new Text(all.toString(), blocks);
        } finally {
            api.TessBaseAPIEnd(handle);
            api.TessBaseAPIDelete(handle);
        }
    }

    /** A block's text is its lines, one a line, as in ML Kit; blocks without text are left out. */
    private static void addBlock(List<Text.TextBlock> blocks, List<Text.Line> lines, Rect box) {
        if (lines.isEmpty()) {
            return;
        }
        StringBuilder text = new StringBuilder();
        for (Text.Line line : lines) {
            text.append(text.length() > 0 ? "\n" : "").append(line.getText());
        }
        blocks.add(new Text.TextBlock(text.toString(), box, lines));
    }

    private static String text(TessAPI api, TessResultIterator results, int level) {
        Pointer text = api.TessResultIteratorGetUTF8Text(results, level);
        if (text == null) {
            return "";
        }
        String value = text.getString(0, "UTF-8").trim();
        api.TessDeleteText(text);
        return value;
    }

    private static Rect box(TessAPI api, TessPageIterator page, int level) {
        IntBuffer left = IntBuffer.allocate(1);
        IntBuffer top = IntBuffer.allocate(1);
        IntBuffer right = IntBuffer.allocate(1);
        IntBuffer bottom = IntBuffer.allocate(1);
        api.TessPageIteratorBoundingBox(page, level, left, top, right, bottom);
        return new Rect(left.get(0), top.get(0), right.get(0), bottom.get(0));
    }
}
