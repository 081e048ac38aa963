package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.example.dpMaker.activities.ShareActivity;
import com.example.dpmaker.R;

import java.io.File;

public final class ShareFacebookClickListener implements View.OnClickListener {
    
    public final ShareActivity activity;

    public ShareFacebookClickListener(ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ShareActivity shareActivity = this.activity;
        String path = shareActivity.imageFile.getPath();
        share(shareActivity, path, "com.facebook.katana");
    }

    /** Shares the image file at path with the app of the given package; with null, every app is offered. */
    public static void share(Activity activity, String path, String packageName) {
        Intent intent = new Intent("android.intent.action.SEND");
        // Limits the share to the single package named here instead of offering every app.
        intent.setPackage(packageName);
        try {
            // FLAG_GRANT_READ_URI_PERMISSION lets the receiver read the content URI.
            // Any exception is printed and the user is told the share failed.
            activity.startActivity(Intent.createChooser(intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(activity, activity.getApplicationContext().getPackageName()+".provider", new File(path))).setType("image/*").addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION), "Share Photo."));
        } catch (Exception exception) {
            exception.printStackTrace();
            Toast.makeText(activity, R.string.share_failed, Toast.LENGTH_SHORT).show();
        }
    }
}
