/*
 * Pairs each chip name with a CameraView Filters constant and builds Filter objects from it;
 * selected is mutable state on the constant, shared by every user of the enum.
 */
package filters;

import com.otaliastudios.cameraview.filter.Filter;
import com.otaliastudios.cameraview.filter.Filters;

/**
 * Live camera filters of the filter chips; the chip shows the name.
 */
public enum FilterItem {
    NONE(Filters.NONE), AUTOFIX(Filters.AUTO_FIX), MONO(Filters.BLACK_AND_WHITE), CROSS(Filters.CROSS_PROCESS),
    DOCUMENTARY(Filters.DOCUMENTARY), DUOTONE(Filters.DUOTONE), GRAIN(Filters.GRAIN), GRAY(Filters.GRAYSCALE),
    INVERT(Filters.INVERT_COLORS), LOMO(Filters.LOMOISH), POSTERIZE(Filters.POSTERIZE), SEPIA(Filters.SEPIA),
    VIGNETTE(Filters.VIGNETTE);

    public final Filters filters;
    public boolean selected;

    FilterItem(Filters filters) {
        this.filters = filters;
    }

    public Filter getFilter() {
        // Each call creates a new Filter, so two callers never share one object.
        return filters.newInstance();
    }
}
