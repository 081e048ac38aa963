/*
 * Receives the result of an image load for the pattern screen (mode 0) or the profile screen (any
 * other mode), casting the shared host to the matching activity. A loaded bitmap hides the ivGone
 * view and goes into a view chosen by mode and, on the pattern screen, by tab. A failed load shows
 * ivGone instead. A cleared load does nothing.
 */
package app.listeners;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import app.loader.ImageLoadCallback;
import com.example.dpMaker.activities.PatternActivity;
import com.example.dpMaker.activities.ProfileActivity;
import com.example.dpmaker.R;

public final class PatternImageTarget extends ImageLoadCallback {
    /**
     * Mode must match the host's real class, or the casts below throw ClassCastException.
     */
    public final int mode;
    public final PermissionBaseActivity host;

    public PatternImageTarget(final PermissionBaseActivity host, final int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void onResourceReady(final Object o) {
        switch (this.mode) {
            case 0:
                // Both branches do the same thing; the cast fails if the loader delivers something
                // other than a Bitmap.
                this.showBitmap((Bitmap) o);
                break;
            default:
                this.showBitmap((Bitmap) o);
                break;
        }
    }

    @Override
    public final void showFailed(final Drawable drawable) {
        switch (this.mode) {
            case 0:
                ((PatternActivity) this.host).findViewById(R.id.ivGone).setVisibility(View.VISIBLE);
                break;
            default:
                ((ProfileActivity) this.host).findViewById(R.id.ivGone).setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public final void onLoadCleared(final Drawable drawable) {
    }

    public final void showBitmap(final Bitmap bitmap) {
        switch (this.mode) {
            case 0:
                final PatternActivity patternActivity = (PatternActivity) this.host;
                patternActivity.findViewById(R.id.ivGone).setVisibility(View.GONE);
                // Tab 2 puts the bitmap in the background image view and clears that view's
                // background colour. Tab 3 puts it in the icon view. Any other tab drops the
                // bitmap after ivGone is hidden.
                if (patternActivity.tabMode == 2) {
                    patternActivity.bgImageView.setBackgroundColor(0);
                    patternActivity.bgImageView.setImageBitmap(bitmap);
                    break;
                }
                if (patternActivity.tabMode == 3) {
                    patternActivity.bgIconView.setImageBitmap(bitmap);
                    break;
                }
                break;
            default:
                // The profile screen always puts the bitmap in its icon view.
                final ProfileActivity profileActivity = (ProfileActivity) this.host;
                profileActivity.findViewById(R.id.ivGone).setVisibility(View.GONE);
                profileActivity.bgIconView.setImageBitmap(bitmap);
                break;
        }
    }
}
