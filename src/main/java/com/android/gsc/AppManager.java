package com.android.gsc;

import android.app.Activity;

import java.util.Stack;

/**
 * Keeps the live screens in one stack, shared by every instance.
 */
public class AppManager {

	/**
	 * Static, so each new AppManager sees the same screens as every other.
	 */
	private static final Stack<Activity> activityStack = new Stack<Activity>();

	public void addActivity(Activity activity) {
		activityStack.add(activity);
	}

	public void removeActivity(Activity activity) {
		activityStack.remove(activity);
	}

	/** Finishes the screen on top, the one the user is on. */
	public void finishActivity() {
		// Finishes whichever screen was added last and not yet removed, which need not be the
		// caller. On an empty stack it does nothing.
		if (!activityStack.isEmpty()) {
			activityStack.lastElement().finish();
		}
	}
}
