package app.listeners;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.example.dpMaker.activities.EraseActivity;

import app.image.BitmapHelper;

/**
 * The app's shared Runnable; the kind picks the job.
 * 13: EraseActivity's background import of EraseActivity.cachedBitmap, then the dialog is dismissed.
 */
public final class ImportRunnable implements Runnable {
    public final Object data;
    public final int kind;
    public final Object extra;

    public ImportRunnable(Object data, int kind, Object extra) {
        this.data = data;
        this.kind = kind;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 13: {
                EraseActivity activity = (EraseActivity) this.data;
                try {
                    // A software copy: the dismiss listener draws it on plain canvases.
                    activity.workingBitmap = EraseActivity.cachedBitmap.copy(Bitmap.Config.ARGB_8888, true);
                    EraseActivity.imageWidth = activity.workingBitmap.getWidth();
                    EraseActivity.imageHeight = activity.workingBitmap.getHeight();
                    int padding = BitmapHelper.dpToPx(activity, 42.0f);
                    Bitmap padded = Bitmap.createBitmap(EraseActivity.imageWidth + padding * 2, EraseActivity.imageHeight + padding * 2, Bitmap.Config.ARGB_8888);
                    new Canvas(padded).drawBitmap(activity.workingBitmap, (float) padding, (float) padding, null);
                    // A new bitmap: the opener keeps its own, and this one is recycled after use.
                    EraseActivity.cachedBitmap = BitmapHelper.scaleToFit(padded, activity.screenWidth, activity.canvasHeight);
                } catch (Exception | OutOfMemoryError e) {
                    e.printStackTrace();
                    activity.importFailed = true;
                } finally {
                    ((Dialog) this.extra).dismiss();
                }
                break;
            }
            default:
                break;
        }
    }
}
