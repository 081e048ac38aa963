/*
 * Opens the app's store listing through a market: URI built from the package name when the rate
 * button is tapped.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.example.dpMaker.activities.HomeActivity;

/**
 * Opens the app's store page.
 */
public final class HomeRateClickListener implements View.OnClickListener {
    public final HomeActivity activity;

    public HomeRateClickListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public void onClick(View view) {
        // If no installed app handles market: URIs, startActivity throws
        // ActivityNotFoundException.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
    }
}
