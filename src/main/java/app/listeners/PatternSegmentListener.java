package app.listeners;

import android.graphics.Bitmap;
import android.widget.Toast;

import app.common.AppConstants;
import app.common.AppState;
import app.editor.items.ItemSelectListener;
import com.example.dpMaker.activities.PatternActivity;
import com.example.dpMaker.model.Datum;
import com.example.dpMaker.model.Details;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentation;

public final class PatternSegmentListener implements ItemSelectListener, OnSuccessListener {
    
    public final PatternActivity activity;

    public PatternSegmentListener(PatternActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(int position) {
        PatternActivity patternActivity = this.activity;
        // Always takes the first Datum of stickerModel; position must be a valid index into its product
        // details.
        String image = ((Details) ((Datum) patternActivity.stickerModel.getData().get(0)).getProductDetails().get(position)).getImage();
        // tabMode becomes 4 before the sticker is added, and the URL follows the same layout as the
        // pattern images.
        patternActivity.tabMode = 4;
        patternActivity.addSticker(AppConstants.HOST + AppState.imagePath + image + ".png");
    }

    @Override
    public final void onSuccess(Object obj) {
        MLImageSegmentation segmentation = (MLImageSegmentation) obj;
        PatternActivity patternActivity = this.activity;
        // A non-null result stores the foreground in the static editedBitmap and shows it. A null
        // result only shows a "Fail" toast.
        if (segmentation != null) {
            Bitmap foreground = segmentation.getForeground();
            PatternActivity.editedBitmap = foreground;
            patternActivity.mainImageView.setImageBitmap(foreground);
            return;
        }
        Bitmap bitmap = PatternActivity.inputBitmap;
        Toast.makeText(patternActivity.getApplicationContext(), "Fail", 0).show();
    }
}
