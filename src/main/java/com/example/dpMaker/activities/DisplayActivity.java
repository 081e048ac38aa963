/*
 * Displays the image whose URI string arrives in the uriImage intent extra, and wires a close and
 * a share button to listeners that receive this activity.
 */
package com.example.dpMaker.activities;

import android.net.Uri;
import android.os.Bundle;

import app.listeners.DisplayBackClickListener;
import app.listeners.DisplayShareClickListener;
import app.listeners.PermissionBaseActivity;

import com.example.dpMaker.views.CornerImage;
import com.example.dpmaker.R;

public class DisplayActivity extends PermissionBaseActivity {

    public Uri imageUri;
    public CornerImage imageView;

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_display);
        this.imageView = findViewById(R.id.iView);
        // The caller must supply the uriImage extra; its string is parsed into the Uri kept for
        // this screen.
        this.imageUri = Uri.parse(getIntent().getStringExtra("uriImage"));
        this.imageView.setImageURI(this.imageUri);
        findViewById(R.id.ivClose).setOnClickListener(new DisplayBackClickListener(this));
        findViewById(R.id.ivShare).setOnClickListener(new DisplayShareClickListener(this));
    }

    @Override
    public final void onResume() {
        super.onResume();
    }
}
