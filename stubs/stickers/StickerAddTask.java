// Working replacement for the sticker library's deferred add; written here from its callers.
package stickers;

import com.hardk.sticker_view.StickerView;

// Adds the sticker once the view has been laid out, so it is placed against the real size.
public class StickerAddTask implements Runnable {
    public final StickerView view;
    public final StickerDrawable sticker;
    public final int position;

    public StickerAddTask(StickerView view, StickerDrawable sticker, int position) {
        this.view = view;
        this.sticker = sticker;
        this.position = position;
    }

    @Override
    public void run() {
        view.a(sticker, position);
    }
}
