/*
 * A plain holder filled by Gson; fields missing from the JSON stay null.
 */
package com.brilavel.spongbikini.model;

/**
 * One skin of a list in assets, filled by Gson: its name and the file of its picture in assets.
 */
public class Skin {
    private String name;
    private String file;

    public String getName() {
        return name;
    }

    public String getFile() {
        return file;
    }
}
