/*
 * Handles two events for the drip screen. When a sticker item is picked, its position becomes a
 * PNG address made from the host, the shared image path and that item's image name, and the
 * activity adds it as a sticker. When a task fails, a short toast appears.
 */
package app.listeners;

import android.widget.Toast;

import app.common.AppConstants;
import app.common.AppState;
import app.editor.items.ItemSelectListener;
import com.example.dpMaker.activities.DripActivity;
import com.example.dpMaker.model.Datum;
import com.example.dpMaker.model.Details;
import com.huawei.hmf.tasks.OnFailureListener;

public final class DripImageSelectListener implements OnFailureListener, ItemSelectListener {
    public final DripActivity activity;

    public DripImageSelectListener(final DripActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(final int position) {
        // position indexes the product details of the first stickerModel entry, so that
        // data must already be loaded and non-empty.
        final DripActivity activity = this.activity;
        activity.addSticker(AppConstants.HOST + AppState.imagePath + ((Details) ((Datum) activity.stickerModel.getData().get(0)).getProductDetails().get(position)).getImage() + ".png");
    }

    @Override
    public final void onFailure(final Exception ex) {
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(this.activity.getApplicationContext(), "Fail", 0).show();
    }
}
