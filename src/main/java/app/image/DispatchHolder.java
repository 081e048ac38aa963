/*
 * Bundles several unrelated callbacks in one class, and each one casts the shared data field to
 * the type it needs. onFinish needs a MainProfileClickListener, loadProductImages a DripActivity,
 * onLassoClosed an EraseActivity and readShort a ByteBuffer, so a holder only serves the callbacks
 * that match its data. decodeDataUrl uses no instance state.
 */
package app.image;

import app.editor.items.BackgroundListener;

import android.util.Base64;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.bumptech.glide.Glide;

import demo.ads.helpers.FinishCallback;

import com.example.dpMaker.activities.DripActivity;
import com.example.dpMaker.activities.EraseActivity;
import com.example.dpMaker.activities.MainActivity;
import com.example.dpMaker.model.Datum;
import com.example.dpMaker.model.Details;
import com.google.android.material.button.MaterialButtonToggleGroup;

import java.io.ByteArrayInputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import app.common.AppState;
import app.common.AppConstants;
import app.listeners.DripImageTarget;
import app.listeners.MainProfileClickListener;
import app.seekbar.ActionListener;

public final class DispatchHolder implements BackgroundListener, FinishCallback, ActionListener {

    // Selects which role this instance plays in the shared callbacks below.
    public int kind;
    /**
     * Typed only as Object, so calling a callback on a holder built with another type throws
     * ClassCastException at the cast.
     */
    public final Object data;

    public DispatchHolder(int kind, Object data) {
        this.kind = kind;
        this.data = data;
    }

    public DispatchHolder(MaterialButtonToggleGroup materialButtonToggleGroup) {
        this(28, materialButtonToggleGroup);
        this.kind = 28;
    }

    /**
     * The wrapped buffer starts at position 0, so the limit caps the bytes readShort can reach
     * even when the array is longer.
     */
    public DispatchHolder(int limit, byte[] bytes) {
        this.kind = 18;
        data = (ByteBuffer) ((Buffer) ByteBuffer.wrap(bytes).order(ByteOrder.BIG_ENDIAN)).limit(limit);
    }

    /**
     * Checks run in order: the prefix, then the comma, then a header ending in ";base64". For
     * "data:image/png;base64,..." only the text after the comma is decoded.
     */
    public static ByteArrayInputStream decodeDataUrl(String dataUrl) {
        if (!dataUrl.startsWith("data:image")) {
            throw new IllegalArgumentException("Not a valid image data URL.");
        }

        int commaIndex = dataUrl.indexOf(',');
        if (commaIndex == -1) {
            throw new IllegalArgumentException("Missing comma in data URL.");
        }

        if (!dataUrl.substring(0, commaIndex).endsWith(";base64")) {
            throw new IllegalArgumentException("Not a base64 image data URL.");
        }

        return new ByteArrayInputStream(Base64.decode(dataUrl.substring(commaIndex + 1), Base64.DEFAULT));
    }

    @Override
    public void onFinish() {
        // Stores 3 as the activity's pendingAction, then hands that activity to the static runner.
        MainActivity mainActivity = ((MainProfileClickListener) data).activity;
        mainActivity.pendingAction = 3;
        MainActivity.runPendingAction(mainActivity);
    }

    @Override
    public void loadProductImages(int position) {
        DripActivity dripActivity = (DripActivity) data;
        // Both names come from the first Datum's product details at this position; an out-of-range
        // position throws from get.
        String image = ((Details) ((Datum) dripActivity.dripModel.getData().get(0)).getProductDetails().get(position)).getImage();
        String mask = ((Details) ((Datum) dripActivity.dripModel.getData().get(0)).getProductDetails().get(position)).getMask();
        String imagePath = AppState.imagePath;
        // An image named "a" gives HOST + imagePath + "a.png"; the mask URL below is built the
        // same way.
        StringBuilder imageUrl = new StringBuilder(AppConstants.HOST);
        imageUrl.append(imagePath);
        imageUrl.append(image);
        imageUrl.append(".png");

        Glide.with(dripActivity).asBitmap().load(imageUrl.toString()).into(new DripImageTarget(dripActivity, 1));

        StringBuilder maskUrl = new StringBuilder(AppConstants.HOST);
        maskUrl.append(imagePath);
        maskUrl.append(mask);
        maskUrl.append(".png");
        Glide.with(dripActivity).asBitmap().load(maskUrl.toString()).into(new DripImageTarget(dripActivity, 0));
    }

    /**
     * Kind 21: the lasso on EraseActivity's DrawingView closed; the inside and outside cut buttons
     * blink until a side is picked (EraseActivity clears the animations).
     */
    @Override
    public void onLassoClosed() {
        EraseActivity eraseActivity = (EraseActivity) data;
        // One Animation instance drives both buttons, so they fade between full and 30% opacity in
        // step, 500 ms each way, reversing forever.
        Animation blink = new AlphaAnimation(1.0f, 0.3f);
        blink.setDuration(500);
        blink.setRepeatMode(Animation.REVERSE);
        blink.setRepeatCount(Animation.INFINITE);
        eraseActivity.cutInButton.startAnimation(blink);
        eraseActivity.cutOutButton.startAnimation(blink);
    }

    /**
     * The read is absolute and uses no position. With limit 5, index 3 reads bytes 3 and 4, while
     * index 4 leaves one byte and returns -1.
     */
    public short readShort(int index) {
        return (((ByteBuffer) data).remaining() - index >= 2
            ? 1
            : 0) != 0 ? ((ByteBuffer) data).getShort(
            index) : (short) -1;
    }
}
