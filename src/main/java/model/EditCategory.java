package model;

import com.evlalia.nightmodecameranew.R;

/**
 * Photo-editor categories in the order of the category bar (ViewClickListener switches on the ordinal).
 * options holds each category's items (names, "x:y" ratios, border colours, sticker drawables); icons their
 * images where the item is not itself one.
 */
public enum EditCategory {
    /**
     * 20 names and 20 icons that pair by index, so the two lists must keep the same length and
     * order.
     */
    Filter(new Object[]{"Original", "Gray", "Relief", "Blur", "Oil", "Neon", "Pixelate", "TV", "Invert", "Block",
            "Old", "Sharpen", "Light", "Lomo", "HDR", "Gaussian", "Glow", "Sketch", "Motion", "Gotham"},
            R.drawable.fx_0, R.drawable.fx_1, R.drawable.fx_2, R.drawable.fx_3, R.drawable.fx_4, R.drawable.fx_5,
            R.drawable.fx_6, R.drawable.fx_7, R.drawable.fx_8, R.drawable.fx_9, R.drawable.fx_10, R.drawable.fx_11,
            R.drawable.fx_12, R.drawable.fx_13, R.drawable.fx_14, R.drawable.fx_15, R.drawable.fx_16,
            R.drawable.fx_17, R.drawable.fx_18, R.drawable.fx_19),
    /**
     * Six ratios and six icons, paired by index.
     */
    Ratio(new Object[]{"free", "1:1", "3:4", "4:3", "9:16", "16:9"}, R.drawable.ratio_free, R.drawable.ratio_1_1,
            R.drawable.ratio_3_4, R.drawable.ratio_4_3, R.drawable.ratio_9_16, R.drawable.ratio_16_9),
    Rotate(new Object[]{"left", "right", "flip horizontal", "flip vertical"}, R.drawable.rotate_left,
            R.drawable.rotate_right, R.drawable.flip_horizontal, R.drawable.flip_vertical),
    // The same order as BlurEditorActivity.adjustType
    Adjust(new Object[]{"saturation", "contrast", "brightness", "hue"}, R.drawable.saturation_unpressed,
            R.drawable.contrast_unpressed, R.drawable.brightness_unpressed, R.drawable.hua_unpressed),
    Blur(new Object[]{"square", "circle"}, R.drawable.shape_square, R.drawable.shape_circle),
    /**
     * No options and no icons: both arrays are empty, not null.
     */
    Vintage(new Object[]{}),
    /**
     * No icons are given, since each colour string is its own swatch.
     */
    Border(new Object[]{"#FFFFFF", "#000000", "#F44336", "#E91E63", "#9C27B0", "#3F51B5", "#2196F3", "#4CAF50",
            "#FFEB3B", "#FF9800"}),
    /**
     * The options are drawable ids themselves, so icons stays empty.
     */
    Stickers(new Object[]{R.drawable.sticker_1, R.drawable.sticker_2, R.drawable.sticker_3, R.drawable.sticker_4,
            R.drawable.sticker_5, R.drawable.sticker_6});

    public final Object[] options;
    public final int[] icons;

    /**
     * With no icons passed, the varargs give an empty array, never null.
     */
    EditCategory(Object[] options, int... icons) {
        this.options = options;
        this.icons = icons;
    }
}
