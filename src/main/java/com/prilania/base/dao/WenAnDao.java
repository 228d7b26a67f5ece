package com.prilania.base.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.prilania.base.entitys.data.WenAnBean;

import java.util.List;

@Dao
public interface WenAnDao {
    /**
     * The list screens store their whole data file each time they open; a title is stored once.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<WenAnBean> list);

    @Query("SELECT * FROM WenAnBean WHERE title = :title")
    WenAnBean queryByTitle(String title);
}
