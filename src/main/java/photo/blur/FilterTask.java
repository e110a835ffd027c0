/*
 * Background job that runs one filter from BitmapFilters on a bitmap and hands the result back
 * through a Handler. The constructor captures the editor activity, the input bitmap, a filter code
 * and the handler. run picks the extra arguments for that code and then posts a
 * FilterResultRunnable carrying the activity and the result. The result is null when the activity
 * has no sourceBitmap. Unknown codes, including 0, pass the input bitmap through unchanged.
 */
package photo.blur;

import android.graphics.Bitmap;
import android.os.Handler;

import filter.BitmapFilters;

public final class FilterTask implements Runnable {

    public final BlurEditorActivity activity;

    public final Bitmap bitmap;

    /**
     * Code matched against the cases in run; a code with no matching case applies no filter.
     */
    public final int filterType;

    /**
     * Handler whose Looper thread receives the result, which need not be the thread that runs this
     * task.
     */
    public final Handler handler;

    public FilterTask(BlurEditorActivity activity, Bitmap bitmap, int typeFilter, Handler handler) {
        this.activity = activity;
        this.bitmap = bitmap;
        filterType = typeFilter;
        this.handler = handler;
    }

    @Override
    public final void run() {
        Bitmap originBitmap = bitmap;
        Bitmap image;
        // The check reads the activity's sourceBitmap, not this task's bitmap, so a cleared source
        // yields a null result even when a bitmap was given.
        if (activity.sourceBitmap == null) {
            image = null;
        } else {
            switch (filterType) {
                case 1: {
                    originBitmap = BitmapFilters.apply(originBitmap, 1);
                    break;
                }
                case 2: {
                    originBitmap = BitmapFilters.apply(originBitmap, 2);
                    break;
                }
                case 3: {
                    originBitmap = BitmapFilters.apply(originBitmap, 3, 9);
                    break;
                }
                case 4: {
                    originBitmap = BitmapFilters.apply(originBitmap, 4, 10);
                    break;
                }
                case 5: {
                    originBitmap = BitmapFilters.apply(originBitmap, 5, 200, 50, 100);
                    break;
                }
                case 6: {
                    originBitmap = BitmapFilters.apply(originBitmap, 6, 9);
                    break;
                }
                case 7: {
                    originBitmap = BitmapFilters.apply(originBitmap, 7);
                    break;
                }
                case 8: {
                    originBitmap = BitmapFilters.apply(originBitmap, 8);
                    break;
                }
                case 9: {
                    originBitmap = BitmapFilters.apply(originBitmap, 9);
                    break;
                }
                case 10: {
                    originBitmap = BitmapFilters.apply(originBitmap, 10);
                    break;
                }
                case 11: {
                    originBitmap = BitmapFilters.apply(originBitmap, 11);
                    break;
                }
                case 12: {
                    // Passes the bitmap centre and half its shorter side: an 800x600 bitmap gives
                    // 400, 300 and 300.
                    originBitmap = BitmapFilters.apply(originBitmap, 12, originBitmap.getWidth() / 2, originBitmap.getHeight() / 2, Math.min(originBitmap.getWidth() / 2, originBitmap.getHeight() / 2));
                    break;
                }
                case 13: {
                    // Passes 95% of half the width as a double: a width of 800 gives 380.0.
                    originBitmap = BitmapFilters.apply(originBitmap, 13, originBitmap.getWidth() / 2d * 95d / 100d);
                    break;
                }
                case 14: {
                    originBitmap = BitmapFilters.apply(originBitmap, 14);
                    break;
                }
                case 15: {
                    originBitmap = BitmapFilters.apply(originBitmap, 15, 1.2);
                    break;
                }
                case 16: {
                    originBitmap = BitmapFilters.apply(originBitmap, 16, 0.6);
                    break;
                }
                case 17: {
                    originBitmap = BitmapFilters.apply(originBitmap, 17);
                    break;
                }
                case 18: {
                    originBitmap = BitmapFilters.apply(originBitmap, 18, 5, 1);
                    break;
                }
                case 19: {
                    originBitmap = BitmapFilters.apply(originBitmap, 19);
                    break;
                }
                default: {
                    break;
                }
            }
            image = originBitmap;
        }

        // The result is delivered on the handler's thread, not on the thread running this task.
        handler.post(new FilterResultRunnable(activity, image));
    }
}
