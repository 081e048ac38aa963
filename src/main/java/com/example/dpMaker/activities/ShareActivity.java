/*
 * Shows one saved image and wires the share screen's buttons. The image path comes from the "img"
 * intent extra; it is kept in imageFile and loaded with Glide into imageView. Each button gets its
 * own listener object built around this activity, so the image and views reach them only through
 * it.
 */
package com.example.dpMaker.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.example.dpmaker.R;

import java.io.File;

import app.listeners.PermissionBaseActivity;
import app.listeners.ShareBackClickListener;
import app.listeners.ShareFacebookClickListener;
import app.listeners.ShareInstagramClickListener;
import app.listeners.ShareOtherClickListener;
import app.listeners.ShareTwitterClickListener;
import app.listeners.ShareWhatsAppClickListener;

public class ShareActivity extends PermissionBaseActivity {
    public ImageView imageView;
    public File imageFile;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);

        findViewById(R.id.ivClose).setOnClickListener(new ShareBackClickListener(this));//Click listener for Back Button


        // getExtras() must be non-null and hold a string under "img"; otherwise this line throws
        // and the screen never builds.
        imageFile=new File(getIntent().getExtras().getString("img"));

        //Initialize ImageView
        imageView=findViewById(R.id.iView);
        Glide.with(getApplicationContext()).load(imageFile).into(imageView);
        findViewById(R.id.ivFb).setOnClickListener(new ShareFacebookClickListener(this));

        // The share row is forced visible here whatever the layout declares.
        findViewById(R.id.llShare).setVisibility(View.VISIBLE);
        findViewById(R.id.ivInsta).setOnClickListener(new ShareInstagramClickListener(this));

        findViewById(R.id.ivOther).setOnClickListener(new ShareOtherClickListener(this));

        findViewById(R.id.ivTwitter).setOnClickListener(new ShareTwitterClickListener(this));
        //Click listener for WhatsApp
        findViewById(R.id.ivWhats).setOnClickListener(new ShareWhatsAppClickListener(this));
    }

    @Override
    public void onBackPressed() {
        // Super is not called, so back opens a new MainActivity instead of finishing this one, and
        // this screen stays on the back stack.
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
    }
}
