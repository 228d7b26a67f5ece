/*
 * Helpers for Robolectric tests that follow the app from screen to screen. A test clicks a view,
 * then next turns the intent that click started into a newly built activity and drains the main
 * looper. Text is then read from plain views or from RecyclerView rows, which row lays out at a
 * fixed size first. resetDatabase clears the DataBaseManager singleton by reflection between
 * tests.
 */
package com.prilania.base;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilania.base.dao.DataBaseManager;

import org.robolectric.Robolectric;

import java.lang.reflect.Field;

/** Drives the app's screens the way a user moves between them. */
public final class TestSupport {
    private TestSupport() {
    }

    /** Each test starts from an empty database in its own fresh application. */
    public static void resetDatabase() throws Exception {
        // The private static field is reached by reflection and set to null, so the next test does
        // not get this instance.
        Field field = DataBaseManager.class.getDeclaredField("instance");
        field.setAccessible(true);
        DataBaseManager db = (DataBaseManager) field.get(null);
        // The field is null when nothing has used the database yet, and then nothing is closed.
        if (db != null) {
            db.close();
        }
        field.set(null, null);
    }

    public static void idle() {
        // Runs every task already queued on the main looper, so posted work is done before the
        // test reads the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen that the given one started last, brought up as the system would. */
    public static <T extends Activity> T next(Activity from, Class<T> cls) {
        // This takes the oldest started intent not yet taken. With none it is null, and
        // getComponent throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        // The activity is built from the same intent, so its extras reach the new screen.
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }

    public static <T extends Activity> T click(Activity from, int id, Class<T> cls) {
        from.findViewById(id).performClick();
        return next(from, cls);
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The row at that position, laid out. */
    public static View row(Activity activity, int recyclerId, int position) {
        RecyclerView recyclerView = activity.findViewById(recyclerId);
        // The exact 1080 by 5000 pixel measure and layout make the list bind rows. A position
        // whose row falls below 5000 pixels gets no holder, and the .itemView call then throws.
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 1080, 5000);
        return recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    public static String rowText(Activity activity, int recyclerId, int position, int id) {
        // The view with that id in the row must be a TextView, or the cast throws.
        return ((TextView) row(activity, recyclerId, position).findViewById(id)).getText().toString();
    }
}
