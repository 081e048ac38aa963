/*
 * Starts a background save of the filtered image on each click. Every click builds a new
 * AdjustSaveTask, whose constructor renders the bitmap on the click thread before execution.
 */
package app.listeners;

import android.view.View;

import com.example.dpMaker.activities.AdjustActivity;

// Açıklama: Kaydetmeye başla: background save; sonra paylaşma ekranı.
public final class AdjustSaveListener implements View.OnClickListener {
    public final AdjustActivity activity;

    public AdjustSaveListener(AdjustActivity adjustActivity) {
        this.activity = adjustActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        new AdjustSaveTask(activity).execute(new Void[0]);
    }
}
