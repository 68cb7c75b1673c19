/*
 * Robolectric tests of the overtime editor, which MainActivity shows when started with an OverTime
 * under "Edit", and of clearing the overtime table from the settings tab. Rows are written and
 * read straight through DbHelper's SQLite database, so each test controls the ids and sees every
 * column after a save. The editor shows one category at a time: the radio button picked chooses
 * the column the hours are saved into, and the other three columns are set to zero.
 */
package com.calvedor.myovertimebd;

import static com.calvedor.myovertimebd.TestSupport.NO;
import static com.calvedor.myovertimebd.TestSupport.YES;
import static com.calvedor.myovertimebd.TestSupport.answerDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.calvedor.myovertimebd.DbHelper.DbHelper;
import com.calvedor.myovertimebd.Model.OverTime;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Jobs 4 and 7: one overtime record edited, and the records cleared. */
@RunWith(RobolectricTestRunner.class)
public class OverTimeTest {
    @Rule
    public final TestSupport.Activities activities = new TestSupport.Activities();
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Inserts a row with leave 0 and returns its new id. The record handed to the editor must
     * carry that id for the save to find the row.
     */
    private int storeRow(String date, double regular, double day, double night, double off) {
        ContentValues row = new ContentValues();
        row.put("date", date);
        row.put("regular", regular);
        row.put("day", day);
        row.put("night", night);
        row.put("off", off);
        row.put("leave", 0.0);
        return (int) new DbHelper(context).getWritableDatabase().insert("overtime", null, row);
    }

    /** Each row as "regular day night off;". */
    private String rows() {
        StringBuilder rows = new StringBuilder();
        // Doubles print with a decimal point, so 4 becomes "4.0"; that is why the expected strings
        // read like "0.0 0.0 4.0 0.0;".
        try (Cursor c = new DbHelper(context).getReadableDatabase()
                .rawQuery("SELECT regular, day, night, off FROM overtime ORDER BY id", null)) {
            while (c.moveToNext()) rows.append(c.getDouble(0)).append(' ').append(c.getDouble(1)).append(' ')
                    .append(c.getDouble(2)).append(' ').append(c.getDouble(3)).append(';');
        }
        return rows.toString();
    }

    private MainActivity edit(OverTime overTime) {
        // The OverTime goes in as a Serializable extra; MainActivity passes all extras on to the
        // editor.
        Intent intent = new Intent(context, MainActivity.class).putExtra("Edit", overTime);
        return activities.start(MainActivity.class, intent).get();
    }

    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void savesTheHoursInTheChosenCategoryAlone() {
        // The day category holds 2.5, so the editor opens on btn02 with 2.5 in the field.
        int id = storeRow("2024-05-01", 0, 2.5, 0, 0);
        MainActivity activity = edit(new OverTime(id, "2024-05-01", 0, 2.5, 0, 0, 0));
        assertEquals("Date : 2024-05-01 ", text(activity, R.id.date));
        assertTrue(((RadioButton) activity.findViewById(R.id.btn02)).isChecked());
        assertEquals("2.5", text(activity, R.id.ins_info));

        // Switching to btn03 and saving 4 moves the hours to night, and day becomes 0 instead of
        // keeping 2.5.
        activity.findViewById(R.id.btn03).performClick();
        ((EditText) activity.findViewById(R.id.ins_info)).setText("4");
        activity.findViewById(R.id.savebuttonid).performClick();

        assertEquals("Success", ShadowToast.getTextOfLatestToast());
        assertEquals("0.0 0.0 4.0 0.0;", rows());
    }

    @Test
    public void aRecordWithoutItsRowIsNotSaved() {
        storeRow("2024-05-01", 1, 0, 0, 0);
        // Id 99 matches no row, so updateData changes nothing and returns 0. The editor shows its
        // failure toast, and the stored row keeps its values.
        MainActivity activity = edit(new OverTime(99, "2024-05-02", 3, 0, 0, 0, 0));
        activity.findViewById(R.id.savebuttonid).performClick();

        assertEquals("Something Wrong!", ShadowToast.getTextOfLatestToast());
        assertEquals("1.0 0.0 0.0 0.0;", rows());
    }

    @Test
    public void emptyHoursSaveNothing() {
        int id = storeRow("2024-05-01", 1, 0, 0, 0);
        MainActivity activity = edit(new OverTime(id, "2024-05-01", 1, 0, 0, 0, 0));
        EditText hours = activity.findViewById(R.id.ins_info);
        hours.setText("");
        // An empty field sets the hint to wrb and stops before any write, so no toast appears.
        activity.findViewById(R.id.savebuttonid).performClick();

        assertEquals(context.getString(R.string.wrb), hours.getHint().toString());
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals("1.0 0.0 0.0 0.0;", rows());
    }

    @Test
    public void banglaLabelsAndTheLastPositiveCategoryShown() {
        // Set before the activity starts, so the first layout is already built with the Bangla
        // strings.
        Saving.saveAString(context, "Language", "bn");
        // with several categories above zero, the last of regular, day, night, off is shown
        MainActivity activity = edit(new OverTime(1, "2024-05-01", 1, 2, 0, 3, 0));

        assertEquals(context.getString(R.string.dateb) + " : 2024-05-01 ", text(activity, R.id.date));
        assertEquals(context.getString(R.string.regularb), text(activity, R.id.btn01));
        assertEquals(context.getString(R.string.holidayb), text(activity, R.id.btn04));
        assertEquals(context.getString(R.string.selectyourshiftb), text(activity, R.id.t));
        assertEquals(context.getString(R.string.saveb), text(activity, R.id.savebuttonid));
        // regular 1, day 2 and off 3 are above zero; off comes last, so btn04 is checked and 3.0
        // is shown.
        assertTrue(((RadioButton) activity.findViewById(R.id.btn04)).isChecked());
        assertEquals("3.0", text(activity, R.id.ins_info));
    }

    @Test
    public void clearRecordsAfterYes() {
        storeRow("2024-05-01", 1, 0, 0, 0);
        // With no extras MainActivity shows the settings tab, where deleteAllId sits.
        MainActivity main = activities.start(MainActivity.class, null).get();
        main.findViewById(R.id.deleteAllId).performClick();
        // Answering no leaves the row in place.
        answerDialog(NO);
        assertEquals("1.0 0.0 0.0 0.0;", rows());

        main.findViewById(R.id.deleteAllId).performClick();
        answerDialog(YES);
        // Unlike the bills reset, the table is empty right after the yes, with no wait.
        assertEquals("", rows());
        assertEquals(context.getString(R.string.resetalldata), ShadowToast.getTextOfLatestToast());
    }
}
