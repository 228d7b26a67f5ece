/*
 * Robolectric tests for the reading screens reached from the home page: the see-more tiles and
 * their lists, the poem and quote rows, and essay search. Each list screen is followed to its
 * detail screen, which must show the title, time and text of the first stored entry. Every test
 * starts from a reset database, so anything a search should find must first be stored by opening
 * its list screen.
 */
package com.prilania.base;

import static com.prilania.base.TestSupport.click;
import static com.prilania.base.TestSupport.next;
import static com.prilania.base.TestSupport.row;
import static com.prilania.base.TestSupport.rowText;
import static com.prilania.base.TestSupport.text;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import com.myydwy.mhreingbhd.R;
import com.prilania.base.ui.mime.main.MainActivity;
import com.prilania.base.ui.mime.main.datalist.*;
import com.prilania.base.ui.mime.main.datamore.*;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReadingMenuTest {
    @Before
    public void setUp() throws Exception {
        TestSupport.resetDatabase();
    }

    @Test
    public void eachTileListRowOpensTheStoredEntry() {
        // Each row holds the tile id on the see-more page, the list screen, the detail screen,
        // then the expected title, time and text of the first entry.
        Object[][] tiles = {
            {R.id.read_gushi, GuShiReadActivity.class, GuShiActivity.class, "静夜思", "唐", "床前明月光，疑是地上霜。举头望明月，低头思故乡。"},
            {R.id.read_sanwen, SanWenReadActivity.class, SanWenActivity.class, "荷塘月色", "2023-02-01", "这几天心里颇不宁静。"},
            {R.id.read_wenzhang, WenZhangReadActivity.class, WenZhangActivity.class, "再别康桥", "2023-01-01", "轻轻的我走了，正如我轻轻的来。"},
            {R.id.read_dushubiji, BiJiReadActivity.class, BiJiActivity.class, "《论语》笔记", "2023-06-01", "温故而知新，可以为师矣。"},
            {R.id.read_suibi, SuiBiReadActivity.class, SuiBiActivity.class, "雨后", "2023-05-01", "雨停了，空气里都是泥土的味道。"},
            {R.id.read_guanhougan, GuanHouGanReadActivity.class, GuanHouGanActivity.class, "《流浪地球》观后感", "2023-08-01", "带着家园去流浪，这份勇气令人动容。"},
            {R.id.read_duhougan, DuHouGanReadActivity.class, DuHouGanActivity.class, "读《骆驼祥子》有感", "2023-07-01", "祥子的命运让人唏嘘。"},
            {R.id.read_kewaiduwu, KeWaiReadActivity.class, ChuZhongActivity.class, "背影", "2023-03-01", "我与父亲不相见已二年余了。"},
        };
        MainActivity main = open(MainActivity.class);
        SeeMoreActivity more = click(main, R.id.go_more, SeeMoreActivity.class);
        for (Object[] t : tiles) {
            // The raw Class casts let one table drive screens of different types.
            Activity list = click(more, (Integer) t[0], (Class) t[1]);
            // The essay list uses sw_rec; every other list here uses wz_rec.
            int rec = t[1] == SanWenReadActivity.class ? R.id.sw_rec : R.id.wz_rec;
            row(list, rec, 0).performClick();
            Activity detail = next(list, (Class) t[2]);
            // The KeWai tile opens ChuZhongActivity, which uses the quote layout's jinju ids; the
            // other detail screens use the shige ids.
            boolean jj = detail instanceof ChuZhongActivity;
            assertEquals(t[3], text(detail, jj ? R.id.jinju_tit : R.id.shige_tit));
            assertEquals(t[4], text(detail, jj ? R.id.jinju_time : R.id.shige_time));
            assertEquals(t[5], text(detail, jj ? R.id.jinju_con : R.id.shige_con));
            if (detail instanceof GuShiActivity) {
                // The classical-poem detail also shows a reading count, 1024 for 静夜思.
                assertEquals("1024", text(detail, R.id.shige_yuedu));
            }
            if (detail instanceof SuiBiActivity) { // no markers: blank time
                assertEquals("", ((SuiBiActivity) detail).getInsideString("2023-05-01", "发表于: ", " 随感"));
            }
        }
    }

    @Test
    public void listsFilterOnBannerAndPicture() {
        SanWenReadActivity sanWen = open(SanWenReadActivity.class);
        // These lists hold one essay, one article and two poems, the poems in the order 再别康桥 then
        // 雨巷.
        assertEquals(1, count(sanWen, R.id.sw_rec));
        assertEquals("荷塘月色", rowText(sanWen, R.id.sw_rec, 0, R.id.item_tit));
        WenZhangReadActivity wenZhang = open(WenZhangReadActivity.class);
        assertEquals(1, count(wenZhang, R.id.wz_rec));
        assertEquals("再别康桥", rowText(wenZhang, R.id.wz_rec, 0, R.id.item_tit));
        ShiCiActivity shiCi = open(ShiCiActivity.class);
        assertEquals(2, count(shiCi, R.id.sw_rec));
        assertEquals("再别康桥", rowText(shiCi, R.id.sw_rec, 0, R.id.item_tit));
        assertEquals("雨巷", rowText(shiCi, R.id.sw_rec, 1, R.id.item_tit));
    }

    @Test
    public void searchFindsShownEssaysAndOpensThem() {
        // Opening the essay list stores its essays in the freshly reset database before searching.
        open(SanWenReadActivity.class);
        MainActivity main = open(MainActivity.class);
        SearchActivity search = click(main, R.id.go_search, SearchActivity.class);
        search(search, "荷塘");
        // A hit shows the result list rec_game and hides the ssw view; no hit does the reverse.
        assertEquals(View.VISIBLE, search.findViewById(R.id.rec_game).getVisibility());
        assertEquals(View.GONE, search.findViewById(R.id.ssw).getVisibility());
        assertEquals(1, count(search, R.id.rec_game));
        row(search, R.id.rec_game, 0).performClick();
        assertEquals("荷塘月色", text(next(search, SanWenActivity.class), R.id.shige_tit));

        // Neither word gives a hit here; the word is passed as the assertion message so a failure
        // names it.
        for (String word : new String[] {"秋夜", "春天"}) {
            search(search, word);
            assertEquals(word, View.VISIBLE, search.findViewById(R.id.ssw).getVisibility());
            assertEquals(word, View.GONE, search.findViewById(R.id.rec_game).getVisibility());
        }
    }

    @Test
    public void poemTileOpensThePoem() {
        MainActivity main = open(MainActivity.class);
        ShiCiActivity shiCi = click(main, R.id.go_shici, ShiCiActivity.class);
        // The first poem row is 再别康桥, the same entry the poem list shows first in the filter test.
        row(shiCi, R.id.sw_rec, 0).performClick();
        ShiGeActivity poem = next(shiCi, ShiGeActivity.class);
        assertEquals("再别康桥", text(poem, R.id.shige_tit));
        assertEquals("2023-01-01", text(poem, R.id.shige_time));
        assertEquals("轻轻的我走了，正如我轻轻的来。", text(poem, R.id.shige_con));
    }

    @Test
    public void quoteRowsOpenTheQuote() {
        MainActivity main = open(MainActivity.class);
        row(main, R.id.jinju_rec, 0).performClick();
        JinJuActivity quote = next(main, JinJuActivity.class);
        assertEquals("读书", text(quote, R.id.jinju_tit));
        assertEquals("2023-04-01", text(quote, R.id.jinju_time));
        assertEquals("书犹药也，善读之可以医愚。", text(quote, R.id.jinju_con));
        // The first quote shows its picture; the second leaves jinju_pic INVISIBLE, keeping its
        // space in the layout rather than collapsing it as GONE would.
        assertEquals(View.VISIBLE, quote.findViewById(R.id.jinju_pic).getVisibility());
        row(main, R.id.jinju_rec, 1).performClick();
        quote = next(main, JinJuActivity.class);
        assertEquals("学问", text(quote, R.id.jinju_tit));
        assertEquals(View.INVISIBLE, quote.findViewById(R.id.jinju_pic).getVisibility());
    }

    private static <T extends Activity> T open(Class<T> cls) {
        // setup() runs the activity through create, start and resume, so its loading in initView
        // has already happened when this returns.
        return Robolectric.buildActivity(cls).setup().get();
    }

    private static int count(Activity activity, int recyclerId) {
        return ((RecyclerView) activity.findViewById(recyclerId)).getAdapter().getItemCount();
    }

    private static void search(Activity activity, String word) {
        EditText edit = activity.findViewById(R.id.edit_search);
        edit.setText(word);
        // onEditorAction with IME_ACTION_SEARCH calls the screen's editor action listener, as
        // pressing search on the keyboard would.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }
}
