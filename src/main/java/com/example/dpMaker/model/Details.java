package com.example.dpMaker.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one list item: image names (paths under AppState.imagePath, without ".png").
 */
public class Details {

    @SerializedName("title")
    private String title;
    @SerializedName("image")
    private String image;
    @SerializedName("mask")
    private String mask;
    @SerializedName("thumb")
    private String thumb;

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getMask() {
        return mask;
    }

    public String getThumb() {
        return thumb;
    }
}
