/*
 * Banner listener that does nothing on failure, so AdManager banners fail silently.
 */
package demo.ads.helpers;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class EmptyAdListener extends AdListener {
    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
