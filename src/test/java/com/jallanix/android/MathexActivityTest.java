/*
 * Runs the calculator activity in Robolectric and drives it as a user would. press finds keys by
 * caption in the view tree and clicks them, and choose clicks an entry in the newest dialog.
 * settle runs the main looper until the busy flag, which CalcTask holds while it evaluates, is
 * cleared. Results are read back from the result and expression views, the display state, the
 * memories vector and the saved preferences. Each test gets a new activity from start(), and the
 * restart tests build a second activity that reads the same stored preferences.
 */
package com.jallanix.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.SlidingDrawer;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.jallanix.R;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * One test for each feature of the calculator, run through the activity as the app builds it: keys
 * are clicked by caption or id, and the display, trace, dialogs and saved state are read back.
 */
@RunWith(RobolectricTestRunner.class)
public class MathexActivityTest {
	/**
	 * Kept so the restart test can pause the first activity before building the next one.
	 */
	private ActivityController<MathexActivity> controller;
	private MathexActivity activity;

	@Before
	public void start() {
		controller = Robolectric.buildActivity(MathexActivity.class).setup();
		activity = controller.get();
	}

	// Clicks each key, found by its caption, and lets every evaluation finish.
	private void press(String... captions) {
		for (String caption : captions) {
			// The search covers the whole decor view, and the first Button in depth-first order
			// wins, so a caption must pick out one key.
			View key = find(activity.getWindow().getDecorView(), Button.class, caption);
			assertNotNull("no key " + caption, key);
			key.performClick();
			// CalcTask evaluates off the UI thread, so each key waits for any evaluation it
			// started before the next key is pressed.
			settle();
		}
	}

