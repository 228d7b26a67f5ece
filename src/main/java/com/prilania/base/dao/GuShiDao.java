package com.prilania.base.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.prilania.base.entitys.data.GuShiBean;

import java.util.List;

@Dao
public interface GuShiDao {
    /**
     * The list screens store their whole data file each time they open; a title is stored once.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<GuShiBean> list);

    @Query("SELECT * FROM GuShiBean WHERE title = :title")
    GuShiBean queryByTitle(String title);
}
