/*
 * Checks the home page right after launch on a reset database: three category rows with zero
 * counts, the first quote, and four buttons that each open their own screen. The click helper ties
 * each button id to the screen class it must start.
 */
package com.prilania.base;

import static com.prilania.base.TestSupport.click;
import static com.prilania.base.TestSupport.rowText;
import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.myydwy.mhreingbhd.R;
import com.prilania.base.ui.mime.main.MainActivity;
import com.prilania.base.ui.mime.main.datamore.PicDaKaActivity;
import com.prilania.base.ui.mime.main.datamore.SearchActivity;
import com.prilania.base.ui.mime.main.datamore.SeeMoreActivity;
import com.prilania.base.ui.mime.main.datamore.ShiCiActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Before
    public void setUp() throws Exception {
        TestSupport.resetDatabase();
    }

    @Test
    public void homeShowsCategoriesWithCountsQuotesAndTheWaysIn() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Exactly three categories are listed, 小说 first and 历史 second.
        assertEquals(3, ((RecyclerView) main.findViewById(R.id.fenlei_rec)).getAdapter().getItemCount());
        assertEquals("小说", rowText(main, R.id.fenlei_rec, 0, R.id.iv_name));
        // Counts read as a number followed by 篇; a fresh database gives 0篇.
        assertEquals("0篇", rowText(main, R.id.fenlei_rec, 0, R.id.iv_num));
        assertEquals("历史", rowText(main, R.id.fenlei_rec, 1, R.id.iv_name));
        // The quote list's first row shows this quote as its title text.
        assertEquals("书犹药也，善读之可以医愚。", rowText(main, R.id.jinju_rec, 0, R.id.item_tit));

        // The four buttons lead to the see-more page, search, the poem list and the check-in
        // screen.
        click(main, R.id.go_more, SeeMoreActivity.class);
        click(main, R.id.go_search, SearchActivity.class);
        click(main, R.id.go_shici, ShiCiActivity.class);
        click(main, R.id.go_daka, PicDaKaActivity.class);
    }
}
