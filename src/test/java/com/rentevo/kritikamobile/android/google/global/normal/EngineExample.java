/*
 * Runs HackLib, AndroidMCC and the plugin in turn on one Robolectric activity and prints the
 * results instead of asserting them. The phone is arranged first because the stubbed Play services
 * check looks for the installed package and the stubbed client connects only when a com.google
 * account exists. Init comes before the board, submit and overlay calls, which the plugin refuses
 * while not signed in, and sign-out comes last so that those calls run signed in.
 */
package com.rentevo.kritikamobile.android.google.global.normal;

import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.telephony.TelephonyManager;

import com.dorravik.arteam.HackLib;
import com.elrivex.kritikamobile.AndroidMCC;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

/**
 * The start: does the game engine's part on a phone with Play services, a Google account and a
 * network operator, and prints what each call answers.
 */
@RunWith(RobolectricTestRunner.class)
public class EngineExample {
	@Test
	public void run() {
		Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		PackageInfo playServices = new PackageInfo();
		playServices.packageName = "com.google.android.gms";
		shadowOf(activity.getPackageManager()).installPackage(playServices);
		shadowOf(AccountManager.get(activity)).addAccount(new Account("player@example.com", "com.google"));
		shadowOf((TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE)).setNetworkOperator("310260");
		System.loadLibrary("hacklib");

		HackLib.Initialize(activity);
		System.out.println("HackLib.a1(): " + HackLib.a1());
		System.out.println("AndroidMCC.GetMCC: " + AndroidMCC.GetMCC(activity));

		GooglePlayServicePlugin plugin = GooglePlayServicePlugin.getInstance();
		plugin.InitGooglePlayServiceActivity(activity, new GooglePlayServicePlugin.ConnectListener() {
			public void onSuccess() { System.out.println("ConnectListener: onSuccess"); }
			public void onFailed() { System.out.println("ConnectListener: onFailed"); }
		});
		System.out.println("getGooglePlayServiceSigned: " + plugin.getGooglePlayServiceSigned());
		System.out.println("isNotifyed: " + plugin.isNotifyed());

		// Type 1 with no id opens all leaderboards, type 1 with an id opens that one leaderboard,
		// and type 2 opens the achievements. Each is started for result, and printStarted then
		// consumes it.
		plugin.showGooglePlayServiceBoard(1, null);
		printStarted(activity);
		plugin.showGooglePlayServiceBoard(1, "leaderboard_high_score");
		printStarted(activity);
		plugin.showGooglePlayServiceBoard(2, null);
		printStarted(activity);
		plugin.setGooglePlayServiceSubmit(1, "leaderboard_high_score", 4200);
		plugin.setGooglePlayServiceSubmit(2, "achievement_first_win", 0);
		plugin.showVideoOverlay();
		printStarted(activity);
		// The stubbed Games.signOut disconnects the client, so the signed flag printed next reads
		// false.
		plugin.setGooglePlayServiceSignOut();
		System.out.println("after sign-out, getGooglePlayServiceSigned: " + plugin.getGooglePlayServiceSigned());
	}

	/**
	 * Consumes the activity most recently started for result, so each call before it is expected
	 * to have started exactly one; it reads requestCode and intent from that entry.
	 */
	private static void printStarted(Activity activity) {
		IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
		System.out.println("started for result " + started.requestCode + ": " + started.intent.toUri(0));
	}
}
