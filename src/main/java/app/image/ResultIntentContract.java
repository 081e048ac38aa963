/*
 * Adapts a ready-made Intent to the activity-result API: createIntent returns the caller's Intent
 * unchanged, and parseResult wraps the result code and data in an ActivityResult.
 */
package app.image;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContract;

public final class ResultIntentContract extends ActivityResultContract<Intent, ActivityResult> {
    @Override public Intent createIntent(Context context, Intent input) {
        Intent intent = (Intent) input;
        return intent;
    }

    @Override public ActivityResult parseResult(int resultCode, Intent intent) {
        return new ActivityResult(resultCode, intent);
    }
}
