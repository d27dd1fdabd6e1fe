/*
 * Keeps a static stack of activities so any of them can be finished from anywhere. pushActivity
 * adds each one and creates the stack on first use, and finishActivity finishes an activity and
 * also removes it from the stack. finishTopActivity only finishes the top one and leaves it in
 * place.
 */
package com.sohu.auto.usedauto.common;

import android.app.Activity;

import java.util.Stack;

/**
 * Activity管理器
 * 
 */
public final class ActivityStack {

	private static ActivityStack instance;
	private static Stack activityStack;

	private ActivityStack() {

	}

	public static ActivityStack getInstance() {
		if (instance == null) {
			instance = new ActivityStack();
		}

		return instance;
	}

	public static void finishActivity(Activity activity) {
		if (activity != null) {
			activity.finish();
			activityStack.remove(activity);
		}
	}

	/** 结束栈顶Activity，不从堆栈移除 */
	public static void finishTopActivity() {
		Activity activity = (Activity) activityStack.lastElement();
		if (activity != null) {
			activity.finish();
		}
	}

	/** 添加Activity到堆栈 */
	public static void pushActivity(Activity activity) {
		if (activityStack == null) {
			activityStack = new Stack();
		}

		activityStack.add(activity);
	}

	/** 结束所有Activity */
	public static void finishAllActivities() {
		// Each pass finishes the newest entry, and finishActivity removes it. The loop ends once
		// the stack is empty or its top entry is null.
		for (;;) {
			Activity activity = null;
			if (activityStack.size() > 0) {
				activity = (Activity) activityStack.lastElement();
			}
			if (activity == null) {
				break;
			}
			finishActivity(activity);
		}
	}
}
