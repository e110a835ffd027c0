package app.loader;

import android.net.Uri;

import androidx.annotation.NonNull;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import load.Options;

/**
 * A wrapper for a {@link ModelLoader} that accepts {@link Uri}s representing HTTP or HTTPS
 * locations and translates them into {@link UrlModel}s.
 */
public class HttpUriLoader<Data> implements ModelLoader {

    /**
     * Lookup is exact and case-sensitive, so a null scheme or an upper-case one such as "HTTP" is
     * not handled.
     */
    public static final Set<String> SCHEMES = Collections.unmodifiableSet(new HashSet<>(Arrays.asList("http", "https")));
    public final ModelLoader<UrlModel, Data> urlLoader;

    /**
     * Factory for loading {@link InputStream}s from Uris that represent http or https URLs.
     */
    public static class Factory implements ModelLoaderFactory<Uri, InputStream> {

        @NonNull
        @Override
        public ModelLoader<Uri, InputStream> build(LoaderRegistry registry) {
            return new HttpUriLoader<>(registry.build(UrlModel.class, InputStream.class));
        }
    }

    public HttpUriLoader(ModelLoader<UrlModel, Data> urlLoader) {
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
        UrlModel urlModel = new UrlModel(uri.toString());
        return urlLoader.buildLoadData(urlModel, width, height, options);
    }
}
