/*
 * Serves two PatternActivity callbacks. Picking a pattern builds the image URL and starts
 * fetchBitmap. A failed task shows a short "Fail" toast on the application context.
 */
package app.listeners;

import android.graphics.Bitmap;
import android.widget.Toast;

import app.common.AppConstants;
import app.common.AppState;
import app.editor.items.IndexListener;
import com.example.dpMaker.activities.PatternActivity;
import com.example.dpMaker.model.Datum;
import com.example.dpMaker.model.Details;
import com.huawei.hmf.tasks.OnFailureListener;

public final class PatternImageSelectListener implements IndexListener, OnFailureListener {
    
    public final PatternActivity activity;

    public PatternImageSelectListener(PatternActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Exception exc) {
        Bitmap bitmap = PatternActivity.inputBitmap;
        Toast.makeText(this.activity.getApplicationContext(), "Fail", 0).show();
    }

    @Override
    public final void onIndexSelected(int position) {
        PatternActivity patternActivity = this.activity;
        // Always reads the first Datum of patternModel; position indexes its product details and must be
        // in range.
        String image = ((Details) ((Datum) patternActivity.patternModel.getData().get(0)).getProductDetails().get(position)).getImage();
        // tabMode is set to 3 before the fetch starts.
        patternActivity.tabMode = 3;
        // Joins HOST, imagePath, the image name and ".png" with no separators added, so the parts
        // must already include any slashes. For example, the name "p1" gives HOST + imagePath +
        // "p1.png".
        PatternActivity.fetchBitmap(patternActivity, AppConstants.HOST + AppState.imagePath + image + ".png");
    }
}
