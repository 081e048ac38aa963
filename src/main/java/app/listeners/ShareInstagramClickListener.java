package app.listeners;

import android.view.View;

import com.example.dpMaker.activities.ShareActivity;

/**
 * Shares the saved image with Instagram, as ShareFacebookClickListener does with Facebook.
 */
public final class ShareInstagramClickListener implements View.OnClickListener {

    public final ShareActivity activity;

    public ShareInstagramClickListener(ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ShareFacebookClickListener.share(activity, activity.imageFile.getPath(), "com.instagram.android");
    }
}
