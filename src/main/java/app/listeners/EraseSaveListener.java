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
            // The bitmap is sized up by 2*padding on each axis, then padding is cut from every side. If
            // BitmapHelper.scaleToFit returns (imageWidth+2*padding)x(imageHeight+2*padding), the crop leaves imageWidth x imageHeight, e.g. padding=10, imageWidth=500: 520 -> 500.
            int padding = BitmapHelper.dpToPx(activity, 42.0f);
            EraseActivity.erasedBitmap = BitmapHelper.scaleToFit(EraseActivity.erasedBitmap, EraseActivity.imageWidth + padding + padding, EraseActivity.imageHeight + padding + padding);
            EraseActivity.erasedBitmap = Bitmap.createBitmap(EraseActivity.erasedBitmap, padding, padding, EraseActivity.erasedBitmap.getWidth() - (padding + padding), EraseActivity.erasedBitmap.getHeight() - (padding + padding));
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
            Toast.makeText(activity, R.string.txt_select_picture, Toast.LENGTH_SHORT).show();
        }
    }
}
