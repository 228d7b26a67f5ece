/*
 * Room entity of five text columns keyed by title. GuShiAdapter shows title and time and hands
 * picture to Glide as the image source. Getters return the public fields unchanged, and
 * Serializable lets a row ride in an Intent.
 */
package com.prilania.base.entitys.data;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * One entry of the app's data file, stored keyed by its title.
 */
@Entity
public class GuShiBean implements Serializable {
    /**
     * Initialised so the non-null key always starts with a value; rows sharing a title collapse
     * into one on insert.
     */
    @NonNull
    @PrimaryKey
    public String title = "";
    public String time;
    public String pv;
    public String desc;
    public String picture;

    public String getTitle() {
        return title;
    }

    public String getTime() {
        return time;
    }

    public String getPv() {
        return pv;
    }

    public String getDesc() {
        return desc;
    }

    public String getPicture() {
        return picture;
    }
}
