package com.jallanix.android;

import java.util.Vector;

/**
 * Holds lists of constants
 *
 */
public class ConstantGroup {
	
	/**
	 * The group title
	 */
	String title;
	
	/**
	 * The group of constants
	 */
	Vector constants;

	/**
	 * Constructor
	 * 
	 * @param groupTitle
	 */
	public ConstantGroup(String groupTitle) {
		title = groupTitle;
		// Starts empty; subclasses add Constant entries in display order.
		constants = new Vector();
	}
}
