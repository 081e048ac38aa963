package app.listeners;

import android.view.View;

import com.example.dpMaker.activities.DisplayActivity;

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
        // imageUri is the plain file path, so its path is the file's.
        ShareFacebookClickListener.share(activity, activity.imageUri.getPath(), null);
    }
}
