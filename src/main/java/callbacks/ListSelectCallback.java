package callbacks;

import android.app.Activity;

import app.common.AppConstants;
import app.common.AppState;
import app.editor.items.IndexListener;
import app.editor.items.ItemSelectListener;
import com.example.dpMaker.activities.PatternActivity;
import com.example.dpMaker.activities.ProfileActivity;
import com.example.dpMaker.model.Datum;
import com.example.dpMaker.model.Details;

/**
 * The editors' shared list listener; the kind picks the job.
 * 21: a gradient of PatternActivity's degrade list becomes the background;
 * 22: a sticker of ProfileActivity's first sticker tab is added.
 */
public final class ListSelectCallback implements IndexListener, ItemSelectListener {
    public final int kind;
    public final Activity activity;

    public ListSelectCallback(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    /** Kind 21 (PatternActivity). */
    @Override
    public final void onIndexSelected(int i) {
        PatternActivity patternActivity = (PatternActivity) this.activity;
        String image = ((Details) ((Datum) patternActivity.degradeModel.getData().get(0)).getProductDetails().get(i)).getImage();
        // tabMode 2 makes PatternImageTarget put the image into bgImageView.
        patternActivity.tabMode = 2;
        PatternActivity.fetchBitmap(patternActivity, AppConstants.HOST + AppState.imagePath + image + ".png");
    }

    /** Kind 22 (ProfileActivity). */
    @Override
    public final void onItemSelected(int i) {
        ProfileActivity profileActivity = (ProfileActivity) this.activity;
        String image = ((Details) ((Datum) profileActivity.stickerModel.getData().get(0)).getProductDetails().get(i)).getImage();
        profileActivity.addSticker(AppConstants.HOST + AppState.imagePath + image + ".png");
    }
}
