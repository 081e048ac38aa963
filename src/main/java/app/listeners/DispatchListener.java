/*
 * Routes four unrelated callbacks through one class: each method casts data to the object its kind
 * expects and acts on that screen. Nothing checks kind at run time, so calling a method that does
 * not belong to an instance's kind throws ClassCastException.
 */
package app.listeners;

import android.graphics.Bitmap;
import android.widget.Toast;

import com.example.dpMaker.activities.DripActivity;
import com.example.dpMaker.activities.EraseActivity;
import com.example.dpMaker.activities.MainActivity;
import com.example.dpMaker.activities.ProfileActivity;
import com.example.dpMaker.model.Datum;
import com.example.dpMaker.model.Details;
import com.example.dpmaker.R;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentation;

import app.common.AppConstants;
import app.common.AppState;
import app.editor.items.BackgroundListener;
import app.seekbar.UndoRedoListener;
import demo.ads.helpers.FinishCallback;

/**
 * The app's shared listener; the kind picks the job.
 * 17: DripActivity's segmentation result; 18: EraseActivity's undo/redo buttons;
 * 19: MainActivity's Drip button after its interstitial; 20: ProfileActivity's first frame tab.
 */
public final class DispatchListener implements OnSuccessListener<MLImageSegmentation>, UndoRedoListener, FinishCallback, BackgroundListener {
    public final int kind;
    /**
     * A DripActivity, EraseActivity, MainDripClickListener or ProfileActivity, depending on kind.
     */
    public final Object data;

    public DispatchListener(int kind, Object data) {
        this.kind = kind;
        this.data = data;
    }

    /** Kind 17 (DripActivity). */
    @Override
    public final void onSuccess(MLImageSegmentation segmentation) {
        DripActivity activity = (DripActivity) data;
        // A non-null result becomes the edited photo; a null one only shows a "Fail" toast.
        if (segmentation != null) {
            Bitmap foreground = segmentation.getForeground();
            // Also stored in the static field, so code that reads DripActivity.resultBitmap gets
            // the foreground.
            DripActivity.resultBitmap = foreground;
            activity.previewImage.setImageBitmap(foreground);
            return;
        }
        Toast.makeText(activity.getApplicationContext(), "Fail", Toast.LENGTH_SHORT).show();
    }

    /** Kind 18 (EraseActivity). */
    @Override
    public final void onHistoryChanged(boolean canUndo, boolean canRedo) {
        EraseActivity activity = (EraseActivity) this.data;
        // Both updates are posted to the UI thread, so this callback can come from any thread;
        // each pairs the on or off icon with the matching flag.
        activity.runOnUiThread(new ViewUpdateRunnable(activity, activity.undoButton, canUndo ? R.drawable.ic_undo_on : R.drawable.ic_undo_off, canUndo));
        activity.runOnUiThread(new ViewUpdateRunnable(activity, activity.redoButton, canRedo ? R.drawable.ic_redo_on : R.drawable.ic_redo_off, canRedo));
    }

    /** Kind 19 (MainDripClickListener). */
    @Override
    public final void onFinish() {
        MainActivity mainActivity = ((MainDripClickListener) data).activity;
        // Set before the call, which receives only the activity.
        mainActivity.pendingAction = 1;
        MainActivity.runPendingAction(mainActivity);
    }

    /** Kind 20 (ProfileActivity). */
    @Override
    public final void loadProductImages(int position) {
        ProfileActivity profileActivity = (ProfileActivity) data;
        // Only data group 0 is read, and position picks the product inside it; the image name "a"
        // becomes HOST + imagePath + "a" + ".png".
        String image = ((Details) ((Datum) profileActivity.profileModel.getData().get(0)).getProductDetails().get(position)).getImage();
        ProfileActivity.fetchBitmap(profileActivity, AppConstants.HOST + AppState.imagePath + image + ".png");
    }
}
