package viewstate;

import android.content.Context;
import android.view.View;

/**
 * A view with the selected state it starts from: 1 selected, anything else (-1 for a new row) not.
 */
public class ViewStateHolder {
    public int state;
    public View view;

    public View apply(Context context) {
        // Only state 1 selects the view; 0 and -1 both clear the selection.
        view.setSelected(state == 1);
        return view;
    }
}
