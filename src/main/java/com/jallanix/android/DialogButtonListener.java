package com.jallanix.android;

import android.view.View;

import java.util.Vector;

/**
 * Handles a button in the memory dialogs
 *
 */
class DialogButtonListener implements View.OnClickListener {
	
	/**
	 * Receives the symbol as a key press when directFlag is false.
	 */
	Calculator handler;
	
	/**
	 * Reference to the calculator
	 */
	MathexActivity target;
	
	/** dumb reference to the calculator activity */
	final MathexActivity activity;
	
	/**
	 * Stores to the memory slot if true, otherwise inserts the symbol
	 */
	boolean directFlag;
	
	/**
	 * The array index for the the buttons set
	 */
	int index;
	
	/**
	 * The symbol assigned to the button
	 */
	char symbol;
	
	/**
	 * Default constructor instantiating members
	 * 
	 * @param calculator
	 * @param replaceValue
	 * @param promote
	 * @param scope
	 * @param buttonIndex
	 * @param parentHandler
	 * @param variableSymbol
	 * @param paramTarget
	 */
	DialogButtonListener(MathexActivity calculator, Double replaceValue, boolean promote,
			Vector scope, int buttonIndex, Calculator parentHandler,
			char variableSymbol, MathexActivity paramTarget) {
		super();
		activity = calculator;
		directFlag = promote;
		index = buttonIndex;
		handler = parentHandler;
		symbol = variableSymbol;
		target = paramTarget;
	}

	@Override
	public void onClick(View v) {
		// When directFlag is true, the value is stored to memory slot index; otherwise the symbol
		// is sent as a one-character key string.
		if (directFlag)
			target.storeMemory(index);
		else
			handler.pressKey(new StringBuilder("").append(symbol).toString());
		// Both memory dialogs are removed after any button press.
		activity.removeDialog(3);
		activity.removeDialog(2);
	}
}
