/*
 * Moves, scales and rotates a touched view. Each event first goes to a MultiTouchDetector; onTouch
 * then drags the view by one tracked pointer unless the detector reports a gesture in progress.
 * The inner listener turns the detector's transform callbacks into pivot, translation, scale and
 * rotation changes, clamped to fixed limits.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

import multitouch.MultiTouchDetector;

public final class TransformTouchListener implements View.OnTouchListener {
    /**
     * Pointer whose movement drags the view; -1 between gestures.
     */
    public int activePointerId = -1;
    public final float maxScale;
    public final float minScale;
    public float downX;
    public float downY;
    public final MultiTouchDetector detector = new MultiTouchDetector(new TransformGestureListener());

    public TransformTouchListener() {
        this.maxScale = 10.0f;
        this.minScale = 0.1f;
    }

    /**
     * mapVectors ignores translation, so the delta is only scaled and rotated into parent space;
     * at scale 0.5, dy 40 shifts the view by 20 pixels.
     */
    public static void translateView(View view, float dx, float dy) {
        float[] vector = {dx, dy};
        view.getMatrix().mapVectors(vector);
        view.setTranslationX(view.getTranslationX() + vector[0]);
        view.setTranslationY(view.getTranslationY() + vector[1]);
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int newPointerIndex;
        this.detector.onTouchEvent(view, motionEvent);
        view.bringToFront();
        int action = motionEvent.getAction();
        switch (action & motionEvent.getActionMasked()) {
            // Action 0 is ACTION_DOWN: the first pointer becomes the active one and its touch
            // point is the reference.
            case 0:
                this.downX = motionEvent.getX();
                this.downY = motionEvent.getY();
                this.activePointerId = motionEvent.getPointerId(0);
                return true;
            case 1:
            case 3:
                this.activePointerId = -1;
                return true;
            // ACTION_MOVE: positions are view-relative and the view already followed earlier
            // moves, so subtracting the original down point gives only the new movement.
            case 2:
                int findPointerIndex = motionEvent.findPointerIndex(this.activePointerId);
                if (findPointerIndex != -1) {
                    float x = motionEvent.getX(findPointerIndex);
                    float y = motionEvent.getY(findPointerIndex);
                    if (!this.detector.isInProgress) {
                        translateView(view, x - this.downX, y - this.downY);
                        return true;
                    }
                }
                return true;
            case 4:
            case 5:
            default:
                return true;
            case 6:
                // The active pointer went up: continue with the other one.
                int pointerIndex = (action & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                if (motionEvent.getPointerId(pointerIndex) != this.activePointerId) {
                    return true;
                }
                // Only indices 0 and 1 are considered: the remaining finger takes over, and its
                // position becomes the reference so dragging continues without a jump.
                if (pointerIndex == 0) {
                    newPointerIndex = 1;
                } else {
                    newPointerIndex = 0;
                }
                this.downX = motionEvent.getX(newPointerIndex);
                this.downY = motionEvent.getY(newPointerIndex);
                this.activePointerId = motionEvent.getPointerId(newPointerIndex);
                return true;
        }
    }

    /**
     * The focus point and span vector stored at transform start are the reference for every later
     * onTransform call.
     */
    public final class TransformGestureListener extends MultiTouchDetector.TransformListener {
        public final Vector2 lastVector = new Vector2(this.pivotX, this.pivotX);
        public float pivotX;
        public float pivotY;

        public TransformGestureListener() {
        }

        @Override
        public final void onTransformStart(MultiTouchDetector multiTouchDetector) {
            this.pivotX = multiTouchDetector.focusX;
            this.pivotY = multiTouchDetector.focusY;
            this.lastVector.set(multiTouchDetector.currentSpanVector);
        }

        @Override
        public final void onTransform(View view, MultiTouchDetector multiTouchDetector) {
            // The angle between the start span and the current span is added to the rotation; the
            // focus offset is applied as a drag.
            float scaleFactor = multiTouchDetector.getScaleFactor();
            float angle = Vector2.getAngle(this.lastVector, multiTouchDetector.currentSpanVector);
            float deltaX = multiTouchDetector.focusX - this.pivotX;
            float deltaY = multiTouchDetector.focusY - this.pivotY;
            if (view.getPivotX() != this.pivotX || view.getPivotY() != this.pivotY) {
                // Move the pivot without visually shifting the view.
                float[] before = {0.0f, 0.0f};
                view.getMatrix().mapPoints(before);
                view.setPivotX(this.pivotX);
                view.setPivotY(this.pivotY);
                float[] after = {0.0f, 0.0f};
                view.getMatrix().mapPoints(after);
                // Mapping the origin before and after the pivot change measures the visual jump,
                // which is then taken back out of the translation.
                view.setTranslationX(view.getTranslationX() - (after[0] - before[0]));
                view.setTranslationY(view.getTranslationY() - (after[1] - before[1]));
            }
            TransformTouchListener.translateView(view, deltaX, deltaY);
            // Scale is clamped to 0.1 to 10: at 0.2 with factor 0.25 the product 0.05 becomes 0.1.
            float scale = Math.max(minScale, Math.min(maxScale, view.getScaleX() * scaleFactor));
            view.setScaleX(scale);
            view.setScaleY(scale);
            // Keep the rotation within [-180, 180].
            float rotation = view.getRotation() + angle;
            // A single wrap: -175 minus 10 gives -185, stored as 175.
            if (rotation > 180.0f) {
                rotation -= 360.0f;
            } else if (rotation < -180.0f) {
                rotation += 360.0f;
            }
            view.setRotation(rotation);
        }
    }
}
