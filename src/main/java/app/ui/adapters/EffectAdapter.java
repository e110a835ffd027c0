/*
 * Fills a row list of camera options in one of two ways, chosen by the constructor. The first way
 * takes a set of options and draws each one as an icon or as its name, with its current value
 * underneath. The second takes the values of a single option and draws each value as an icon from
 * the mode's row of modeIcons or as text, highlighting the selected index. Both ways share one row
 * layout, whose children are checked and wrapped in an IconTextRowBinding when a holder is
 * created. Each bind ends by setting the selected and enabled states and attaching a fresh
 * OptionClickListener.
 */
package app.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.evlalia.nightmodecameranew.R;

import app.ui.binding.IconTextRowBinding;
import app.listeners.OptionClickListener;
import model.CameraOption;
import viewstate.ViewStateHolder;

public class EffectAdapter extends RecyclerView.Adapter {

    public interface EffectListener {
    }

    public final Context context;
    public EffectListener listener;
    /**
     * Icons for the option list, indexed by position; zero means the option is shown by its name.
     * Because there are six entries, the option array may hold at most six options. For example,
     * position 4 gets focus_selector, while position 3 is drawn as text.
     */
    public final int[] effectIcons = new int[]{
            0,
            0,
            R.drawable.effect_selector,
            0,
            R.drawable.focus_selector,
            R.drawable.brightness_selector
    };
    /**
     * Icon rows for the single-option list: the first index is mode and the second is the value's
     * position. Zero entries and the empty last row fall back to text, so mode 0 shows an icon
     * only for its first value.
     */
    public final int[][] modeIcons = new int[][]{
            new int[]{
                    R.drawable.auto_selector,
                    0, 0, 0, 0, 0, 0, 0
            },
            new int[]{
                    R.drawable.auto_selector,
                    R.drawable.night_selector,
                    R.drawable.action_selector,
                    R.drawable.portrait_selector,
                    R.drawable.landscape_selector
            },
            new int[]{
                    R.drawable.standard_selector,
                    R.drawable.mono_selector,
                    R.drawable.negative_selector,
                    R.drawable.sepia_selector,
                    R.drawable.aqua_selector
            },
            new int[]{
                    R.drawable.auto_selector,
                    R.drawable.inc_selector,
                    R.drawable.fluro_selector,
                    R.drawable.day_selector,
                    R.drawable.cloud_selector
            },
            new int[]{
                    R.drawable.auto_selector,
                    R.drawable.macro_selector,
                    R.drawable.locked_selector,
                    R.drawable.continous_selector
            },
            new int[]{},
    };

    public CameraOption effect;
    public CameraOption[] effects;

    /**
     * Selects the row of modeIcons used when listing one option's values; only the single-option
     * constructor sets it.
     */
    public int mode;

