/*
 * Runs one of two background jobs, chosen by mode, through the AsyncTask lifecycle. Modes 0 to 3
 * produce a Bitmap off the UI thread: a cropped image for mode 0, or a snapshot of squareLayout
 * for modes 1 to 3. handleBitmap then passes that Bitmap to the next screen on the UI thread. Any
 * other mode builds a URL and loads it into a WebView. Bitmaps move between screens only through
 * static fields such as AdjustActivity.bitmap.
 */
package app.listeners;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.AsyncTask;
import android.view.View;
import android.webkit.WebView;

import base.BaseActivity;

import com.example.dpMaker.activities.AdjustActivity;
import com.example.dpMaker.activities.CropperActivity;
import com.example.dpMaker.activities.DripActivity;
import com.example.dpMaker.activities.PatternActivity;
import com.example.dpMaker.activities.ProfileActivity;
import com.google.android.gms.ads.internal.zzs;
import com.google.android.gms.internal.ads.qf;
import com.google.android.gms.internal.ads.r8;
import com.google.android.gms.internal.ads.s8;
import com.google.android.gms.internal.ads.su;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class BitmapCaptureTask extends AsyncTask {
    
    /**
     * Holds whichever object this mode expects, an activity or a zzs. Every use casts target to
     * that type, so a target that doesn't match the mode throws ClassCastException.
     */
    public final Object target;
    /**
     * Mode is read again in each callback, so doInBackground, onPostExecute and handleBitmap all
     * follow the same branch only if mode stays unchanged during the run.
     */
    public int mode;

    public BitmapCaptureTask(BaseActivity activity, int mode) {
        this.mode = mode;
        this.target = activity;
    }

    /**
     * Draws the target's squareLayout into a new bitmap of the same size. Mode 1 uses
     * DripActivity, mode 2 PatternActivity, and any other mode, 3 included, ProfileActivity.
     */
    public final Bitmap captureBitmap() {
        switch (mode) {
            case 1:
                DripActivity dripActivity = (DripActivity) target;
                View view = dripActivity.squareLayout;
                // The view must already be laid out, because a zero width or height makes
                // createBitmap throw. ARGB_8888 takes 4 bytes per pixel, so a 1080 x 1080 layout
                // needs 4,665,600 bytes.
                Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
                view.draw(new Canvas(bitmap));
                return bitmap;
            case 2:
                PatternActivity patternActivity = (PatternActivity) target;
                View patternView = patternActivity.squareLayout;
                Bitmap patternBitmap = Bitmap.createBitmap(patternView.getWidth(), patternView.getHeight(), Bitmap.Config.ARGB_8888);
                patternView.draw(new Canvas(patternBitmap));
                return patternBitmap;
            default:
                ProfileActivity profileActivity = (ProfileActivity) target;
                View profileView = profileActivity.squareLayout;
                Bitmap profileBitmap = Bitmap.createBitmap(profileView.getWidth(), profileView.getHeight(), Bitmap.Config.ARGB_8888);
                profileView.draw(new Canvas(profileBitmap));
                return profileBitmap;
        }
    }

    /**
     * Mode 0 sends the crop to the editor named by openFrom. Every other mode sends the snapshot
     * to AdjustActivity with request code 900.
     */
    public final void handleBitmap(Bitmap bitmap) {
        switch (mode) {
            case 0:
                CropperActivity cropperActivity = (CropperActivity) target;
                Intent intent  = null;
                // openFrom is compared ignoring case, so "OpenDrip" also matches. The bitmap
                // reaches the destination only through its static field, since this intent carries
                // no extras.
                if (cropperActivity.openFrom.equalsIgnoreCase("openProfile")) {
                    ProfileActivity.profileBitmap = bitmap;
                    intent = new Intent(cropperActivity, ProfileActivity.class);
                } else if (cropperActivity.openFrom.equalsIgnoreCase("openDrip")) {
                    DripActivity.inputBitmap = bitmap;
                    intent = new Intent(cropperActivity, DripActivity.class);
                } else if (cropperActivity.openFrom.equalsIgnoreCase("openPattern")) {
                    PatternActivity.inputBitmap = bitmap;
                    intent = new Intent(cropperActivity, PatternActivity.class);
                }

                cropperActivity.startActivityForResult(intent, 900);
                // Closes the cropper after the editor has been started, so pressing back in the
                // editor does not return to it.
                cropperActivity.finish();
                return;
            case 1:
                DripActivity dripActivity = (DripActivity)target;
                super.onPostExecute(bitmap);
                // Overwrites any earlier snapshot held in AdjustActivity.bitmap.
                AdjustActivity.bitmap = bitmap;
                Intent dripIntent = new Intent(dripActivity, AdjustActivity.class);
                dripIntent.putExtra("done", "done");
                dripActivity.startActivityForResult(dripIntent, 900);
                return;
            case 2:
                PatternActivity patternActivity = (PatternActivity)target;
                super.onPostExecute(bitmap);
                AdjustActivity.bitmap = bitmap;
                Intent patternIntent = new Intent(patternActivity, AdjustActivity.class);
                patternIntent.putExtra("done", "done");
                patternActivity.startActivityForResult(patternIntent, 900);
                return;
            default:
                ProfileActivity profileActivity = (ProfileActivity)target;
                super.onPostExecute(bitmap);
                AdjustActivity.bitmap = bitmap;
                Intent profileIntent = new Intent(profileActivity, AdjustActivity.class);
                profileIntent.putExtra("done", "done");
                profileActivity.startActivityForResult(profileIntent, 900);
        }
    }

    public BitmapCaptureTask(PatternActivity patternActivity) {
        this(patternActivity, 2);
    }

    public BitmapCaptureTask(zzs adHost) {
        this.mode = 4;
        this.target = adHost;
    }

    @Override // android.os.AsyncTask
    public final Object doInBackground(Object[] objArr) {

        // The varargs array is cast but never read. Mode 0 needs a Void[], and modes 1 to 3 need a
        // String[], such as the new String[0] from PatternSaveClickListener; otherwise the cast
        // throws.
        switch (mode) {
            case 0:
                Void[] voidArr = (Void[]) objArr;
                return ((CropperActivity) target).cropView.getCroppedBitmap();
            case 1:
                String[] array = (String[]) objArr;
                return captureBitmap();
            case 2:
                String[] array2 = (String[]) objArr;
                return captureBitmap();
            case 3:
                String[] array3 = (String[]) objArr;
                return captureBitmap();
            default:
                Void[] voidArr2 = (Void[]) objArr;
                try {
                    zzs host = (zzs) target;
                    // Blocks for at most 1000 ms on c. If the wait is interrupted, fails or times
                    // out, the exception goes to su.zzk and h keeps its old value.
                    host.h = (r8) host.c.get(1000L, TimeUnit.MILLISECONDS);
                } catch (InterruptedException | ExecutionException e) {
                    su.zzk("", e);
                } catch (TimeoutException e) {
                    su.zzk("", e);
                }
                zzs adHost = (zzs) target;
                androidx.appcompat.widget.x_2 info = adHost.e;
                Uri.Builder builder = new Uri.Builder();
                // Adds query, pubId and mappver first, then one parameter per key of info.c in
                // that map's iteration order. Each value is cast to String.
                builder.scheme("https://").appendEncodedPath((String) qf.d.j());
                builder.appendQueryParameter("query", (String) info.d);
                builder.appendQueryParameter("pubId", (String) info.b);
                builder.appendQueryParameter("mappver", (String) info.f);
                Map extraParams = (Map) info.c;
                for (String key : (Set<String>) extraParams.keySet()) {
                    builder.appendQueryParameter(key, (String) extraParams.get(key));
                }
                Uri build = builder.build();
                r8 adSignals = adHost.h;
                // The Uri is rewritten by r8.c only when h is set. If that throws s8, the
                // unchanged Uri is kept.
                if (adSignals != null) {
                    try {
                        build = r8.c(build, adSignals.b.zzg(adHost.d));
                    } catch (s8 e) {
                        su.zzk("Unable to process ad data", e);
                    }
                }
                // Only the encoded query of the Uri is passed, together with zzq() and "#", to
                // f_2.e; the String it returns is what onPostExecute loads.
                return kotlinx.coroutines.f_2.e(adHost.zzq(), "#", build.getEncodedQuery());
        }
    }

    @Override // android.os.AsyncTask
    public final void onPostExecute(Object result) {
        switch (mode) {
            case 0:
                handleBitmap((Bitmap) result);
                return;
            case 1:
            case 2:
            case 3:
                handleBitmap((Bitmap) result);
                return;
            default:
                String url = (String) result;
                WebView webView = ((zzs) target).f;
                // Loads the URL only when both the WebView f and the URL are non-null.
                if (webView != null && url != null) {
                    webView.loadUrl(url);
                    return;
                }
                return;
        }
    }

    @Override // android.os.AsyncTask
    public final void onPreExecute() {
        switch (mode) {
            case 1:
                super.onPreExecute();
                return;
            case 2:
                super.onPreExecute();
                return;
            case 3:
                super.onPreExecute();
                return;
            default:
                super.onPreExecute();
        }
    }
}
