// Stand-in for app.futured.hauler.HaulerView (Hauler, not served): a frame that reports a vertical
// drag past a third of its height as dismissed, up or down.
package app.futured.hauler;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class HaulerView extends FrameLayout {

    public enum DragDirection { UP, DOWN }

    public interface OnDragDismissedListener {
        void onDismissed(DragDirection dragDirection);
    }

    private OnDragDismissedListener listener;
    private float downY;

    public HaulerView(Context context) {
        super(context);
    }

    public HaulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnDragDismissedListener(OnDragDismissedListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getRawY();
        }
        return event.getActionMasked() == MotionEvent.ACTION_MOVE
                && Math.abs(event.getRawY() - downY) > getHeight() / 8f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float dy = event.getRawY() - downY;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getRawY();
                return true;
            case MotionEvent.ACTION_MOVE:
                setTranslationY(dy);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setTranslationY(0f);
                if (listener != null && Math.abs(dy) > getHeight() / 3f) {
                    listener.onDismissed(dy < 0 ? DragDirection.UP : DragDirection.DOWN);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
