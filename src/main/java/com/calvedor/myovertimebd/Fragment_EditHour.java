/*
 * A fragment that edits one stored overtime record, which it reads from its arguments under the
 * key "Edit". onCreateView inflates the layout and binds the views, switches the labels to the
 * "bn" strings when that language is saved, then pre-selects the shift button and hours text from
 * the record. Pressing save calls Update, which puts the entered hours into the chosen shift,
 * zeroes the other three and writes the record back through DbHelper.updateData.
 * initializeComponents must run after inflation because it reads from the view field.
 */
package com.calvedor.myovertimebd;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.calvedor.myovertimebd.DbHelper.DbHelper;
import com.calvedor.myovertimebd.Model.OverTime;

public class Fragment_EditHour extends Fragment {
    boolean isoff=false;
    RadioButton daytext, regulartext, nighttext,holidaytext;
    TextView selecttext,txtdate;
    Button saveButton;
    EditText ins_info;
    RadioGroup rd;
    /**
     * The record being edited. Update changes it in place before saving, so the same object holds
     * the new values afterwards.
     */
    OverTime overTime;
    View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
         view= LayoutInflater.from(requireContext()).inflate(R.layout.activity_edithour,container,false);

        saveButton=view.findViewById(R.id.savebuttonid);
        txtdate=view.findViewById(R.id.date);
        ins_info=view.findViewById(R.id.ins_info);
        rd=view.findViewById(R.id.rg);

        // This must run before UpdateResource and the pre-selection below, since both use the
        // radio buttons it assigns.
        initializeComponents();
        // The fragment expects an arguments bundle. A missing "Edit" entry leaves overTime null,
        // which shows an empty form and makes save only hide the keyboard.
        Bundle b = this.getArguments();
        overTime=(OverTime) b.getSerializable("Edit");

        String date;
        if(Saving.getAString(requireActivity(),"Language").equals("bn"))
        {
            date=requireActivity().getResources().getString(R.string.dateb);
            UpdateResource();
        }
        else
        {
            date=requireActivity().getResources().getString(R.string.date);
        }
        if(overTime!=null)
        {
            txtdate.setText(date+" : "+overTime.getDate()+" ");
            // The checks run in the order regular, day, night, off, and each positive one
            // overrides the earlier ones. For example, day 2.0 and off 3.0 leave the holiday
            // button checked and show 3.0. If no value is positive, the field shows "0.0" and no
            // button is pre-checked.
            Double enteredval=0.0;
            double regular= overTime.getRegular();
            double day= overTime.getDay();
            double night= overTime.getNight();
            double off= overTime.getOff();
            if(regular>0.0){
                regulartext.setChecked(true);

                rd.check(R.id.btn01);
                enteredval=regular;
            }

            if(day>0.0)
            {
                daytext.setChecked(true);
                rd.check(R.id.btn02);
                enteredval=day;
            }
            if(night>0.0)
            {
                nighttext.setChecked(true);

                rd.check(R.id.btn03);
                enteredval=night;
            }
            if(off>0.0)
            {
                holidaytext.setChecked(true);
                rd.check(R.id.btn04);
                enteredval=off;
            }

            ins_info.setText(String.valueOf(enteredval));
        }

