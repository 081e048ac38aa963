/*
 * Static view helpers: flip sets a mirrored copy of an ImageView's bitmap on the same view, and
 * showSettingsDialog sends the user to this app's system settings page once a permission has been
 * denied for good.
 */
package app.image;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.Settings;
import android.widget.ImageView;

import com.example.dpmaker.R;

/**
 * The app's own view helpers.
 */
public final class ViewHelper {

    private ViewHelper() {
    }

    /** Flips the ImageView's bitmap: direction 1 vertically, 2 horizontally (mirror). */
    public static void flip(ImageView view, int direction) {
        Drawable drawable = view.getDrawable();
        // A null drawable, or one that is not a bitmap, is left as it is, because there is no
        // bitmap to copy.
        if (!(drawable instanceof BitmapDrawable)) {
            return;
        }
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        Matrix matrix = new Matrix();
        // The arguments are (sx, sy): direction 2 gives (-1, 1), a left-right mirror; 1 gives (1,
        // -1), upside down; any other value gives (1, 1), an unflipped copy.
        matrix.preScale(direction == 2 ? -1f : 1f, direction == 1 ? -1f : 1f);
        // The matrix overload returns a new bitmap, so the source bitmap is not changed; the view
        // shows the copy.
        view.setImageBitmap(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true));
    }

    /** Says that the permission was denied for good and offers the app's settings page. */
    public static void showSettingsDialog(final Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.shared_permission_title)
                .setMessage(R.string.shared_permission_message)
                .setPositiveButton(R.string.shared_open_settings, (dialog, which) -> {
                    dialog.dismiss();
                    // The package: URI with this app's name opens this app's details page.
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", activity.getPackageName(), null));
                    activity.startActivity(intent);
                })
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> dialog.dismiss())
                .show();
    }
}
