package app.listeners;

import android.view.View;

import com.example.dpMaker.activities.ProfileActivity;

import app.image.ViewHelper;

// Açıklama: Profil ikonuna 2 numaralı işlemi uygula.
public final class ProfileFlipHorizontalListener implements View.OnClickListener {
    public final ProfileActivity activity;

    public ProfileFlipHorizontalListener(ProfileActivity profileActivity) {
        this.activity = profileActivity;
    }

    /**
     * Passes the icon and 2 to ViewHelper.flip. The other filter button passes 1.
     */
    @Override
    public void onClick(View v) {
        ViewHelper.flip(this.activity.bgIconView, 2);
    }
}
