package com.android.gsc.ui;

import android.app.Activity;
import android.os.Bundle;

import com.android.gsc.AppManager;

/**
 * Base of every screen: it is in AppManager's stack from its creation to its destruction.
 */
public class BaseActivity extends Activity {

	/**
	 * A fresh instance per screen, yet all of them share AppManager's static stack.
	 */
	private final AppManager appManager = new AppManager();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		appManager.addActivity(this);
	}

	@Override
	protected void onDestroy() {
		// Removed before super.onDestroy; a finishing screen stays in the stack until then.
		appManager.removeActivity(this);
		super.onDestroy();
	}
}
