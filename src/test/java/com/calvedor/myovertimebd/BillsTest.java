/*
 * Robolectric tests that drive DataInsertActivity and the settings tab to check bills end to end,
 * reading the Room table directly. Each test opens the screen through the Activities rule, fills
 * editAmount, clicks addBtn, then polls with waitFor until the screen finishes or shows a toast.
 * Database reads and writes go through offMainThread, because Room refuses queries on the main
 * thread.
 */
package com.calvedor.myovertimebd;

import static com.calvedor.myovertimebd.TestSupport.NO;
import static com.calvedor.myovertimebd.TestSupport.YES;
import static com.calvedor.myovertimebd.TestSupport.answerDialog;
import static com.calvedor.myovertimebd.TestSupport.offMainThread;
import static com.calvedor.myovertimebd.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.database.Cursor;
import android.widget.TextView;

import com.calvedor.myovertimebd.RoomDatabase.MyApplication;
import com.calvedor.myovertimebd.RoomDatabase.Transaction;
import com.calvedor.myovertimebd.RoomDatabase.TransactionDao;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 1, 2, 3 and 8: bills added, edited and reset, and the review prompt. */
@RunWith(RobolectricTestRunner.class)
public class BillsTest {
    @Rule
    public final TestSupport.Activities activities = new TestSupport.Activities();
    /**
     * Shares the database the screens use, so rows stored here are the rows they see.
     */
    private final TransactionDao dao = MyApplication.getDatabase().transactionDao();

    /**
     * setClass keeps the caller's extras and only names the target, so one Intent builder serves
     * every test.
     */
    private DataInsertActivity open(Intent intent) {
        intent.setClass(RuntimeEnvironment.getApplication(), DataInsertActivity.class);
        return activities.start(DataInsertActivity.class, intent).get();
    }

    /**
     * Toasts are reset first so an earlier toast cannot end the wait. The wait ends either on
     * success, which finishes the screen, or on a refusal toast.
     */
    private DataInsertActivity submit(Intent intent, String amount) throws InterruptedException {
        DataInsertActivity activity = open(intent);
        activity.editAmount.setText(amount);
        ShadowToast.reset();
        activity.addBtn.performClick();
        waitFor(() -> activity.isFinishing() || ShadowToast.getTextOfLatestToast() != null);
        return activity;
    }

    /**
     * Inserts a bill with a chosen timestamp without going through the screen, so a test can place
     * bills on other days.
     */
    private void store(String type, int amount, long timestamp) throws Exception {
        Transaction t = new Transaction();
        t.type = type;
        t.amount = amount;
        t.timestamp = timestamp;
        offMainThread(() -> { dao.insert(t); return null; });
    }

    /** Each stored bill as "id type amount;". */
    private String bills() throws Exception {
        // Reads the table in id order with raw SQL rather than the DAO, so a test sees exactly
        // which rows exist and their ids, for example "1 Tiffin Bill 120;".
        return offMainThread(() -> {
            StringBuilder rows = new StringBuilder();
            try (Cursor c = MyApplication.getDatabase().query("SELECT id, type, amount FROM transactions ORDER BY id", null)) {
                while (c.moveToNext()) rows.append(c.getInt(0)).append(' ').append(c.getString(1)).append(' ').append(c.getInt(2)).append(';');
            }
            return rows.toString();
        });
    }

    /**
     * Counts today's bills of a type, using getTodayDate for the date text.
     */
    private int today(String type) throws Exception {
        return offMainThread(() -> dao.countByTypeAndDate(type, DataInsertActivity.getTodayDate()));
    }

