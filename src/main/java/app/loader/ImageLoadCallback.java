package app.loader;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Glide target for a bitmap: hands the loaded bitmap to onResourceReady(Object) and a failed load
 * to showFailed.
 */
public abstract class ImageLoadCallback extends CustomTarget<Bitmap> {

    public abstract void onResourceReady(Object resource);

    public abstract void showFailed(Drawable errorDrawable);

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        onResourceReady((Object) resource);
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        showFailed(errorDrawable);
    }
}