        saveButton.setOnClickListener(view -> {

            Update();
        });
        return view;
    }
    /**
     * This swaps every visible label, the button text and the hint to their "b" string resources.
     * It relies on all seven views already being bound.
     */
    private void UpdateResource()
    {
        daytext.setText(getResources().getString(R.string.dayb));
        regulartext.setText(getResources().getString(R.string.regularb));
        nighttext.setText(getResources().getString(R.string.nightb));
        selecttext.setText(getResources().getString(R.string.selectyourshiftb));
        holidaytext.setText(getResources().getString(R.string.holidayb));
        saveButton.setText(getResources().getString(R.string.saveb));
        ins_info.setHint(getResources().getString(R.string.wrb));
    }
    public void Update()
    {
        DbHelper db=new DbHelper(getActivity());


        if(overTime!=null)
        {
            // Empty input only resets the hint and returns early, so the keyboard stays open and
            // nothing is written.
            if(ins_info.getText().toString().isEmpty()){
                ins_info.setHint(getResources().getString(R.string.wrb));
                return;
            }
            // If no button is checked, none of the branches matches. The record stays unchanged
            // and only the keyboard is closed.
            int selectedId=rd.getCheckedRadioButtonId();
            if(selectedId==R.id.btn01)
            {
                // The text is parsed as a decimal, so "2.5" becomes 2.5 hours of regular time. The
                // other three categories are cleared, which keeps at most one shift non-zero in a
                // saved record.
                Double value= Double.valueOf(ins_info.getText().toString());
                this.overTime.setRegular(value);
                this.overTime.setDay(0.0);
                this.overTime.setNight(0.0);
                this.overTime.setOff(0.0);
                // A positive result from updateData is shown as "Success". Any other result shows
                // the error toast, but the in-memory record still keeps the new values.
                if(db.updateData(this.overTime)>0)
                {
                    Toast.makeText(requireActivity().getApplicationContext(),"Success",Toast.LENGTH_SHORT).show();
                }
                else {
                    Toast.makeText(requireActivity().getApplicationContext(),"Something Wrong!",Toast.LENGTH_SHORT).show();
                }
            }
            else if(selectedId==R.id.btn02)
            {
                Double value= Double.valueOf(ins_info.getText().toString());
                this.overTime.setRegular(0.0);
                this.overTime.setDay(value);
                this.overTime.setNight(0.0);
                this.overTime.setOff(0.0);
                if(db.updateData(this.overTime)>0)
                {
                    Toast.makeText(requireActivity().getApplicationContext(),"Success",Toast.LENGTH_SHORT).show();
                }
                else {
                    Toast.makeText(requireActivity().getApplicationContext(),"Something Wrong!",Toast.LENGTH_SHORT).show();
                }
            }
            else if(selectedId==R.id.btn03)
            {
                Double value= Double.valueOf(ins_info.getText().toString());
                this.overTime.setRegular(0.0);
                this.overTime.setDay(0.0);
                this.overTime.setNight(value);
                this.overTime.setOff(0.0);
                if(db.updateData(this.overTime)>0)
                {
                    Toast.makeText(requireActivity().getApplicationContext(),"Success",Toast.LENGTH_SHORT).show();
                }
                else {
                    Toast.makeText(requireActivity().getApplicationContext(),"Something Wrong!",Toast.LENGTH_SHORT).show();
                }

            }
            else if(selectedId==R.id.btn04)
            {
                Double value= Double.valueOf(ins_info.getText().toString());
                this.overTime.setRegular(0.0);
                this.overTime.setDay(0.0);
                this.overTime.setNight(0.0);
                this.overTime.setOff(value);
                if(db.updateData(this.overTime)>0)
                {
                    Toast.makeText(requireActivity().getApplicationContext(),"Success",Toast.LENGTH_SHORT).show();
                }
                else {
                    Toast.makeText(requireActivity().getApplicationContext(),"Something Wrong!",Toast.LENGTH_SHORT).show();
                }
            }
        }

        CloseKeyBoard();
    }
    /**
     * This hides the soft keyboard using the window token of whatever view currently has focus.
     * When nothing is focused, there is no token to use and nothing happens.
     */
    private void CloseKeyBoard()
    {
        //Hide Keyboard
        View view = requireActivity().getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) requireActivity().getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * These look up the four shift buttons and the prompt label. btn01 to btn04 map to regular,
     * day, night and holiday, and the same IDs are used by rd.check and by the branches in Update.
     */
    private void initializeComponents() {
        daytext=view.findViewById(R.id.btn02);
        selecttext=view.findViewById(R.id.t);
        regulartext=view.findViewById(R.id.btn01);
        nighttext=view.findViewById(R.id.btn03);
        holidaytext=view.findViewById(R.id.btn04);
    }
}
