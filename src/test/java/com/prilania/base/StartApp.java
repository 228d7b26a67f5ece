/*
 * Launches MainActivity under Robolectric and prints each home list row: every category's name and
 * count, then every quote's title.
 */
package com.prilania.base;

import static com.prilania.base.TestSupport.rowText;

import androidx.recyclerview.widget.RecyclerView;

import com.myydwy.mhreingbhd.R;
import com.prilania.base.ui.mime.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The app's start: launches MainActivity under Robolectric and prints what the home shows. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        // setup() takes the activity through create, start and resume, so both lists have adapters
        // before they are read.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The count comes from the adapter, not from the views on screen; rowText then lays out
        // the list to reach each row.
        int categories = ((RecyclerView) main.findViewById(R.id.fenlei_rec)).getAdapter().getItemCount();
        for (int i = 0; i < categories; i++) {
            System.out.println("分类: " + rowText(main, R.id.fenlei_rec, i, R.id.iv_name) + " " + rowText(main, R.id.fenlei_rec, i, R.id.iv_num));
        }
        int quotes = ((RecyclerView) main.findViewById(R.id.jinju_rec)).getAdapter().getItemCount();
        for (int i = 0; i < quotes; i++) {
            System.out.println("金句: " + rowText(main, R.id.jinju_rec, i, R.id.item_tit));
        }
    }
}
