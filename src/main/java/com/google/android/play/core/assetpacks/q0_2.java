package com.google.android.play.core.assetpacks;

import android.view.View;

import gesture.TransformDetector;

/**
 * The app's listener base of TransformDetector (the class only carries this package name):
 * x when a two-finger gesture begins, w on each update, y when it ends.
 */
public abstract class q0_2 {

    /** A two-finger gesture begins. */
    public void x(TransformDetector detector) {
    }

    /** The gesture moved. */
    public void w(View view, TransformDetector detector) {
    }

    /** The gesture ended. */
    public void y() {
    }
}
