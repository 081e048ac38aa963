package app.listeners;

import android.view.View;

import demo.ads.helpers.AdManager;
import com.example.dpMaker.activities.MainActivity;

public final class MainStorageClickListener implements View.OnClickListener {
    
    public final MainActivity activity;

    public MainStorageClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AdManager.getInstance().showInterstitialAd(activity, new MainFinishCallback(20, this));
    }
}
