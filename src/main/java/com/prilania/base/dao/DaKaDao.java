/*
 * Room DAO that writes lists of EbookEntry rows; a row whose primary key already exists is
 * replaced.
 */
package com.prilania.base.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;

import com.prilania.base.ui.mime.launcher.entity.EbookEntry;

import java.util.List;

/**
 * The check-in table.
 */
@Dao
public interface DaKaDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<EbookEntry> list);
}
