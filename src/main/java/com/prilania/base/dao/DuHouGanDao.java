package com.prilania.base.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.prilania.base.entitys.data.DuHouGanBean;

import java.util.List;

@Dao
public interface DuHouGanDao {
    /**
     * The list screens store their whole data file each time they open; a title is stored once.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<DuHouGanBean> list);

    @Query("SELECT * FROM DuHouGanBean WHERE title = :title")
    DuHouGanBean queryByTitle(String title);
}
