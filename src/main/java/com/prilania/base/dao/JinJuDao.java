package com.prilania.base.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.prilania.base.entitys.data.JinJuBean;

import java.util.List;

@Dao
public interface JinJuDao {
    /**
     * The list screens store their whole data file each time they open; a title is stored once.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<JinJuBean> list);

    @Query("SELECT * FROM JinJuBean WHERE title = :title")
    JinJuBean queryByTitle(String title);
}
