/*
 * Room database over eleven entity classes at schema version 1, with one abstract DAO getter per
 * table that Room implements. A single instance is built on the first getLearningDatabase call and
 * returned to every later caller, whatever context they pass.
 */
package com.prilania.base.dao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.prilania.base.entitys.data.ChuZhongBean;
import com.prilania.base.entitys.data.DuHouGanBean;
import com.prilania.base.entitys.data.GuShiBean;
import com.prilania.base.entitys.data.JinJuBean;
import com.prilania.base.entitys.data.SanWenBean;
import com.prilania.base.entitys.data.ShiGeBean;
import com.prilania.base.entitys.data.WenAnBean;
import com.prilania.base.entitys.data.XinQingBean;
import com.prilania.base.entitys.data.YingJuBean;
import com.prilania.base.ui.mime.launcher.entity.EbookEntry;
import com.prilania.base.ui.mime.launcher.entity.EbookItem;

/**
 * The app's one database. Every caller queries on the main thread.
 */
@Database(entities = {EbookItem.class, EbookEntry.class, ChuZhongBean.class, SanWenBean.class, XinQingBean.class,
        ShiGeBean.class, YingJuBean.class, GuShiBean.class, DuHouGanBean.class, WenAnBean.class, JinJuBean.class},
        version = 1, exportSchema = false)
public abstract class DataBaseManager extends RoomDatabase {
    // Held statically and written only inside the synchronized getter.
    private static DataBaseManager instance;

    // synchronized stops two threads from building two databases at once. getApplicationContext
    // keeps the static field from holding an Activity.
    public static synchronized DataBaseManager getLearningDatabase(Context context) {
        if (instance == null) {
            // allowMainThreadQueries turns off Room's check that throws when a query runs on the
            // main thread. No migration is added, so changing an entity class needs a new version
            // and a migration for existing learning.db files.
            instance = Room.databaseBuilder(context.getApplicationContext(), DataBaseManager.class, "learning.db")
                    .allowMainThreadQueries()
                    .build();
        }
        return instance;
    }

    public abstract EbookDao getEbookDao();

    public abstract DaKaDao getDaKaDao();

    public abstract ChuZhongDao getChuZhongDao();

    public abstract SanWenDao getSanWenDao();

    public abstract XingQingDao getXingQingDao();

    public abstract ShiGeDao getShiGeDao();

    public abstract YingJuDao getYingJuDao();

    public abstract GuShiDao getGuShiDao();

    public abstract DuHouGanDao getDuHouGanDao();

    public abstract WenAnDao getWenAnDao();

    public abstract JinJuDao getJinJuDao();
}
