/*
 * Receives the result of an image load into one sticker view for the drip screen (mode 0), the
 * pattern screen (mode 1) or the profile screen (any other mode). Mode only decides which activity
 * class the host is cast to before its ivGone view is changed: hidden when a bitmap arrives, shown
 * when the load fails. The bitmap always goes into the sticker view given at construction. A
 * cleared load does nothing.
 */
package app.listeners;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import app.loader.ImageLoadCallback;
import app.seekbar.StickerView;
import com.example.dpMaker.activities.DripActivity;
import com.example.dpMaker.activities.PatternActivity;
import com.example.dpMaker.activities.ProfileActivity;
import com.example.dpmaker.R;

public final class StickerImageTarget extends ImageLoadCallback {
    /**
     * Mode must match the host's real class, or the casts below throw ClassCastException.
     */
    public final int mode;
    public final PermissionBaseActivity host;
    public final StickerView imageView;

    public StickerImageTarget(final PermissionBaseActivity host, final StickerView imageView, final int mode) {
        this.mode = mode;
        this.host = host;
        this.imageView = imageView;
    }

    @Override
    public final void onResourceReady(final Object o) {
        // All three branches behave the same; the bitmap cast fails if the loader delivers another
        // type.
        switch (this.mode) {
            case 0:
                this.showBitmap((Bitmap) o);
                break;
            case 1:
                this.showBitmap((Bitmap) o);
                break;
            default:
                this.showBitmap((Bitmap) o);
                break;
        }
    }

    @Override
    public final void onLoadCleared(final Drawable drawable) {
    }

    @Override
    public final void showFailed(final Drawable drawable) {
        switch (this.mode) {
            case 0:
                ((DripActivity) this.host).findViewById(R.id.ivGone).setVisibility(View.VISIBLE);
                break;
            case 1:
                ((PatternActivity) this.host).findViewById(R.id.ivGone).setVisibility(View.VISIBLE);
                break;
            default:
                ((ProfileActivity) this.host).findViewById(R.id.ivGone).setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * The branches differ only in the cast, which must succeed before the sticker view receives
     * the bitmap.
     */
    public final void showBitmap(final Bitmap bitmap) {
        switch (this.mode) {
            case 0:
                ((DripActivity) this.host).findViewById(R.id.ivGone).setVisibility(View.GONE);
                this.imageView.setImageBitmap(bitmap);
                break;
            case 1:
                ((PatternActivity) this.host).findViewById(R.id.ivGone).setVisibility(View.GONE);
                this.imageView.setImageBitmap(bitmap);
                break;
            default:
                ((ProfileActivity) this.host).findViewById(R.id.ivGone).setVisibility(View.GONE);
                this.imageView.setImageBitmap(bitmap);
                break;
        }
    }
}
