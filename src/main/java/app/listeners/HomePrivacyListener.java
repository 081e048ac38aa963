/*
 * Opens the privacy policy address stored in the privacy_policy string resource with an
 * ACTION_VIEW intent, letting the system pick an app that can show that URI. The home activity
 * serves as the Context for both the lookup and the launch.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.example.dpMaker.activities.HomeActivity;
import com.example.dpmaker.R;

// Açıklama: Gizlilik tıklaması dış gizlilik URL'sine yönlendir.
public final class HomePrivacyListener implements View.OnClickListener {
    public final HomeActivity activity;

    public HomePrivacyListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public void onClick(View v) {
        Context context = this.activity;
        context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(context.getString(R.string.privacy_policy))));
    }
}
