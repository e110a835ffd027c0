package app.loader;

import android.net.Uri;

import androidx.annotation.NonNull;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

/**
 * A wrapper for a {@link ModelLoader} that accepts {@link Uri}s representing HTTP or HTTPS
 * locations and translates them into {@link GlideUrl}s.
 */
public class HttpUriLoader<Data> implements ModelLoader {

    /**
     * Lookup is exact and case-sensitive, so a null scheme or an upper-case one such as "HTTP" is
     * not handled.
     */
    public static final Set<String> SCHEMES = Collections.unmodifiableSet(new HashSet<>(Arrays.asList("http", "https")));
    public final ModelLoader<GlideUrl, Data> urlLoader;

    /**
     * Factory for loading {@link InputStream}s from Uris that represent http or https URLs.
     */
    public static class Factory implements ModelLoaderFactory<Uri, InputStream> {

        @NonNull
        @Override
        public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory registry) {
            return new HttpUriLoader<>(registry.build(GlideUrl.class, InputStream.class));
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }

    public HttpUriLoader(ModelLoader<GlideUrl, Data> urlLoader) {
        this.urlLoader = urlLoader;
    }

    @Override
    public boolean handles(@NonNull Object model) {
        // The cast assumes only Uri models are routed here; any other type throws
        // ClassCastException.
        Uri uri = (Uri) model;
        return SCHEMES.contains(uri.getScheme());
    }

    @Override
    public LoadData buildLoadData(@NonNull Object model, int width, int height, @NonNull Options options) {
        Uri uri = (Uri) model;
        // The full string form of the Uri is passed on unchanged, so query and fragment reach the
        // URL loader too.
        GlideUrl urlModel = new GlideUrl(uri.toString());
        return urlLoader.buildLoadData(urlModel, width, height, options);
    }
}
