package androidx.appcompat.widget;

import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentation;

import app.editor.items.BackgroundListener;
import app.seekbar.UndoRedoListener;
import demo.ads.helpers.FinishCallback;

/**
 * The app's merged listener; the kind picks the job.
 * 17: DripActivity's segmentation result; 18: EraseActivity's undo/redo buttons;
 * 19: MainActivity's Drip button after its interstitial; 20: ProfileActivity's first frame tab.
 */
public final class m_2 implements OnSuccessListener<MLImageSegmentation>, UndoRedoListener, FinishCallback, BackgroundListener {
    public final int kind;
    public final Object data;

    public m_2(int kind, Object data) {
        this.kind = kind;
        this.data = data;
    }

    /** Kind 17 (DripActivity). */
    @Override
    public final void onSuccess(MLImageSegmentation segmentation) {
    }

    /** Kind 18 (EraseActivity). */
    @Override
    public final void onHistoryChanged(boolean canUndo, boolean canRedo) {
    }

    /** Kind 19 (MainGalleryClickListener). */
    @Override
    public final void onFinish() {
    }

    /** Kind 20 (ProfileActivity). */
    @Override
    public final void loadProductImages(int position) {
    }
}
