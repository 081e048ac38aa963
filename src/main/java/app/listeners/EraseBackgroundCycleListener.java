/*
 * Switches the erase screen's backdrop between two drawables on each click. The shown one is
 * tracked in the static EraseActivity.backdropIndex, so the choice is shared by every
 * EraseActivity instance. The backdrop is decoded scaled to the screen width and canvas height,
 * and changeImageView shows the same drawable.
 */
package app.listeners;

import android.view.View;

import com.example.dpMaker.activities.EraseActivity;
import com.example.dpmaker.R;

import app.image.BitmapHelper;

// Açıklama: Arka plan dokusunu değiştirme: tbg1/tbg2 arasında geçiş yap.
public final class EraseBackgroundCycleListener implements View.OnClickListener {
    public final EraseActivity activity;

    public EraseBackgroundCycleListener(EraseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Toggles backdropIndex from 1 to 2 (tbg1) and from 2 back to 1 (tbg2).
        EraseActivity activity = this.activity;
        // Any index other than 1 or 2 leaves both views and the index unchanged.
        if (EraseActivity.backdropIndex == 1) {
            EraseActivity.backdropIndex = 2;
            // The old bitmap is detached from the view before the new one is decoded and set.
            activity.backgroundCoverView.setImageBitmap(null);
            activity.backgroundCoverView.setImageBitmap(BitmapHelper.decodeScaled(activity, R.drawable.tbg1, activity.screenWidth, activity.canvasHeight));
            activity.changeImageView.setImageResource(R.drawable.tbg1);

        } else if (EraseActivity.backdropIndex == 2) {
            EraseActivity.backdropIndex = 1;
            activity.backgroundCoverView.setImageBitmap(null);
            activity.backgroundCoverView.setImageBitmap(BitmapHelper.decodeScaled(activity, R.drawable.tbg2, activity.screenWidth, activity.canvasHeight));
            activity.changeImageView.setImageResource(R.drawable.tbg2);
        }
    }
}
