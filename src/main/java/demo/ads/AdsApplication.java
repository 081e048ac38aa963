package demo.ads;

import android.app.Application;

/**
 * The application class (the manifest names it). AdjustSaveTask reads instance to start the
 * app-open ad manager.
 */
public class AdsApplication extends Application {
    public static AdsApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        synchronized (AdsApplication.class) {
            instance = this;
        }
    }
}
