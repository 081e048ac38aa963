/*
 * Runs one of three jobs, chosen by mode. Modes 0 and 1 post a UI-thread runnable (codes 12 and
 * 13) and then sleep the calling thread for half a second. Any other mode starts an import. It
 * sets a background that depends on the theme, clears the failure flag and shows a progress dialog
 * that can't be cancelled. It then starts an import thread that is given the dialog and attaches
 * the listener that builds the erase workspace.
 */
package app.listeners;

import android.app.Dialog;
import android.app.ProgressDialog;

import com.example.dpMaker.activities.EraseActivity;
import com.example.dpmaker.R;

import app.image.BitmapHelper;

public final class EraseLoadTask implements Runnable
{
    public final int mode;
    public final EraseActivity activity;

    public EraseLoadTask(final EraseActivity activity, final int mode) {
        this.mode = mode;
        this.activity = activity;
    }
    
    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                try {
                    this.activity.runOnUiThread(new DispatchRunnable(12, this));
                    // The sleep blocks whatever thread runs this task for 500 ms after the post.
                    Thread.sleep(500L);
                }
                catch (Exception ex) {
                    ex.printStackTrace();
                }
                break;
            }
            case 1: {
                try {
                    this.activity.runOnUiThread(new DispatchRunnable(13, this));
                    Thread.sleep(500L);
                }
                catch (Exception ex2) {
                    ex2.printStackTrace();
                }
                break;
            }
            default: {
                if (this.activity.darkTheme) {
                    this.activity.backgroundCoverView.setImageBitmap(BitmapHelper.decodeScaled(this.activity, R.drawable.tbg1, this.activity.screenWidth, this.activity.canvasHeight));
                }
                else {
                    this.activity.backgroundCoverView.setImageBitmap(BitmapHelper.decodeScaled(this.activity, R.drawable.tbg2, this.activity.screenWidth, this.activity.canvasHeight));
                }
                // The flag is reset before the import so a value left over from an earlier import
                // can't send EraseDismissListener down the error path.
                this.activity.importFailed = false;
                final Dialog progressDialog = ProgressDialog.show(this.activity, "", this.activity.getResources().getString(R.string.importing_image), true);
                progressDialog.setCancelable(false);
                new Thread(new ImportRunnable(activity, 13, progressDialog)).start();
                // EraseDismissListener runs when this dialog is dismissed.
                progressDialog.setOnDismissListener(new EraseDismissListener(activity));
                break;
            }
        }
    }

}
