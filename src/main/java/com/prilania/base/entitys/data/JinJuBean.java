/*
 * Room entity of five text columns keyed by title. MainActivity parses a list of them from
 * jinju.json, stores them, shows content over title, and puts a tapped row into a Bundle under
 * "data", which Serializable allows.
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
public class JinJuBean implements Serializable {
    /**
     * Initialised so the non-null key has a value; a second entry with the same title replaces the
     * first.
     */
    @NonNull
    @PrimaryKey
    public String title = "";
    public String time;
    public String reading;
    public String content;
    public String picture;

    public String getTitle() {
        return title;
    }

    public String getTime() {
        return time;
    }

    public String getReading() {
        return reading;
    }

    public String getContent() {
        return content;
    }

    public String getPicture() {
        return picture;
    }
}
