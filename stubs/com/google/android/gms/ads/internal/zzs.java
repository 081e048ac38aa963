// Stand-in for a Google Mobile Ads library-internal type (the SDK is not served here); only the
// members that the library-internal lines of AdmobHelper, BitmapCaptureTask or ViewUpdateRunnable name.
package com.google.android.gms.ads.internal;

import android.content.Context;
import android.webkit.WebView;
import androidx.appcompat.widget.x_2;
import com.google.android.gms.internal.ads.r8;
import java.util.concurrent.Future;

public class zzs {
    public Future c;
    public Context d;
    public x_2 e;
    public WebView f;
    public r8 h;

    public String zzq() {
        return "";
    }
}
