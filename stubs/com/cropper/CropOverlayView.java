// Working replacement for the crop library's crop frame; written here from its callers.
package com.cropper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

// The crop frame over the image: dragging a corner resizes it (keeping the ratio when fixed),
// dragging inside moves it. The window is in the parent's view coordinates.
public class CropOverlayView extends View {
    public final RectF window = new RectF();
    public final RectF bounds = new RectF();
    public boolean guidelines = true;
    boolean fixed;
    private int aspectX = 1, aspectY = 1;
    private int corner;
    private float lastX, lastY;
    private final float touch, minSize;
    private final Paint frame = new Paint(Paint.ANTI_ALIAS_FLAG), shade = new Paint();

    public CropOverlayView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        touch = 24 * density;
        minSize = 32 * density;
        frame.setStyle(Paint.Style.STROKE);
        frame.setColor(Color.WHITE);
        frame.setStrokeWidth(2 * density);
        shade.setColor(0x88000000);
    }

    public void setAspectRatioX(int x) {
        aspectX = Math.max(1, x);
    }

    public void setAspectRatioY(int y) {
        aspectY = Math.max(1, y);
    }

    // Sets the image area and puts the window back to the largest centred one it allows.
    void reset(RectF imageRect) {
        bounds.set(imageRect);
        float w = bounds.width(), h = bounds.height();
        if (fixed) {
            w = Math.min(w, h * aspectX / aspectY);
            h = w * aspectY / aspectX;
        }
        window.set(bounds.centerX() - w / 2, bounds.centerY() - h / 2, bounds.centerX() + w / 2, bounds.centerY() + h / 2);
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Corners 0..3: top-left, top-right, bottom-left, bottom-right; -1 moves the window.
            corner = -1;
            for (int i = 0; i < 4; i++) {
                float cx = i % 2 == 0 ? window.left : window.right, cy = i < 2 ? window.top : window.bottom;
                if (Math.hypot(x - cx, y - cy) < touch) corner = i;
            }
            if (corner < 0 && !window.contains(x, y)) return false;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            if (corner < 0) {
                float dx = Math.max(bounds.left - window.left, Math.min(bounds.right - window.right, x - lastX));
                float dy = Math.max(bounds.top - window.top, Math.min(bounds.bottom - window.bottom, y - lastY));
                window.offset(dx, dy);
            } else {
                resize(x, y);
            }
            invalidate();
        }
        lastX = x;
        lastY = y;
        return true;
    }

    // Moves the dragged corner to (x, y) against the opposite corner, inside the bounds.
    private void resize(float x, float y) {
        float sx = corner % 2 == 1 ? 1 : -1, sy = corner >= 2 ? 1 : -1;
        float ax = sx > 0 ? window.left : window.right, ay = sy > 0 ? window.top : window.bottom;
        float maxW = sx > 0 ? bounds.right - ax : ax - bounds.left, maxH = sy > 0 ? bounds.bottom - ay : ay - bounds.top;
        float w = Math.min(Math.max((x - ax) * sx, minSize), maxW), h = Math.min(Math.max((y - ay) * sy, minSize), maxH);
        if (fixed) {
            h = w * aspectY / aspectX;
            if (h > maxH) {
                h = maxH;
                w = h * aspectX / aspectY;
            }
        }
        window.set(Math.min(ax, ax + sx * w), Math.min(ay, ay + sy * h), Math.max(ax, ax + sx * w), Math.max(ay, ay + sy * h));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(bounds.left, bounds.top, bounds.right, window.top, shade);
        canvas.drawRect(bounds.left, window.bottom, bounds.right, bounds.bottom, shade);
        canvas.drawRect(bounds.left, window.top, window.left, window.bottom, shade);
        canvas.drawRect(window.right, window.top, bounds.right, window.bottom, shade);
        canvas.drawRect(window, frame);
        if (guidelines) {
            for (int i = 1; i < 3; i++) {
                float x = window.left + window.width() * i / 3, y = window.top + window.height() * i / 3;
                canvas.drawLine(x, window.top, x, window.bottom, frame);
                canvas.drawLine(window.left, y, window.right, y, frame);
            }
        }
    }
}
