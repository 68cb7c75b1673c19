/*
 * The launch screen: it hosts one fragment in R.id.Fragment_Container, chosen once from the Intent
 * it was started with.
 */
package com.calvedor.myovertimebd;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

/**
 * The launcher. It shows the settings tab, or the overtime editor when its Intent carries an
 * OverTime under "Edit". After a recreate the FragmentManager restores the fragment shown.
 */
public class MainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Skipped when a saved state exists; otherwise a fresh fragment would take the place of
        // the restored one and drop its state.
        if (savedInstanceState == null) {
            Fragment fragment;
            if (getIntent().hasExtra("Edit")) {
                fragment = new Fragment_EditHour();
                // The whole extras bundle is passed on, so the editor finds the OverTime under the
                // same "Edit" key.
                fragment.setArguments(getIntent().getExtras());
            } else {
                fragment = new Fragment_profile();
            }
            getSupportFragmentManager().beginTransaction().replace(R.id.Fragment_Container, fragment).commit();
        }
    }
}
