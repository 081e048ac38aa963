package app.listeners;

import android.content.Intent;
import android.view.View;

import androidx.core.content.FileProvider;

import com.example.dpMaker.activities.DisplayActivity;

import java.io.File;

/**
 * Shares the shown image with any app, as ShareOtherClickListener does on the share screen.
 */
public final class DisplayShareClickListener implements View.OnClickListener {
    public final DisplayActivity activity;

    public DisplayShareClickListener(DisplayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        DisplayActivity displayActivity = this.activity;
        // imageUri is the plain file path, so its path is the file's.
        String path = displayActivity.imageUri.getPath();
        Intent intent = new Intent("android.intent.action.SEND");
        try {
            displayActivity.startActivity(Intent.createChooser(intent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(displayActivity, displayActivity.getApplicationContext().getPackageName() + ".provider", new File(path))).setType("image/*").addFlags(1), "Share Photo."));
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
