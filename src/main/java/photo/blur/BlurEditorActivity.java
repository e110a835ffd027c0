/*
 * Base editor screen that turns slider positions into image edits shown in binding.blurView. Each
 * colour-adjustment or vignette slider, when released, starts from a fresh mutable copy of
 * sourceBitmap, renders its effect into a new bitmap and shows it, so the view holds only the
 * latest effect rather than a combination of them. The shape-strength and blur-radius sliders each
 * read the other's current progress and pass both values to blurView.updateBlur. The shape-size
 * slider edits the shape layout live during the drag. Subclasses must set binding and sourceBitmap
 * before any slider fires, since every listener dereferences them.
 */
package photo.blur;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.view.View;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.binding.BlurEditorBinding;

import com.cropper.blur.view.ShapeLayout;

import util.ColorMath;

public abstract class BlurEditorActivity extends AppCompatActivity {

    public BlurEditorBinding binding;

    /**
     * Unmodified image that every effect listener copies from; nothing in this class writes to it.
     */
    public Bitmap sourceBitmap;
    /**
     * These four fields hold the last signed value of each adjustment slider, written by
     * adjustListener after it maps the raw progress.
     */
    public int contrast = 50;
    public int saturation = 50;
    public int brightness = 50;
    public int hue = 50;
    /**
     * Last size progress chosen for circle and square shapes, written by shapeSizeListener.
     */
    public int circleSize = 250;
    public int squareSize = 500;
    /**
     * Selects the adjustListener case: 0 is saturation, 1 contrast, 2 brightness and 3 hue. -1 or
     * any other value matches no case, so the image is redrawn through an identity matrix.
     */
    public int adjustType = -1;

