/*
 * Builds the settings screen as a fragment. It binds the rows of the inflated layout, restores and
 * saves the language choice and the dark-mode switch, and sends each row tap to a dialog, an
 * outside link or another screen. The language is kept through Saving under the key "Language",
 * and dark mode is kept in private shared preferences. Both are read once in onCreateView and
 * written back from their control listeners. A single cached interstitial ad is shared by the
 * founder, PDF and contact actions: each shows the ad if one is ready, then carries on to its
 * target and requests the next ad.
 */
package com.calvedor.myovertimebd;

import static android.content.Intent.ACTION_SEND;
import static android.content.Intent.ACTION_VIEW;
import static android.content.Intent.EXTRA_SUBJECT;
import static android.content.Intent.EXTRA_TEXT;
import static android.content.Intent.createChooser;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.calvedor.myovertimebd.DbHelper.DbHelper;
import com.calvedor.myovertimebd.Layout.FounderPage;
import com.calvedor.myovertimebd.RoomDatabase.MyApplication;

import java.io.File;

public class Fragment_profile extends Fragment {
    RadioButton bangla,english;
    RadioGroup radioGroup;
    View rootview;
    DbHelper dbHelper;
    /**
     * Clickable icons of the settings rows. Each is bound in initialize and wired to its action in
     * listener.
     */
    ImageView deleteAllId,
            deleteBillId,contactUsId,shareId,rateUsId,tutorialId,aboutFounderId,
            otherAppId, privacyPolicyId,exitId;

    /**
     * Labels of the same rows. UpdateResources rewrites them when the saved language is "bn".
     */
    TextView nighModeTxtId,deleteTxtId,deleteBillTxtId,contactTxtId,
            shareTxtId,rateTxtId,tutorialTxtId,founderTxtId,otherAppTxtId,policyTxtId,exitTxtId;
    /**
     * Defaults to "en" until onCreateView loads the saved value. The dialogs treat any value other
     * than "bn" as English.
     */
    String lang = "en";

    private SwitchMaterial switchMaterial;
    private SharedPreferences sharedPreferences;
    /**
     * Name of the preferences file and the key that hold the dark-mode flag. They are public, so
     * the same file name and key can be reached outside this class.
     */
    public static final String PREFS_SETTINGS = "settings";
    public static final String KEY_DARK_MODE = "dark_mode";
    private static final int STORAGE_PERMISSION_CODE = 111;

    /**
     * Holds at most one loaded ad, and null means none is ready. Each action that shows it clears
     * it, because a shown interstitial cannot be shown again.
     */
    private InterstitialAd mInterstitialAd;
    Button pdfview;
    /**
     * True while a load request is in flight, so loadInterstitial does not start a second one.
     */
    private boolean adIsLoading;

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflates against container without attaching, because the fragment manager adds the
        // returned view itself.
        rootview = LayoutInflater.from(requireContext()).inflate(R.layout.fragment_profile,container,false);
        radioGroup = rootview.findViewById(R.id.radiogroup);
        bangla = rootview.findViewById(R.id.banglabutton);
        english = rootview.findViewById(R.id.englishbutton);
        pdfview = rootview.findViewById(R.id.viewpdf);
        // Must run before setupDarkModeSwitch, UpdateResources and listener, since all of them use
        // the views it binds.
        initialize();
        // Must be set before setupDarkModeSwitch, which reads and writes through it.
        sharedPreferences = requireContext().getSharedPreferences(PREFS_SETTINGS, Context.MODE_PRIVATE);
        setupDarkModeSwitch();
        loadInterstitial();

        // Only "bn" checks the bangla button and relabels the rows; any other saved value checks
        // the english button.
        lang = Saving.getAString(requireActivity(), "Language");
        // The button is checked here, before the group listener is attached below, so restoring
        // the saved choice neither shows the toast nor recreates the activity.
        if (lang.equals("bn")){
            bangla.setChecked(true);
            UpdateResources();
        }else {
            english.setChecked(true);
        }

