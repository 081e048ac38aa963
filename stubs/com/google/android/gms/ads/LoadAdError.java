// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served here): the members
// the app calls; every ad load answers onAdFailedToLoad with a "no fill" error, posted to the main looper.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public class LoadAdError extends AdError {
    public LoadAdError(String message) {
        super(message);
    }

    /** Runs the failure report on the main looper, as the ads SDK calls its callbacks there. */
    public static void postNoFill(java.util.function.Consumer<LoadAdError> report) {
        new Handler(Looper.getMainLooper()).post(() -> report.accept(new LoadAdError("no fill")));
    }
}
