/*
 * Shows a fixed layout and nothing else; it keeps no state, so a recreate only inflates the layout
 * again.
 */
package com.calvedor.myovertimebd.Layout;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.calvedor.myovertimebd.R;

/**
 * About the app's founder, opened from the settings tab.
 */
public class FounderPage extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_founder_page);
    }
}
