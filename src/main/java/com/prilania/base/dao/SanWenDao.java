package com.prilania.base.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.prilania.base.entitys.data.SanWenBean;

import java.util.List;

@Dao
public interface SanWenDao {
    /**
     * The list screens store their whole data file each time they open; a title is stored once.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<SanWenBean> list);

    @Query("SELECT * FROM SanWenBean WHERE title = :title")
    SanWenBean queryByTitle(String title);

    @Query("SELECT * FROM SanWenBean WHERE title LIKE '%' || :word || '%'")
    List<SanWenBean> search(String word);
}
