// Working replacement for the sticker-view library the app calls; written here from its callers.
package com.hardk.sticker_view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import stickers.StickerDrawable;

// Draws its stickers over whatever lies below it; a sticker can be dragged with one finger.
public class StickerView extends View {
    public static final int CENTER = 1, TOP = 2, LEFT = 4, RIGHT = 8, BOTTOM = 16;
    public final List<StickerDrawable> stickers = new ArrayList<>();
    private StickerDrawable dragged;
    private float lastX, lastY;

    public StickerView(Context context) {
        super(context);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Adds a sticker scaled to half the shorter side, placed by the position flags (CENTER...).
    public void a(StickerDrawable sticker, int position) {
        float scale = Math.min(getWidth(), getHeight()) / 2f / Math.max(sticker.getWidth(), sticker.getHeight());
        float w = sticker.getWidth() * scale, h = sticker.getHeight() * scale;
        float x = (getWidth() - w) / 2, y = (getHeight() - h) / 2;
        if ((position & TOP) != 0) y = 0;
        if ((position & BOTTOM) != 0) y = getHeight() - h;
        if ((position & LEFT) != 0) x = 0;
        if ((position & RIGHT) != 0) x = getWidth() - w;
        sticker.matrix.setScale(scale, scale);
        sticker.matrix.postTranslate(x, y);
        stickers.add(sticker);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (StickerDrawable sticker : stickers) {
            sticker.draw(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragged = null;
                for (StickerDrawable sticker : stickers) {
                    if (sticker.contains(x, y)) dragged = sticker;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragged != null) {
                    dragged.matrix.postTranslate(x - lastX, y - lastY);
                    invalidate();
                }
                break;
        }
        lastX = x;
        lastY = y;
        return dragged != null;
    }
}
