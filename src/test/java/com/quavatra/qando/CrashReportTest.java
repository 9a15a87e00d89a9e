/*
 * Checks that a crash handed to ACRA leads to the crash report dialog activity being started.
 */
package com.quavatra.qando;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.content.Intent;

import org.acra.ACRA;
import org.acra.CrashReportDialog;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CrashReportTest {

	@Test
	public void crashStartsTheReportDialog() throws InterruptedException {
		ACRA.getErrorReporter().handleException(new IllegalStateException("crash"));
		// ACRA builds the report on a thread of its own, then starts the dialog.
		Intent started = null;
		// Polls up to 300 times at 100 ms, about 30 seconds, and runs the main looper's tasks each
		// time; if nothing starts, started stays null and the assert line fails.
		for (int i = 0; i < 300 && started == null; i++) {
			Thread.sleep(100);
			idleMainLooper();
			started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		}
		assertEquals(CrashReportDialog.class.getName(), started.getComponent().getClassName());
	}
}
