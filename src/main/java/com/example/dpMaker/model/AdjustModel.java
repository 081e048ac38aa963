package com.example.dpMaker.model;

import android.graphics.drawable.Drawable;

/**
 * One row of the Adjust screen's tool list: icon and label.
 */
public class AdjustModel {
    private final Drawable icon;
    private final String text;

    public AdjustModel(Drawable icon, String text) {
        this.icon = icon;
        this.text = text;
    }

    public Drawable getIcon() {
        return icon;
    }

    public String getText() {
        return text;
    }
}
