package multitouch;

import android.view.MotionEvent;
import android.view.View;

import app.ui.Vector2;

/**
 * Follows a two-finger gesture for the transform listeners: the midpoint of the first two pointers,
 * the vector from the first to the second, and how far they have spread since the gesture began.
 */
public final class MultiTouchDetector {
    public final TransformListener listener;
    public boolean isInProgress;
    public float focusX;
    public float focusY;
    public final Vector2 currentSpanVector = new Vector2(0.0f, 0.0f);
    // the span when the gesture began, which getScaleFactor compares against
    public final Vector2 startSpanVector = new Vector2(0.0f, 0.0f);

    public MultiTouchDetector(TransformListener transformListener) {
        this.listener = transformListener;
    }

    /**
     * The current span over the span at the gesture's start. The listeners work in the view's own
     * coordinates, where the span returns to its start length once the view has been scaled to
     * follow the fingers, so each move reports only what is still to apply.
     */
    public float getScaleFactor() {
        float start = this.startSpanVector.length();
        return start == 0.0f ? 1.0f : this.currentSpanVector.length() / start;
    }

    public void onTouchEvent(View view, MotionEvent motionEvent) {
        switch (motionEvent.getActionMasked()) {
            case MotionEvent.ACTION_POINTER_DOWN:
                if (!this.isInProgress && motionEvent.getPointerCount() >= 2) {
                    readPointers(motionEvent);
                    this.startSpanVector.set(this.currentSpanVector);
                    this.isInProgress = true;
                    this.listener.onTransformStart(this);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (this.isInProgress) {
                    readPointers(motionEvent);
                    this.listener.onTransform(view, this);
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // fewer than two pointers stay down
                if (motionEvent.getPointerCount() <= 2) {
                    this.isInProgress = false;
                }
                break;
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                this.isInProgress = false;
                break;
        }
    }

    private void readPointers(MotionEvent motionEvent) {
        float x0 = motionEvent.getX(0);
        float y0 = motionEvent.getY(0);
        float x1 = motionEvent.getX(1);
        float y1 = motionEvent.getY(1);
        this.focusX = (x0 + x1) / 2.0f;
        this.focusY = (y0 + y1) / 2.0f;
        this.currentSpanVector.set(x1 - x0, y1 - y0);
    }

    public abstract static class TransformListener {
        public void onTransformStart(MultiTouchDetector detector) {
        }

        public void onTransform(View view, MultiTouchDetector detector) {
        }
    }
}