        dbHelper = new DbHelper(requireContext());
        pdfview.setOnClickListener(view -> pdfPage());
        // Saves the new choice, then recreates the host activity so the whole screen is rebuilt
        // for it. For "bn", the labels are also switched right away.
        radioGroup.setOnCheckedChangeListener((group, checkedId) ->{
            Toast.makeText(getActivity(), "Language Changed!!", Toast.LENGTH_SHORT).show();
            if(checkedId== R.id.banglabutton){
                Saving.saveAString(getActivity(), "Language", "bn");
                UpdateResources();
                getActivity().recreate();
            }else if (checkedId==R.id.englishbutton){
                Saving.saveAString(getActivity(), "Language", "en");
                getActivity().recreate();
            }
        });
        listener();
        return rootview;
    }
    /**
     * Swaps every row label to the string resources whose names end in b. It is called on creation
     * when "bn" is saved, and again just before recreate after switching to "bn".
     */
    private void UpdateResources(){
        nighModeTxtId.setText(getResources().getString(R.string.nightModeb));
        deleteTxtId.setText(getResources().getString(R.string.clearrecordb));
        deleteBillTxtId.setText(getResources().getString(R.string.resetAllBilldb));
        contactTxtId.setText(getResources().getString(R.string.contactusb));
        shareTxtId.setText(getResources().getString(R.string.sharethisappb));
        rateTxtId.setText(getResources().getString(R.string.rateusb));
        tutorialTxtId.setText(getResources().getString(R.string.tutb));
        founderTxtId.setText(getResources().getString(R.string.aboutfounderb));
        otherAppTxtId.setText(getResources().getString(R.string.moreAppsb));
        policyTxtId.setText(getResources().getString(R.string.privb));
        exitTxtId.setText(getResources().getString(R.string.exitb));

    }
    private void initialize(){
        nighModeTxtId = rootview.findViewById(R.id.nighModeTxtId);
        deleteAllId = rootview.findViewById(R.id.deleteAllId);
        deleteBillId = rootview.findViewById(R.id.deleteBillId);
        contactUsId = rootview.findViewById(R.id.contactUsId);
        shareId = rootview.findViewById(R.id.shareId);
        rateUsId = rootview.findViewById(R.id.rateUsId);
        tutorialId = rootview.findViewById(R.id.tutorialId);
        aboutFounderId = rootview.findViewById(R.id.aboutFounderId);
        otherAppId = rootview.findViewById(R.id.otherAppId);
        privacyPolicyId = rootview.findViewById(R.id.privacyPolicyId);
        exitId = rootview.findViewById(R.id.exitId);

        deleteTxtId = rootview.findViewById(R.id.deleteTxtId);
        deleteBillTxtId = rootview.findViewById(R.id.deleteBillTxtId);
        contactTxtId = rootview.findViewById(R.id.contactTxtId);
        shareTxtId = rootview.findViewById(R.id.shareTxtId);
        rateTxtId = rootview.findViewById(R.id.rateTxtId);
        tutorialTxtId = rootview.findViewById(R.id.tutorialTxtId);
        founderTxtId = rootview.findViewById(R.id.founderTxtId);
        otherAppTxtId = rootview.findViewById(R.id.otherAppTxtId);
        policyTxtId = rootview.findViewById(R.id.policyTxtId);
        exitTxtId = rootview.findViewById(R.id.exitTxtId);
        switchMaterial = rootview.findViewById(R.id.modeSwicth);
    }
    /**
     * Binds each row icon to its action. The contact row goes through the interstitial flow in
     * contactShowAds before it reaches contactUs, and the founder row goes through founderPage.
     */
    private void listener(){
        deleteAllId.setOnClickListener(v->resetButton());
        deleteBillId.setOnClickListener(v->resetBill());
        contactUsId.setOnClickListener(v->contactShowAds());
        shareId.setOnClickListener(v->share());
        rateUsId.setOnClickListener(v->rate());
        tutorialId.setOnClickListener(v->tutorial());
        aboutFounderId.setOnClickListener(v->founderPage());
        privacyPolicyId.setOnClickListener(v->privacyPolicy());
        otherAppId.setOnClickListener(v-> showOthersApps());
        exitId.setOnClickListener(v->exitApp());
    }
    /**
     * The switch is set from the stored flag before its listener is attached, so restoring it does
     * not re-apply the mode. A toggle applies night mode app-wide through AppCompatDelegate and
     * stores the flag with apply, which writes asynchronously.
     */
    private void setupDarkModeSwitch() {
        boolean isDarkMode = sharedPreferences.getBoolean(KEY_DARK_MODE, false);
        switchMaterial.setChecked(isDarkMode);
        switchMaterial.setOnCheckedChangeListener((buttonView, isChecked) -> {
            AppCompatDelegate.setDefaultNightMode(
                    isChecked ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
            sharedPreferences.edit().putBoolean(KEY_DARK_MODE, isChecked).apply();
        });
    }
    /**
     * Asks for confirmation, then clears records through DbHelper.ResetTable on the main thread
     * when Yes is pressed. No, or cancelling the dialog, leaves the data untouched.
     */
    public void resetButton(){
        AlertDialog.Builder builder1 = new AlertDialog.Builder(requireContext());
        builder1.setIcon(R.drawable.ic_warning);
        if (lang.equals("bn")){
            builder1.setTitle(getResources().getString(R.string.warningb));
            builder1.setMessage(getResources().getString(R.string.deletealldatab));
        }else{
            builder1.setTitle(getResources().getString(R.string.warning));
            builder1.setMessage(getResources().getString(R.string.deletealldata));
        }

        builder1.setCancelable(true);
        builder1.setPositiveButton(getResources().getString(R.string.yes),
                (dialog, which) -> {
                    dbHelper.ResetTable();
                    Toast.makeText(requireContext(), getResources().getString(R.string.resetalldata), Toast.LENGTH_SHORT).show();
                });
        builder1.setNegativeButton(getResources().getString(R.string.No), (dialog, which) -> {});
        AlertDialog alertDialog = builder1.create();
        alertDialog.show();
    }
    /**
     * Asks before deleting every transaction through the Room DAO. The delete runs on a new thread
     * because Room refuses database work on the main thread unless the database is built to allow
     * it.
     */
    private void resetBill(){
        AlertDialog.Builder builder1 = new AlertDialog.Builder(requireContext());
        if (lang.equals("bn")){
            builder1.setTitle(getResources().getString(R.string.warningb));
            builder1.setMessage(getResources().getString(R.string.resetallBillb));
        }else{
            builder1.setTitle(getResources().getString(R.string.warning));
            builder1.setMessage(getResources().getString(R.string.resetallBill));
        }

        builder1.setPositiveButton("Yes", (dialog, which) -> {
            // The activity is captured on the main thread, so the worker can post its toast
            // without calling requireActivity, which throws once the fragment is detached.
            Activity activity = requireActivity();
            new Thread(() -> {
                MyApplication.getDatabase().transactionDao().deleteAll();
                activity.runOnUiThread(() ->
                        Toast.makeText(activity, "All data has been reset Succesfully", Toast.LENGTH_SHORT).show()
                );
            }).start();
        }).setNegativeButton("Cancel",null).show();
    }
    /**
     * Opens the tutorial video link in whichever app handles the view intent.
     */
    private void tutorial(){
        Uri playStoreLink = Uri.parse("https://www.youtube.com/watch?v=XXXXXXXXXXX");
        Intent intent = new Intent(ACTION_VIEW, playStoreLink);
        startActivity(intent);
    }
    /**
     * Shares the store link as plain text. Any exception is swallowed, so a failure shows nothing
     * to the user.
     */
    private void share(){
        try{
            final Intent shareIntent = new Intent(ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(EXTRA_SUBJECT,"My OverTime Bd");
            shareIntent.putExtra(EXTRA_TEXT,"\nTracking,Counting and Calculating Overtime data"+
                    "\n\n"+"https://play.google.com/store/apps/details?id=com.calvedor.myovertimebd");
            // createChooser shows the app picker each time, even if the user has set a default
            // share target.
            startActivity(createChooser(shareIntent,"Choose one"));
        }catch (Exception ignore){}
    }
    /**
     * Tries the market: scheme first, which only a store app resolves.
     */
    private void rate(){
        Uri playStoreLink = Uri.parse("market://details?id=com.calvedor.myovertimebd");
        Intent playStoreIntent = new Intent(ACTION_VIEW, playStoreLink);
        try{
            startActivity(playStoreIntent);
        }catch (ActivityNotFoundException e){
            // No store app: open the same page in the browser
            startActivity(new Intent(ACTION_VIEW,Uri.parse("https://play.google.com/store/apps/details?id=com.calvedor.myovertimebd")));
        }
    }
    /**
     * Opens the privacy policy page in whichever app handles the link.
     */
    private void privacyPolicy(){
        Uri website = Uri.parse("https://privacy-policy.example/myovertime");
        Intent websiteIntent =new Intent(ACTION_VIEW,website);
        startActivity(websiteIntent);
    }
    /**
     * Opens a chat through the fb-messenger scheme. If that fails, it falls back first to the
     * store listing of the com.facebook.orca package and then to that package's web listing.
     */
    private void contactUs(){
        Uri uri=Uri.parse("fb-messenger://user/100000000000000");
        Intent intent=new Intent(ACTION_VIEW,uri);
        try{
            startActivity(intent);
        }catch (ActivityNotFoundException e){
            // Messenger not installed: open its Play Store page, or without a store app its web page
            try{
                startActivity(new Intent(ACTION_VIEW,Uri.parse("market://details?id="+"com.facebook.orca")));
            }catch (ActivityNotFoundException noStore){
                startActivity(new Intent(ACTION_VIEW,Uri.parse("https://play.google.com/store/apps/details?id="+"com.facebook.orca")));
            }
        }
    }
    /**
     * Confirms before finishing the host activity. The No button only dismisses the dialog.
     */
    private void exitApp(){
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        if (lang.equals("bn")){
            builder.setTitle(getResources().getString(R.string.exitb)).setIcon(R.drawable.ic_warning);
            builder.setMessage(getResources().getString(R.string.doyouwanttoexitb));
        } else{
            builder.setTitle(getResources().getString(R.string.exit)).setIcon(R.drawable.ic_warning);
            builder.setMessage(getResources().getString(R.string.doyouwanttoexit));
        }
        builder.setPositiveButton("OK", (dialog, id) -> requireActivity().finish());
        builder.setNegativeButton("No", (dialog, id) -> dialog.dismiss());
        AlertDialog alert = builder.create();
        alert.show();
    }
    /**
     * From API 30 onward, the check is whether all-files access was granted
     * (isExternalStorageManager). Below that, it is the runtime WRITE_EXTERNAL_STORAGE grant.
     */
    private boolean hasStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return Environment.isExternalStorageManager();
        } else {
            // For Android 10 and below
            int result = ContextCompat.checkSelfPermission(
                    requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
            return result == PackageManager.PERMISSION_GRANTED;
        }
    }
    /**
     * Lists the publisher's apps, first through a store search and then, if that start throws
     * anything, on the store website. FLAG_ACTIVITY_NEW_TASK is added in both cases.
     */
    private void showOthersApps() {
        try {
// First try: Open in Play Store app
            Intent intent = new Intent(ACTION_VIEW,
                    Uri.parse("market://search?q=pub:" + "Example Studio"));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception e) {
// Fallback: If Play Store app is not available, open web browser
            Intent browserIntent = new Intent(ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/developer?id=" + "Example+Studio"));
            browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            requireContext().startActivity(browserIntent);
            Toast.makeText(requireContext(), "Opening in browser", Toast.LENGTH_SHORT).show();
        }
    }

    //AdUnit

    public void loadInterstitial() {
        // Returns early while a request is pending or an unused ad is held, so repeated calls from
        // the action flows never stack loads or replace a ready ad.
        if (adIsLoading || mInterstitialAd != null) return;
        adIsLoading = true;
        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad unit id comes from the interstitial_ad string resource.
        InterstitialAd.load(requireContext(), getResources().getString(R.string.interstitial_ad), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;
                adIsLoading = false;
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                mInterstitialAd = null;
                // Both callbacks clear adIsLoading, so after a failed load the next call to this
                // method can try again.
                adIsLoading = false;
            }
        });
    }

    /**
     * Shows the cached ad if one is ready and opens FounderPage only after the ad ends, whether it
     * was dismissed or failed to show. With no ad, it opens FounderPage at once and requests no
     * new ad.
     */
    private void founderPage() {
        if (mInterstitialAd != null) {
            // Set the fullscreen content callback
            mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    // Called when the ad is dismissed, proceed to FounderPage
                    Intent intent = new Intent(requireContext(), FounderPage.class);
                    startActivity(intent);

                    // Pre-load the next interstitial ad
                    loadInterstitial();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                    // Called when the ad fails to show, proceed to FounderPage
                    Intent intent = new Intent(requireContext(), FounderPage.class);
                    startActivity(intent);
                    mInterstitialAd = null;

                    // Pre-load the next interstitial ad
                    loadInterstitial();
                }

                // Clears the cached ad as soon as it is on screen, since an interstitial shows
                // only once. The dismiss path then only has to request the next ad.
                @Override
                public void onAdShowedFullScreenContent() {
                    // Called when the ad is shown
                    mInterstitialAd = null;
                }
            });

            // Show the ad
            mInterstitialAd.show(requireActivity());
        } else {
            // Interstitial ad is not loaded, directly proceed to FounderPage
            Intent intent = new Intent(requireContext(), FounderPage.class);
            startActivity(intent);
        }
    }
    /**
     * Follows the same pattern for the newest PDF. Whether the ad closes, fails to show or was
     * never ready, the flow ends in openPdfFile and then requests the next ad.
     */
    private void pdfPage() {
        if (mInterstitialAd != null) {
            mInterstitialAd.show(requireActivity());

            // Set up the fullscreen content callback
            mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent();

                    openPdfFile();

                    // The shown ad can't show again: drop it and load the next one
                    mInterstitialAd = null;
                    loadInterstitial();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                    super.onAdFailedToShowFullScreenContent(adError);

                    openPdfFile();

                    // The shown ad can't show again: drop it and load the next one
                    mInterstitialAd = null;
                    loadInterstitial();
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    super.onAdShowedFullScreenContent();
                }
            });
        } else {
            openPdfFile();
            // Pre-load the next interstitial ad
            loadInterstitial();
        }
    }
    /**
     * Follows the same pattern for the contact action. It reaches contactUs after the ad closes or
     * fails to show, or directly when no ad is ready, and then requests the next ad.
     */
    private void contactShowAds() {
        if (mInterstitialAd != null) {
            mInterstitialAd.show(requireActivity());
            mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent();
                    contactUs();
                    mInterstitialAd = null;
                    loadInterstitial();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                    super.onAdFailedToShowFullScreenContent(adError);
                    contactUs();
                    mInterstitialAd = null;
                    loadInterstitial();
                }
            });
        } else {
            contactUs();
            loadInterstitial();
        }
    }
    /**
     * PdfUtils picks the latest PDF for this context. A null result means none was found, so only
     * a toast is shown.
     */
    private void openPdfFile() {
        File pdfFile = PdfUtils.getLatestPdfFile(requireContext());
        if (pdfFile != null) {
            PdfUtils.openPdfFile(requireContext(), pdfFile);
        }
        else{
            Toast.makeText(requireContext(), "No PDF found", Toast.LENGTH_SHORT).show();
        }
    }

}
