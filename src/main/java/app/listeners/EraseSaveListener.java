package app.listeners;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.Toast;

import com.example.dpMaker.activities.DripActivity;
import com.example.dpMaker.activities.EraseActivity;
import com.example.dpMaker.activities.PatternActivity;
import com.example.dpmaker.R;

import app.image.BitmapHelper;

// Açıklama: Kaydet: maskelenmiş bitmap'i kırp, ölçekle ve açan ekrana (Drip/Pattern) geri ver.
public final class EraseSaveListener implements View.OnClickListener {
    public final EraseActivity activity;

    public EraseSaveListener(EraseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        EraseActivity activity = this.activity;
        // The result lands in the static sourceBitmap. If it is null, the screen closes with no
        // result code.
        EraseActivity.sourceBitmap = activity.maskView.getFinalBitmap();

        if (EraseActivity.sourceBitmap == null) {
            activity.finish();
            return;
        }

        try {
            // The bitmap is sized up by 2*i on each axis, then i is cut from every side. If x
            // returns (Y+2i)x(X+2i), the crop leaves YxX, e.g. i=10, Y=500: 520 -> 500.
            int i = BitmapHelper.dpToPx(activity, 42.0f);
            EraseActivity.sourceBitmap = BitmapHelper.scaleToFit(EraseActivity.sourceBitmap, EraseActivity.savedOffsetY + i + i, EraseActivity.savedOffsetX + i + i);
            EraseActivity.sourceBitmap = Bitmap.createBitmap(EraseActivity.sourceBitmap, i, i, EraseActivity.sourceBitmap.getWidth() - (i + i), EraseActivity.sourceBitmap.getHeight() - (i + i));
            // Forces the final size to savedOffsetY wide and savedOffsetX high, whatever the
            // earlier steps produced.
            EraseActivity.sourceBitmap = Bitmap.createScaledBitmap(EraseActivity.sourceBitmap, EraseActivity.savedOffsetY, EraseActivity.savedOffsetX, true);
            EraseActivity.sourceBitmap = BitmapHelper.maskWith(activity.workingBitmap, EraseActivity.sourceBitmap);

            // Any other openFrom value still returns RESULT_OK (-1) but hands no bitmap over.
            if (activity.openFrom.equalsIgnoreCase("openDrip")) {
                DripActivity.resultBitmap = EraseActivity.sourceBitmap;
            } else if (activity.openFrom.equalsIgnoreCase("openPattern")) {
                PatternActivity.editedBitmap = EraseActivity.sourceBitmap;
            }

            activity.setResult(-1);
            activity.finish();
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            Toast.makeText(activity, R.string.txt_select_picture, 0).show();
        }
    }
}
