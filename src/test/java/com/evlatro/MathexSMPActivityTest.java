/*
 * Drives the launcher activity in Robolectric through its licence dialogs, and drives the EULA
 * dialog over the calculator activity. launch builds and resumes the activity and drains the main
 * looper, so the dialog that answers the licence check is already showing. click presses one
 * dialog button and drains the looper again, so started activities, finishing and new dialogs can
 * be read back. Tests read the newest dialog through ShadowDialog, so each check depends on which
 * dialog was shown last.
 */
package com.evlatro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.jallanix.R;
import com.jallanix.android.MathexActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The launcher's licence check and the EULA. The licence stand-in always refuses; results past it
 * are handed to the project's own result classes directly.
 */
@RunWith(RobolectricTestRunner.class)
public class MathexSMPActivityTest {

	private static MathexSMPActivity launch() {
		MathexSMPActivity activity = Robolectric.buildActivity(MathexSMPActivity.class).setup().get();
		// Drains queued main-thread work so the dialog raised by the licence check exists before
		// the test reads it.
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	private static AlertDialog latest() {
		return (AlertDialog)ShadowDialog.getLatestDialog();
	}

	private static void click(DialogInterface dialog, int button) {
		((AlertDialog)dialog).getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void startRefusedShowsNotLicensedWithBuyAndClose() {
		MathexSMPActivity activity = launch();
		AlertDialog dialog = latest();
		assertTrue(dialog.isShowing());
		assertEquals(activity.getString(R.string.NOT_LICENSED_TITLE), shadowOf(dialog).getTitle().toString());
		assertEquals(activity.getString(R.string.NOT_LICENSED), shadowOf(dialog).getMessage().toString());
		// The positive button opens the store page with ACTION_VIEW and finishes the launcher.
		click(dialog, DialogInterface.BUTTON_POSITIVE);
		Intent store = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://details?id=com.jallanix", store.getData().toString());
		assertTrue(activity.isFinishing());

		// A second launch covers the negative button, which finishes without starting anything.
		// Its controller is torn down at the end.
		ActivityController<MathexSMPActivity> controller = Robolectric.buildActivity(MathexSMPActivity.class).setup();
		shadowOf(Looper.getMainLooper()).idle();
		click(latest(), DialogInterface.BUTTON_NEGATIVE);
		assertTrue(controller.get().isFinishing());
		assertNull(shadowOf(controller.get()).getNextStartedActivity());
		controller.pause().stop().destroy();
	}

	@Test
	public void retryResultOffersRetryThatValidatesAgain() {
		MathexSMPActivity activity = launch();
		// Hands the callback a result code directly. The test expects that code to produce the
		// retry dialog.
		activity.licenseCallback.a(291);
		shadowOf(Looper.getMainLooper()).idle();
		AlertDialog retry = latest();
		assertEquals(activity.getString(R.string.LICENSE_RETRY), shadowOf(retry).getMessage().toString());
		// Retrying shows the progress dialog under LicenseCallback.APP_DIALOG and sets validating.
		// The check refuses again, so the newest dialog is the not-licensed one.
		click(retry, DialogInterface.BUTTON_POSITIVE);
		Dialog validating = shadowOf(activity).getDialogById(LicenseCallback.APP_DIALOG);
		assertTrue(validating instanceof ProgressDialog && validating.isShowing());
		assertTrue(activity.validating);
		assertEquals(activity.getString(R.string.NOT_LICENSED), shadowOf(latest()).getMessage().toString());

		// A fresh launch shows that declining the retry finishes the activity.
		activity = launch();
		activity.licenseCallback.a(291);
		shadowOf(Looper.getMainLooper()).idle();
		click(latest(), DialogInterface.BUTTON_NEGATIVE);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void eulaShowsUntilAcceptedAndDeclineFinishes() {
		// Accepting the EULA stores eula_Mathex = true in the MATHEX_EULA preferences. After that,
		// show2 shows nothing new, so the latest dialog is still the one that was dismissed.
		MathexActivity activity = Robolectric.buildActivity(MathexActivity.class).setup().get();
		new EulaDialog(activity).show2();
		AlertDialog eula = latest();
		assertEquals("Mathex EULA", shadowOf(eula).getTitle().toString());
		click(eula, DialogInterface.BUTTON_POSITIVE);
		assertTrue(activity.getSharedPreferences("MATHEX_EULA", Context.MODE_PRIVATE).getBoolean("eula_Mathex", false));
		new EulaDialog(activity).show2();
		assertTrue(latest() == eula && !eula.isShowing());

		// With the flag cleared the dialog appears again. Declining it finishes the activity and
		// writes no flag.
		activity.getSharedPreferences("MATHEX_EULA", Context.MODE_PRIVATE).edit().clear().commit();
		new EulaDialog(activity).show2();
		click(latest(), DialogInterface.BUTTON_NEGATIVE);
		assertTrue(activity.isFinishing());
		assertFalse(activity.getSharedPreferences("MATHEX_EULA", Context.MODE_PRIVATE).contains("eula_Mathex"));
	}
}
