package app.listeners;

import android.view.View;

import com.example.dpMaker.activities.ShareActivity;

/**
 * Shares the saved image with any app, as ShareFacebookClickListener does with Facebook.
 */
public final class ShareOtherClickListener implements View.OnClickListener {

    public final ShareActivity activity;

    public ShareOtherClickListener(ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ShareFacebookClickListener.share(activity, activity.imageFile.getPath(), null);
    }
}
