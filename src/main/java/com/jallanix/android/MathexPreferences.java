/*
 * Preference screen whose entries come from the preferences XML resource.
 */
package com.jallanix.android;

import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.view.WindowManager;

import com.jallanix.R;

/**
 * Handles displaying preferences GUI
 *
 */
public class MathexPreferences extends PreferenceActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This clears fullscreen for this window, so the status bar shows.
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		addPreferencesFromResource(R.xml.preferences);
	}
}
