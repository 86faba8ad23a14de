package com.jallanix.android;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.util.Pair;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.HapticFeedbackConstants;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SlidingDrawer;
import android.widget.TextView;
import android.widget.ToggleButton;

import app.calc.units.Unit;
import app.calc.units.UnitCategory;
import app.calc.units.UnitRegistry;

import com.jallanix.R;

import java.util.Formatter;
import java.util.HashMap;
import java.util.Vector;

public class MathexActivity extends Activity {

	/**
	 * Large-screen (tablet) layout flag.
	 */
	private boolean isTablet = false;
	
	/**
	 * Calculator instance.
	 */
	protected Calculator calculator = null;
	
	/**
	 * Hypermodifier character lookup table.
	 */
	HashMap hypMap;
	
	/**
	 * Arc-hypermodifier character lookup table. 
	 */
	HashMap archHypMap;
	
	/**
	 * Shift (secondary function) lookup table.
	 */
	HashMap functionMap;
	
	/**
	 * Last calculated value.
	 */
	protected Double lastValue = 0d;
	
	/**
	 * Shift key state.
	 */
	protected boolean shiftPressed = false;
	
	/**
	 * Hyperbolic mode key state.
	 */
	protected boolean hypPressed = false;

	/**
	 * Arc-hyperbolic mode key state.
	 */
	protected boolean archHypPressed = false;
	
	/**
	 * Expression evaluator running state.
	 */
	protected boolean busy = false;

	/**
	 * Last evaluated expressions history.
	 */
	protected Vector history;
	
	/**
	 * Memories cells array.
	 */
	protected Vector memories;

	/**
	 * Long shifting enable state.
	 */
	protected boolean longShifting = true;

	/**
	 * Pre-defined constants list.
	 */
	protected Vector constants = null;

	/**
	 * Last selected list index.
	 */
	protected int selectedIndex = -1;
		
	/**
	 * Metric units categories list.
	 */
	protected UnitRegistry metricConversions = null;

	/**
	 * Pending metric conversion value.
	 */
	protected Double pendingValue = null;
	
	/**
	 * Last selected metric conversion unit.
	 */
	protected Unit selectedUnit = null;
	
	/**
	 * Key-click feedback enable flag.
	 */
	private boolean keyFeedback = true;
	
	/**
	 * Closes the plot drawer on back, if it is open.
	 */
	@Override
	public void onBackPressed() {
		// Tablets have no plot drawer to close, so Back goes straight to the default handling.
		if (isTablet){super.onBackPressed();}
		else {
			final SlidingDrawer plotDrawer = (SlidingDrawer) this.findViewById(R.id.plot);
			if (plotDrawer.isOpened()) {plotDrawer.animateClose();}
			else {super.onBackPressed();}
		}
	}

	/**
	 * Locks the orientation to landscape on tablets and to portrait otherwise.
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// The orientation lock is reapplied on every configuration change, using the same rule as
		// onCreate: landscape for tablets, portrait otherwise.
		this.setRequestedOrientation(this.getResources().getBoolean(R.bool.isTablet) ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);	
	}
	
	/**
	 * Enables the options menu.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		final MenuInflater inflater = this.getMenuInflater();
		inflater.inflate(R.menu.menu, menu);
		return true;
	}
	
	/**
	 * Sets up menu options.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    if (item.getItemId() == R.id.about) {
	    	
	       String versionName = "";

	       // If the package lookup fails, versionName stays "" and the title reads "Mathex " with
	       // nothing after it.
	       try {versionName = this.getPackageManager().getPackageInfo(this.getPackageName(), 0).versionName;}  
	       catch (PackageManager.NameNotFoundException ex){}

	       final AlertDialog.Builder builder = new AlertDialog.Builder(this);
	       builder.setMessage(Html.fromHtml("Real Expression based Scientific Calculator<br/><br/><br/><br/>" +
		   		   new StringBuilder("<a href='").append(this.getResources().getString(R.string.SUPPORT_LINK)).append("'>Request Support</a>").toString() +
		   		   "<br/><br/>(c) Alex Sample, 2019")).
	    	   setPositiveButton("Close", new CancelOnClickListener(this)).
	    	   setIcon(this.getResources().getDrawable(R.drawable.icon)).
	    	   setTitle("Mathex " + versionName);

	       final AlertDialog dialog = builder.create();
	       dialog.show();
	       ((TextView)dialog.findViewById(android.R.id.message)).setMovementMethod(LinkMovementMethod.getInstance());
	    }
	    else if (item.getItemId() == R.id.clear_mem) {
	    	(new AlertDialog.Builder(this)).
	    	   setMessage("Are you sure to clear all the memories?").
	    	   setPositiveButton("Yes", new ClearMemoryListener(this)).
	    	   setNegativeButton("No", new CancelDialogClickListener(this)).
	    	   show();
	    }
	    else if (item.getItemId() == R.id.clear_hist) {
	    	(new AlertDialog.Builder(this)).
	    	   setMessage("Are you sure to clear the Expressions History?").
	    	   setPositiveButton("Yes", new ClearStoredListsListener(this)).
	    	   setNegativeButton("No", new DismissDialogListener2(this)).
	    	   show();
	    }
	    else if (item.getItemId() == R.id.settings) {
	    	final Intent intent = new Intent(this, MathexPreferences.class);
	    	// Code 1 is matched in onActivityResult to reapply preferences and restart.
	    	this.startActivityForResult(intent, 1);
	    	return true;
	    }
	    else {return super.onOptionsItemSelected(item);}
	    
	    return true;
	}
	
	/**
	 * Saves current calculator state.
	 */
	public void saveState() {

		// Gets the preferences editor.
		final SharedPreferences.Editor settings = getSharedPreferences("MathexConf", MODE_PRIVATE).edit();

		settings.putInt("FSE", calculator.display.notationMode);
		settings.putInt("TAB", calculator.display.precision);
		settings.putInt("DRG", calculator.display.angleMode);
		// Saved as a decimal string rather than a float preference so that the full double
		// precision survives. onCreate reads it back with parseDouble and a default of "0".
		settings.putString("MEMS", Double.valueOf(calculator.memory).toString());
	    settings.putBoolean("plotCursor", ((ToggleButton)this.findViewById(R.id.togglePlotCursor)).isChecked());
	    settings.putBoolean("plotTangent", ((ToggleButton)this.findViewById(R.id.togglePlotTangent)).isChecked());
		
		// Saves last executed expressions.
		String store;
		for (int p=0;p<this.history.size();p++) {
			final Vector expression = (Vector)this.history.elementAt(p);
			store = "";
			
			// Every element except the last is followed by the "£" separator and the last is
			// appended bare, so entries ("2", "+", "3") are stored as "2£+£3". onCreate splits on
			// the same character, so a token that contains "£" cannot survive a save and reload.
			for (int i=0;i<expression.size()-1;i++) {
				final Pair pair = (Pair)expression.elementAt(i);
				store = new StringBuilder(store).append((String)pair.first).append("£").toString();
			}
				
			if (expression.size()>0) {
				final Pair pair = (Pair)expression.elementAt(expression.size()-1);
				store = new StringBuilder(store).append((String)pair.first).toString();
			}
			
			settings.putString("History" + p, store);
		}
		
		// Saves memories.
		for (int li=1;li<10;li++) {settings.putString("MemoryS" + li, this.memories.elementAt(li).toString());}
		
		// Saves settings now.
		settings.commit();
	}
	
	/**
	 * Pushes the current expression on top of the history list.
	 */
	protected void pushHistory() {
		// The working copy of the editor entries drops the last element, so the final entry is
		// never stored in history. If entries is empty, the remove call throws.
		final Vector history = new Vector(this.calculator.history.entries);
		history.remove(history.size()-1);

		// Searches for the same expression into the history.
		int index = -1;
		
		// The loop keeps scanning after a hit, so index ends on the last equal entry. Because this
		// method removes each duplicate as it pushes, at most one match is expected.
		for (int p=0;p<this.history.size();p++) {
			final Vector element = (Vector)this.history.elementAt(p);
			if (element.equals(history)) {index = p;}
		}
		
		/*
		 * If an equal expression was found, removes and
		 * inserts it into top of list.
		 */
		if (index != -1) {this.history.remove(index);}
		// After a matching entry is removed, inserting the new one keeps the size at 10. With no
		// match the size becomes 11, and setSize(10) drops the oldest entry at index 9.
		// Vector.equals compares element by element, so two histories match only if every Pair
		// matches.
		this.history.add(0, history);
		this.history.setSize(10);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request code 1 comes only from the settings menu item. Finishing and restarting with the
		// same intent rebuilds the layout, so theme, font and display-style choices made in
		// onCreate are reapplied. saveState runs in onPause before the restart.
		if (requestCode == 1) {
			this.applyPreferences();
			final Intent intent = this.getIntent();
			this.finish();
			this.startActivity(intent);
		}
	}
	
