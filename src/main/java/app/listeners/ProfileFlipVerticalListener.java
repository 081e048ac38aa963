package app.listeners;

import android.view.View;

import com.example.dpMaker.activities.ProfileActivity;

import app.image.ViewHelper;

// Açıklama: Profil ikonuna 1 numaralı işlemi uygula.
public final class ProfileFlipVerticalListener implements View.OnClickListener {
    public final ProfileActivity activity;

    public ProfileFlipVerticalListener(ProfileActivity profileActivity) {
        this.activity = profileActivity;
    }

    /**
     * Passes the icon and 1 to ViewHelper.flip. The other filter button passes 2.
     */
    @Override
    public void onClick(View v) {
        ViewHelper.flip(this.activity.bgIconView, 1);
    }
}