	// The first view of this type whose text, trimmed, is this text.
	private static View find(View view, Class<?> type, String text) {
		// Trimming lets captions padded with spaces match. The type is checked before the cast.
		if (type.isInstance(view) && ((TextView)view).getText().toString().trim().equals(text)) return view;
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup)view).getChildCount(); i++) {
				View found = find(((ViewGroup)view).getChildAt(i), type, text);
				if (found != null) return found;
			}
		return null;
	}

	// Runs the main looper until no evaluation is running.
	private void settle() {
		// The result comes back to the main looper after work on another thread, so a single idle
		// can be too early. The loop idles and sleeps until busy clears, and fails after 5 s of
		// wall time.
		long end = System.currentTimeMillis() + 5000;
		do {
			shadowOf(Looper.getMainLooper()).idle();
			if (!activity.busy) return;
			try {Thread.sleep(5);} catch (InterruptedException e) {}
		} while (System.currentTimeMillis() < end);
		throw new AssertionError("evaluation did not finish");
	}

	private String result() {
		return ((TextView)activity.findViewById(R.id.ExpressionResult)).getText().toString();
	}

	private String trace() {
		return ((TextView)activity.findViewById(R.id.ExpressionEditor)).getText().toString();
	}

	private boolean shown(int id) {
		return activity.findViewById(id).getVisibility() == View.VISIBLE;
	}

	private Dialog latestDialog() {
		return ShadowDialog.getLatestDialog();
	}

	// Clicks the view with this text inside the latest dialog.
	private void choose(String text) {
		View view = find(latestDialog().getWindow().getDecorView(), TextView.class, text);
		assertNotNull("no choice " + text, view);
		// A label is not clickable: its row's clickable view, or the view holding it, is.
		while (!view.isClickable()) {
			ViewGroup row = (ViewGroup)view.getParent();
			view = row;
			for (int i = 0; i < row.getChildCount(); i++)
				if (row.getChildAt(i).isClickable()) view = row.getChildAt(i);
		}
		view.performClick();
		settle();
	}

	private void confirm() {
		((AlertDialog)latestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		settle();
	}

	@Test
	public void arithmeticShowsResultAndTrace() {
		// The trace keeps the keys as typed, × included, while the result shows whole numbers with
		// a trailing point: 2+3×4 = 14.
		press("2", "+", "3", "×", "4", "=");
		assertEquals("14.", result());
		assertEquals("2+3×4=", trace());
		press("AC", "(", "7", "−", "1", ")", "÷", "4", ".", "5", "=");
		// (7−1)÷4.5 = 1.333…, shown with ten significant digits.
		assertEquals("1.333333333", result());
	}

	@Test
	public void functionKeysEvaluate() {
		// Each row holds the expected result followed by the keys pressed after AC. SHIFT gives a
		// key its second function: SHIFT 8 is e (ln e = 1), SHIFT 9 is π, SHIFT 4, 5 and 6 are !,
		// C and P, SHIFT Exp inverts (4 gives 0.25), and SHIFT +/- is MOD (7 MOD 3 = 1). The
		// activity's display groups with apostrophes, so 2 Exp 3 shows 2'000.
		String[][] cases = {
			{"0.5", "sin", "3", "0", "="},
			{"60.", "SHIFT", "cos", "0", ".", "5", "="},
			{"45.", "SHIFT", "tan", "1", "="},
			{"0.761594156", "hyp", "tan", "1", "="},
			{"0.549306144", "SHIFT", "hyp", "tan", "0", ".", "5", "="},
			{"3.", "log", "1", "0", "0", "0", "="},
			{"100.", "SHIFT", "log", "2", "="},
			{"1.", "ln", "SHIFT", "8", "="},
			{"7.389056099", "SHIFT", "ln", "2", "="},
			{"9.", "SHIFT", "x²", "8", "1", "="},
			{"49.", "7", "x²", "="},
			{"8.", "2", "y x", "3", "="},
			{"2.", "3", "SHIFT", "y x", "8", "="},
			{"0.25", "4", "SHIFT", "Exp", "="},
			{"120.", "5", "SHIFT", "4", "="},
			{"10.", "5", "SHIFT", "5", "2", "="},
			{"20.", "5", "SHIFT", "6", "2", "="},
			{"1.", "7", "SHIFT", "+/-", "3", "="},
			{"-2.", "7", "SHIFT", "+/-", "3", "+/-", "="},
			{"6.283185307", "2", "SHIFT", "9", "="},
			{"2'000.", "2", "Exp", "3", "="},
			{"-5.", "5", "+/-", "="},
			{"12.", "(", "1", "+", "2", ")", "×", "(", "sin", "3", "0", ")", "y x", "−", "2", "="},
			{"0.707106781", "(", "2", ")", "y x", "(", "sin", "3", "0", ")", "y x", "−", "1", "="},
		};
		for (String[] keys : cases) {
			press("AC");
			press(java.util.Arrays.copyOfRange(keys, 1, keys.length));
			// The message joins the row, so a failure names its own case.
			assertEquals(String.join(" ", keys), keys[0], result());
		}
		// SHIFT 1 is %, and it evaluates with no '=': 200+10% shows 220.
		press("AC", "2", "0", "0", "+", "1", "0", "SHIFT", "1");
		assertEquals("220.", result());
		press("AC", "SHIFT", "7", "=");
		// SHIFT 7 is RAND, so only its range [0, 1) can be checked.
		assertTrue(activity.lastValue >= 0 && activity.lastValue < 1);
	}

	@Test
	public void drgCyclesAngleModesAndConvertsTheAnswer() {
		// DE, DEG and RAD are indicators. Degrees shows DE and DEG, radians shows RAD alone, and
		// grads shows DEG with RAD, as cos200 = -1 confirms. A third DRG returns to degrees.
		assertTrue(shown(R.id.DE) && shown(R.id.DEG) && !shown(R.id.RAD));
		press("DRG");
		assertTrue(!shown(R.id.DE) && !shown(R.id.DEG) && shown(R.id.RAD));
		press("sin", "(", "SHIFT", "9", "÷", "2", ")", "=");
		assertEquals("1.", result());
		press("DRG");
		assertTrue(!shown(R.id.DE) && shown(R.id.DEG) && shown(R.id.RAD));
		press("cos", "2", "0", "0", "=");
		assertEquals("-1.", result());
		press("DRG");
		// SHIFT DRG converts the last answer into the next mode and switches to that mode: 180
		// degrees becomes π, with RAD shown.
		press("1", "8", "0", "=", "SHIFT", "DRG");
		assertEquals("3.141592654", result());
		assertTrue(shown(R.id.RAD) && !shown(R.id.DE));
	}

	@Test
	public void fseCyclesNotationAndTabSetsPrecision() {
		press("2", "÷", "3", "=");
		// FSE steps through FIX, SCI, ENG and then none. SHIFT FSE opens a table of the answer at
		// different precisions, and clicking its third row, 0.67, makes that the result for 2÷3.
		press("FSE");
		assertTrue(shown(R.id.FIX));
		press("SHIFT", "FSE");
		Dialog tab = latestDialog();
		assertTrue(tab.isShowing());
		ViewGroup variants = (ViewGroup)tab.findViewById(R.id.variants);
		assertEquals("0.67", ((TextView)variants.getChildAt(2)).getText().toString());
		variants.getChildAt(2).performClick();
		assertEquals("0.67", result());
		press("FSE");
		assertTrue(shown(R.id.SCI) && !shown(R.id.FIX));
		press("FSE");
		assertTrue(shown(R.id.ENG));
		press("FSE");
		assertFalse(shown(R.id.FIX) || shown(R.id.SCI) || shown(R.id.ENG));
	}

	@Test
	public void delAcAndCursorEditTheExpression() {
		// DEL takes the last digit of the number being entered along with its point, so "5+12."
		// becomes 5+1 = 6.
		press("5", "+", "1", "2", ".", "DEL", "=");
		assertEquals("6.", result());
		press("1", "2", "+");
		// Left moves the cursor before '+', so 5 joins 12 to make 125. Right moves back past '+',
		// and the sum is 125+3 = 128.
		activity.findViewById(R.id.Left).performClick();
		settle();
		press("5");
		activity.findViewById(R.id.Right).performClick();
		settle();
		press("3", "=");
		assertEquals("128.", result());
		// AC sets the result back to "0." and empties the trace.
		press("AC");
		assertEquals("0.", result());
		assertEquals("", trace());
	}

	@Test
	public void ansAndHistoryRestoreEarlierExpressions() {
		// SHIFT = inserts ANS, the previous answer 5, so ANS×2 = 10, and the trace keeps the name
		// ANS.
		press("2", "+", "3", "=", "SHIFT", "=", "×", "2", "=");
		assertEquals("10.", result());
		assertEquals("ANS×2=", trace());
		// SHIFT with Left opens the history. Choosing an entry puts it back in the editor with the
		// cursor mark _ at its end.
		press("SHIFT");
		activity.findViewById(R.id.Left).performClick();
		choose("2+3");
		assertEquals("2+3_", trace());
		press("=");
		assertEquals("5.", result());
	}

	@Test
	public void memoriesStoreAddRecallAndTakePartInExpressions() {
		// MS stores 5 in M and shows the M indicator. M+ adds 3 and SHIFT M+ subtracts 1, leaving
		// 7, and MR then recalls it: 7×2 = 14.
		press("5", "MS");
		assertEquals(5.0, activity.calculator.memory, 0);
		assertTrue(shown(R.id.M));
		press("3", "M+", "1", "SHIFT", "M+");
		assertEquals(7.0, activity.calculator.memory, 0);
		press("MR", "×", "2", "=");
		assertEquals("14.", result());
		// SHIFT MS stores into a memory chosen from a dialog, A being memories index 2, and the
		// trace records the store as →A. X is stored the same way, and SHIFT MR recalls either
		// one: A + X = 4 + 6 = 10.
		press("4", "SHIFT", "MS");
		choose("A");
		assertEquals(4.0, (Double)activity.memories.elementAt(2), 0);
		assertTrue(trace().endsWith("→A"));
		press("6", "SHIFT", "MS");
		choose("X");
		press("SHIFT", "MR");
		choose("A");
		press("+", "SHIFT", "MR");
		choose("X");
		press("=");
		assertEquals("10.", result());
	}

	@Test
	public void constantsInsertTheChosenValue() {
		press("SHIFT", "0");
		// The first constant of the first group is picked through two dialogs, and neither checked
		// dialog may remain afterwards. '=' must then give the constant's value within a relative
		// 1e-12.
		ConstantGroup first = (ConstantGroup)activity.constants.elementAt(0);
		choose(first.title);
		Constant constant = (Constant)first.constants.elementAt(0);
		choose(constant.name);
		assertTrue(shadowOf(activity).getDialogById(4) == null && shadowOf(activity).getDialogById(5) == null);
		press("=");
		assertEquals(constant.value, activity.lastValue, Math.abs(constant.value) * 1e-12);
	}

	@Test
	public void conversionListsTheValueInEveryUnit() {
		// SHIFT . opens unit conversion for 100. The test picks the category, then the source
		// unit, then the row listing 212.000, which becomes the result.
		press("1", "0", "0", "SHIFT", ".");
		choose("Temperature");
		choose("Celsius");
		choose("212.000");
		assertTrue(shadowOf(activity).getDialogById(6) == null && shadowOf(activity).getDialogById(8) == null);
		assertEquals("212.", result());
	}

	private void typeXSquared() {
		// X is entered as a memory letter through SHIFT MR, and the plot tests need it in the
		// expression.
		press("SHIFT", "MR");
		choose("X");
		press("x²");
	}

	@Test
	public void plotDrawsTheExpressionAndFollowsBoundsAndToggles() {
		PlotDisplay plot = (PlotDisplay)activity.findViewById(R.id.plotDisplay);
		typeXSquared();
		// PLOT draws the expression from a left bound of -5, so the first point is (-5, 25), and
		// the function label shows X².
		press("PLOT");
		assertTrue(plot.ready);
		assertEquals(-5f, plot.xAt(0), 1e-4);
		assertEquals(25f, plot.valueAt(0), 1e-3);
		assertEquals("X²", ((TextView)activity.findViewById(R.id.fToPlot)).getText().toString());

		// The view grows wider before the replot, as a layout change can make it.
		plot.layout(0, 0, plot.getWidth() + 50, plot.getHeight());
		// Done on the bound field replots, and a left bound of -2 gives 4 at the first point. Text
		// that is not a number puts the invalid_bound error on the field.
		EditText left = (EditText)activity.findViewById(R.id.plotLeftBound);
		left.setText("-2");
		left.onEditorAction(EditorInfo.IME_ACTION_DONE);
		settle();
		assertTrue(plot.ready);
		assertEquals(4f, plot.valueAt(0), 1e-3);
		left.setText("abc");
		left.onEditorAction(EditorInfo.IME_ACTION_DONE);
		assertEquals(activity.getString(R.string.invalid_bound), left.getError().toString());

		// The toggles are linked: turning the tangent on also turns the cursor on, and turning the
		// cursor off turns the tangent off.
		ToggleButton cursor = (ToggleButton)activity.findViewById(R.id.togglePlotCursor);
		ToggleButton tangent = (ToggleButton)activity.findViewById(R.id.togglePlotTangent);
		cursor.setChecked(false);
		settle();
		tangent.setChecked(true);
		settle();
		assertTrue(cursor.isChecked());
		assertTrue(plot.valid);
		cursor.setChecked(false);
		settle();
		assertFalse(tangent.isChecked());

		// Back with the plot drawer open closes the drawer instead of finishing the activity. The
		// looper is run 2 s ahead so the close can finish.
		SlidingDrawer drawer = (SlidingDrawer)activity.findViewById(R.id.plot);
		drawer.open();
		activity.onBackPressed();
		shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
		assertFalse(drawer.isOpened());
		assertFalse(activity.isFinishing());
	}

	@Test
	public void shiftPlotShowsTheDerivative() {
		// SHIFT PLOT writes the simplified derivative into the trace followed by ←dƒ/dX, so X²
		// gives 2×X. For X×RAND the trace shows RAND, with RAND treated as a constant.
		typeXSquared();
		press("SHIFT", "PLOT");
		assertEquals("2×X←dƒ/dX", trace());
		press("AC", "SHIFT", "MR");
		choose("X");
		press("×", "SHIFT", "7", "SHIFT", "PLOT");
		assertEquals("RAND←dƒ/dX", trace());
	}

	@Test
	public void optionsMenuShowsAboutClearsAndOpensSettings() {
		// Only the start of the title and a phrase in the message are checked.
		shadowOf(activity).clickMenuItem(R.id.about);
		AlertDialog about = (AlertDialog)latestDialog();
		assertTrue(shadowOf(about).getTitle().toString().startsWith("Mathex 1.0"));
		assertTrue(shadowOf(about).getMessage().toString().contains("Request Support"));

		press("5", "MS", "9", "SHIFT", "MS");
		choose("B");
		// Clearing memories, once confirmed, zeroes M and the lettered memories (B is index 3) and
		// hides the M indicator. Clearing history empties the first history list.
		shadowOf(activity).clickMenuItem(R.id.clear_mem);
		confirm();
		assertEquals(0.0, activity.calculator.memory, 0);
		assertEquals(0.0, (Double)activity.memories.elementAt(3), 0);
		assertFalse(shown(R.id.M));

		press("1", "+", "1", "=");
		shadowOf(activity).clickMenuItem(R.id.clear_hist);
		confirm();
		assertEquals(0, ((java.util.Vector)activity.history.elementAt(0)).size());

		// Settings starts MathexPreferences for a result. RESULT_OK makes the activity finish and
		// start itself again, and the preferences screen is built once to check it has its list.
		shadowOf(activity).clickMenuItem(R.id.settings);
		Intent settings = shadowOf(activity).getNextStartedActivity();
		assertEquals(MathexPreferences.class.getName(), settings.getComponent().getClassName());
		shadowOf(activity).receiveResult(settings, Activity.RESULT_OK, null);
		assertTrue(activity.isFinishing());
		assertEquals(MathexActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		assertNotNull(Robolectric.buildActivity(MathexPreferences.class).setup().get().findViewById(android.R.id.list));
	}

	@Test
	public void settingsTakeEffectOnStart() {
		// The defaults are full screen, key sounds on and the phantom result view shown. A newly
		// built activity reads the values written below: not full screen, screen kept on, no key
		// sound, the cyan border and no phantom views. With longshifting off, a long press on sin
		// inserts nothing.
		assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		assertTrue(activity.findViewById(R.id.sin).isSoundEffectsEnabled());
		assertTrue(shown(R.id.ExpressionResultPhantom));
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
			.putBoolean("fullscreen", false).putBoolean("keepscron", true).putBoolean("longshifting", false)
			.putBoolean("keyfeed", false).putString("dispStyle", "1").putString("dispType", "1").commit();
		activity = Robolectric.buildActivity(MathexActivity.class).setup().get();
		int flags = activity.getWindow().getAttributes().flags;
		assertEquals(0, flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
		assertTrue((flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
		assertFalse(activity.findViewById(R.id.sin).isSoundEffectsEnabled());
		assertEquals(R.drawable.lcd_border_cyan, shadowOf(activity.findViewById(R.id.currentDisplay).getBackground()).getCreatedFromResId());
		assertFalse(shown(R.id.ExpressionResultPhantom) || shown(R.id.SHIFTPhantom));
		activity.findViewById(R.id.sin).performLongClick();
		assertEquals("", activity.calculator.currentText());
	}

	@Test
	public void pausedStateIsRestoredOnTheNextStart() {
		((ToggleButton)activity.findViewById(R.id.togglePlotTangent)).setChecked(true);
		settle();
		// Angle mode, notation, M, memory C (index 4), the tangent toggle and history are set
		// before pausing. The next activity must restore them, with RAD as angle mode 1 and FIX as
		// notation mode 1.
		press("DRG", "FSE", "7", "MS", "2", "+", "2", "=", "3", "SHIFT", "MS");
		choose("C");
		controller.pause();
		activity = Robolectric.buildActivity(MathexActivity.class).setup().get();
		assertEquals(1, activity.calculator.display.angleMode);
		assertEquals(1, activity.calculator.display.notationMode);
		assertEquals(7.0, activity.calculator.memory, 0);
		assertEquals(3.0, (Double)activity.memories.elementAt(4), 0);
		assertTrue(shown(R.id.M) && shown(R.id.RAD) && shown(R.id.FIX));
		assertTrue(((ToggleButton)activity.findViewById(R.id.togglePlotTangent)).isChecked());
		// History entries print as Pair{token n}, and the regex keeps only the tokens, so 2+2
		// reads [2, +, 2].
		assertEquals("[2, +, 2]", activity.history.elementAt(0).toString().replaceAll("Pair\\{(\\S+) \\d+\\}", "$1"));
	}

	@Test
	public void longPressesDoTheShiftedFunctions() {
		// A long press inserts what SHIFT with that key would. Each pair holds the key id and the
		// exact markup it puts into the editor, which CalcTask later rewrites into parser tokens.
		Object[][] inserts = {
			{R.id.Factorial, "!"}, {R.id.Combinations, "<b>C</b>"}, {R.id.Permutations, "<b>P</b>"},
			{R.id.sin, "sin<small><small><sup>-1</sup></small></small>"},
			{R.id.cos, "cos<small><small><sup>-1</sup></small></small>"},
			{R.id.tan, "tan<small><small><sup>-1</sup></small></small>"},
			{R.id.log, "10^"}, {R.id.ln, "<i>e</i>^"}, {R.id.eight, "<i>e</i>"}, {R.id.nine, "<i>&pi</i>"},
			{R.id.signum, "MOD"}, {R.id.seven, "RAND"}, {R.id.square, "√¯"},
			{R.id.pow, "<small><small><sup><i>x</i></sup></small></small>√¯"},
			{R.id.Exp, activity.getString(R.string.INVERSE)}, {R.id.Result, "ANS"},
		};
		for (Object[] insert : inserts) {
			press("AC");
			assertTrue(activity.findViewById((Integer)insert[0]).performLongClick());
			assertEquals(insert[1], activity.calculator.currentText());
		}
		// A long press on hyp shows both the AHYP and HYP indicators.
		activity.findViewById(R.id.hypButton).performLongClick();
		assertTrue(shown(R.id.AHYP) && shown(R.id.HYP));
		press("AC", "1", "8", "0", "=");
		// Long presses on DRG, M+ and 1 act like SHIFT DRG, SHIFT M+ and %: 180 degrees becomes π,
		// M becomes 4−1 = 3, and 200+5% = 210.
		activity.findViewById(R.id.DRG).performLongClick();
		settle();
		assertEquals("3.141592654", result());
		press("AC", "4", "MS", "1");
		activity.findViewById(R.id.MPlus).performLongClick();
		settle();
		assertEquals(3.0, activity.calculator.memory, 0);
		press("2", "0", "0", "+", "5");
		activity.findViewById(R.id.one).performLongClick();
		settle();
		assertEquals("210.", result());
		press("FSE");
		// Each of these keys opens a new dialog on a long press. Each dialog is dismissed, so the
		// next comparison sees a different newest dialog.
		int[] dialogs = {R.id.FSE, R.id.MR, R.id.MS, R.id.zero, R.id.dot, R.id.Left};
		for (int id : dialogs) {
			Dialog before = latestDialog();
			activity.findViewById(id).performLongClick();
			settle();
			assertTrue(latestDialog() != before && latestDialog().isShowing());
			latestDialog().dismiss();
		}
		typeXSquared();
		// A long press on PLOT differentiates, just as SHIFT PLOT does.
		activity.findViewById(R.id.PLOT).performLongClick();
		settle();
		assertEquals("2×X←dƒ/dX", trace());
	}
}
