/*
 * Robolectric tests of the settings tab that MainActivity shows when started without extras:
 * language and night mode, the PDF viewer, the founder page, outside links, sharing, ads and exit.
 * The controller is kept for the whole test because changing language or night mode recreates the
 * activity. After that, controller.get() returns the new instance while main still holds the old
 * one. Most taps go through tap, which runs the main looper so that an interstitial ad shown first
 * can finish before the started Intent is read.
 */
package com.calvedor.myovertimebd;

import static com.calvedor.myovertimebd.TestSupport.NO;
import static com.calvedor.myovertimebd.TestSupport.YES;
import static com.calvedor.myovertimebd.TestSupport.answerDialog;
import static com.calvedor.myovertimebd.TestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import com.calvedor.myovertimebd.Layout.FounderPage;
import com.calvedor.myovertimebd.RoomDatabase.MyApplication;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.stream.Collectors;

/** Jobs 5, 6 and 9 to 18: the settings tab, as MainActivity shows it. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    @Rule
    public final TestSupport.Activities activities = new TestSupport.Activities();
    /**
     * Started in a field initializer, so each test begins with the settings tab already shown.
     */
    private final ActivityController<MainActivity> controller = activities.start(MainActivity.class, null);
    private final MainActivity main = controller.get();
    /**
     * Its queue belongs to main alone; Intents started by a recreated instance would not appear
     * here.
     */
    private final ShadowActivity shown = shadowOf(main);

    private String text(int id) {
        // Reads through controller.get(), so after a recreate it sees the new screen rather than
        // main.
        return ((TextView) controller.get().findViewById(id)).getText().toString();
    }

    /** Taps the view, lets the interstitial ad before it run its course, and gives what it started. */
    private Intent tap(int id) {
        main.findViewById(id).performClick();
        // Draining the main looper lets the delayed start happen. Without it,
        // getNextStartedActivity gives null, as the founder test shows.
        idle();
        return shown.getNextStartedActivity();
    }

    @Test
    public void banglaIsSavedAndTheRebuiltTabShowsIt() {
        main.findViewById(R.id.banglabutton).performClick();
        assertEquals("Language Changed!!", ShadowToast.getTextOfLatestToast());
        assertEquals("bn", Saving.getAString(app, "Language"));
        // The language change recreates the activity once the looper runs, which the assertNotSame
        // below checks.
        idle();

        assertNotSame(main, controller.get());
        // The rebuilt tab reads the saved "bn": banglabutton is checked and the Bangla strings are
        // used.
        assertTrue(((CompoundButton) controller.get().findViewById(R.id.banglabutton)).isChecked());
        assertEquals(app.getString(R.string.nightModeb), text(R.id.nighModeTxtId));
        assertEquals(app.getString(R.string.exitb), text(R.id.exitTxtId));

        // Switching back saves "en", and after another recreate the English text returns.
        controller.get().findViewById(R.id.englishbutton).performClick();
        idle();
        assertEquals("en", Saving.getAString(app, "Language"));
        assertEquals(app.getString(R.string.exit), text(R.id.exitTxtId));
    }

    @Test
    public void nightModeIsSetStoredAndRestored() {
        // modeSwicth, spelled as in the layout, sets the default night mode, stores dark_mode in
        // settings and recreates the screen.
        main.findViewById(R.id.modeSwicth).performClick();
        idle();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // The same file and key that MyApplication reads through Fragment_profile.PREFS_SETTINGS
        // and KEY_DARK_MODE.
        assertTrue(app.getSharedPreferences("settings", 0).getBoolean("dark_mode", false));

        MainActivity rebuilt = controller.get();
        assertNotSame(main, rebuilt);
        assertTrue(((CompoundButton) rebuilt.findViewById(R.id.modeSwicth)).isChecked());
        // Masking uiMode to its night bits proves the new configuration reached the rebuilt
        // screen's resources.
        assertEquals(Configuration.UI_MODE_NIGHT_YES,
                rebuilt.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);

        // a new start of the app takes the stored mode
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        ((MyApplication) app).onCreate();
        // Calling onCreate by hand replays the app start: the stored true overrides the
        // MODE_NIGHT_NO set just before.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void viewPdfOpensTheNewestPdf() throws Exception {
        // With no PDFs, tap starts nothing and a toast says so.
        assertNull(tap(R.id.viewpdf));
        assertEquals("No PDF found", ShadowToast.getTextOfLatestToast());

        File folder = app.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
        long time = System.currentTimeMillis();
        // Each file is a minute newer than the one before. newest.txt is the newest file but is
        // skipped for its suffix, so newer.pdf wins over older.pdf.
        for (String name : new String[]{"older.pdf", "newer.pdf", "newest.txt"}) {
            File file = new File(folder, name);
            assertTrue(file.createNewFile());
            assertTrue(file.setLastModified(time += 60_000));
        }
        Intent view = tap(R.id.viewpdf);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        assertEquals("content", view.getData().getScheme());
        // The authority is the package name plus ".provider", as PdfUtils builds it.
        assertEquals("com.calvedor.myovertimebd.provider", view.getData().getAuthority());
        assertTrue(view.getData().getPath().endsWith("/newer.pdf"));
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void founderPageOpensAfterTheAdOrAtOnceWithoutOne() {
        // Without a looper run the ad is still up, so nothing has started yet.
        main.findViewById(R.id.aboutFounderId).performClick();
        assertNull("the ad shows first", shown.getNextStartedActivity());
        // Running one main-thread task ends the ad, which then starts FounderPage.
        shadowOf(Looper.getMainLooper()).runOneTask();
        Intent founder = shown.getNextStartedActivity();
        assertEquals(FounderPage.class.getName(), founder.getComponent().getClassName());

        // the next ad is still loading
        main.findViewById(R.id.aboutFounderId).performClick();
        // No ad is ready on the second click, so FounderPage starts without any looper run.
        assertEquals(FounderPage.class.getName(), shown.getNextStartedActivity().getComponent().getClassName());

        // The Intent that was started is reused to open the page itself; the second child of the
        // layout's root holds the founder text.
        FounderPage page = activities.start(FounderPage.class, founder).get();
        ViewGroup content = (ViewGroup) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(app.getString(R.string.founder), ((TextView) content.getChildAt(1)).getText().toString());
    }

    @Test
    public void eachAdShowsOnceAndTheNextOneLoads() {
        // Four taps on two buttons, each followed by a looper run, so one ad closes and the next
        // loads in time.
        for (int id : new int[]{R.id.viewpdf, R.id.contactUsId, R.id.contactUsId, R.id.viewpdf}) tap(id);
        // One "shown" log per tap means an ad was ready every time, and no ad was shown twice.
        assertEquals("[shown, shown, shown, shown]", ShadowLog.getLogsForTag("Ads").stream()
                .map(log -> log.msg).collect(Collectors.toList()).toString());
    }

    @Test
    public void linksOpenTheirPages() {
        // With resolution checks off, as by default, each link starts its own app scheme directly.
        assertEquals("fb-messenger://user/100000000000000", tap(R.id.contactUsId).getDataString());
        assertEquals("market://details?id=com.calvedor.myovertimebd", tap(R.id.rateUsId).getDataString());
        assertEquals("https://www.youtube.com/watch?v=XXXXXXXXXXX", tap(R.id.tutorialId).getDataString());
        assertEquals("https://privacy-policy.example/myovertime", tap(R.id.privacyPolicyId).getDataString());
        assertEquals("market://search?q=pub:Example Studio", tap(R.id.otherAppId).getDataString());

        // Sharing goes through a chooser that wraps an ACTION_SEND text Intent holding the app's
        // store page address.
        Intent chooser = tap(R.id.shareId);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)
                .contains("https://play.google.com/store/apps/details?id=com.calvedor.myovertimebd"));
    }

    @Test
    public void withoutTheAppTheStorePageOrTheBrowserOpens() {
        // Turns on resolution checks: an Intent with no matching activity now fails to start, as
        // on a device without that app.
        shadowOf(app).checkActivities(true);
        // Only these web pages get a handler, so the contact, rate and other-apps links fall back
        // to them.
        for (String page : new String[]{"https://play.google.com/store/apps/details?id=com.facebook.orca",
                "https://play.google.com/store/apps/details?id=com.calvedor.myovertimebd",
                "https://play.google.com/store/apps/developer?id=Example+Studio"}) {
            canOpen(page);
        }
        // no store app either: its web pages
        assertEquals("https://play.google.com/store/apps/details?id=com.facebook.orca", tap(R.id.contactUsId).getDataString());
        assertEquals("https://play.google.com/store/apps/details?id=com.calvedor.myovertimebd", tap(R.id.rateUsId).getDataString());
        assertEquals("https://play.google.com/store/apps/developer?id=Example+Studio", tap(R.id.otherAppId).getDataString());
        // The browser fallback announces itself with a toast.
        assertEquals("Opening in browser", ShadowToast.getTextOfLatestToast());

        // Once the store scheme for that page can be handled, contactUsId prefers it over the web
        // page.
        canOpen("market://details?id=com.facebook.orca");
        assertEquals("market://details?id=com.facebook.orca", tap(R.id.contactUsId).getDataString());
    }

    private void canOpen(String page) {
        // A fake activity that resolves exactly this VIEW Intent; its package and class names are
        // arbitrary.
        ResolveInfo taker = new ResolveInfo();
        taker.activityInfo = new ActivityInfo();
        taker.activityInfo.packageName = "store";
        taker.activityInfo.name = "Page";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(page)), taker);
    }

    @Test
    public void exitFinishesAfterOk() {
        main.findViewById(R.id.exitId).performClick();
        // Answering no keeps the activity alive; yes finishes it.
        answerDialog(NO);
        assertFalse(main.isFinishing());

        main.findViewById(R.id.exitId).performClick();
        answerDialog(YES);
        assertTrue(main.isFinishing());
    }
}
