/*
 * Opens MainActivity from the home screen on each click with an explicit Intent. The home activity
 * is not finished, so it stays beneath MainActivity on the back stack.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.example.dpMaker.activities.HomeActivity;
import com.example.dpMaker.activities.MainActivity;

// Açıklama: Ana oluşturma ekranını (MainActivity) aç.
public final class HomeMainListener implements View.OnClickListener {
    public final HomeActivity activity;

    public HomeMainListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        HomeActivity homeActivity = this.activity;
        homeActivity.startActivity(new Intent(homeActivity, MainActivity.class));
    }
}