    public SeekBar.OnSeekBarChangeListener adjustListener = new SeekBar.OnSeekBarChangeListener() {
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        }

        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        // Work happens only when the thumb is released, so one bitmap is rendered per gesture
        // rather than one per progress step.
        public void onStopTrackingTouch(SeekBar seekBar) {
            int progress = seekBar.getProgress();
            // Bitmap.copy can return null when copying fails, and the check below skips that case.
            Bitmap copy = copyBitmap(sourceBitmap);

            if (copy != null) {
                // Maps progress to a signed value. Progress 75 gives 200*75/100-100 = 50, and for
                // hue it gives 360*75/100-180 = 90.
                progress = (adjustType == 3 ? 360 : 200) * progress / 100 + (adjustType == 3 ? -180 : -100);
                ColorMatrix cm = new ColorMatrix();
                switch (adjustType) {
                    case 0: {
                        saturation = progress;
                        float saturationValue = ColorMath.clamp(progress, 100.0f);
                        // Zero means no change, so the identity matrix is used.
                        if (saturationValue == 0.0f) {
                            cm = new ColorMatrix();
                            break;
                        }

                        // Positive values are tripled so that boosting is stronger than reducing.
                        // 50 becomes 150, then 150/100+1 = 2.5 as the saturation factor, while -50
                        // gives 0.5 and -100 gives 0.
                        if (saturationValue > 0.0f) {
                            saturationValue *= 3.0f;
                        }

                        saturationValue = (saturationValue / 100.0f) + 1.0f;
                        float inverse = 1.0f - saturationValue;
                        // Saturation matrix built on luminance weights 0.3086, 0.6094 and 0.082.
                        // At factor 0 every row equals those weights and the result is grayscale;
                        // at factor 1 it is the identity.
                        cm.set(new float[]{
                                (0.3086f * inverse) + saturationValue, 0.6094f * inverse, inverse * 0.082f, 0.0f, 0.0f,
                                0.3086f * inverse, (0.6094f * inverse) + saturationValue, 0.082f * inverse, 0.0f, 0.0f,
                                0.3086f * inverse, 0.6094f * inverse, (inverse * 0.082f) + saturationValue, 0.0f, 0.0f,
                                0.0f, 0.0f, 0.0f, 1.0f, 0.0f,
                                0.0f, 0.0f, 0.0f, 0.0f, 1.0f
                        });
                        break;
                    }
                    case 1: {
                        contrast = progress;
                        float contrastValue = (int) ColorMath.clamp(progress, 100.0f);
                        if (contrastValue == 0.0f) {
                            cm = new ColorMatrix();
                            break;
                        }

                        float delta;
                        // Negative contrast scales linearly, so -50 gives delta -0.5. Positive
                        // contrast takes delta from ColorMath.contrastTable, indexed by the value.
                        if (contrastValue < 0.0f) {
                            delta = contrastValue / 100.0f;
                        } else {
                            float s = contrastValue % 1.0f;
                            if (s == 0.0) {
                                delta = (float) ColorMath.contrastTable[(int) contrastValue];
                            } else {
                                delta = (float) (ColorMath.contrastTable[(int) contrastValue] * (1.0 - s) + ColorMath.contrastTable[1 + (int) contrastValue] * s);
                            }
                        }

                        // Each colour channel becomes c*value/127 + (127-value)/2. Delta -0.5
                        // gives value 63.5, so c becomes c*0.5 + 31.75.
                        float value = (delta * 127.0f) + 127.0f;
                        cm.set(new float[]{
                                value / 127.0f, 0.0f, 0.0f, 0.0f, (127.0f - value) * 0.5f,
                                0.0f, value / 127.0f, 0.0f, 0.0f, (127.0f - value) * 0.5f,
                                0.0f, 0.0f, value / 127.0f, 0.0f, (127.0f - value) * 0.5f,
                                0.0f, 0.0f, 0.0f, 1.0f, 0.0f,
                                0.0f, 0.0f, 0.0f, 0.0f, 1.0f
                        });
                        break;
                    }
                    case 2: {
                        brightness = progress;
                        float offset = ColorMath.clamp(progress, 100.0f);
                        // Adds the offset to red, green and blue and leaves alpha alone. An offset
                        // of 50 lifts each channel by 50, and the colour filter clamps results to
                        // 0..255.
                        if (offset != 0.0f) {
                            cm.set(new float[]{
                                    1.0f, 0.0f, 0.0f, 0.0f, offset,
                                    0.0f, 1.0f, 0.0f, 0.0f, offset,
                                    0.0f, 0.0f, 1.0f, 0.0f, offset,
                                    0.0f, 0.0f, 0.0f, 1.0f, 0.0f,
                                    0.0f, 0.0f, 0.0f, 0.0f, 1.0f
                            });
                            break;
                        }

                        cm = new ColorMatrix();
                        break;
                    }
                    case 3: {
                        hue = progress;
                        float hueValue = ColorMath.clamp(progress, 180.0f);
                        if (hueValue == 0.0f) {
                            cm = new ColorMatrix();
                            break;
                        }

                        // Converts the mapped angle to radians: 90 becomes π/2, where cos is 0 and
                        // sin is 1.
                        float radians = (hueValue / 180.0f) * (float) Math.PI; // 호도법으로 만들기
                        float cos = (float) Math.cos(radians);
                        float sin = (float) Math.sin(radians);
                        // Hue rotation around the luminance axis, using weights 0.213, 0.715 and
                        // 0.072. At angle 0 it reduces to the identity, a case the zero check
                        // above already handles.
                        cm.set(new float[]{
                                0.213f + (0.787f * cos) + (-0.213f * sin), 0.715f + (-0.715f * cos) + (-0.715f * sin), 0.072f + (-0.072f * cos) + (0.928f * sin), 0.0f, 0.0f,
                                0.213f + (-0.213f * cos) + (0.143f * sin), 0.715f + (0.28500003f * cos) + (0.14f * sin), 0.072f + (-0.072f * cos) + (-0.283f * sin), 0.0f, 0.0f,
                                0.213f + (-0.213f * cos) + (-0.787f * sin), 0.715f + (-0.715f * cos) + (0.715f * sin), 0.072f + (0.928f * cos) + (0.072f * sin), 0.0f, 0.0f,
                                0.0f, 0.0f, 0.0f, 1.0f, 0.0f,
                                0.0f, 0.0f, 0.0f, 0.0f, 1.0f
                        });
                        break;
                    }
                }

                // bitmap 새롭게 처리된 bitmap을 만들기
                Bitmap adjustedBitmap = Bitmap.createBitmap(copy.getWidth(), copy.getHeight(), copy.getConfig());

                // 캔퍼스 만들기
                Canvas drawCanvas = new Canvas(adjustedBitmap);

                // 페인트 만들기
                Paint paint = new Paint();

                // 매트릭스 바꾸기
                paint.setColorFilter(new ColorMatrixColorFilter(cm));

                // The copy is drawn into a blank bitmap of the same size and config, so the colour
                // matrix applies once to every pixel and sourceBitmap stays untouched.
                drawCanvas.drawBitmap(copy, 0.0f, 0.0f, paint);
                // Replaces whatever blurView showed before, including a vignette or an earlier
                // adjustment.
                binding.blurView.setImageBitmap(adjustedBitmap);
            }
        }
    };

    public final SeekBar.OnSeekBarChangeListener shapeStrengthListener = new SeekBar.OnSeekBarChangeListener() {
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        }

        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        public void onStopTrackingTouch(SeekBar seekBar) {
            int progress = seekBar.getProgress();
            // Strength 0 hides the shape layout; any positive value shows it.
            binding.blurView.getShapeLayout().setVisibility(progress > 0 ? View.VISIBLE : View.GONE);
            int progressBlur = binding.blurRadiusSeekBar.getProgress();
            // Strength at or below 0 is sent as 1. The blur radius is passed as read, unlike in
            // blurRadiusListener, which replaces 0 with 7.
            binding.blurView.updateBlur(progress <= 0 ? 1 : progress, progressBlur);
        }
    };

    public final SeekBar.OnSeekBarChangeListener blurRadiusListener = new SeekBar.OnSeekBarChangeListener() {
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        }

        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        public void onStopTrackingTouch(SeekBar seekBar) {
            int progress = seekBar.getProgress();
            int progressShapeStrength = binding.shapeStrengthSeekBar.getProgress();
            // Both values are read at release: strength at or below 0 becomes 1 and radius at or
            // below 0 becomes 7, so updateBlur always receives positive arguments.
            binding.blurView.updateBlur(progressShapeStrength <= 0 ? 1 : progressShapeStrength, progress <= 0 ? 7 : progress);
        }
    };

    public final SeekBar.OnSeekBarChangeListener shapeSizeListener = new SeekBar.OnSeekBarChangeListener() {
        // Runs on every progress step, so the shape resizes live while the user drags.
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            ShapeLayout shapeLayout = binding.blurView.getShapeLayout();
            // Keeps the activity's own record of square and circle sizes; rectangle and cut sizes
            // are stored only in the shape layout.
            if (shapeLayout.getType().equals("square")) {
                squareSize = progress;
            } else if (shapeLayout.getType().equals("circle")) {
                circleSize = progress;
            }
            if (shapeLayout.shapeType.equals("square")) {
                shapeLayout.squareSize = progress;
            } else if (shapeLayout.shapeType.equals("rectangle")) {
                shapeLayout.rectangleSize = progress;
            } else if (shapeLayout.shapeType.equals("circle")) {
                shapeLayout.circleSize = progress;
            } else if (shapeLayout.shapeType.equals("cut")) {
                // Cut sizes are offset by 200, so progress 100 gives 300.
                shapeLayout.cutSize = progress + 200;
            }
            // Forces a redraw with the new size.
            shapeLayout.invalidate();
        }

        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    };

    public final SeekBar.OnSeekBarChangeListener vignetteListener = new SeekBar.OnSeekBarChangeListener() {
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        }

        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        public void onStopTrackingTouch(SeekBar seekBar) {
            // Uses the same mapping as the adjustment slider: progress 75 gives 50 and progress 0
            // gives -100.
            int radius = ((seekBar.getProgress() * 200) / 100) - 100;
            Bitmap bitmap = copyBitmap(sourceBitmap);
            // Draws into a new ARGB_8888 bitmap whatever the source config is, so the gradient can
            // be painted over it.
            Bitmap workingBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(workingBitmap);
            canvas.drawBitmap(bitmap, 0.0f, 0.0f, new Paint());
            // unit is 2% of the longer side. For a 1000x800 image, unit is 20; radius 50 gives a
            // gradientRadius of 1000-1000/3 = 667, and radius -100 gives 1000+666 = 1666. A higher
            // slider value therefore pulls the dark edge inward.
            int unit = bitmap.getWidth() < bitmap.getHeight() ? (bitmap.getHeight() * 2) / 100 : (bitmap.getWidth() * 2) / 100;
            int gradientRadius = bitmap.getWidth() < bitmap.getHeight() ? bitmap.getHeight() - ((radius * unit) / 3) : bitmap.getWidth() - ((radius * unit) / 3);
            Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
            RectF rectF = new RectF(rect);
            // The gradient is clear for the inner 10% of its radius and then fades to black at the
            // radius; CLAMP keeps everything beyond the radius fully black.
            RadialGradient radialGradient = new RadialGradient(rect.centerX(), rect.centerY(), gradientRadius, new int[]{Color.TRANSPARENT, Color.TRANSPARENT, Color.BLACK}, new float[]{0.0f, 0.1f, 1.0f}, Shader.TileMode.CLAMP);
            Paint paint = new Paint();
            paint.setShader(radialGradient);
            paint.setAntiAlias(true);
            paint.setDither(true);
            paint.setAlpha(255);
            // Paints the gradient over the whole image, darkening it toward the corners.
            canvas.drawRect(rectF, paint);
            binding.blurView.setImageBitmap(workingBitmap);
        }
    };

    /**
     * Returns a mutable copy in the source's config; Bitmap.copy returns null when the copy cannot
     * be made.
     */
    public Bitmap copyBitmap(Bitmap bmp) {
        return bmp.copy(bmp.getConfig(), true);
    }
}
