/*
 * Handles the result of a Dexter multi-permission request made from MainActivity. When every
 * permission is granted it opens AlbumSelectActivity; when any is permanently denied it shows the
 * settings dialog from ViewHelper. The two mode branches contain the same code.
 */
package app.listeners;

import android.content.Intent;

import com.example.dpMaker.activities.MainActivity;
import com.example.dpMaker.picker.activities.AlbumSelectActivity;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

import app.image.ViewHelper;

public final class MainPermissionsListener implements MultiplePermissionsListener {
    
    public final MainActivity activity;
    public final int mode;

    public MainPermissionsListener(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override // com.karumi.dexter.listener.multi.MultiplePermissionsListener
    public final void onPermissionRationaleShouldBeShown(List list, PermissionToken permissionToken) {
        // No rationale is ever shown: the request is always continued straight away.
        switch (mode) {
            case 0:

                permissionToken.continuePermissionRequest();
                return;
            default:
                permissionToken.continuePermissionRequest();
                return;
        }
    }

    @Override // com.karumi.dexter.listener.multi.MultiplePermissionsListener
    public final void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
        switch (mode) {
            case 0:
                // The two checks are independent. If all permissions are granted the picker
                // starts; if one is permanently denied the settings dialog opens; if some are only
                // denied, nothing happens.
                if (multiplePermissionsReport.areAllPermissionsGranted()) {
                    Intent intent = new Intent(activity, AlbumSelectActivity.class);
                    // The picker receives a limit of 1 and returns its result to MainActivity
                    // under request code 2000.
                    intent.putExtra("limit", 1);
                    activity.startActivityForResult(intent, 2000);
                }
                if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied() ) {
                    ViewHelper.showSettingsDialog(activity);
                    return;
                }

                return;
            default:

                if (multiplePermissionsReport.areAllPermissionsGranted()) {
                    Intent intent = new Intent(activity, AlbumSelectActivity.class);
                    intent.putExtra("limit", 1);
                    activity.startActivityForResult(intent, 2000);
                }
                if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
                    ViewHelper.showSettingsDialog(activity);
                    return;
                }

                return;
        }
    }
}
