/*
 * Supplies ViewPager pages for a list of media paths. Each page loads its path into a preview
 * image with Glide and shows a play button for paths containing ".mp4"; clicking that button opens
 * the video player through ItemClickListener. The page's root view also serves as the page's key
 * object, which is why isViewFromObject compares by identity and destroyItem removes the object as
 * a view.
 */
package app.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.evlalia.nightmodecameranew.R;

import java.util.List;

import app.ui.binding.ConstraintImagesBinding;

public class MediaPagerAdapter extends PagerAdapter {

    public final Context context;
    /**
     * Binding of the page created most recently. The pager creates pages next to the visible one
     * in advance, so this need not be the page on screen.
     */
    public ConstraintImagesBinding binding;
    public final LayoutInflater inflater;
    public final List<String> paths;

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return paths.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View v, @NonNull Object obj) {
        return v == obj;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // id tracks the view being looked up so a failed lookup is reported by name; for example,
        // a missing ivPreview reports ivPreview.
        View view = this.inflater.inflate(R.layout.adapter_viewpager, null, false);
        int id = R.id.ivPlay;
        ImageView playView = ViewBindings.findChildViewById(view, R.id.ivPlay);
        if (playView != null) {
            id = R.id.ivPreview;
            ImageView previewView = ViewBindings.findChildViewById(view, R.id.ivPreview);
            if (previewView != null) {
                this.binding = new ConstraintImagesBinding((ConstraintLayout) view, playView, previewView);
                String path = this.paths.get(position);
                // Glide is scoped to the page's root view rather than to the adapter's context.
                Glide.with(this.binding.rootLayout).load(path).into(this.binding.imageSecond);
                this.binding.imageFirst.setVisibility(path.contains(".mp4") ? View.VISIBLE : View.GONE);
                
                this.binding.imageFirst.setOnClickListener(new ItemClickListener(this, path));
                // The page is added to the container here and removed again in destroyItem.
                container.addView(this.binding.rootLayout);
                return this.binding.rootLayout;
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    public MediaPagerAdapter(Context context, LayoutInflater inflater, List<String> paths) {
        this.inflater = inflater;
        this.paths = paths;
        this.context = context;
    }
}
