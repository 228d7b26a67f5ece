package com.prilania.base.ui.mime.launcher.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity
public class Category implements Serializable {
    /**
     * Room treats an id of 0 as unset on insert and generates a new key.
     */
    @NonNull
    @PrimaryKey(autoGenerate = true)
    private int id;//自增的id
    private String name;//类别名字
    private String image;//类别头像

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public int getId() {
        return id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setId(int id) {
        this.id = id;
    }
}
