/*
 * Click handler for two separate jobs chosen by mode. Modes 0 and 1 light the first two or four
 * stars of the rate dialog and record that rating on the settings activity. Any other mode handles
 * a tap on a camera option row in an EffectAdapter. That branch either selects a top-level option
 * and opens its value panel, or applies the tapped value of the current option to the camera view,
 * and then redraws the whole list.
 */
package app.listeners;

import android.view.View;

import app.ui.adapters.EffectAdapter;
import app.ui.binding.HomeLayoutBinding;
import com.evlalia.nightmodecameranew.Activity.RVTCH_SettingActivity;
import com.evlalia.nightmodecameranew.R;
import com.evlalia.nightmodecameranew.activities.CameraActivity;
import camera.ColorEffect;
import camera.FocusMode;
import camera.IsoMode;
import camera.SceneMode;
import camera.WhiteBalanceMapper;
import model.CameraOption;

public final class OptionClickListener implements View.OnClickListener {

    /**
     * The settings activity in modes 0 and 1, the EffectAdapter otherwise; target is the matching
     * binding or view holder.
     */
    public final Object host;
    public final Object target;
    // 0: two stars, 1: four stars, otherwise an adapter item click
    public final int mode;
    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0: {
                RVTCH_SettingActivity activity = (RVTCH_SettingActivity) this.host;
                HomeLayoutBinding binding = (HomeLayoutBinding) this.target;
                binding.star1.setImageResource(R.drawable.star_pressed);
                binding.star2.setImageResource(R.drawable.star_pressed);
                binding.star3.setImageResource(R.drawable.star_unpressed);
                binding.star4.setImageResource(R.drawable.star_unpressed);
                binding.star5.setImageResource(R.drawable.star_unpressed);
                activity.rating = 2;
                return;
            }
            case 1: {
                RVTCH_SettingActivity activity = (RVTCH_SettingActivity) this.host;
                HomeLayoutBinding binding = (HomeLayoutBinding) this.target;
                binding.star1.setImageResource(R.drawable.star_pressed);
                binding.star2.setImageResource(R.drawable.star_pressed);
                binding.star3.setImageResource(R.drawable.star_pressed);
                binding.star4.setImageResource(R.drawable.star_pressed);
                binding.star5.setImageResource(R.drawable.star_unpressed);
                activity.rating = 4;
                return;
            }
            default:
                EffectAdapter adapter = (EffectAdapter) this.host;
                EffectAdapter.EffectViewHolder holder = (EffectAdapter.EffectViewHolder) this.target;
                // The row's current adapter index, used both to pick a top-level option and as the
                // value index of a sub-option.
                int position = holder.getAdapterPosition();
                CameraOption[] options = adapter.effects;
                boolean showList = true;
                // A non-null effects array means the adapter lists top-level options; otherwise it
                // lists the values of the single option in adapter.effect.
                if (options != null) {
                    // A tap on a disabled option returns before notifyDataSetChanged, so selection
                    // and panels stay as they were.
                    if (!options[position].enabled) {
                        return;
                    }
                    int index = 0;
                    // Marks only the tapped option as selected; with three options and position 1,
                    // the flags become false, true, false.
                    while (true) {
                        options = adapter.effects;
                        int count = options.length;
                        if (index >= count) {
                            break;
                        }
                        options[index].selected = index == position;
                        index++;
                    }
                    EffectAdapter.EffectListener listener = adapter.listener;
                    if (listener != null) {
                        CameraOption option = options[position];
                        // The listener is cast to CameraActivity.CameraOptionCallback to reach the
                        // activity, and any other listener type throws ClassCastException.
                        CameraActivity cameraActivity = ((CameraActivity.CameraOptionCallback) listener).cameraActivity;
                        cameraActivity.setupFilterList(option, position);
                        // Brightness uses the slider instead of a value list, so the two controls
                        // swap visibility, while the panel itself is shown in both cases.
                        if (option == CameraOption.Brightness) {
                            showList = false;
                        }
                        cameraActivity.binding.optionPanel.valueList.setVisibility(showList ? View.VISIBLE : View.GONE);
                        cameraActivity.binding.optionPanel.brightnessControl.setVisibility(showList ? View.GONE : View.VISIBLE);
                        cameraActivity.binding.optionPanel.panelLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    CameraOption option = adapter.effect;
                    if (option != null) {
                        // Stored before the camera call, so the redrawn list marks this value as
                        // chosen.
                        option.selectedIndex = position;
                        EffectAdapter.EffectListener listener = adapter.listener;
                        if (listener != null) {
                            CameraActivity cameraActivity = ((CameraActivity.CameraOptionCallback) listener).cameraActivity;
                            // The option's ordinal picks the camera setting: 0 sets ISO, 1 scene
                            // mode, 2 color effect, 3 white balance and 4 focus. Any higher
                            // ordinal only records the index.
                            int ordinal = option.ordinal();
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    if (ordinal != 2) {
                                        if (ordinal != 3) {
                                            if (ordinal == 4) {
                                                cameraActivity.binding.cameraView.setFocus(FocusMode.fromIndex(position));
                                            }
                                        } else {
                                            cameraActivity.binding.cameraView.setWhiteBalance(WhiteBalanceMapper.fromIndex(position));
                                        }
                                    } else {
                                        cameraActivity.binding.cameraView.setColorEffects(ColorEffect.fromIndex(position));
                                    }
                                } else {
                                    cameraActivity.binding.cameraView.setSceneMode(SceneMode.fromIndex(position));
                                }
                            } else {
                                // ISO indexes IsoMode.values() directly, so position must be below
                                // its length or ArrayIndexOutOfBoundsException is thrown.
                                cameraActivity.binding.cameraView.setISO(IsoMode.values()[position]);
                            }
                        }
                    }
                }
                // Redraws every row in both branches so the selection marks match the new state.
                adapter.notifyDataSetChanged();
                return;
        }
    }

    public OptionClickListener(RVTCH_SettingActivity owner, HomeLayoutBinding binding, int mode) {
        this.mode = mode;
        this.host = owner;
        this.target = binding;
    }
    public OptionClickListener(EffectAdapter owner, EffectAdapter.EffectViewHolder holder) {
        this.mode = 2;
        this.host = owner;
        this.target = holder;
    }
}