	/**
	 * Creates the Memory Manager dialog.
	 * @param saving preferred operating mode (recall or store).
	 * @param result current expression result.
	 * @param memories memory cells values array.
	 * @return the new Memory Manager dialog.
	 */
	public Dialog createMemoryDialog(final boolean saving, final double result, final Vector memories) {

		final Dialog dialog = new Dialog(this);
		dialog.setTitle(this.getResources().getString(saving ? R.string.STO : R.string.RCL));
		dialog.setOnDismissListener(new DismissDialogListener(this));

		// Inflate a layout dynamically for menu buttons.
		final LinearLayout vertical = new LinearLayout(this);
		vertical.setOrientation(LinearLayout.VERTICAL);
		vertical.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

		TextView entryLabel;
		Button entryButton;
		LinearLayout entryLayout;
		// This truncates the density to an integer for the margins, so a density of 1.5 gives 1
		// and 0.75 gives 0. The float scale is used for widths and padding.
		final int density = (int)this.getResources().getDisplayMetrics().density;
		final float scale = this.getResources().getDisplayMetrics().density;
		int cellIndex;
		
		// For each memory letter.
		int letter = 'A';
		
		// Ten rows: i=0 is labelled 'M' and i=1 'X'. letter only advances from i=2, so rows 2..9
		// get 'A'..'H'. Row i is memory cell i, and that index is passed to DialogButtonListener.
		for (int i=0;i<10;i++) {
			
			cellIndex = letter;
			if (i==0) {cellIndex = 'M';}
			else if (i==1) {cellIndex = 'X';}
			else {letter++;}
			
			entryLayout = new LinearLayout(this);
			entryLayout.setOrientation(LinearLayout.HORIZONTAL);
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			layoutParams.setMargins(density*2, density*2, density*2, density*2);
			entryLayout.setLayoutParams(layoutParams);
			
			// Memory letter number.
			entryLabel = new TextView(this);

			entryLabel.setTextColor(Color.parseColor(i==0 ? "#FFFFFF" :
													   (i==1 ? "#008080" : "#BF00FF")));
			
			
			entryLabel.setText("" + (char)(cellIndex));
			entryLabel.setLayoutParams(new ViewGroup.LayoutParams((int)(22 * scale),
                                                                ViewGroup.LayoutParams.MATCH_PARENT));
			entryLabel.setGravity(Gravity.CENTER_HORIZONTAL);
			entryLabel.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22);
			
			// Memory letter value.
			entryButton = new Button(this);
			entryButton.setTextColor(Color.WHITE);
			entryButton.setSingleLine();
			final int padding = (int)(3*scale);
			entryButton.setPadding(padding, padding, padding, padding);

			//  Sets up the memory value display.
			final String[] splits = (i==0 ? Double.valueOf(calculator.memory) : (Double)memories.elementAt(i)).toString().split("E");
			String text = splits[0];

			if (splits.length>1) {
				text += "<small><small>×10<sup>" + splits[1] + "</sup>" ;
				text += "</small></small>";
			}

			entryButton.setText(Html.fromHtml(text));
			
			entryButton.setBackgroundResource(R.drawable.button_gradient_gray);
			entryButton.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                                                   ViewGroup.LayoutParams.MATCH_PARENT));
			entryButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22);
			entryButton.setGravity(android.view.Gravity.LEFT);
			entryButton.setOnClickListener(new DialogButtonListener(this, result, saving, memories, i, calculator, (char)(cellIndex), this));
			
			// Puts the label and the button into an horizontal layout.
			entryLayout.addView(entryLabel);
			entryLayout.addView(entryButton);
			
			vertical.addView(entryLayout);
		}
		
		dialog.setContentView(vertical);
		
		return dialog;
	}
	
	/**
	 * Runs an evaluating CalcTask.
	 */
	public void evaluate() {
		// Only one evaluation may run at a time. Presses made while busy are dropped, not queued.
		if (this.busy) {return;}
		final CalcTask task = new CalcTask(this.calculator, this, this.lastValue, new ExpressionFormatter(calculator, this.getResources()));
		task.evaluating = true;
		task.execute((Void[])null);
	}
	
	/**
	 * Move cursor left or go into History List.
	 * @param view the clicked <b>Move Cursor Left</b> key.
	 */
	public void moveLeft(final View view) {
		if (this.busy) {return;}
		if (this.keyFeedback) {view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);}
		// Shift turns Left into the history dialog and Right into the options menu. Shift is
		// cleared first so the indicator is off while the dialog or menu is shown.
		if (this.shiftPressed) {this.shiftPressed = false;this.updateShiftButton();this.showHistoryDialog();}
		else {
			calculator.display.clear();
			// In entry state 1, Left acts as backspace and leaves that state, rather than moving
			// the cursor.
			if (calculator.entryState == 1) {
				
				// Leaves the entry state and deletes backwards.
				calculator.entryState = 0;
				calculator.history.backspace();
			}
			else {
				final EntryBuffer displayer = calculator.history;
				// At position 0 the cursor stays put, but the display is still refreshed.
				if (displayer.cursor>0) {displayer.startBlink();displayer.cursor--;}
				displayer.refreshDisplay();
				displayer.fresh = false;
			}
		}
	}
	
	/**
	 * Move cursor right or open the options menu.
	 * @param view the clicked <b>Move Cursor Right</b> key.
	 */
	public void moveRight(final View view) {
		if (this.busy) {return;}
		if (this.keyFeedback) {view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);}
		if (this.shiftPressed) {this.shiftPressed = false;this.updateShiftButton();this.openOptionsMenu();}
		else {
			final EntryBuffer editor = this.calculator.history;
			final int cpos = editor.cursor;
			final int len  = editor.length;
			// The last valid position is len-1. From there the cursor moves to length, one past
			// the end, and blinking stops. If the cursor is already at length, nothing moves.
			if (cpos<len-1) {editor.startBlink();editor.cursor++;}
			else if (cpos == len-1) {
				
				/*
				 * The cursor is on the last valid position for the active
				 * expression: put the cursor at the end and set it invisible. 
				 */
				editor.stopBlink();
				editor.cursor = editor.length;
				editor.refreshDisplay();
			}
			editor.fresh = false;
		}
	}
	
	/**
	 * Activity creation: sets up the keyboard, the displays and the
	 * saved state.
	 */
	@Override
	public void onCreate(final Bundle icicle) {
		// This runs before super.onCreate and setContentView because setTheme and the window
		// fullscreen flags only take effect if applied before the content view is created.
		this.applyPreferences();
		super.onCreate(icicle);
		this.setContentView(R.layout.main);

		// Initializes the PlotDisplay.
		final PlotDisplay display = (PlotDisplay)this.findViewById(R.id.plotDisplay);
		display.setActivity(this);
		
		// Initializes the memories array.
		memories = new Vector(10);
		// Ten cells, indexes 0..9, start at 0. Cells 1..9 are overwritten from preferences below.
		// Cell 0 is kept in calculator.memory instead.
		for (int i=0;i<10;i++) {memories.add(new Double(0.0));}
		
		// Initializes the history array.
		history = new Vector(10);
		
		// Initializes the general purposes variables.
		final TextView resultView = (TextView)this.findViewById(R.id.ExpressionResult);
		final TextView editorView = (TextView)this.findViewById(R.id.ExpressionEditor);
		this.findViewById(R.id.main).setBackgroundColor(Color.DKGRAY);
		this.findViewById(R.id.plotContent).setBackgroundColor(Color.GRAY);
		
		// Initializes the long-press listeners (for each button)
		this.findViewById(R.id.Result).setOnLongClickListener(new LongClickClearListener(this));

		this.findViewById(R.id.FSE).setOnLongClickListener(new OpenSettingsLongClickListener(this));

	    this.findViewById(R.id.Factorial).setOnLongClickListener(new FactorialLongPressListener(this));
		this.findViewById(R.id.Combinations).setOnLongClickListener(new SaveLongClickListener(this));
		this.findViewById(R.id.Permutations).setOnLongClickListener(new ShowHelpLongClickListener(this));
		this.findViewById(R.id.sin).setOnLongClickListener(new ExportLongClickListener(this));
		this.findViewById(R.id.cos).setOnLongClickListener(new CopyLongClickListener(this));
		this.findViewById(R.id.tan).setOnLongClickListener(new FunctionLongPressListener(this));
		this.findViewById(R.id.DRG).setOnLongClickListener(new DegreeConversionLongPressListener(this));
		this.findViewById(R.id.log).setOnLongClickListener(new TenPowLongPressListener(this));
		this.findViewById(R.id.ln).setOnLongClickListener(new ELogLongPressListener(this));
		this.findViewById(R.id.eight).setOnLongClickListener(new InsertELongPressListener(this));
		this.findViewById(R.id.nine).setOnLongClickListener(new PiLongPressListener(this));
		this.findViewById(R.id.signum).setOnLongClickListener(new ModLongPressListener(this));
		this.findViewById(R.id.MPlus).setOnLongClickListener(new MemoryAddLongPressListener(this));
		this.findViewById(R.id.seven).setOnLongClickListener(new RandLongPressListener(this));
		this.findViewById(R.id.square).setOnLongClickListener(new SqrtLongPressListener(this));
		this.findViewById(R.id.pow).setOnLongClickListener(new LongClickToggleListener(this));
		this.findViewById(R.id.hypButton).setOnLongClickListener(new SecondaryLongClickListener(this));
		this.findViewById(R.id.one).setOnLongClickListener(new LongClickHistoryListener(this));
		this.findViewById(R.id.Exp).setOnLongClickListener(new MemoryLongClickListener(this));

		this.findViewById(R.id.PLOT).setOnLongClickListener(new ClearLongClickListener(this));
		this.findViewById(R.id.Left).setOnLongClickListener(new EditLongClickListener(this));
		this.findViewById(R.id.Right).setOnLongClickListener(new OptionsLongClickListener(this));
	    this.findViewById(R.id.MR).setOnLongClickListener(new ToggleModeLongClickListener(this));
		this.findViewById(R.id.MS).setOnLongClickListener(new ClearAllLongClickListener(this));	
		this.findViewById(R.id.zero).setOnLongClickListener(new RecallLongClickListener(this));
		this.findViewById(R.id.dot).setOnLongClickListener(new ShowHistoryLongClickListener(this));
		
		// Sets up the modifiers map.
		functionMap = new HashMap();
		functionMap.put("FSE", "TAB");
		functionMap.put("=", "ANS");
		functionMap.put("4", "n!");
		functionMap.put("5", "nCr");
		functionMap.put("6", "nPr");
		functionMap.put("sin", "arcsin");
		functionMap.put("cos", "arccos");
		functionMap.put("tan", "arctan");
		functionMap.put("DRG", "DRG>");
		functionMap.put("log", "alog");
		functionMap.put("ln", "aln");
		functionMap.put("8", "nap");
		functionMap.put("9", "pi");
		functionMap.put("+/-", "MOD");
		functionMap.put("M+", "M-");
		functionMap.put("7", "RAND");
		functionMap.put("x²", "√¯");
		functionMap.put("y x", "R");
		functionMap.put("hyp", "ahyp");
		functionMap.put("1", "%");
		functionMap.put("Exp", "I");
		functionMap.put("MR", "RCL");
		functionMap.put("MS", "STO");
		functionMap.put("0", "CNST");
		functionMap.put(".", "CONV");

		// Sets up the Hypermodifiers map.
		hypMap = new HashMap();
		hypMap.put("sin", "sinh");
		hypMap.put("cos", "cosh");
		hypMap.put("tan", "tanh");

		// Sets up the Arc-Hypermodifiers map.
		archHypMap = new HashMap();
		archHypMap.put("sin", "asinh");
		archHypMap.put("cos", "acosh");
		archHypMap.put("tan", "atanh");
		
		// Makes the expression editor scrollable.
		editorView.setMovementMethod(new ScrollingMovementMethod());
		
		// Sets up the main button captions.
				 ((TextView)this.findViewById(R.id.labelATan)).setText    (Html.fromHtml("tan<small><small><sup>-1</sup></small></small>"));
				 ((TextView)this.findViewById(R.id.labelASin)).setText    (Html.fromHtml("sin<small><small><sup>-1</sup></small></small>"));
				 ((TextView)this.findViewById(R.id.labelACos)).setText    (Html.fromHtml("cos<small><small><sup>-1</sup></small></small>"));
				 ((TextView)this.findViewById(R.id.labelAHyp)).setText    (Html.fromHtml("hyp<small><small><sup>-1</sup></small></small>"));
				 ((TextView)this.findViewById(R.id.labelALog)).setText    (Html.fromHtml("10<small><small><sup><i>x</i></sup></small></small>"));
				 ((TextView)this.findViewById(R.id.labelALn)).setText     (Html.fromHtml("<i>e<small><small><sup>x</sup></small></small></i>"));
				 ((TextView)this.findViewById(R.id.labelNap)).setText     (Html.fromHtml("<i>e</i>"));
		   		 ((TextView)this.findViewById(R.id.labelPi)).setText      (Html.fromHtml("<i>&pi</i>"));

				 ((TextView)this.findViewById(R.id.labelFact)).setText    (Html.fromHtml("<small><i>n</i></small>!"));
				 ((TextView)this.findViewById(R.id.labelCombinations)).setText(Html.fromHtml("<small><i>n</small><b>C</b><small>r</small></i>"));
				 ((TextView)this.findViewById(R.id.labelPermutations)).setText(Html.fromHtml("<small><i>n</small><b>P</b><small>r</small></i>"));
				 ((TextView)this.findViewById(R.id.labelRoot)).setText    (Html.fromHtml("<small><small><sup><i>x</i></sup></small></small>√¯"));
				 ((TextView)this.findViewById(R.id.labelInverse)).setText (Html.fromHtml(new StringBuilder("x").append(this.getResources().getString(R.string.INVERSE)).toString()));
				 ((TextView)this.findViewById(R.id.labelDerive)).setText  (Html.fromHtml("<i>dƒ/dX</i>"));
			 	 ((Button)this.findViewById(R.id.pow)).setText            (Html.fromHtml("<i>y<sup><small><small> x</small></small></sup></i>"));

		// Creates the program logic handler (the calculator).
		this.calculator = new Calculator(editorView,
										 resultView,
										 (TextView)this.findViewById(R.id.CurrentNumberExponent),
										 (LinearLayout)this.findViewById(R.id.NumberExponent),
										 (TextView)this.findViewById(R.id.baseExp));
		this.lastValue = 0d;

		// Sets up the PlotDisplay bounds and settings.
		final EditText leftBound = (EditText)this.findViewById(R.id.plotLeftBound);
		final EditText rightBound = (EditText)this.findViewById(R.id.plotRightBound);
		// The bound fields start from the plot display's current X range, with x as the left bound
		// and y as the right.
		final float x1 = ((PlotDisplay)this.findViewById(R.id.plotDisplay)).getXRange().x;
		final float x2 = ((PlotDisplay)this.findViewById(R.id.plotDisplay)).getXRange().y;
		leftBound.setText(Float.toString(x1));
		rightBound.setText(Float.toString(x2));
		display.setCursorOverlay((PlotCursorOverlay)this.findViewById(R.id.plotCursorOverlay1));
		
		// Loads settings from disk.
		final SharedPreferences settings = getSharedPreferences("MathexConf", MODE_PRIVATE);
		
		calculator.display.setNotation(settings.getInt("FSE", 0));
		// Default precision is 9 and default notation and angle mode are 0 when nothing has been
		// saved.
		calculator.display.precision = settings.getInt("TAB", 9);
		if (calculator.display.mode == DisplaySettings.MODE_INIT || calculator.display.mode == DisplaySettings.MODE_RESULT) {
			calculator.display.setValue(calculator.display.value);
		}
		// This call runs after the conditional one above, so the saved "DRG" value always decides
		// the final angle mode.
		calculator.display.setAngleMode(settings.getInt("DRG", 0));
		calculator.setMemory(Double.parseDouble(settings.getString("MEMS", "0")));

		// Reads plot configurations
	    final boolean plotCursor = settings.getBoolean("plotCursor", true);
	    ((PlotDisplay)this.findViewById(R.id.plotDisplay)).setCursorVisible(plotCursor);
	    ((ToggleButton)this.findViewById(R.id.togglePlotCursor)).setChecked(plotCursor);
	    
	    final boolean plotTangent = settings.getBoolean("plotTangent", false);
	    ((ToggleButton)this.findViewById(R.id.togglePlotTangent)).setChecked(plotTangent);
	    ((PlotDisplay)this.findViewById(R.id.plotDisplay)).setTangentVisible(plotTangent);
	    
		// Reads last executed expressions.
		for (int i=0;i<10;i++) {
			// This is the inverse of the encoding in saveState. A missing key yields the default
			// "0", a one-token expression ("0", 1). A stored empty string splits to a single empty
			// token ("", 0). Each token is paired with its own string length, e.g. "sin" gives
			// ("sin", 3).
			final String[] words = settings.getString("History" + i, "0").split("£");
			final Vector vector = new Vector();
			
			for (int d=0;d<words.length;d++) {
				final String word = words[d];
				vector.add(new Pair(word, word.length()));
			}
			
			// history always holds exactly 10 entries after this loop. pushHistory and the history
			// dialog (onCreateDialog case 1) index 0..9 and rely on that size.
			this.history.add(vector);
		}
		
		// Reads memories.
		for (int li=1;li<10;li++) {this.memories.set(li, Double.parseDouble(settings.getString("MemoryS" + li, "0")));}
		
		// Loads preference settings from disk.
		final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
		// The display-style preference is stored as a string and must hold an integer. A
		// non-numeric value makes parseInt throw during onCreate.
		final int dispType = Integer.parseInt(preferences.getString("dispStyle", "0"));
		
		/*
		 * Display style 0 keeps the layout background; style 1 uses the
		 * cyan LCD border and style 2 the white one.
		 */
		
	    // Sets up the LCD display background.
	    if (dispType > 0) {
	    	if (dispType == 1) {

				// Sets up a cyan background.
				this.findViewById(R.id.currentDisplay).setBackgroundResource(R.drawable.lcd_border_cyan);
				this.findViewById(R.id.plotDisplayWrapper).setBackgroundResource(R.drawable.lcd_border_cyan);
	    	}
	    	else if (dispType == 2) {

				// Sets up a white background.
				this.findViewById(R.id.currentDisplay).setBackgroundResource(R.drawable.lcd_border_white);
				this.findViewById(R.id.plotDisplayWrapper).setBackgroundResource(R.drawable.lcd_border_white);
	    	}

			this.findViewById(R.id.currentDisplay).setPadding(0, 0, 0, 0);
			final int padding = (int)(5 * this.getResources().getDisplayMetrics().density);
			this.findViewById(R.id.plotDisplayWrapper).setPadding(padding, padding, padding, padding);
	    }
	    
	    // Gets the display type wrote on the preferences list.
	    final int numericDisplayType = Integer.parseInt(preferences.getString("dispType", "0"));
		
		/*
		 * Display type 0 uses the digit fonts and shows the phantom views;
		 * any other type keeps the standard font and hides the phantom views.
		 */
		final boolean vanilla = (numericDisplayType == 0);

	    if (vanilla) {
	
			// Converts from DP to pixels.
			final int padding = 10;
			// Converts 10 dp to pixels, rounded to nearest. For example, density 1.5 gives
			// (int)(15 + 0.5) = 15 and density 2.625 gives (int)(26.25 + 0.5) = 26.
			final int padpx = (int) (padding * this.getResources().getDisplayMetrics().density + 0.5f);
			
			final Typeface digit = Typeface.createFromAsset(this.getAssets(), "fonts/digit_ttf.ttf");
			final Typeface digit7 = Typeface.createFromAsset(this.getAssets(), "fonts/digit_7_ttf.ttf");
			
			// Applies the digit font for main view
			((TextView)this.findViewById(R.id.ExpressionResult)).setTypeface(digit);
			this.findViewById(R.id.ExpressionResult).setPadding(0, padding, 0, padpx);
			((TextView)this.findViewById(R.id.ExpressionResult)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 32);
			
			// Applies the digit font for exponent view.
			((TextView)this.findViewById(R.id.CurrentNumberExponent)).setTypeface(digit);
			
			// Applies the digit font for the ghost view.
			((TextView)this.findViewById(R.id.ExpressionResultPhantom)).setTypeface(digit);
			this.findViewById(R.id.ExpressionResultPhantom).setVisibility(View.VISIBLE);
			this.findViewById(R.id.ExpressionResultPhantom).setPadding(0, padding, 0, padpx);
			((TextView)this.findViewById(R.id.ExpressionResultPhantom)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 32);
			
			// Sets apostrophe grouping.
			calculator.display.apostropheGrouping = true;
			
			// Applies the small digit font for exponent view.
			((TextView)this.findViewById(R.id.CurrentNumberExponent)).setTypeface(digit7);
			((TextView)this.findViewById(R.id.CurrentNumberExponent)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 8);
			
			// Applies the small digit font for the ghost view.
			((TextView)this.findViewById(R.id.CurrentNumberExponentPhantom)).setTypeface(digit7);
			this.findViewById(R.id.CurrentNumberExponentPhantom).setVisibility(View.VISIBLE);
			
			// Shows the exponent views and sets the exponent ghost text size.
			this.findViewById(R.id.NumberExponent).setVisibility(View.VISIBLE);
			this.findViewById(R.id.baseExpPhantom).setVisibility(View.VISIBLE);
			this.findViewById(R.id.NumberExponent).setTag("visible");
			((TextView)this.findViewById(R.id.CurrentNumberExponentPhantom)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 8);
	    }
	    else {
	    	
	    	// Clears phantom views.
			this.findViewById(R.id.AHYPPhantom).setVisibility(View.INVISIBLE);
			this.findViewById(R.id.DEGPhantom).setVisibility(View.INVISIBLE);
			this.findViewById(R.id.DEPhantom).setVisibility(View.INVISIBLE);
			this.findViewById(R.id.ENGPhantom).setVisibility(View.INVISIBLE);
			this.findViewById(R.id.FIXPhantom).setVisibility(View.INVISIBLE);
			this.findViewById(R.id.HYPPhantom).setVisibility(View.INVISIBLE);
			this.findViewById(R.id.RADPhantom).setVisibility(View.INVISIBLE);
			this.findViewById(R.id.SCIPhantom).setVisibility(View.INVISIBLE);
			this.findViewById(R.id.SHIFTPhantom).setVisibility(View.INVISIBLE);
			this.findViewById(R.id.MPhantom).setVisibility(View.INVISIBLE);
			this.findViewById(R.id.ExpressionEditorPhantom).setVisibility(View.INVISIBLE);
	    }
		
		// Creates the displays.
		calculator.display.reset();

		// Sets the methods for return key processing into left/right bounds entry fields.
		leftBound.setOnEditorActionListener(new XBoundEditorListener(this));
		rightBound.setOnEditorActionListener(new YBoundEditorListener(this));
		
		// Sets up the plot button toggle (for the plot cursor).
		((ToggleButton)this.findViewById(R.id.togglePlotCursor)).setOnCheckedChangeListener(new PlotToggleListener(this));
		
		// Sets up the plot button toggle (for tangent drawing).
		((ToggleButton)this.findViewById(R.id.togglePlotTangent)).setOnCheckedChangeListener(new PlotCursorToggleListener(this));
		
		/*
		 * Detects if the activity is running on a large device.
		 * For tablet, fixes the landscape orientation.
		 */
		this.isTablet = this.getResources().getBoolean(R.bool.isTablet);
		// The tablet flag comes from a resource boolean. It decides both the orientation and
		// whether onBackPressed and addSymbol look for the plot drawer.
		if (this.isTablet) {
			this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		}
		else {
			this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
	}
	
	/**
	 * Creates dialog objects accordingly to the requested type.
	 */
	@Override
	protected Dialog onCreateDialog(final int type) {
		Dialog dialog = null;
		
		final float density = this.getResources().getDisplayMetrics().density;
		
		switch(type) {
			
			// FSE/TAB selector.
			case 0: {

				dialog = new Dialog(this);
				dialog.setContentView(R.layout.fse_tab_dialog);
				// Notation modes above 1 number the choices from 1 (significant digits). Otherwise
				// they are numbered from 0 (digits). For example, in mode 2 the first child is
				// labelled "1".
				dialog.setTitle(this.calculator.display.notationMode > 1 ? R.string.fse_tab_significant : R.string.fse_tab_digits);
				dialog.setOnDismissListener(new DialogZeroDismissListener(this));
					
				LinearLayout fseTabRowPress = (LinearLayout)dialog.findViewById(R.id.variants);
				LinearLayout fseTabRowLabel = (LinearLayout)dialog.findViewById(R.id.numbers);
					
				TextView textView;
				TextView letter;
					
				// The number of choices comes from the child count of the variants row. The
				// numbers row must have at least as many children.
				for (int i=0;i<fseTabRowPress.getChildCount();i++) {
						
					// Gets the label and the button.
					letter = ((TextView)fseTabRowLabel.getChildAt(i));
					textView = ((TextView)fseTabRowPress.getChildAt(i));
					
					// Sets up the FSE code.
					letter.setText(new StringBuilder("").append(this.calculator.display.notationMode > 1 ? (i+1) : i).toString());
					letter.setTextColor(Color.parseColor("#BF00FF"));
					
					// Sets up the text.
					textView.setText(Html.fromHtml(NumberFormatter.formatNumber(this.calculator.display.notationMode, i, lastValue)));
					
					// Sets up the color.
					textView.setTextColor(Color.LTGRAY);
					
					// Sets up the listener.
					textView.setOnClickListener(new DialogItemClickListener(this, this.calculator, i, dialog));
				}
			}
			break;

			// History dialog.
			case 1: {
				
				dialog = new Dialog(this);
				dialog.setOnDismissListener(new DialogOneDismissListener(this));
				
				WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
	            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
	            dialog.getWindow().setAttributes(lp);

				// Inflate a layout dynamically for menu buttons.
				final LinearLayout vertical = new LinearLayout(this);
				vertical.setOrientation(LinearLayout.VERTICAL);
				vertical.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

				// Assumes history has exactly 10 entries, which onCreate guarantees. The stored
				// tokens are HTML fragments and are joined before rendering.
				for (int i=0;i<10;i++) {
					TextView recall = new TextView(this);
                    recall.setSingleLine();
					recall.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
					recall.setBackgroundResource(R.drawable.button_gradient_gray);
					recall.setTextColor(Color.WHITE);
					final int padding = (int)(3*density);
					recall.setPadding(padding, padding, padding, padding);
					
					final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
					layoutParams.setMargins(2*(int)density, 2*(int)density, 2*(int)density, 2*(int)density);
					recall.setLayoutParams(layoutParams);
					
					//  Sets up the history entry.
					final Vector expression = (Vector)this.history.elementAt(i);
					String text = "";
					
					for (int c=0;c<expression.size();c++) {text = new StringBuilder(text).append((String)((Pair)expression.elementAt(c)).first).toString();}
					
					recall.setText(Html.fromHtml(text));
					recall.setOnClickListener(new HistoryItemClickListener(this, this.calculator, i, this.history));
					vertical.addView(recall);
				}
				
	            dialog.setTitle(R.string.HISTORY_DIALOG);
	            dialog.setContentView(vertical);
			}
			break;
			
			// Memory Manager - Recall mode.
			case 2: dialog = createMemoryDialog(false, Double.NaN, this.memories); break;
			
			// Memory Manager - Store mode.
			case 3: dialog = createMemoryDialog(true, Double.NaN, this.memories); break;
			
			// Show the constants dialog.
			case 4: dialog = this.createConstantsDialog(); break;
			
			// Show any one constant dialog.
			case 5: dialog = this.createConstantDialog(selectedIndex); break;
			
			// Show a list of units on which conversion can be applied.
			case 6: dialog = this.createMetricDialog(); break;

			// Show units ready to be converted, from a selected category.
			case 7: dialog = this.createFromUnitDialog((UnitCategory)this.metricConversions.categories.elementAt(selectedIndex)); break;
			
			// Show unit conversion dialog.
			case 8: dialog = this.createConversionDialog((UnitCategory)this.metricConversions.categories.elementAt(selectedIndex), selectedUnit); break;
			
			default: break;
		}

		// Enables cancel on touch.
		if (dialog != null) {dialog.setCanceledOnTouchOutside(true);}
		
		return dialog;
	}
	
	/**
	 * Handles search action intents; the query is read but not used.
	 */
	@Override
	protected void onNewIntent(final Intent intent) {
		
		super.onNewIntent(intent);
		
		// Nothing to handle without an intent.
		if (intent == null) {return;}
		
        final String action = intent.getAction();
        final String GOOGLE_NOW = "com.google.android.gms.actions.SEARCH_ACTION";
        
        if (GOOGLE_NOW.equals(action)) {intent.getStringExtra("query");}
	}
	
	/**
	 * Triggers a plotting activity.
	 * Runs a new PlotController which is supposed to plot the current
	 * calculator expression; with shift pressed, evaluates instead.
	 * @param view the clicked <b>PLOT</b> key.
	 */
	public void plot(final View view) {
		if (this.busy) {return;}
		// With shift active, PLOT evaluates instead of plotting.
		if (this.shiftPressed) {this.shiftPressed = false; this.updateShiftButton();this.evaluate();}
		else {
			if (keyFeedback) {this.findViewById(R.id.plotDisplay).performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);}
			
			// Runs the plotting.
			final CalcTask evaluate = new CalcTask(this.calculator, this, this.lastValue, new PlotController(calculator, this));
			     evaluate.plotMode = true;
			     evaluate.setStatusText("Plotting...");
			     evaluate.evaluating = true;
			     evaluate.execute((Void[])null);
		}
	}
	
	/**
	 * Runs the percentage size expression.
	 */
	public void runPercent() {
		final CalcTask executor = new CalcTask(this.calculator, this, lastValue, new ResultEvaluator(this, calculator));
		executor.defaultText = "%";
		executor.execute((Void[])null);
	}

	/**
	 * Showing the FSE/TAB dialog.
	 */
	public void showFseTabDialog() {
		
		// No FSE/TAB dialog while the notation mode is 0.
		if (this.calculator.display.notationMode == DisplaySettings.NOTATION_NORMAL) {return;}
		// No FSE/TAB dialog is shown while the notation mode is 0.
		this.showDialog(0);
	}

	/**
	 * Creates the "To Unit" conversion dialog.
	 */
	public Dialog createConversionDialog(final UnitCategory category, final Unit selectedUnit) {
		
		final Dialog dialog = new Dialog(this);
		dialog.setTitle(this.getResources().getString(R.string.TO_UNIT));
		dialog.setOnDismissListener(new DialogEightDismissListener(this));
		
		// Inflate a layout dynamically for menu buttons.
		final ScrollView scroll = new ScrollView(this);

		final LinearLayout vertical = new LinearLayout(this);
		vertical.setOrientation(LinearLayout.VERTICAL);
		vertical.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		
		final int scale = (int)this.getResources().getDisplayMetrics().density;
		final float density = this.getResources().getDisplayMetrics().density;
		
		// Shows all available conversions.
		for (int i=0;i<category.getUnits().size();i++) {
			
			final Unit thatUnit = (Unit)category.getUnits().elementAt(i);
			final String symbol = thatUnit.getSymbol();
			// Every conversion goes through the category's base unit: the selected unit's toBase,
			// then the target unit's fromBase. The row for the selected unit therefore shows
			// lastValue itself, subject to round-off in the two conversions.
			final Double other = thatUnit.fromBase(selectedUnit.toBase(lastValue.doubleValue()));
			// Upper-case %G gives at most 6 significant digits, padded to width 10. It switches to
			// scientific notation outside roughly [1e-4, 1e6) and then writes an upper-case "E".
			// For example, 1.2345678e-5 becomes "1.23457E-05", which the split below turns into
			// 1.23457×10 with superscript -05.
			final String valueText = (new Formatter()).format("%10G", other).toString();
			
			// Creates a horizontal layout composed by a label and a button.
			final LinearLayout container = new LinearLayout(this);
			container.setOrientation (LinearLayout.HORIZONTAL);
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			layoutParams.setMargins(scale*2, scale*2, scale*2, scale*2);
			container.setLayoutParams(layoutParams);
	
			// Creates the entry label.
			final TextView textView = new TextView(this);
			
			// The row for the unit being converted from is shown in yellow, and its button is
			// disabled so it cannot be picked as a target.
			if (thatUnit.equals(selectedUnit)) {
				textView.setTextColor(Color.YELLOW);
			}
			else {textView.setTextColor(Color.parseColor("#BF00FF"));}
		
			textView.setText (Html.fromHtml("<i>" + symbol + "</i>"));
			textView.setLayoutParams (new ViewGroup.LayoutParams((int)(45 * density), ViewGroup.LayoutParams.MATCH_PARENT));
			textView.setGravity (Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
			textView.setTextSize (TypedValue.COMPLEX_UNIT_DIP, 15);
			textView.setSingleLine();
			
			// Creates the entry button.
			final Button button = new Button(this);
			
			if (thatUnit.equals(selectedUnit)) {
				button.setTextColor(Color.YELLOW);
				button.setEnabled(false);
			}
			else {button.setTextColor(Color.WHITE);}
			
			final int padding = (int)(3*density);
			button.setPadding(padding, padding, padding, padding);
			button.setSingleLine();
			
			final String[] splits = valueText.split("E");
			String text = splits[0];
			if (splits.length>1) {
				text += "<small><small>×10<sup>" + splits[1] + "</sup></small></small>" ;
			}
			button.setText (Html.fromHtml(text));
			button.setBackgroundResource(R.drawable.button_gradient_gray);
			button.setLayoutParams (new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
			button.setTextSize (TypedValue.COMPLEX_UNIT_DIP, 18);
			button.setGravity (Gravity.LEFT);
			button.setOnClickListener (new ResultClickListener(this, this, other));

			container.addView(textView);
			container.addView(button);
			
			vertical.addView(container);
		}

		scroll.addView(vertical);
		dialog.setContentView(scroll);
		
		// Returns the dialog object.
		return dialog;
	}
	
	/**
	 * Applies the Preferences to current session.
	 */
	protected void applyPreferences() {
		final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
		// Defaults apply when no preference is saved: fullscreen on, keep-screen-on off, long
		// shifting on, key feedback on.
		boolean fullscreen  = preferences.getBoolean("fullscreen", true);
		boolean keepscreenon= preferences.getBoolean("keepscron", false);
		this.longShifting   = preferences.getBoolean("longshifting", true);
		this.keyFeedback    = preferences.getBoolean("keyfeed", true);

		// Sets up fullscreen status.
		if (fullscreen) {this.getWindow().addFlags (WindowManager.LayoutParams.FLAG_FULLSCREEN);
						 this.getWindow().clearFlags (WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
		 }
		else {this.getWindow().addFlags (WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
			  this.getWindow().clearFlags (WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}
		
		// Sets up keep-screen-on status.
		final Window window = this.getWindow();
		if (keepscreenon) {window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);}
		else {window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);}
		// The theme is chosen by the key-feedback preference. The settings screen restarts the
		// activity through onActivityResult so that a changed theme is applied.
		this.setTheme(this.keyFeedback ? R.style.Mathex : R.style.MathexNoClick);
	}

	/**
	 * Shows the constants main list dialog.
	 * @return the newly created dialog.
	 */
	public Dialog createConstantsDialog() {
		
		// Loads the constants groups array now, before dialog creation.
		if (this.constants == null) {

			// Loads the constants array if not loaded.
			constants = new Vector();

			this.constants.add(new UniversalConstants());
			this.constants.add(new ElectromagneticConstants());
			this.constants.add(new AtomicConstants());
			this.constants.add(new PhysicoChemicalConstants());
			this.constants.add(new PlanckUnits());
			this.constants.add(new AdoptedConstants());
		}
		
		final Dialog dialog = new Dialog(this);
		dialog.setTitle(this.getResources().getString(R.string.CONSTANTS));
	        	
		// Inflate a layout dynamically for menu buttons.
		final LinearLayout vertical = new LinearLayout(this);
		vertical.setOrientation(LinearLayout.VERTICAL);
		vertical.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

		TextView entryLabel;
		Button entryButton;
		LinearLayout entryLayout;
		final float scale = this.getResources().getDisplayMetrics().density;
		final int density = (int)scale;
		
		// For each constant group.
		int index = 0;
		
		while (index<this.constants.size()) {
			
			entryLayout = new LinearLayout(this);
			entryLayout.setOrientation(LinearLayout.HORIZONTAL);
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			layoutParams.setMargins(density*2, density*2, density*2, density*2);
			entryLayout.setLayoutParams(layoutParams);
			
			// Sets up the group number.
			entryLabel = new TextView(this);

			entryLabel.setTextColor(Color.parseColor("#BF00FF"));

			// Shown 1-based, while the listener gets the 0-based index.
			entryLabel.setText("" + (index+1));
			entryLabel.setLayoutParams(new ViewGroup.LayoutParams((int)(22*scale), ViewGroup.LayoutParams.MATCH_PARENT)); 
			entryLabel.setGravity(Gravity.CENTER_HORIZONTAL);
			entryLabel.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22);
			
			// Sets up the group title.
			entryButton = new Button(this);
			entryButton.setTextColor(Color.WHITE);
			final int padding = (int)(3*scale);
			entryButton.setPadding(padding, padding, padding, padding);
			entryButton.setSingleLine();
			entryButton.setText(((ConstantGroup)this.constants.elementAt(index)).title);
			entryButton.setBackgroundResource(R.drawable.button_gradient_gray);
			entryButton.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
			entryButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22);
			entryButton.setGravity(android.view.Gravity.LEFT);
			entryButton.setOnClickListener(new DialogOpenListener(this, index, this));
			entryLayout.addView(entryLabel);
			entryLayout.addView(entryButton);
			vertical.addView(entryLayout);
			index++;
		}
		dialog.setContentView(vertical);
        
		// Returns the dialog object.
		return dialog;
	}

	/**
	 * Creates the metric conversions list.
	 * @return the new dialog object.
	 */
	public Dialog createMetricDialog() {
		
		// Loads the metric units categories list.
		if (this.metricConversions == null) {this.metricConversions = new UnitRegistry();}
		
		final Dialog dialog = new Dialog(this);
		dialog.setTitle(this.getResources().getString(R.string.METRIC_CONVERSIONS));
	        	
		// Inflate a layout dynamically for menu buttons.
		final LinearLayout vertical = new LinearLayout(this);
		vertical.setOrientation(LinearLayout.VERTICAL);
		vertical.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

		TextView entryLabel;
		Button entryButton;
		LinearLayout entryLayout;
		final float scale = this.getResources().getDisplayMetrics().density;
		final int density = (int)scale;
		
		// For each units category.
		int index = 0;
		
		while (index<this.metricConversions.categories.size()) {
			
			// Creates the horizontal layout.
			entryLayout = new LinearLayout(this);
			entryLayout.setOrientation(LinearLayout.HORIZONTAL);
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			layoutParams.setMargins(density*2, density*2, density*2, density*2);
			entryLayout.setLayoutParams(layoutParams);
			
			// Sets up and adds the entry number label.
			entryLabel = new TextView(this);
			entryLabel.setTextColor(Color.parseColor("#BF00FF"));
			entryLabel.setText("" + (index+1));
			entryLabel.setLayoutParams(new ViewGroup.LayoutParams((int)(32*scale), ViewGroup.LayoutParams.MATCH_PARENT)); 
			entryLabel.setGravity(Gravity.CENTER_HORIZONTAL);
			entryLabel.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
			
			// Sets up and adds the category name button.
			entryButton = new Button(this);
			entryButton.setTextColor(Color.WHITE);
			final int padding = (int)(3*scale);
			entryButton.setPadding(padding, padding, padding, padding);
			entryButton.setSingleLine();
			entryButton.setText(((UnitCategory)this.metricConversions.categories.elementAt(index)).getName());
			entryButton.setBackgroundResource(R.drawable.button_gradient_gray);
			entryButton.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
			entryButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
			entryButton.setGravity(android.view.Gravity.LEFT);
			entryButton.setOnClickListener(new ShowDialogSevenClickListener(this, index, this));
			entryLayout.addView(entryLabel);
			entryLayout.addView(entryButton);
			vertical.addView(entryLayout);
			index++;
		}
		dialog.setContentView(vertical);
        
		// Returns the dialog object.
		return dialog;
	}
	
	/**
	 * Sets the arc-hyperbolic indicator on/off according to the current
	 * state. 
	 */
	public void updateArchHypButton() {this.findViewById(R.id.AHYP).setVisibility(this.archHypPressed ? View.VISIBLE : View.INVISIBLE);}

	/**
	 * Sets the hyperbolic indicator on/off according to the current
	 * state. 
	 */
	public void updateHypButton() {this.findViewById(R.id.HYP).setVisibility(this.hypPressed || this.archHypPressed ? View.VISIBLE : View.INVISIBLE);}
	
	/**
	 * Sets the shift indicator on/off according to the current
	 * state. 
	 */
	public void updateShiftButton() {this.findViewById(R.id.SHIFT).setVisibility(this.shiftPressed ? View.VISIBLE : View.INVISIBLE);}
	
	/**
	 * Creates the "From Unit" dialog for the given units category.
	 * @param category this dialog source category.
	 * @return the dialog object.
	 */
	public Dialog createFromUnitDialog(final UnitCategory category) {
		
		final Dialog dialog = new Dialog(this);
		dialog.setTitle(this.getResources().getString(R.string.FROM_UNIT));
		dialog.setOnDismissListener(new DialogSevenDismissListener(this));
		
		// Inflate a layout dynamically for menu buttons.
		final ScrollView scroll = new ScrollView(this);

		final LinearLayout vertical = new LinearLayout(this);
		vertical.setOrientation(LinearLayout.VERTICAL);
		vertical.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		
		final int scale = (int)this.getResources().getDisplayMetrics().density;
		final float density = this.getResources().getDisplayMetrics().density;
		int index = 0;
		
		// Shows all available units.
		while (index<category.getUnits().size()) {
			
			final Unit unit = (Unit)category.getUnits().elementAt(index);
			final String symbol = unit.getSymbol();
			final String descr = unit.getDisplayName();
			
			// Creates a horizontal layout composed by a label and a button.
			// Setting layout parameters.
			final LinearLayout container = new LinearLayout(this);
			container.setOrientation(LinearLayout.HORIZONTAL);
			LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			layoutParams2.setMargins(scale*2, scale*2, scale*2, scale*2);
			container.setLayoutParams(layoutParams2);
			
			// Creates the entry label.
			final TextView textView = new TextView(this);
			textView.setTextColor(Color.parseColor("#BF00FF"));
			textView.setText(Html.fromHtml("<i>" + symbol + "</i>"));
			textView.setLayoutParams(new ViewGroup.LayoutParams((int)(45 * density), ViewGroup.LayoutParams.MATCH_PARENT));
			textView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
			textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
			textView.setSingleLine();
			
			// Creates the entry button.
			final Button button = new Button(this);
			button.setTextColor(Color.WHITE);
			final int padding = (int)(3*density);
			button.setPadding(padding, padding, padding, padding);
			button.setSingleLine();
			button.setText(Html.fromHtml(descr));
			button.setBackgroundResource(R.drawable.button_gradient_gray);
			button.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
			button.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
			button.setGravity(Gravity.LEFT);
			button.setOnClickListener(new FunctionDialogClickListener(this, unit, this));
			
			// Adding created button and label.
			container.addView(textView);
			container.addView(button);
			vertical.addView(container);
			index++;
		}
		
		scroll.addView(vertical);
		dialog.setContentView(scroll);
		return dialog;
	}
	
	/**
	 * Toggles hypermodifier mode.
	 * @param text current symbol code.
	 * @return the symbol to insert, empty when the hyp key was pressed.
	 */
	public String applyHypModifier(String text) {
		
		// Activates/deactivates the hypermodifier key.
		if (text.equals("hyp")) {

			// Toggles hypermode.
			this.hypPressed = !this.hypPressed;
			// Returning an empty string tells addSymbol that this key only toggled the mode and
			// inserts nothing.
			text = "";
		} else {// Applies the hyperbolic modification if needed.
			
			final boolean hypPressed = this.hypPressed;
			this.hypPressed = false;
			// Hyp mode is consumed by the next key even when that key has no hyperbolic form, as
			// in "log".
			if (hypPressed && this.hypMap.containsKey(text)) {text = (String)this.hypMap.get(text);}
		}
		
		// Updates the hyperbolic button.
		this.updateHypButton();
		return text;
	}

	/**
	 * Toggles arc-hypermodifier mode.
	 * @param ahyp whether the arc-hyperbolic key was pressed.
	 * @param text current symbol code.
	 * @return the symbol to insert, empty when the arc-hyp key was pressed.
	 */
	public String applyArchHypModifier(final boolean ahyp, String text) {
		
		// Activates/deactivates the arc-hypermodifier key.
		if (ahyp) {
			this.archHypPressed = !this.archHypPressed;
			// Returning an empty string tells addSymbol that this key only toggled the mode and
			// inserts nothing.
			text = "";
		} else {
			
			// Applies the arc-hyperbolic modification if needed.
			final boolean archHypPressed = this.archHypPressed;
			// Arc-hyp mode is consumed by the next key, whether or not the map has an entry for
			// it.
			this.archHypPressed = false;
			
			if (archHypPressed && this.archHypMap.containsKey(text)) {
				
				text = (String)this.archHypMap.get(text);
			}
		}
		
		// Updates the arc-hyperbolic button.
		this.updateArchHypButton();
		return text;
	}
	
	/**
	 * Inserts an E^ expression operator.
	 */
	public void insertELog() {this.calculator.pressKey("<i>e</i>^");}
	
	/**
	 * Overwrites a specified memory value with the current calculation,
	 * without changes.
	 * @param id the 0-9 target memory index.
	 */
	public void storeMemory(final int id) {
		// Evaluates the current expression first and stores the result. Id 0 is the M cell shown
		// in the memory dialog.
		final CalcTask task = new CalcTask(this.calculator, this, this.lastValue, new MemoryStoreOperation(this, calculator, id));
		task.setProgressEnabled(false);
		task.execute((Void[])null);
	}
	
	/**
	 * Runs one new CalcTask calculation.
	 * @param progress enable/disable progress dialog.
	 */
	protected void runCalculation(final boolean progress) {
		final CalcTask task = new CalcTask(this.calculator, this, this.lastValue, new ResultEvaluator(this, calculator));
		task.setProgressEnabled(progress);
		task.execute((Void[])null);
	}
	
	/**
	 * Inserts current main texts view a new character for a given key.
	 * If the key has some special character it requests an update
	 * to the calculator engine.
	 * @param view the clicked keyboard button.
	 */
	public void addSymbol(final View view) {
		
		/*
		 * Ignores keys while the calculator is busy and, on non-tablet
		 * layouts, while the plot drawer is open.
		 */
		if ((!this.isTablet && ((SlidingDrawer)this.findViewById(R.id.plot)).isOpened()) || this.busy) {return;}
		if (keyFeedback) {view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);}
		
		String code = ((TextView)view).getText().toString();

		// Gets the character.
		if (code.equals("SHIFT")) {
			this.shiftPressed = !this.shiftPressed;
			this.updateShiftButton();
			return;
		}

		// Check if the request was a secondary function request.
		final boolean shiftMode = this.shiftPressed;
		// Shift lasts for exactly one key. It is cleared before dispatch, so a secondary function
		// never leaves shift latched.
		this.shiftPressed = false;
		
		// Updates the shift button.
		this.updateShiftButton();
		
		boolean ahyp = false;
		
		// Mode shift required: gets the keyboard map.
		if (shiftMode) {
			// Map keys must equal the button captions as plain text. The pow button's caption is
			// built from HTML whose text is "y x", hence the "y x" key. Keys with no secondary
			// entry fall through to their primary symbol.
			final String secondary = (String)this.functionMap.get(code);

			/*
			 * Checks secondary actions for the clicked key.
			 * If no secondary actions are defined for this key
			 * uses the primary action.	
			 */
			if (secondary != null) {
				if (secondary.equals("TAB")) {this.showFseTabDialog(); return;}
				else if (secondary.equals("ANS")) {this.insertAns(); return;}
				else if (secondary.equals("n!")) {this.insertFactorial(); return;}
				else if (secondary.equals("nCr")) {this.insertCombinations(); return;}
				else if (secondary.equals("nPr")) {this.insertPermutations(); return;}
				else if (secondary.equals("arcsin")) {this.insertArcsin(); return;}
				else if (secondary.equals("arccos")) {this.insertArccos(); return;}
				else if (secondary.equals("arctan")) {this.insertArctan(); return;}
				else if (secondary.equals("DRG>")) {this.runDegreeConversion(); return;}
				else if (secondary.equals("alog")) {this.insertTenPow(); return;}
				else if (secondary.equals("aln")) {this.insertELog(); return;}
				else if (secondary.equals("nap")) {this.insertE(); return;}
				else if (secondary.equals("pi")) {this.insertPi(); return;}
				else if (secondary.equals("MOD")) {this.insertMod(); return;}
				else if (secondary.equals("M-")) {this.runMemorySubtract(); return;}
				else if (secondary.equals("RAND")) {this.insertRand(); return;}
				else if (secondary.equals("√¯")) {this.insertSqrt(); return;}
				else if (secondary.equals("R")) {this.insertRoot(); return;}
				else if (secondary.equals("%")) {this.runPercent(); return;}
				else if (secondary.equals("I")) {this.insertInverse(); return;}
				else if (secondary.equals("RCL")) {this.showRecallDialog(); return;}
				else if (secondary.equals("STO")) {this.showStoreDialog(); return;}
				else if (secondary.equals("CNST")) {this.showConstantsDialog(); return;}
				else if (secondary.equals("CONV")) {this.runToUnitConversion(); return;}
				else if (secondary.equals("ahyp")) {code = secondary; ahyp = true;}
			}
		}
		
		// Process hypermodifiers.
		code = this.applyHypModifier(this.applyArchHypModifier(ahyp, code));
		
		/*
		 * Checks pressed commands symbols for special processing:
		 * memory store, memory add, evaluation and any other symbol.
		 * 
		 * The string may be empty (for hypermodifiers); in that case
		 * no calculator request is sent.
		 */
		if (code.equals("MS")) {this.storeMemory(0);return;}
		else if (code.equals("M+")) {
			// The memory operations run through a CalcTask with no progress dialog, so the current
			// expression is evaluated before the memory is changed.
			final CalcTask task = new CalcTask(calculator, this, this.lastValue, new MemoryAddOperation(this, calculator));
			task.setProgressEnabled(false);
			task.execute((Void[])null);
			return;
		}
		else if (code.equals("=")) {this.runCalculation(true);return;}
		else if (code.length()>0) {this.calculator.pressKey(code);return;}
	}
	
	/**
	 * Shows a dialog for the selected constants group.
	 * @param index the clicked group index.
	 * @return the newly created dialog.
	 */
	public Dialog createConstantDialog(final int index) {
		
		final Dialog dialog = new Dialog(this);
		final ConstantGroup constantClass = (ConstantGroup)this.constants.elementAt(index);
		dialog.setTitle(constantClass.title);
		dialog.setOnDismissListener(new DialogDismissListener(this));

		// Inflate a layout dynamically for menu buttons.
		final ScrollView scrollView = new ScrollView(this);
		final LinearLayout vertical = new LinearLayout(this);
		vertical.setOrientation(LinearLayout.VERTICAL);
		vertical.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

		TextView entryLabel;
		LinearLayout entryLayout;
		final int scale = (int)this.getResources().getDisplayMetrics().density;
		final float density = this.getResources().getDisplayMetrics().density;
		int row = 0;
		
		while (row<constantClass.constants.size()) {
			
			// Gets the constant value as string.
			final String valueText = ((Constant)constantClass.constants.elementAt(row)).value.toString();

			// Creates a horizontal layout composed by a label and a button.
			entryLayout = new LinearLayout(this);
			entryLayout.setOrientation(LinearLayout.HORIZONTAL);
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			layoutParams.setMargins(scale*2, scale*2, scale*2, scale*2);
			entryLayout.setLayoutParams(layoutParams);
			
			// Creates the entry label.
			entryLabel = new TextView(this);

			entryLabel.setTextColor(Color.parseColor("#BF00FF"));

			entryLabel.setText(Html.fromHtml("<i>" + ((Constant)constantClass.constants.elementAt(row)).symbol + "</i>"));
			entryLabel.setLayoutParams(new ViewGroup.LayoutParams((int)(30*density), ViewGroup.LayoutParams.MATCH_PARENT)); 
			entryLabel.setGravity(Gravity.CENTER);
			entryLabel.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
			
			// Creates the value button.
			final LinearLayout nested = new LinearLayout(this);
			nested.setOrientation(LinearLayout.VERTICAL);
			nested.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
			nested.setBackgroundResource(R.drawable.button_gradient_gray);
			// The click inserts the raw value string with each "E" replaced by "×10^", so a value
			// string such as "6.674E-11" becomes "6.674×10^-11" in the expression.
			nested.setOnClickListener(new ParenthesesClickListener(this, this.calculator, valueText.replace("E", "×10^")));
			
			// Creates the entry name.
			final TextView first = new TextView(this);
			first.setTextColor(Color.WHITE);
			first.setText(((Constant)constantClass.constants.elementAt(row)).name);
			first.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			first.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
			
			// Creates the label with the unit.
			final TextView label = new TextView(this);
			label.setTextColor(Color.parseColor("#FFBF00"));
			label.setSingleLine();
			final String[] splits = valueText.split("E");
			String text = splits[0];
			if (splits.length>1) {
				text += "<small><small>×10<sup>" + splits[1] + "</sup></small></small>" ;
			}
			text += ("&nbsp;<small><small>" + ((Constant)constantClass.constants.elementAt(row)).unit);
			text += "</small></small>";
			label.setText(Html.fromHtml(text));
			label.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			label.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 19);
			label.setGravity(android.view.Gravity.LEFT);

			// Adds all the views to their parents properly.
			nested.addView(first);
			nested.addView(label);
			entryLayout.addView(entryLabel);
			entryLayout.addView(nested);
			vertical.addView(entryLayout);

			row++;
		}
		
		scrollView.addView(vertical);
		dialog.setContentView(scrollView);
		return dialog;
	}
	
	/**
	 * Inserts a 10^ pattern into the current calculation.
	 */
	public void insertTenPow() {this.calculator.pressKey("10^");}

	/**
	 * Inserts an ANS pattern into the current calculation.
	 */
	public void insertAns() {this.calculator.pressKey("ANS");}

	/**
	 * Inserts an arc-cosine pattern (acos) into the current calculation.
	 */
	public void insertArccos() {this.calculator.pressKey("cos<small><small><sup>-1</sup></small></small>");}

	/**
	 * Inserts an arc-sine pattern (asin) into the current calculation.
	 */
	public void insertArcsin() {this.calculator.pressKey("sin<small><small><sup>-1</sup></small></small>");}

	/**
	 * Inserts an arc-tangent pattern (atan) into the current calculation.
	 */
	public void insertArctan() {this.calculator.pressKey("tan<small><small><sup>-1</sup></small></small>");}

	/**
	 * Inserts a combinations pattern (<b>C</b>) into the current calculation.
	 */
	public void insertCombinations() {this.calculator.pressKey("<b>C</b>");}

	/**
	 * Shows the constants list dialog.
	 */
	public void showConstantsDialog() {this.showDialog(4);}

	/**
	 * Runs the CONV operation for the current expression.
	 */
	public void runToUnitConversion() {
		// CONV evaluates the current expression first, then hands off to GraphDialogOperation.
		final CalcTask task = new CalcTask(this.calculator, this, this.lastValue, new GraphDialogOperation(this, calculator));
		task.setProgressEnabled(false);
		task.execute((Void[])null);
	}
	
	/**
	 * Runs the DRG> angle conversion.
	 */
	public void runDegreeConversion() {
		final CalcTask task = new CalcTask(this.calculator, this, lastValue, new AngleModeEditor(this, calculator));
		task.setProgressEnabled(false);
		task.execute((Void[])null);
	}
	
	/**
	 * Inserts a factorial operator into the current calculation.
	 */
	public void insertFactorial() {this.calculator.pressKey("!");}

	/**
	 * Shows the Expressions History dialog.
	 */
	public void showHistoryDialog() {this.showDialog(1);}

	/**
	 * Inserts an inverse operator into the current equation.
	 */
	public void insertInverse() {this.calculator.pressKey(this.getResources().getString(R.string.INVERSE));}

	/**
	 * Runs the M- operation through a CalcTask.
	 */
	public void runMemorySubtract() {
		// Bound to the shifted M+ key (M-), it runs MemorySubtractOperation.
		final CalcTask task = new CalcTask(this.calculator, this, this.lastValue, new MemorySubtractOperation(this, calculator));
		task.setProgressEnabled(false);
		task.execute((Void[])null);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Runs on every pause, including the restart after settings, so memories, history and
		// modes are persisted before the activity goes away. commit writes synchronously.
		this.saveState();
	}
	
	/**
	 * Displays the <b>Recall from Memory</b> dialog.
	 */
	public void showRecallDialog() {this.showDialog(2);}
	
	/**
	 * Inserts a random value into the calculations list.
	 */
	public void insertRand() {this.calculator.pressKey("RAND");}
	
	/**
	 * Inserts a root pattern (<small><sup><i>x</i></sup></small>√¯) into the current calculation.
	 */
	public void insertRoot() {this.calculator.pressKey("<small><small><sup><i>x</i></sup></small></small>" + "√¯");}

	/**
	 * Displays the <b>Store to Memory</b> dialog.
	 */
	public void showStoreDialog() {this.showDialog(3);}

	/**
	 * Inserts a square root pattern (√¯) into the current calculation.
	 */
	public void insertSqrt() {this.calculator.pressKey("√¯");}
	
	/**
	 * Inserts a modulo symbol into the current calculation.
	 */
	public void insertMod() {this.calculator.pressKey("MOD");}

	/**
	 * Inserts Neper's number (e) into the current calculation.
	 */
	public void insertE() {this.calculator.pressKey("<i>e</i>");}

	/**
	 * Inserts a permutations pattern (<b>P</b>) into the current calculation.
	 */
	public void insertPermutations() {this.calculator.pressKey("<b>P</b>");}

	/**
	 * Inserts a pi constant into the current calculation.
	 */
	public void insertPi() {this.calculator.pressKey("<i>&pi</i>");}
}
