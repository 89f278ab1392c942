/*
 * Keeps the crop frame in view coordinates over the image's on-screen rectangle, which
 * updateImageRect derives from the drawable and the image matrix. Touches move or resize the frame
 * within that rectangle, onDraw shades around it, and getCroppedBitmap scales the frame back into
 * bitmap pixels. A bitmap must be set through applyBitmap, because only that sets the field
 * cropping reads; refresh, also run after each size change, resets the frame to the whole image.
 */
package com.eltefen.english.translate.language.translator.meaning.customImageCropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import app.callbacks.BitmapCallback;
import app.camera2.ActionRunnable;

/**
 * Shows the picked or captured photo with a crop frame over it. While enabled, dragging near a
 * corner resizes the frame and dragging inside moves it; crop() hands back the framed part of the
 * photo.
 */
public class CropImageView extends AppCompatImageView {
    public static final int INITIAL_FLAG = 0;
    /** Smallest frame side, in pixels. */
    private static final float MIN_FRAME = 48f;
    /** How close to a corner a touch must land to grab it, in pixels. */
    private static final float TOUCH_SLOP = 48f;

    /** When set, a new bitmap or frame redraws the view at once. */
    public boolean shouldRedraw = true;
    private boolean debug;
    private Bitmap bitmap;
    private final RectF imageRect = new RectF();
    private final RectF frame = new RectF();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shadePaint = new Paint();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * -1 when no corner is held; otherwise 0 to 3 as in cornerAt.
     */
    private int dragCorner = -1;
    private boolean dragMove;
    /**
     * Last touch point, so each move applies only the change since the previous event.
     */
    private float lastX;
    private float lastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // FIT_CENTER scales the whole image into the view, and its image matrix is what
        // updateImageRect maps through.
        setScaleType(ScaleType.FIT_CENTER);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(4f);
        framePaint.setColor(Color.WHITE);
        shadePaint.setColor(Color.argb(120, 0, 0, 0));
    }

    /** In debug mode the image bounds are outlined as well. */
    public void setDebug(boolean debug) {
        this.debug = debug;
        invalidate();
    }

    /** Shows the bitmap and frames all of it. */
    public static void applyBitmap(CropImageView view, Bitmap bitmap) {
        view.bitmap = bitmap;
        view.setImageBitmap(bitmap);
        refresh(view);
    }

    /** Resets the frame to the whole image. */
    public static void refresh(CropImageView view) {
        view.updateImageRect();
        view.frame.set(view.imageRect);
        if (view.shouldRedraw) {
            view.invalidate();
        }
    }

    /** The crop frame, in view coordinates. */
    public RectF getFrameRect() {
        return new RectF(frame);
    }

    /** Hands the framed part of the photo to the callback on the main thread. */
    public void crop(final BitmapCallback callback) {
        try {
            final Bitmap cropped = getCroppedBitmap();
            // ActionRunnable kind 6 hands the bitmap over and redraws the view.
            mainHandler.post(new ActionRunnable(callback, cropped, this, 6));
        } catch (RuntimeException e) {
            // Errors, such as no bitmap, also reach the callback on the main thread.
            mainHandler.post(() -> callback.onError(e));
        }
    }

    /** The framed part of the photo, in the photo's own pixels. */
    public Bitmap getCroppedBitmap() {
        if (bitmap == null) {
            throw new IllegalStateException("No image to crop");
        }
        updateImageRect();
        // An empty image rectangle, as before layout or with no drawable, returns the whole bitmap
        // uncut.
        if (imageRect.width() <= 0 || imageRect.height() <= 0) {
            return bitmap;
        }
        // Example: a 2000x1000 bitmap shown in a 1000x500 rectangle at top 250 gives scale 2; a
        // frame from (100,300) to (600,700) becomes left 200, top 100, right 1200, bottom 900, a
        // 1000x800 crop.
        float scaleX = bitmap.getWidth() / imageRect.width();
        float scaleY = bitmap.getHeight() / imageRect.height();
        // The clamps keep the cut inside the bitmap and at least one pixel wide and high, whatever
        // the frame.
        int left = clamp((int) ((frame.left - imageRect.left) * scaleX), 0, bitmap.getWidth() - 1);
        int top = clamp((int) ((frame.top - imageRect.top) * scaleY), 0, bitmap.getHeight() - 1);
        int right = clamp((int) ((frame.right - imageRect.left) * scaleX), left + 1, bitmap.getWidth());
        int bottom = clamp((int) ((frame.bottom - imageRect.top) * scaleY), top + 1, bitmap.getHeight());
        return Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top);
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    private void updateImageRect() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            imageRect.setEmpty();
            return;
        }
        RectF bounds = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        Matrix matrix = getImageMatrix();
        matrix.mapRect(bounds);
        // The image matrix does not include padding, so the offset moves the rectangle to where
        // the image is drawn.
        bounds.offset(getPaddingLeft(), getPaddingTop());
        imageRect.set(bounds);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Posted so the reset reads the image matrix after the view has set it for the new size.
        super.onSizeChanged(w, h, oldw, oldh);
        // The image is laid out again, so the frame starts over on the whole image.
        post(() -> refresh(this));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (frame.isEmpty()) {
            return;
        }
        // Everything outside the frame is shaded.
        canvas.drawRect(0, 0, getWidth(), frame.top, shadePaint);
        // The top and bottom bands span the full width and the side bands only the frame's height,
        // so no area is shaded twice.
        canvas.drawRect(0, frame.bottom, getWidth(), getHeight(), shadePaint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, shadePaint);
        canvas.drawRect(frame.right, frame.top, getWidth(), frame.bottom, shadePaint);
        canvas.drawRect(frame, framePaint);
        if (debug) {
            canvas.drawRect(imageRect, framePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || frame.isEmpty()) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A corner wins over the inside, so a touch near a corner always resizes.
                dragCorner = cornerAt(x, y);
                dragMove = dragCorner < 0 && frame.contains(x, y);
                lastX = x;
                lastY = y;
                // Returning false for a touch outside the frame and its corners lets the gesture
                // go to other views, and this view gets no more of its events.
                return dragCorner >= 0 || dragMove;
            case MotionEvent.ACTION_MOVE:
                if (dragCorner >= 0) {
                    moveCorner(dragCorner, x, y);
                } else if (dragMove) {
                    moveFrame(x - lastX, y - lastY);
                }
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragCorner = -1;
                dragMove = false;
                // performClick on release keeps accessibility click handling working for this
                // touch view.
                performClick();
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** 0 top-left, 1 top-right, 2 bottom-right, 3 bottom-left, or -1. */
    private int cornerAt(float x, float y) {
        float[][] corners = {{frame.left, frame.top}, {frame.right, frame.top}, {frame.right, frame.bottom}, {frame.left, frame.bottom}};
        for (int i = 0; i < corners.length; i++) {
            // Corners are tried in order and the first within reach wins; on a 48-pixel frame more
            // than one is in reach, so the earlier index takes it.
            if (Math.abs(corners[i][0] - x) <= TOUCH_SLOP && Math.abs(corners[i][1] - y) <= TOUCH_SLOP) {
                return i;
            }
        }
        return -1;
    }

    private void moveCorner(int corner, float x, float y) {
        // The dragged point is first held inside the image rectangle.
        x = Math.max(imageRect.left, Math.min(imageRect.right, x));
        y = Math.max(imageRect.top, Math.min(imageRect.bottom, y));
        if (corner == 0 || corner == 3) {
            // Example: with right at 300, dragging the left edge to 280 stops it at 252, keeping
            // the 48-pixel minimum.
            frame.left = Math.min(x, frame.right - MIN_FRAME);
        } else {
            frame.right = Math.max(x, frame.left + MIN_FRAME);
        }
        if (corner == 0 || corner == 1) {
            frame.top = Math.min(y, frame.bottom - MIN_FRAME);
        } else {
            frame.bottom = Math.max(y, frame.top + MIN_FRAME);
        }
    }

    private void moveFrame(float dx, float dy) {
        // The shift is cut so no edge leaves the image: with left at 10 and image left at 0, a
        // drag of -30 moves only -10.
        dx = Math.max(imageRect.left - frame.left, Math.min(imageRect.right - frame.right, dx));
        dy = Math.max(imageRect.top - frame.top, Math.min(imageRect.bottom - frame.bottom, dy));
        frame.offset(dx, dy);
    }
}
