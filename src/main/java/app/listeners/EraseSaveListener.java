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
        // The result lands in the static erasedBitmap. If it is null, the screen closes with no
        // result code.
        EraseActivity.erasedBitmap = activity.maskView.getFinalBitmap();

        if (EraseActivity.erasedBitmap == null) {
            activity.finish();
            return;
        }

        try {
            // The bitmap is sized up by 2*i on each axis, then i is cut from every side. If x
            // returns (Y+2i)x(X+2i), the crop leaves YxX, e.g. i=10, Y=500: 520 -> 500.
            int i = BitmapHelper.dpToPx(activity, 42.0f);
            EraseActivity.erasedBitmap = BitmapHelper.scaleToFit(EraseActivity.erasedBitmap, EraseActivity.imageWidth + i + i, EraseActivity.imageHeight + i + i);
            EraseActivity.erasedBitmap = Bitmap.createBitmap(EraseActivity.erasedBitmap, i, i, EraseActivity.erasedBitmap.getWidth() - (i + i), EraseActivity.erasedBitmap.getHeight() - (i + i));
            // Forces the final size to imageWidth wide and imageHeight high, whatever the
            // earlier steps produced.
            EraseActivity.erasedBitmap = Bitmap.createScaledBitmap(EraseActivity.erasedBitmap, EraseActivity.imageWidth, EraseActivity.imageHeight, true);
            EraseActivity.erasedBitmap = BitmapHelper.maskWith(activity.workingBitmap, EraseActivity.erasedBitmap);

            // Any other openFrom value still returns RESULT_OK (-1) but hands no bitmap over.
            if (activity.openFrom.equalsIgnoreCase("openDrip")) {
                DripActivity.resultBitmap = EraseActivity.erasedBitmap;
            } else if (activity.openFrom.equalsIgnoreCase("openPattern")) {
                PatternActivity.editedBitmap = EraseActivity.erasedBitmap;
            }

            activity.setResult(-1);
            activity.finish();
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            Toast.makeText(activity, R.string.txt_select_picture, 0).show();
        }
    }
}
