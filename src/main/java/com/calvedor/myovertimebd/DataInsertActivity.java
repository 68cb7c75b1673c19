/*
 * Collects an integer amount for the transaction type passed in the intent and saves it as a
 * Transaction row through the Room DAO on a background thread. With the "edit_mode" extra it
 * prefills the amount and updates the row given by "id". Otherwise it refuses a second entry of
 * the same type on the same day, using getTodayDate's yyyy-MM-dd string. Results go back to the UI
 * thread as toasts. New inserts then pass through showReviewAndFinish, which counts inserts in
 * shared preferences and may open the Play in-app review before closing.
 */
package com.calvedor.myovertimebd;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.calvedor.myovertimebd.RoomDatabase.MyApplication;
import com.calvedor.myovertimebd.RoomDatabase.Transaction;
import com.calvedor.myovertimebd.RoomDatabase.TransactionDao;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

public class DataInsertActivity extends AppCompatActivity {
    TextView toolbar_title;
    AppCompatEditText editAmount;
    AppCompatButton addBtn;
    private String type;
    /**
     * -1 means insert; any other value is the id of the row to update.
     */
    private int editId = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_data_insert);
        // After EdgeToEdge.enable the content would sit under the status and navigation bars, so
        // the root view is padded by their insets.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        toolbar_title = findViewById(R.id.toolbar_title);
        editAmount = findViewById(R.id.editAmount);
        addBtn = findViewById(R.id.addBtn);
        type = getIntent().getStringExtra("type");
        toolbar_title.setText(type);
        // Edit mode prefills the amount; the type stays the "type" extra read above.
        if(getIntent().getBooleanExtra("edit_mode", false)) {
            // If the "id" extra is missing, editId stays -1 and saving inserts a new row instead
            // of updating.
            editId = getIntent().getIntExtra("id", -1);
            int existingAmount = getIntent().getIntExtra("amount", 0);
            editAmount.setText(String.valueOf(existingAmount));
        }
        addBtn.setOnClickListener(v -> {
            // Blank input and text that does not parse as an int set a field error and stop before
            // any database work. That covers "12.5" and values past the int range, such as
            // "99999999999", while "-5" is accepted.
            String amountStr = Objects.requireNonNull(editAmount.getText()).toString().trim();
            if(amountStr.isEmpty()) {
                editAmount.setError("Enter amount");
                return;
            }
            int amount;
            try {
                amount = Integer.parseInt(amountStr);
            } catch (NumberFormatException e) {
                editAmount.setError("Enter amount");
                return;
            }

            // Room queries run on a worker thread, so each toast and finish call is sent back
            // through runOnUiThread.
            new Thread(() -> {
                TransactionDao dao = MyApplication.getDatabase().transactionDao();
                long now = System.currentTimeMillis();
                String today = getTodayDate();
                // Edits skip the once-per-day check and keep the row's timestamp, so it stays on its day.
                if (editId != -1) {
                    Transaction updated = new Transaction();
                    updated.id = editId;
                    updated.type = type;
                    updated.amount = amount;
                    updated.timestamp = dao.timestampOf(editId);
                    dao.update(updated);
                    runOnUiThread(() -> {
                        Toast.makeText(this, type + " updated", Toast.LENGTH_SHORT).show();
                        finish();
                    });
                    return;
                }
                // Only one entry per type is allowed each day
                if (dao.countByTypeAndDate(type, today) > 0) {
                    runOnUiThread(() -> Toast.makeText(this,"You already added " + type + " today",Toast.LENGTH_SHORT).show());
                    return;
                }
                Transaction t = new Transaction();
                t.type = type;
                t.amount = amount;
                t.timestamp = now;
                dao.insert(t);
                runOnUiThread(() -> {
                    Toast.makeText(this, type + " added", Toast.LENGTH_SHORT).show();
                    showReviewAndFinish();
                });

            }).start();
        });
    }

    /**
     * Builds a new SimpleDateFormat on each call because that class is not thread-safe, and this
     * method runs on the worker thread. The date uses the device's default time zone, so a "day"
     * runs from local midnight to midnight.
     */
    public static String getTodayDate() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        return sdf.format(new Date());
    }

    private void showReviewAndFinish() {
        SharedPreferences prefs = getSharedPreferences("review_pref", MODE_PRIVATE);
        // The counter rises on every insert and is stored with apply(). For example, the first
        // insert gives 1 and closes at once, while the second gives 2 and asks for a review if
        // none was recorded.
        int count = prefs.getInt("calc_count", 0) + 1;
        boolean reviewed = prefs.getBoolean("reviewed", false);
        prefs.edit().putInt("calc_count", count).apply();
        // Ask for an in-app review on every second insert until the user has gone through the flow
        if (count % 2 == 0 && !reviewed) {
            ReviewManager manager = ReviewManagerFactory.create(this);
            // finish waits for the async callbacks. "reviewed" is set after the flow completes
            // whether or not the user rated, since the completion result does not say.
            manager.requestReviewFlow().addOnCompleteListener(request -> {
                if (request.isSuccessful()) {
                    ReviewInfo reviewInfo = request.getResult();
                    manager.launchReviewFlow(this, reviewInfo).addOnCompleteListener(task -> {
                        Log.d("Review", "In-App Review flow completed.");
                        prefs.edit().putBoolean("reviewed", true).apply();
                        finish();
                    });
                } else {
                    Log.e("Review", "Review flow failed to start.");
                    finish();
                }
            });
        } else {
            // Odd counts, or a review already recorded, close the screen immediately.
            finish();
        }
    }
}
