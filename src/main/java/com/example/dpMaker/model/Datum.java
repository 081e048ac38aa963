/*
 * Gson-mapped record holding a string id, a list name, an integer type and a list of Details, each
 * bound to its JSON key. It has no logic beyond plain getters and setters.
 */
package com.example.dpMaker.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class Datum {

    @SerializedName("id")
    private String id;
    @SerializedName("list_name")
    private String list_name;

    @SerializedName("type")
    private Integer type;
    @SerializedName("details")
    private List<Details> details = null;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getList_name() {
        return list_name;
    }

    public void setList_name(String list_name) {
        this.list_name = list_name;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }


    /**
     * Reads the field bound to the "details" key; it returns null when the JSON had no such key.
     */
    public List<Details> getProductDetails() {
        return details;
    }

    public void setProductDetails(List<Details> details) {
        this.details = details;
    }
}
