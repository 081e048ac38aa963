package app.listeners;

import android.view.View;

import com.example.dpMaker.activities.ShareActivity;

/**
 * Shares the saved image with Twitter, as ShareFacebookClickListener does with Facebook.
 */
public final class ShareTwitterClickListener implements View.OnClickListener {

    public final ShareActivity activity;

    public ShareTwitterClickListener(ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ShareFacebookClickListener.share(activity, activity.imageFile.getPath(), "com.twitter.android");
    }
}
