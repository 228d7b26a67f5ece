package com.huantansheng.easyphotos.models.album.entity;

/**
 * Stand-in for the photo album library (com.huantansheng.easyphotos): one picked picture.
 */
public class Photo {
    public String path;

    public Photo(String path) {
        this.path = path;
    }
}
