/*
 * Test helpers for Robolectric: offMainThread blocks on a task run by a new thread, idle drains
 * the paused main looper, waitFor alternates draining and checking, and answerDialog clicks a
 * button on the latest dialog. Activities is a JUnit rule that records each activity it starts and
 * closes them all after the test.
 */
package com.calvedor.myovertimebd;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.function.BooleanSupplier;

/** What the tests share: work off the main thread, as Room wants, and waiting for the app's own. */
final class TestSupport {
    private TestSupport() {
    }

    /**
     * task.get blocks the test thread until work ends; an exception thrown by work comes back
     * wrapped in ExecutionException.
     */
    static <T> T offMainThread(Callable<T> work) throws Exception {
        FutureTask<T> task = new FutureTask<>(work);
        new Thread(task).start();
        return task.get();
    }

    /** Runs what is posted on the main looper, and what that posts in turn. */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the app's background work has brought it to the condition. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls every 10 ms for at most 10 s, draining the looper before each check so that
        // results posted by background threads are delivered; a condition already met returns
        // after one idle, without sleeping.
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end; Thread.sleep(10)) {
            idle();
            if (condition.getAsBoolean()) return;
        }
        fail("timed out");
    }

    /** Taps a button (DialogInterface.BUTTON_POSITIVE or BUTTON_NEGATIVE) of the dialog on show. */
    static void answerDialog(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        // Idling runs what the click's listener posted before this returns.
        idle();
    }

    /**
     * Starts activities and closes them after the test, as AppCompat recreates every activity left
     * alive when the night mode changes, in whichever later test that happens.
     */
    static final class Activities extends ExternalResource {
        private final List<ActivityController<?>> started = new ArrayList<>();

        <A extends Activity> ActivityController<A> start(Class<A> type, Intent intent) {
            ActivityController<A> controller = Robolectric.buildActivity(type, intent).setup();
            started.add(controller);
            return controller;
        }

        @Override
        protected void after() {
            // ExternalResource calls after even when the test fails, so the activities are closed
            // either way.
            started.forEach(ActivityController::close);
        }
    }

    static final int YES = DialogInterface.BUTTON_POSITIVE;
    static final int NO = DialogInterface.BUTTON_NEGATIVE;
}
