package app.image;

import android.content.Intent;

import androidx.activity.j_2;

import com.google.android.gms.internal.ads.tk1;
import com.google.android.play.core.assetpacks.q0_2;

/**
 * Passes the given Intent through and wraps the result code with the returned Intent.
 */
public final class ResultIntentContract extends q0_2 {
    @Override public Intent h(j_2 context, Object input) {
        Intent intent = (Intent) input;
        tk1.j(context, "context");
        return intent;
    }

    @Override public Object D(int resultCode, Intent intent) {
        return new androidx.activity.result.b_2(resultCode, intent);
    }
}
