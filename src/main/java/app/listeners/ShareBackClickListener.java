/*
 * Makes a click act like the back button on ShareActivity by calling its onBackPressed.
 */
package app.listeners;

import android.view.View;

import com.example.dpMaker.activities.ShareActivity;

public final class ShareBackClickListener implements View.OnClickListener {
    
    public final ShareActivity activity;

    public ShareBackClickListener(ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
