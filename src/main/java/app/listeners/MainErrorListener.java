/*
 * Shows a short "Error occurred!" toast on MainActivity when a Dexter permission request reports
 * an error. Both mode branches do exactly the same thing, so mode has no effect on the outcome.
 */
package app.listeners;

import android.widget.Toast;

import com.example.dpMaker.activities.MainActivity;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;

public final class MainErrorListener implements PermissionRequestErrorListener {
    public final int mode;
    public final MainActivity activity;

    public MainErrorListener(MainActivity mainActivity, int mode) {
        this.mode = mode;
        this.activity = mainActivity;
    }

    @Override // com.karumi.dexter.listener.PermissionRequestErrorListener
    public final void onError(DexterError dexterError) {
        switch (this.mode) {
            case 0:
                MainActivity mainActivity = this.activity;
                // The literal 0 equals Toast.LENGTH_SHORT.
                Toast.makeText(mainActivity, "Error occurred! ", 0).show();
                return;
            default:
                MainActivity otherActivity = this.activity;
                Toast.makeText(otherActivity, "Error occurred! ", 0).show();
                return;
        }
    }
}
