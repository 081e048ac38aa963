package app.common;

import android.app.Activity;
import android.content.Intent;

import com.example.dpmaker.R;

/**
 * The app's share-the-app helper (home Share button and the exit screen's Share).
 */
public final class AppShare {
    private AppShare() {
    }

    /** Shares the app: a text with its name and its store link. */
    public static void share(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.app_name)
                + "\nhttps://play.google.com/store/apps/details?id=" + activity.getPackageName());
        activity.startActivity(Intent.createChooser(intent, "Share"));
    }
}
