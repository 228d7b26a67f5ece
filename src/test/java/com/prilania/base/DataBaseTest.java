/*
 * Checks the DAO behaviour the list screens rely on: inserting a list replaces rows that share a
 * title, search matches part of a title, and lookup by title gives null when nothing matches. Each
 * test reopens the database after TestSupport resets it.
 */
package com.prilania.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.prilania.base.dao.*;
import com.prilania.base.entitys.data.*;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DataBaseTest {
    private DataBaseManager db;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetDatabase();
        db = DataBaseManager.getLearningDatabase(RuntimeEnvironment.getApplication());
    }

    @Test
    public void storingAgainKeepsOneRowPerTitleWithTheLatestValues() {
        SanWenDao dao = db.getSanWenDao();
        dao.insert(Arrays.asList(sanWen("荷塘月色", "500"), sanWen("秋夜", "320")));
        // The same two titles again, one with a changed value: the table must still hold two rows
        // and keep the newer reading.
        dao.insert(Arrays.asList(sanWen("荷塘月色", "501"), sanWen("秋夜", "320")));
        // An empty search string matches every row, so here it works as a row count.
        assertEquals(2, dao.search("").size());
        assertEquals("501", dao.queryByTitle("荷塘月色").reading);
    }

    @Test
    public void searchFindsByPartOfTitleAndLookupByTitle() {
        SanWenDao sanWen = db.getSanWenDao();
        sanWen.insert(Arrays.asList(sanWen("荷塘月色", "500"), sanWen("故都的秋", "410")));
        // "塘月" sits in the middle of 荷塘月色, so search must match anywhere in the title, not only at
        // its start.
        List<SanWenBean> found = sanWen.search("塘月");
        assertEquals(1, found.size());
        assertEquals("荷塘月色", found.get(0).title);
        assertTrue(sanWen.search("春天").isEmpty());

        JinJuBean quote = new JinJuBean();
        quote.title = "读书";
        quote.time = "2023-04-01";
        JinJuDao jinJu = db.getJinJuDao();
        jinJu.insert(Arrays.asList(quote));
        assertEquals("2023-04-01", jinJu.queryByTitle("读书").time);
        // A title never stored gives null rather than an exception.
        assertNull(jinJu.queryByTitle("学问"));
    }

    /**
     * Builds a bean with only title and reading set.
     */
    private static SanWenBean sanWen(String title, String reading) {
        SanWenBean bean = new SanWenBean();
        bean.title = title;
        bean.reading = reading;
        return bean;
    }
}
