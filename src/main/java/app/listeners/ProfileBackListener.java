/*
 * Routes a back button click on the profile screen to the activity's onBackPressed, so it behaves
 * like the system back key.
 */
package app.listeners;

import android.view.View;

import com.example.dpMaker.activities.ProfileActivity;

// Açıklama: Geri butonu aktiviteyi kapat.
public final class ProfileBackListener implements View.OnClickListener {
    public final ProfileActivity activity;

    public ProfileBackListener(ProfileActivity profileActivity) {
        this.activity = profileActivity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
