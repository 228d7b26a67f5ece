/*
 * Robolectric tests for the photo check-in flow: the screen opened from the home page, the label
 * picker it starts for a result, and the rows a check-in writes into the EbookEntry table. Each
 * test starts from a reset database with storage permissions granted and a one-byte picture in the
 * public Pictures folder. Results are passed back by hand with receiveResult, because the tests
 * build each started screen themselves.
 */
package com.prilania.base;

import static com.prilania.base.TestSupport.click;
import static com.prilania.base.TestSupport.next;
import static com.prilania.base.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;

import com.myydwy.mhreingbhd.R;
import com.prilania.base.dao.DataBaseManager;
import com.prilania.base.ui.mime.main.MainActivity;
import com.prilania.base.ui.mime.main.add.AddZhuangTai2Activity;
import com.prilania.base.ui.mime.main.datamore.PicDaKaActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class CheckInTest {
    private Application app;
    /**
     * The picture written in setUp; the stored cover must equal its path.
     */
    private File photo;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetDatabase();
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        photo = new File(pictures, "today.jpg");
        // The content does not matter; one byte makes a real, non-empty file.
        Files.write(photo.toPath(), new byte[]{1});
    }

    /**
     * Reads check-in rows with plain SQL so the test sees exactly the columns written; callers
     * must close the cursor, hence the try-with-resources blocks.
     */
    private Cursor entries() {
        return DataBaseManager.getLearningDatabase(app).getOpenHelper().getReadableDatabase()
                .query("SELECT category, name, cover, filePath, fileName FROM EbookEntry");
    }

    @Test
    public void checkInStoresTextPhotoLabelAndItsCode() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        PicDaKaActivity daka = click(main, R.id.go_daka, PicDaKaActivity.class);
        // Tapping con_title_search reveals user_pic; the cover stored later is the path of the
        // photo from setUp.
        daka.findViewById(R.id.con_title_search).performClick();
        assertEquals(View.VISIBLE, daka.findViewById(R.id.user_pic).getVisibility());
        ((EditText) daka.findViewById(R.id.daka_content)).setText("读了三章");
        daka.findViewById(R.id.go_leibie).performClick();
        // The picker is started for a result, so its intent comes from the started-for-result
        // record and is used to build the picker directly.
        Intent labelIntent = shadowOf(daka).getNextStartedActivityForResult().intent;
        AddZhuangTai2Activity labels = Robolectric.buildActivity(AddZhuangTai2Activity.class, labelIntent).setup().get();
        labels.findViewById(R.id.yuedu_img).performClick();
        assertTrue(labels.isFinishing());
        // Robolectric does not route the picker's result back on its own; receiveResult replays it
        // so the check-in screen shows the chosen label.
        shadowOf(daka).receiveResult(labelIntent, shadowOf(labels).getResultCode(), shadowOf(labels).getResultIntent());
        assertEquals("阅读", text(daka, R.id.leibie));

        // The first tap saves and returns home; the second tap on the same screen saves again, so
        // two rows are expected below.
        daka.findViewById(R.id.go_daka).performClick();
        next(daka, MainActivity.class);
        daka.findViewById(R.id.go_daka).performClick();
        try (Cursor c = entries()) {
            assertTrue(c.moveToFirst());
            assertEquals("读了三章", c.getString(0));
            // The name column holds the save time as a four-digit year and two-digit month, day,
            // hour and minute, joined by 年, 月, 日, a space and a colon.
            assertTrue(c.getString(1).matches("\\d{4}年\\d{2}月\\d{2}日 \\d{2}:\\d{2}"));
            assertEquals(photo.getPath(), c.getString(2));
            // The typed text lands in category and the label in filePath, so these columns do not
            // hold what their names say.
            assertEquals("阅读", c.getString(3));
            // fileName is checked for the fixed value "109" that this label produces.
            assertEquals("109", c.getString(4));
            assertTrue(c.moveToNext());
            assertFalse(c.moveToNext());
        }
    }

    @Test
    public void everyLabelTileHandsBackItsLabel() {
        // Each pair is a tile's container id and its image id; both must give the same label, so
        // 32 clicks are made in all.
        int[][] tiles = {{R.id.zt1, R.id.zuoti_img}, {R.id.td, R.id.tandian_img}, {R.id.lz, R.id.lianzi_img},
                {R.id.wc, R.id.wucan_img}, {R.id.wa, R.id.wuan_img}, {R.id.za, R.id.zaoan_img}, {R.id.zc, R.id.zaocan_img},
                {R.id.js, R.id.jianshen_img}, {R.id.qs, R.id.qushi_img}, {R.id.gw, R.id.gouwu_img},
                {R.id.bdc, R.id.beidanci_img}, {R.id.yd, R.id.yuedu_img}, {R.id.wanc, R.id.wancan_img},
                {R.id.xy, R.id.xiaoye_img}, {R.id.wanan, R.id.wanan_img}, {R.id.lux, R.id.luxing_img}};
        String[] names = {"做题", "探店", "练字", "午餐", "午安", "早安", "早餐", "健身", "趣事", "购物", "背单词", "阅读", "晚餐", "宵夜", "晚安", "旅行"};
        for (int i = 0; i < tiles.length; i++) {
            for (int id : tiles[i]) {
                // A fresh picker is built for every click because a tile click sets the result and
                // finishes the screen.
                AddZhuangTai2Activity labels = Robolectric.buildActivity(AddZhuangTai2Activity.class).setup().get();
                labels.findViewById(id).performClick();
                assertEquals(2, shadowOf(labels).getResultCode());
                // Every tile answers with result code 2 and its label under "leibie"; names[i]
                // lines up with tiles[i].
                assertEquals(names[i], shadowOf(labels).getResultIntent().getStringExtra("leibie"));
            }
        }
    }

    @Test
    public void checkInRefusesWithoutPhotoOrText() {
        // Built directly, without the home page, so no photo has been chosen.
        PicDaKaActivity daka = Robolectric.buildActivity(PicDaKaActivity.class).setup().get();
        daka.findViewById(R.id.go_daka).performClick();
        assertEquals("请先设置图片", ShadowToast.getTextOfLatestToast());
        // After jia the photo check passes, so the next refusal is for the empty text field.
        daka.findViewById(R.id.jia).performClick();
        daka.findViewById(R.id.dakazi).performClick();
        assertEquals("请输入文字", ShadowToast.getTextOfLatestToast());
        // Neither refusal may write a row or start another screen.
        try (Cursor c = entries()) {
            assertFalse(c.moveToFirst());
        }
        assertNull(shadowOf(daka).getNextStartedActivity());
    }
}
