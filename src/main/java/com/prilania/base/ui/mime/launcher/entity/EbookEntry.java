package com.prilania.base.ui.mime.launcher.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity
public class EbookEntry implements Serializable {
    /**
     * Room treats an id of 0 as unset on insert and generates a new key.
     */
    @PrimaryKey(autoGenerate = true)
    @NonNull
    private int id;//自增加id
    private String category;//电子书类别
    private String name;//电子书标题
    private String cover;//电子书封面
    private String filePath;//文件本地路径
    private String fileName;//文件名称

    public String getCategory() {
        return category;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCover() {
        return cover;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getFileName() {
        return fileName;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
}