    @Test
    public void addsABillAndFinishes() throws Exception {
        DataInsertActivity activity = submit(new Intent().putExtra("type", "Tiffin Bill"), "120");

        assertEquals("Tiffin Bill", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals("Tiffin Bill added", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        // Id 1 is expected because each test starts with an empty table.
        assertEquals("1 Tiffin Bill 120;", bills());
        assertEquals(1, today("Tiffin Bill"));
    }

    @Test
    public void emptyOrUnreadableAmountIsRefused() throws Exception {
        DataInsertActivity activity = open(new Intent().putExtra("type", "Tiffin Bill"));
        // An empty field and a number too large for an int both get the same field error:
        // 99999999999 is past 2147483647.
        for (String amount : new String[]{"", "99999999999"}) {
            activity.editAmount.setText(amount);
            activity.addBtn.performClick();
            assertEquals("Enter amount", activity.editAmount.getError().toString());
        }
        // Neither refusal finishes the screen or writes a row.
        assertFalse(activity.isFinishing());
        assertEquals("", bills());
    }

    @Test
    public void oneBillOfATypeADay() throws Exception {
        // a bill of the type from yesterday, and one of another type today, don't block it
        store("Tiffin Bill", 100, System.currentTimeMillis() - 24 * 60 * 60 * 1000L);
        store("Night Bill", 50, System.currentTimeMillis());
        // The first Tiffin Bill of today is accepted despite the two bills stored above.
        assertTrue(submit(new Intent().putExtra("type", "Tiffin Bill"), "120").isFinishing());

        // The refusal is about the date, not the amount: the amount differs, and the count of
        // today's Tiffin Bills stays at 1.
        DataInsertActivity again = submit(new Intent().putExtra("type", "Tiffin Bill"), "80");
        assertEquals("You already added Tiffin Bill today", ShadowToast.getTextOfLatestToast());
        assertFalse(again.isFinishing());
        assertEquals(1, today("Tiffin Bill"));
    }

    @Test
    public void editOverwritesTheRow() throws Exception {
        // Stored three days back so the test can show that an edit keeps the bill's old timestamp.
        store("Night Bill", 50, System.currentTimeMillis() - 3 * 24 * 60 * 60 * 1000L);
        // edit_mode with id, type and amount opens the screen on an existing bill; id 1 is the row
        // just stored.
        Intent edit = new Intent().putExtra("edit_mode", true).putExtra("id", 1)
                .putExtra("type", "Night Bill").putExtra("amount", 50);
        // A copy of the Intent is opened, so the later submit starts from the same extras; the
        // amount extra prefills the field.
        assertEquals("50", open(new Intent(edit)).editAmount.getText().toString());

        DataInsertActivity activity = submit(edit, "75");
        assertEquals("Night Bill updated", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        assertEquals("1 Night Bill 75;", bills());
        assertEquals("the bill stays on its day", 0, today("Night Bill"));
    }

    @Test
    public void everySecondAddAsksForAReviewAndStillFinishes() throws Exception {
        // After the first add the counter is 1, and no prompt flow starts.
        assertTrue(submit(new Intent().putExtra("type", "Tiffin Bill"), "120").isFinishing());
        assertTrue(ShadowLog.getLogsForTag("Review").isEmpty());

        // The second add brings calc_count to 2, an even count, which starts the in-app prompt
        // flow.
        DataInsertActivity second = submit(new Intent().putExtra("type", "Night Bill"), "50");
        waitFor(second::isFinishing);
        // no Play Store in the host: the flow fails, and the screen finishes all the same
        assertEquals("Review flow failed to start.", ShadowLog.getLogsForTag("Review").get(0).msg);
        // The counter lives in review_pref under calc_count and counts every add, whatever its
        // type.
        assertEquals(2, RuntimeEnvironment.getApplication()
                .getSharedPreferences("review_pref", 0).getInt("calc_count", 0));
    }

    @Test
    public void resetBillsAfterYes() throws Exception {
        store("Tiffin Bill", 100, System.currentTimeMillis());
        // Starting MainActivity without extras shows the settings tab, where deleteBillId sits.
        MainActivity main = activities.start(MainActivity.class, null).get();
        main.findViewById(R.id.deleteBillId).performClick();
        // Answering no leaves the stored bill in place.
        answerDialog(NO);
        assertEquals("1 Tiffin Bill 100;", bills());

        main.findViewById(R.id.deleteBillId).performClick();
        answerDialog(YES);
        // The reset completes asynchronously, so the test waits for its toast, spelled as shown,
        // before reading the table.
        waitFor(() -> "All data has been reset Succesfully".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", bills());
    }
}
