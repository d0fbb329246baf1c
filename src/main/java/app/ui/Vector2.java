package app.ui;

import android.graphics.PointF;

/**
 * A 2D vector, such as the span from the first touch pointer to the second.
 */
public final class Vector2 extends PointF {

    public Vector2(float x, float y) {
        super(x, y);
    }

    /**
     * The signed angle in degrees that turns from onto to, in (-180, 180]. Positive turns from the
     * x axis towards the y axis, which is clockwise on screen, as View.setRotation turns.
     */
    public static float getAngle(Vector2 from, Vector2 to) {
        double cross = from.x * to.y - from.y * to.x;
        double dot = from.x * to.x + from.y * to.y;
        return (float) Math.toDegrees(Math.atan2(cross, dot));
    }
}
