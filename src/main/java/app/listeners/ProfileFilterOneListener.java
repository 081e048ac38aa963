package app.listeners;

import android.view.View;

import com.example.dpMaker.activities.ProfileActivity;

// Açıklama: Profil ikonuna 1 numaralı işlemi uygula.
public final class ProfileFilterOneListener implements View.OnClickListener {
    public final ProfileActivity activity;

    public ProfileFilterOneListener(ProfileActivity profileActivity) {
        this.activity = profileActivity;
    }

    /**
     * Passes the icon and 1 to c_2.y. The other filter button passes 2.
     */
    @Override
    public void onClick(View v) {
        com.bumptech.glide.c_2.y(this.activity.bgIconView, 1);
    }
}
