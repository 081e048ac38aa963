package app.imageload;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide options of the list thumbnails: configure() sets them up, build() gives the
 * RequestOptions to apply.
 */
public final class LoadOptions {
    private RequestOptions options = new RequestOptions();

    public LoadOptions configure() {
        options = options.diskCacheStrategy(DiskCacheStrategy.ALL);
        return this;
    }

    public RequestOptions build() {
        return options;
    }
}