    @Override
    public int getItemCount() {
        // One of effects or effect must be set. When both are set, effects takes priority.
        return effects != null ? effects.length : effect.values.length;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int
            viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        // The row is inflated without a parent, so the root's XML layout parameters are not
        // applied.
        View view = inflater.inflate(R.layout.pro_content, null, false);
        // id always names the view being looked up, so a failed lookup is reported by name. For
        // example, if item_logo and parent exist but sub_item_logo does not, the message names
        // sub_item_logo.
        int id = R.id.item_logo;
        ImageView iconFirst = ViewBindings.findChildViewById(view, R.id.item_logo);
        if (iconFirst != null) {
            id = R.id.parent;
            RelativeLayout middleLayout = ViewBindings.findChildViewById(view, R.id.parent);
            if (middleLayout != null) {
                id = R.id.sub_item_logo;
                ImageView iconSecond = ViewBindings.findChildViewById(view, R.id.sub_item_logo);
                if (iconSecond != null) {
                    id = R.id.tvContent;
                    TextView titleText = ViewBindings.findChildViewById(view, R.id.tvContent);
                    if (titleText != null) {
                        id = R.id.tvValue;
                        TextView subtitleText = ViewBindings.findChildViewById(view, R.id.tvValue);
                        if (subtitleText != null) {
                            // The layout's root must be a RelativeLayout, or this cast throws.
                            IconTextRowBinding binding = new IconTextRowBinding((RelativeLayout) view, iconFirst,
                                    middleLayout, iconSecond, titleText, subtitleText);
                            return new EffectViewHolder(binding);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        EffectViewHolder viewHolder = (EffectViewHolder) holder;

        // enable stays true in the single-option branch; only the option-list branch and the final
        // else change it.
        int icon = 0;
        String optionTitle;
        boolean selected;
        boolean enable = true;

        if (effects != null) {
            // This local variable shadows the effect field within this branch.
            CameraOption effect = effects[position];
            optionTitle = effect.name();
            icon = effectIcons[position];
            selected = effect.selected;
            enable = effect.enabled;

            // A non-zero icon replaces the name. Otherwise INVISIBLE keeps the icon's space in the
            // layout while the name is shown instead.
            if (icon != 0) {
                viewHolder.binding.iconFirst.setVisibility(View.VISIBLE);
                viewHolder.binding.iconFirst.setImageResource(icon);
                viewHolder.binding.titleText.setVisibility(View.GONE);
            } else {
                viewHolder.binding.iconFirst.setVisibility(View.INVISIBLE);
                viewHolder.binding.titleText.setVisibility(View.VISIBLE);
                viewHolder.binding.titleText.setText(optionTitle);
            }

            // The subtitle shows the option's current value. If selectedIndex is out of range or
            // values is missing, the exception is caught and the option's name is shown instead.
            try {
                viewHolder.binding.subtitleText.setText(effect.values[effect.selectedIndex]);
            } catch (Exception e) {
                e.printStackTrace();
                viewHolder.binding.subtitleText.setText(optionTitle);
            }

        } else if (effect != null) {
            optionTitle = effect.values[position];
            // A row is selected when it holds the option's current value; for example,
            // selectedIndex 2 highlights only the third row.
            selected = effect.selectedIndex == position;

            // An empty icon row shows every value as text. Otherwise position must be inside this
            // mode's icon row; mode 4 has four entries, so a fifth value would throw.
            if (modeIcons[mode].length != 0 && modeIcons[mode][position] != 0) {
                viewHolder.binding.iconSecond.setVisibility(View.VISIBLE);
                viewHolder.binding.iconSecond.setImageResource(modeIcons[mode][position]);
                viewHolder.binding.iconSecond.setSelected(selected);
                viewHolder.binding.middleLayout.setVisibility(View.GONE);
            } else {
                viewHolder.binding.iconSecond.setVisibility(View.GONE);
                viewHolder.binding.middleLayout.setVisibility(View.VISIBLE);
                viewHolder.binding.iconFirst.setVisibility(View.INVISIBLE);
                viewHolder.binding.titleText.setVisibility(View.VISIBLE);
                viewHolder.binding.titleText.setText(optionTitle);
                viewHolder.binding.titleText.setSelected(selected);
            }

            // Value rows have no subtitle.
            viewHolder.binding.subtitleText.setVisibility(View.GONE);

        } else {
            enable = false;
            selected = false;
        }

        // These three views get their selected state on every bind, whichever branch ran, so a
        // recycled holder does not keep the state of its previous position.
        viewHolder.binding.titleText.setSelected(selected);
        viewHolder.binding.subtitleText.setSelected(selected);
        viewHolder.binding.iconFirst.setSelected(selected);
        viewHolder.itemView.setEnabled(enable);
        // A new listener is attached on every bind, replacing the one set for the holder's
        // previous position.
        viewHolder.itemView.setOnClickListener(new OptionClickListener(this, viewHolder));
    }

    public EffectAdapter(Context context, CameraOption effect, int mode) {

        this.context = context;
        this.effect = effect;
        this.mode = mode;
    }

    public EffectAdapter(Context context, CameraOption[] effects) {
        this.context = context;
        this.effects = effects;
    }

    /**
     * Holds the checked row binding. Each of three of its views gets its own ViewStateHolder with
     * state -1, applied with the adapter's context.
     */
    public class EffectViewHolder extends RecyclerView.ViewHolder {

        public final IconTextRowBinding binding;

        public EffectViewHolder(IconTextRowBinding b) {
            super(b.rootLayout);
            binding = b;

            ViewStateHolder stateHolder = new ViewStateHolder();
            stateHolder.state = -1;
            stateHolder.view = binding.middleLayout;
            stateHolder.apply(context);

            stateHolder = new ViewStateHolder();
            stateHolder.state = -1;
            stateHolder.view = binding.iconFirst;
            stateHolder.apply(context);

            stateHolder = new ViewStateHolder();
            stateHolder.state = -1;
            stateHolder.view = binding.iconSecond;
            stateHolder.apply(context);
        }
    }
}
