package com.prilania.base.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.prilania.base.entitys.data.XinQingBean;

import java.util.List;

@Dao
public interface XingQingDao {
    /**
     * The list screens store their whole data file each time they open; a title is stored once.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<XinQingBean> list);

    @Query("SELECT * FROM XinQingBean WHERE title = :title")
    XinQingBean getByTitle(String title);
}
