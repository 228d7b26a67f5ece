/*
 * Robolectric tests for the e-book shelf: adding a book from a category shelf, picking its text
 * file in the import list, seeing the count on the home page and shelf, and opening the book in
 * the text reader. They also cover each refusal of the save button and the size labels of the
 * import list. setUp resets the database, grants storage access and writes a cover picture plus
 * one text book, so the import scan has exactly one .txt file to find.
 */
package com.prilania.base;

import static com.prilania.base.TestSupport.idle;
import static com.prilania.base.TestSupport.next;
import static com.prilania.base.TestSupport.row;
import static com.prilania.base.TestSupport.rowText;
import static com.prilania.base.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bifan.txtreaderlib.ui.HwTxtPlayActivity;
import com.myydwy.mhreingbhd.R;
import com.prilania.base.dao.DataBaseManager;
import com.prilania.base.ui.adapter.newviewdata.TxtAdapter;
import com.prilania.base.ui.mime.main.MainActivity;
import com.prilania.base.ui.mime.main.add.AddEbookActivity;
import com.prilania.base.ui.mime.main.datalist.WenZhangListActivity;
import com.prilania.base.ui.mime.main.datamore.TxtImportActivity;
import com.viterbi.common.base.MyRecylerViewHolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class EbookShelfTest {
    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private Application app;
    private File book;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetDatabase();
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(STORAGE);
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        Files.write(new File(pictures, "cover.png").toPath(), new byte[]{1});
        File books = new File(Environment.getExternalStorageDirectory(), "books");
        books.mkdirs();
        book = new File(books, "三国.txt");
        // "话说天下大势" is six characters of three bytes each in UTF-8, so the file is 18 bytes, shown
        // in the import list as "18.00B".
        Files.write(book.toPath(), "话说天下大势".getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Returns the resource id the row's check icon was loaded from, which tells a selected row
     * from an unselected one.
     */
    private int checkIcon(View row) {
        return shadowOf(((ImageView) row.findViewById(R.id.check)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void addedEbookCountsOnHomeStandsInItsShelfAndOpensInTheReader() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Row 0 of the home categories is 小说, which the shelf header then shows with 0篇 on a fresh
        // database.
        row(main, R.id.fenlei_rec, 0).performClick();
        WenZhangListActivity shelf = next(main, WenZhangListActivity.class);
        assertEquals("小说", text(shelf, R.id.iv_name));
        assertEquals("0篇", text(shelf, R.id.iv_num));
        // The add button sits inside the first row of the shelf list.
        row(shelf, R.id.recycler, 0).findViewById(R.id.ic_add).performClick();
        AddEbookActivity add = next(shelf, AddEbookActivity.class);
        assertEquals("点击选择文件", text(add, R.id.checktxt));

        // Reveals user_pic, after which the cover check on save passes.
        add.findViewById(R.id.con_title_search).performClick();
        assertEquals(View.VISIBLE, add.findViewById(R.id.user_pic).getVisibility());
        ((EditText) add.findViewById(R.id.leibie)).setText("三国演义");
        add.findViewById(R.id.checktxt).performClick();
        // The importer is started for a result; the test builds it from that intent and returns
        // its result by hand.
        Intent importIntent = shadowOf(add).getNextStartedActivityForResult().intent;
        TxtImportActivity txt = Robolectric.buildActivity(TxtImportActivity.class, importIntent).setup().get();
        RecyclerView files = txt.findViewById(R.id.recycler);
        // The importer's list fills in the background, so this waits in 10 ms steps, at most 500
        // rounds (about 5 s), until a row appears.
        for (int i = 0; i < 500 && files.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(10);
            idle();
        }
        // Only the .txt book is listed; cover.png under Pictures is left out.
        assertEquals(1, files.getAdapter().getItemCount());
        assertEquals("三国.txt", rowText(txt, R.id.recycler, 0, R.id.tv_name));
        assertEquals("18.00B", rowText(txt, R.id.recycler, 0, R.id.tv_size));
        // aa_43_20 marks an unselected row; clicking the row switches it to aa_24_20.
        assertEquals(R.mipmap.aa_43_20, checkIcon(row(txt, R.id.recycler, 0)));
        row(txt, R.id.recycler, 0).performClick();
        assertEquals(R.mipmap.aa_24_20, checkIcon(row(txt, R.id.recycler, 0)));
        txt.findViewById(R.id.iv_add).performClick();
        // The importer returns the name under "filename"; after receiveResult the add screen shows
        // the book's full path.
        assertEquals("三国.txt", shadowOf(txt).getResultIntent().getStringExtra("filename"));
        shadowOf(add).receiveResult(importIntent, shadowOf(txt).getResultCode(), shadowOf(txt).getResultIntent());
        assertEquals(book.getPath(), text(add, R.id.checktxt));

        // Save returns home, where only the 小说 category counts the new book.
        add.findViewById(R.id.save).performClick();
        MainActivity home = next(add, MainActivity.class);
        assertEquals("1篇", rowText(home, R.id.fenlei_rec, 0, R.id.iv_num));
        assertEquals("0篇", rowText(home, R.id.fenlei_rec, 1, R.id.iv_num));
        row(home, R.id.fenlei_rec, 0).performClick();
        shelf = next(home, WenZhangListActivity.class);
        assertEquals("1篇", text(shelf, R.id.iv_num));
        assertEquals("三国演义", rowText(shelf, R.id.recycler, 0, R.id.ebook_tit));
        row(shelf, R.id.recycler, 0).performClick();
        HwTxtPlayActivity reader = next(shelf, HwTxtPlayActivity.class);
        // The reader's content view holds a scrolling container whose first child is the text view
        // showing the book.
        ViewGroup scroll = (ViewGroup) ((ViewGroup) reader.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("话说天下大势", ((TextView) scroll.getChildAt(0)).getText().toString());
        // The add screen is still alive and a second save stores another row, so the same book can
        // be stored twice.
        add.findViewById(R.id.save).performClick();
        assertEquals(2, DataBaseManager.getLearningDatabase(app).getEbookDao().getAll().size());
    }

    @Test
    public void saveRefusesWithoutCoverTitleFileOrPermission() throws Exception {
        // Opened with fl_name 小说, as the shelf would, but with no cover, title or file yet.
        AddEbookActivity add = Robolectric.buildActivity(AddEbookActivity.class,
                new Intent(app, AddEbookActivity.class).putExtra("fl_name", "小说")).setup().get();
        // Each save attempt reports the first missing field, in the order cover, title, file.
        add.findViewById(R.id.go_Save).performClick();
        assertEquals("请先设置图片", ShadowToast.getTextOfLatestToast());
        // jia satisfies the cover check.
        add.findViewById(R.id.jia).performClick();
        add.findViewById(R.id.save).performClick();
        assertEquals("请输入文章名称", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.leibie)).setText("三国演义");
        add.findViewById(R.id.save).performClick();
        assertEquals("请先选择文件", ShadowToast.getTextOfLatestToast());

        add.findViewById(R.id.go_checktxt).performClick();
        Intent importIntent = shadowOf(add).getNextStartedActivity();
        // Deleting the only book before the importer scans leaves its list empty.
        Files.delete(book.toPath());
        TxtImportActivity none = Robolectric.buildActivity(TxtImportActivity.class, importIntent).setup().get();
        Thread.sleep(100);
        idle();
        // With nothing selected the importer's add button does not finish it.
        none.findViewById(R.id.iv_add).performClick();
        assertFalse(none.isFinishing());
        // A result is fed in directly, code 1 with the path under "filelink", so the file check
        // passes.
        shadowOf(add).receiveResult(importIntent, 1, new Intent().putExtra("filelink", book.getPath()));
        // With permission now denied, save asks for it through the system permission request
        // instead of saving.
        shadowOf(app).denyPermissions(STORAGE);
        add.findViewById(R.id.save).performClick();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(add).getNextStartedActivity().getAction());
        int requestCode = shadowOf(add).getLastRequestedPermission().requestCode;
        // Answering both permissions as denied must leave the ebook table empty and start nothing.
        add.onRequestPermissionsResult(requestCode, STORAGE, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertTrue(DataBaseManager.getLearningDatabase(app).getEbookDao().getAll().isEmpty());
        assertNull(shadowOf(add).getNextStartedActivity());
    }

    @Test
    public void importListShowsFileSizesAndFolderCounts() throws Exception {
        // Files go in the app's private files folder, outside the external storage the importer
        // scans.
        File dir = app.getFilesDir();
        File empty = new File(dir, "empty.txt");
        File small = new File(dir, "small.txt");
        File kilo = new File(dir, "kilo.txt");
        File folder = new File(dir, "folder");
        Files.write(empty.toPath(), new byte[0]);
        Files.write(small.toPath(), new byte[500]);
        Files.write(kilo.toPath(), new byte[1536]);
        folder.mkdirs();
        new File(folder, "a").createNewFile();
        new File(folder, "b").createNewFile();
        TxtAdapter adapter = new TxtAdapter(app, Arrays.asList(empty, small, kilo, folder), R.layout.rec_item_txt);
        // 0 bytes gives "0B"; 500 gives "500.00B"; 1536 / 1024 = 1.5 gives "1.50KB"; a folder
        // shows its entry count, 2 here, as "2项".
        String[] sizes = {"0B", "500.00B", "1.50KB", "2项"};
        for (int i = 0; i < sizes.length; i++) {
            // A new holder is made for each position, with a FrameLayout as parent and view type
            // 0.
            MyRecylerViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(app), 0);
            adapter.onBindViewHolder(holder, i);
            assertEquals(sizes[i], ((TextView) holder.getView(R.id.tv_size)).getText().toString());
        }
    }
}
