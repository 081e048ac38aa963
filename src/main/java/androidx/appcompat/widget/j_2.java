package androidx.appcompat.widget;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.bumptech.glide.d_2;
import com.example.dpMaker.activities.EraseActivity;

/**
 * The app's merged Runnable; the kind picks the job.
 * 13: EraseActivity's background import of EraseActivity.cachedBitmap, then the dialog is dismissed.
 */
public final class j_2 implements Runnable {
    public final Object data;
    public final int kind;
    public final Object extra;

    public j_2(Object data, int kind, Object extra) {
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
                    // savedOffsetY holds the width and savedOffsetX the height.
                    EraseActivity.savedOffsetY = activity.workingBitmap.getWidth();
                    EraseActivity.savedOffsetX = activity.workingBitmap.getHeight();
                    int i = d_2.i(activity, 42.0f);
                    Bitmap padded = Bitmap.createBitmap(EraseActivity.savedOffsetY + i * 2, EraseActivity.savedOffsetX + i * 2, Bitmap.Config.ARGB_8888);
                    new Canvas(padded).drawBitmap(activity.workingBitmap, (float) i, (float) i, null);
                    // A new bitmap: the opener keeps its own, and this one is recycled after use.
                    EraseActivity.cachedBitmap = d_2.x(padded, activity.screenWidth, activity.canvasHeight);
                } catch (Exception | OutOfMemoryError e) {
                    e.printStackTrace();
                    activity.busy = true;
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
