package com.prilania.base.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.prilania.base.entitys.data.ShiGeBean;

import java.util.List;

@Dao
public interface ShiGeDao {
    /**
     * The list screens store their whole data file each time they open; a title is stored once.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<ShiGeBean> list);

    @Query("SELECT * FROM ShiGeBean WHERE title = :title")
    ShiGeBean getByTitle(String title);
}
