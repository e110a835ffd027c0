// Working replacement for the crop/blur library's shape overlay; written here from its callers.
package com.cropper.blur.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

// Outlines the in-focus shape, centred: "square" (side squareSize), "rectangle" (rectangleSize
// wide, half as high), "circle" (radius circleSize) or "cut" (a full-width band cutSize high).
// Sizes are in view pixels. CropImageView keeps the image sharp inside the same shape.
public class ShapeLayout extends View {
    public String shapeType = "square";
    public int squareSize = 500;
    public int rectangleSize = 500;
    public int circleSize = 250;
    public int cutSize = 300;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ShapeLayout(Context context) {
        super(context);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3 * context.getResources().getDisplayMetrics().density);
        paint.setColor(Color.WHITE);
    }

    public ShapeLayout(Context context, AttributeSet attrs) {
        this(context);
    }

    public String getType() {
        return shapeType;
    }

    public void setTypeOfShape(String type) {
        shapeType = type;
        invalidate();
    }

    // The shape centred in area; the cut band spans the area's width.
    public Path getPath(RectF area) {
        Path path = new Path();
        float cx = area.centerX(), cy = area.centerY();
        switch (shapeType) {
            case "circle":
                path.addCircle(cx, cy, circleSize, Path.Direction.CW);
                break;
            case "rectangle":
                path.addRect(cx - rectangleSize / 2f, cy - rectangleSize / 4f, cx + rectangleSize / 2f, cy + rectangleSize / 4f, Path.Direction.CW);
                break;
            case "cut":
                path.addRect(area.left, cy - cutSize / 2f, area.right, cy + cutSize / 2f, Path.Direction.CW);
                break;
            default:
                path.addRect(cx - squareSize / 2f, cy - squareSize / 2f, cx + squareSize / 2f, cy + squareSize / 2f, Path.Direction.CW);
        }
        return path;
    }

    // The parent draws the sharp area from the same sizes, so it redraws along with the outline.
    @Override
    public void invalidate() {
        super.invalidate();
        if (getParent() instanceof View) ((View) getParent()).invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawPath(getPath(new RectF(0, 0, getWidth(), getHeight())), paint);
    }
}
