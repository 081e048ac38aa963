/*
 * Applies seek bar changes to the profile screen's background icon. Kind 0 turns the value into a
 * rotation of up to one full turn either way around the bar's middle. Any other kind turns it into
 * a hue rotation applied as a ColorMatrixColorFilter. Only onProgressChanged acts, so the icon
 * follows the bar while it is dragged.
 */
package app.listeners;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.example.dpMaker.activities.ProfileActivity;

// Açıklama: kind 0: ikonu döndür; diğer: ton (hue) döndürme matrisini güncelle.
public final class ProfileColorSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final int kind;
    public final ProfileActivity activity;

    public ProfileColorSeekListener(ProfileActivity profileActivity, int kind) {
        this.kind = kind;
        this.activity = profileActivity;
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        ProfileActivity profileActivity;
        switch (kind) {
            case 0: {
                profileActivity = this.activity;
                if (progress <= 50) {
                    // This uses integer math around 50: progress 0 gives -360, 25 gives -180, and
                    // 50 gives 0. Progress 49 gives -7, because -7.2 truncates toward zero.
                    profileActivity.bgIconView.setRotation((-360) * (50 - progress) / 50);
                    return;
                } else {
                    // Progress 75 gives 180, and progress 100 gives 360.
                    profileActivity.bgIconView.setRotation((360 * (progress - 50)) / 50);
                    return;
                }
            }

            default:
                if (progress == 100) {
                    progress = 0;
                } else {
                    // Progress is shifted down by 100, so 100 is neutral, 0 gives -100, and 150
                    // gives 50.
                    progress -= 100;
                }

                profileActivity = this.activity;
                ImageView imageView = profileActivity.bgIconView;
                ColorMatrix colorMatrix = new ColorMatrix();

                // The value is clamped to plus or minus 120, then scaled so that 120 maps to pi. A
                // shifted value of -100 gives about -0.83 pi, or -150 degrees.
                float clamped = Math.min(120.0f, Math.max(-120.0f, progress));

                float angle = (clamped / 120.0f) * 3.1415927f;
                // At angle zero the matrix stays identity, so the filter leaves the colours
                // unchanged.
                if (angle != 0.0f) {
                    float cos = (float) Math.cos(angle);
                    float sin = (float) Math.sin(angle);
                    float f3 = cos * -0.715f + 0.715f;
                    float f4 = -0.072f * cos + 0.072f;
                    float f5 = cos * -0.213f + 0.213f;
                    // A hue rotation that preserves luminance, built from the weights 0.213, 0.715
                    // and 0.072 for red, green and blue. The alpha row and all offsets stay as in
                    // the identity matrix.
                    colorMatrix.postConcat(new ColorMatrix(new float[]{-0.213f * sin + (0.787f * cos + 0.213f), -0.715f * sin + f3, sin * 0.928f + f4, 0.0f, 0.0f, 0.143f * sin + f5, 0.14f * sin + (0.28500003f * cos + 0.715f), -0.283f * sin + f4, 0.0f, 0.0f, -0.787f * sin + f5, 0.715f * sin + f3, sin * 0.072f + (cos * 0.928f + 0.072f), 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f}));
                }
                imageView.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
                return;
        }
    }
}
