package com.prilania.base.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.prilania.base.entitys.data.ChuZhongBean;

import java.util.List;

@Dao
public interface ChuZhongDao {
    /**
     * The list screens store their whole data file each time they open; a title is stored once.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<ChuZhongBean> list);

    @Query("SELECT * FROM ChuZhongBean WHERE title = :title")
    ChuZhongBean queryByTitle(String title);
}
