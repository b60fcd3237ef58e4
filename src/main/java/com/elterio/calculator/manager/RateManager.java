/*
 * Decides when to ask for a rating, from launch and day data kept in its own preferences file.
 * onLaunch must run first on each launch, since it loads every field that shouldPrompt reads.
 * showPrompt builds the dialog, and its three listeners call back into scheduleReminder or disable
 * and report the answer through analytics.
 */
package com.elterio.calculator.manager;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;

import com.elterio.calculator.R;
import com.elterio.calculator.manager.localytics.LocalyticsTracker;
import com.elterio.calculator.util.AppUtils;

import java.util.Calendar;
import java.util.Date;

public final class RateManager {
	private final SharedPreferences prefs;
	final Context context;
	final LocalyticsTracker analytics;
	private long today;
	private long firstDay;
	private long lastReminderDay;
	private int launchCount;
	private boolean reminderSet;
	private boolean disabled;

	public RateManager(Context context, LocalyticsTracker analytics) {
		this.context = context;
		this.analytics = analytics;
		prefs = context.getSharedPreferences("RateManager", Context.MODE_PRIVATE);
	}

	public final void onLaunch() {
		Date date = Calendar.getInstance().getTime();
		// This is the time already passed within the day, so subtracting it gives UTC midnight of
		// that day. For example, 90,000,000 ms gives diff 3,600,000 and today 86,400,000.
		long diff = date.getTime() % 86400000L;
		today = new Date(date.getTime() - diff).getTime();
		disabled = prefs.getBoolean("disabled", false);
		if (!prefs.contains("firstDay")) {
			prefs.edit().putLong("firstDay", today).commit();
		}
		firstDay = prefs.getLong("firstDay", 0);
		// Read before the increment, with a default of 1. The first launch sees 1 and stores 2, so
		// the tenth launch is the first to see 10.
		launchCount = prefs.getInt("launchCount", 1);
		prefs.edit().putInt("launchCount", launchCount + 1).commit();
		reminderSet = prefs.getBoolean("reminder", false);
		if (reminderSet) {
			// The stored day was recorded at the previous launch or reminder. It is read before
			// being overwritten with today.
			lastReminderDay = prefs.getLong("reminderLastDay", today);
			prefs.edit().putLong("reminderLastDay", today).commit();
		}
	}

	public final void scheduleReminder(boolean atLeastOneDay) {
		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean("reminder", true);
		lastReminderDay = prefs.getLong("reminderLastDay", today);
		editor.putLong("reminderLastDay", today);
		editor.commit();
	}

	public final void disable() {
		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean("disabled", true);
		editor.remove("firstDay");
		editor.remove("launchCount");
		editor.remove("reminder");
		editor.remove("reminderLastDay");
		editor.commit();
	}

	public final boolean shouldPrompt() {
		boolean prompt = false;
		if (!disabled) {
			if (reminderSet) {
				// With a reminder set, only the reminder day counts; the launch count and first
				// day are not checked.
				prompt = AppUtils.getDaysBetween(today, lastReminderDay) > 0;
			} else {
				prompt = AppUtils.getDaysBetween(today, firstDay) >= 3 && launchCount >= 10;
			}
		}
		return prompt;
	}

	public final void showPrompt() {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(context.getString(R.string.rate_title, context.getString(R.string.app_name)));
		builder.setMessage(context.getString(R.string.rate_message, context.getString(R.string.app_name)));
		builder.setNeutralButton(R.string.rate_later, new RateLaterListener(this));
		builder.setNegativeButton(R.string.rate_no, new RateNoListener(this));
		builder.setPositiveButton(R.string.rate_yes, new RateYesListener(this));
		builder.show();
	}
}
