package com.prilania.base.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.prilania.base.entitys.data.YingJuBean;

import java.util.List;

@Dao
public interface YingJuDao {
    /**
     * The list screens store their whole data file each time they open; a title is stored once.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<YingJuBean> list);

    @Query("SELECT * FROM YingJuBean WHERE title = :title")
    YingJuBean queryByTitle(String title);
}
