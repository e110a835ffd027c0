// Working replacement for the crop/shape/blur view library the app calls; written here from its callers.
package com.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.cropper.blur.view.ShapeLayout;
import com.hardk.sticker_view.StickerView;

import filter.BitmapFilters;

// Shows the image fitted and centred; over it, in this order: the shape outline, the stickers
// (e) and the crop frame (f). With a blur set, a blurred copy covers the image outside the
// shape, so the inside stays sharp. getCroppedImage() returns all of it inside the crop frame.
public class CropImageView extends FrameLayout {
    public final StickerView e;
    public final CropOverlayView f;
    private final ShapeLayout shapeLayout;
    private Bitmap bitmap, blurred;
    private int blurStrength, blurRadius;
    private final RectF rect = new RectF();
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG), blurPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint cutPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        cutPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        shapeLayout = new ShapeLayout(context);
        shapeLayout.setVisibility(GONE);
        e = new StickerView(context);
        f = new CropOverlayView(context);
        f.setVisibility(GONE);
        addView(shapeLayout, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(e, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(f, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    // Keeps the crop frame while the image keeps its size; a new size resets the frame.
    public void setImageBitmap(Bitmap bitmap) {
        boolean sameSize = this.bitmap != null && bitmap != null && this.bitmap.getWidth() == bitmap.getWidth() && this.bitmap.getHeight() == bitmap.getHeight();
        this.bitmap = bitmap;
        layoutImage(!sameSize);
        if (blurRadius > 0) updateBlur(blurStrength, blurRadius);
    }

    public ShapeLayout getShapeLayout() {
        return shapeLayout;
    }

    public void setShowShapeLayout(boolean show) {
        shapeLayout.setVisibility(show ? VISIBLE : GONE);
    }

    // Shows or hides the crop frame.
    public void d(boolean show) {
        f.setVisibility(show ? VISIBLE : GONE);
    }

    public void e() {
        transform(-1, 1, 0);
    }

    public void f() {
        transform(1, -1, 0);
    }

    public void i(int degrees) {
        transform(1, 1, degrees);
    }

    // Fixed uses the ratio set on f; either way the frame goes back to the largest it can be.
    public void setFixedAspectRatio(boolean fixed) {
        f.fixed = fixed;
        f.reset(rect);
    }

    // strength: opacity of the blurred copy in percent (0..100, 0 drops the blur); radius: blur radius
    // in view pixels. The blur runs on a copy scaled down to a few pixels of radius, then drawn scaled up.
    public void updateBlur(int strength, int radius) {
        blurStrength = strength;
        blurRadius = strength > 0 ? Math.max(1, radius) : 0;
        blurred = null;
        invalidate();
        if (bitmap == null || strength <= 0) return;
        float imageRadius = blurRadius * (rect.isEmpty() ? 1 : bitmap.getWidth() / rect.width());
        float step = Math.max(1, imageRadius / 3);
        Bitmap small = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() / step)), Math.max(1, Math.round(bitmap.getHeight() / step)), true);
        blurred = BitmapFilters.apply(small, 15, (double) imageRadius / step / 2);
        invalidate();
    }

    public Bitmap getCroppedImage() {
        if (bitmap == null || rect.isEmpty()) return bitmap;
        float scale = bitmap.getWidth() / rect.width();
        RectF window = f.window;
        Bitmap out = Bitmap.createBitmap(Math.max(1, Math.round(window.width() * scale)), Math.max(1, Math.round(window.height() * scale)), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        canvas.scale(scale, scale);
        canvas.translate(-window.left, -window.top);
        drawImage(canvas);
        e.draw(canvas);
        return out;
    }

    private void transform(float sx, float sy, int degrees) {
        if (bitmap == null) return;
        Matrix matrix = new Matrix();
        matrix.setScale(sx, sy);
        matrix.postRotate(degrees);
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        if (blurred != null) blurred = Bitmap.createBitmap(blurred, 0, 0, blurred.getWidth(), blurred.getHeight(), matrix, true);
        layoutImage(true);
    }

    private void layoutImage(boolean resetFrame) {
        if (bitmap != null && getWidth() > 0) {
            float scale = Math.min((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight());
            float w = bitmap.getWidth() * scale, h = bitmap.getHeight() * scale;
            rect.set((getWidth() - w) / 2, (getHeight() - h) / 2, (getWidth() + w) / 2, (getHeight() + h) / 2);
        } else {
            rect.setEmpty();
        }
        if (resetFrame) f.reset(rect);
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        layoutImage(true);
    }

    private void drawImage(Canvas canvas) {
        if (bitmap == null) return;
        canvas.drawBitmap(bitmap, null, rect, paint);
        if (blurred != null) {
            int layer = canvas.saveLayer(rect, null);
            blurPaint.setAlpha(Math.max(0, Math.min(100, blurStrength)) * 255 / 100);
            canvas.drawBitmap(blurred, null, rect, blurPaint);
            canvas.drawPath(shapeLayout.getPath(rect), cutPaint);
            canvas.restoreToCount(layer);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawImage(canvas);
    }
}
