/*
 * Reads all EbookItem rows; insert uses Room's default ABORT, so a duplicate key makes it throw.
 */
package com.prilania.base.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.prilania.base.ui.mime.launcher.entity.EbookItem;

import java.util.List;

@Dao
public interface EbookDao {
    @Query("SELECT * FROM EbookItem")
    List<EbookItem> getAll();

    @Insert
    void insert(List<EbookItem> list);
}
