// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served here): the members
// the app calls; every ad load answers onAdFailedToLoad with a "no fill" error, posted to the main looper.
package com.google.android.gms.ads;

public class AdError {
    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
