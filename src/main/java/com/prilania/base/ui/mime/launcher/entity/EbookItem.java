/*
 * Room entity for a saved ebook with public fields. AddEbookActivity creates and inserts these,
 * AlbumPanoramaAdapter shows their title and cover, and FenLeiAdapter counts them by category.
 */
package com.prilania.base.ui.mime.launcher.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class EbookItem {
    /**
     * A null id on insert lets Room generate the key.
     */
    @PrimaryKey(autoGenerate = true)
    public Long id;//自增id
    public String category;//电子书类别
    public String title;//电子书标题
    public String cover;//电子书封面
    public String filePath;//电子书本地路径

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
