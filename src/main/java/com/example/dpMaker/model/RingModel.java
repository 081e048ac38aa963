package com.example.dpMaker.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of a list file (iDrip.json, iPattern.json, ...): {"data": [Datum, ...]}.
 */
public class RingModel {

    @SerializedName("data")
    private List<Datum> data = null;

    public List<Datum> getData() {
        return data;
    }
}
