// Stand-in for a Google Mobile Ads library-internal type (the SDK is not served here); only the
// members that the library-internal lines of AdmobHelper, BitmapCaptureTask or ViewUpdateRunnable name.
package com.google.android.gms.internal.ads;

import android.net.Uri;
import java.util.Map;

public interface t_2 {
    p_2[] c(Uri uri, Map map);
}
