/*
 * Exercises the plugin singleton against the stubbed Play services under Robolectric. Before each
 * test, setUp clears the singleton and the stub's static score and achievement stores, then builds
 * MainActivity. Tests then add Play services and a Google account as needed before calling the
 * plugin. Sign-in resolutions are answered through the activity's shadow, which delivers the
 * result to MainActivity.onActivityResult and on to the plugin. The listener's calls land in heard
 * in the order they happen. The expected request codes are 5001 for sign-in, 5002 for
 * leaderboards, 5003 for achievements and 777 for the video overlay.
 */
package com.rentevo.kritikamobile.android.google.global.normal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.provider.Settings;

import com.google.android.gms.games.Games;
import com.google.android.gms.games.GamesActivityResultCodes;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowActivity.IntentSenderRequest;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class GooglePlayServicePluginTest {
	/**
	 * Keeps every listener call in order, so assertions check both how many came and their
	 * sequence.
	 */
	private final List<String> heard = new ArrayList<>();
	private final GooglePlayServicePlugin.ConnectListener listener = new GooglePlayServicePlugin.ConnectListener() {
		public void onSuccess() { heard.add("success"); }
		public void onFailed() { heard.add("failed"); }
	};
	private ActivityController<MainActivity> controller;
	private MainActivity activity;
	private GooglePlayServicePlugin plugin;

	@Before
	public void setUp() throws Exception {
		// Reflection nulls the plugin's static singleton so getInstance builds a fresh one.
		// Without this, signed state and the listener from one test would carry into the next. The
		// field name must match the plugin's.
		Field instance = GooglePlayServicePlugin.class.getDeclaredField("mGooglePlayServicePlugin");
		instance.setAccessible(true);
		instance.set(null, null);
		// The stub keeps these in static collections shared across tests, so they are emptied here
		// too.
		Games.Leaderboards.BEST_SCORES.clear();
		Games.Achievements.UNLOCKED.clear();
		// setup drives the activity through create, start and resume. The controller is kept so a
		// test can later destroy the activity.
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
		plugin = GooglePlayServicePlugin.getInstance();
	}

	/**
	 * The stubbed availability check looks this package name up, so installing it is what makes
	 * Play services count as present.
	 */
	private void installPlayServices() {
		PackageInfo info = new PackageInfo();
		info.packageName = "com.google.android.gms";
		shadowOf(activity.getPackageManager()).installPackage(info);
	}

	private void addGoogleAccount() {
		// The stubbed client's connect succeeds exactly when an account of type com.google exists.
		shadowOf(AccountManager.get(activity)).addAccount(new Account("player@example.com", "com.google"));
	}

	/**
	 * With both present, Init's connect succeeds synchronously, so the listener has heard success
	 * before this returns.
	 */
	private void signIn() {
		installPlayServices();
		addGoogleAccount();
		plugin.InitGooglePlayServiceActivity(activity, listener);
	}

	/** Starts the sign-in resolution of a phone without a Google account and checks its request. */
	private Intent startSignIn() {
		installPlayServices();
		plugin.InitGooglePlayServiceActivity(activity, listener);
		assertNull(shadowOf(activity).getLastIntentSenderRequest());
		plugin.setGooglePlayServiceConnect();
		IntentSenderRequest request = shadowOf(activity).getLastIntentSenderRequest();
		assertEquals(5001, request.requestCode);
		Intent addAccount = shadowOf(activity).getNextStartedActivity();
		assertEquals(Settings.ACTION_ADD_ACCOUNT, addAccount.getAction());
		return addAccount;
	}

	private void answer(Intent request, int resultCode) {
		// Robolectric matches the intent to its pending request and calls
		// MainActivity.onActivityResult with that request code and the given result.
		shadowOf(activity).receiveResult(request, resultCode, null);
	}

	@Test
	public void initConnectsSilentlyWithThePhonesAccount() {
		signIn();
		assertEquals(List.of("success"), heard);
		assertTrue(plugin.getGooglePlayServiceSigned());
	}

	@Test
	public void withoutPlayServicesLaterCallsReturnEarly() {
		// The account is present but Play services is not, so Init stops early and none of the
		// later calls connect, start anything or submit.
		addGoogleAccount();
		plugin.InitGooglePlayServiceActivity(activity, listener);
		plugin.setGooglePlayServiceConnect();
		plugin.showGooglePlayServiceBoard(1, null);
		plugin.setGooglePlayServiceSubmit(1, "board", 10);
		plugin.showVideoOverlay();
		assertFalse(plugin.getGooglePlayServiceSigned());
		assertFalse(plugin.isConnecting());
		assertTrue(heard.isEmpty());
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertTrue(Games.Leaderboards.BEST_SCORES.isEmpty());
	}

	@Test
	public void signInResolvedThroughTheAppsActivity() {
		Intent request = startSignIn();
		assertTrue(heard.isEmpty());
		// The account is added before answering, so the plugin's reconnect after RESULT_OK
		// succeeds; success is reported only at that point.
		addGoogleAccount();
		answer(request, Activity.RESULT_OK);
		assertEquals(List.of("success"), heard);
		assertTrue(plugin.getGooglePlayServiceSigned());
	}

	@Test
	public void connectWhenSignedReportsSuccessAtOnce() {
		signIn();
		// The plugin is already connected, so success is reported a second time at once and no
		// resolution is started.
		plugin.setGooglePlayServiceConnect();
		assertEquals(List.of("success", "success"), heard);
		assertNull(shadowOf(activity).getLastIntentSenderRequest());
	}

	@Test
	public void cancelledSignInFails() {
		answer(startSignIn(), Activity.RESULT_CANCELED);
		assertEquals(List.of("failed"), heard);
		assertFalse(plugin.getGooglePlayServiceSigned());
	}

	@Test
	public void sendIntentExceptionReconnects() {
		installPlayServices();
		plugin.InitGooglePlayServiceActivity(activity, listener);
		// Init failed without an account. Adding one now lets the reconnect made after the thrown
		// SendIntentException succeed.
		addGoogleAccount();
		shadowOf(activity).setThrowIntentSenderException(true);
		plugin.setGooglePlayServiceConnect();
		assertEquals(List.of("success"), heard);
		assertTrue(plugin.getGooglePlayServiceSigned());
		// the failed start leaves later sign-ins free to resolve
		shadowOf(activity).setThrowIntentSenderException(false);
		plugin.setGooglePlayServiceSignOut();
		shadowOf(AccountManager.get(activity)).removeAllAccounts();
		plugin.setGooglePlayServiceConnect();
		assertEquals(5001, shadowOf(activity).getLastIntentSenderRequest().requestCode);
	}

	@Test
	public void failedReconnectAfterAResolutionIsResolvedAgain() {
		// RESULT_OK arrives while still no account exists, so the reconnect fails and a second
		// add-account resolution starts. Cancelling it yields a single failure, which shows the
		// first OK reported nothing.
		answer(startSignIn(), Activity.RESULT_OK);
		Intent again = shadowOf(activity).getNextStartedActivity();
		assertEquals(Settings.ACTION_ADD_ACCOUNT, again.getAction());
		answer(again, Activity.RESULT_CANCELED);
		assertEquals(List.of("failed"), heard);
	}

	@Test
	public void reconnectRequiredResultOnlyResetsStatus() {
		Intent request = startSignIn();
		addGoogleAccount();
		// The account now exists, yet signed stays false and nothing is heard, so this result
		// clears connecting without reconnecting.
		answer(request, GamesActivityResultCodes.RESULT_RECONNECT_REQUIRED);
		assertFalse(plugin.isConnecting());
		assertFalse(plugin.getGooglePlayServiceSigned());
		assertTrue(heard.isEmpty());
	}

	@Test
	public void stateIsPolledThroughASignIn() {
		Intent request = startSignIn();
		assertTrue(plugin.isConnecting());
		assertFalse(plugin.isNotifyed());
		addGoogleAccount();
		answer(request, Activity.RESULT_OK);
		assertFalse(plugin.isConnecting());
		assertTrue(plugin.getGooglePlayServiceSigned());
		// The second read is false, so isNotifyed is a one-shot flag that reading it clears.
		assertTrue(plugin.isNotifyed());
		assertFalse(plugin.isNotifyed());
	}

	@Test
	public void disconnectSignOutSuspensionAndDestroyEndTheSession() {
		signIn();
		// Disconnect, sign-out and suspension each leave signed false. The account stays, so the
		// connect between them succeeds again. Destroying the activity reaches plugin.onDestroy
		// through MainActivity.
		plugin.setGooglePlayServiceDisconnect();
		assertFalse(plugin.getGooglePlayServiceSigned());
		plugin.setGooglePlayServiceConnect();
		plugin.setGooglePlayServiceSignOut();
		assertFalse(plugin.getGooglePlayServiceSigned());
		plugin.setGooglePlayServiceConnect();
		plugin.onConnectionSuspended(1);
		assertFalse(plugin.getGooglePlayServiceSigned());
		plugin.setGooglePlayServiceConnect();
		assertTrue(plugin.getGooglePlayServiceSigned());
		controller.pause().stop().destroy();
		assertFalse(plugin.getGooglePlayServiceSigned());
	}

	@Test
	public void boardsAreStartedForResult() {
		signIn();
		plugin.showGooglePlayServiceBoard(1, null);
		plugin.showGooglePlayServiceBoard(1, "board");
		plugin.showGooglePlayServiceBoard(2, null);
		// Robolectric hands back the most recent start first. So achievements comes from the (2,
		// null) call, one from (1, "board") and all from (1, null).
		IntentForResult achievements = shadowOf(activity).getNextStartedActivityForResult();
		IntentForResult one = shadowOf(activity).getNextStartedActivityForResult();
		IntentForResult all = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(Games.Leaderboards.ACTION_SHOW_ALL, all.intent.getAction());
		assertEquals(5002, all.requestCode);
		assertEquals(Games.Leaderboards.ACTION_SHOW, one.intent.getAction());
		assertEquals("board", one.intent.getStringExtra(Games.Leaderboards.EXTRA_LEADERBOARD_ID));
		assertEquals(5002, one.requestCode);
		assertEquals(Games.Achievements.ACTION_SHOW, achievements.intent.getAction());
		assertEquals(5003, achievements.requestCode);
	}

	@Test
	public void submitsReachTheServer() {
		// The submits reach the stub's stores only because signIn connected first; the refusal
		// test below does the same without an account.
		signIn();
		plugin.setGooglePlayServiceSubmit(1, "board", 120);
		plugin.setGooglePlayServiceSubmit(2, "first_win", 0);
		// The stub merges with Math.max, so a first score of 120 is stored as it is.
		assertEquals(Long.valueOf(120), Games.Leaderboards.BEST_SCORES.get("board"));
		assertTrue(Games.Achievements.UNLOCKED.contains("first_win"));
	}

	@Test
	public void boardsAndSubmitsRefusedWhileNotSigned() {
		// Play services is present but no account exists, so Init's connect fails. Every later
		// call is then refused and the stores stay empty.
		installPlayServices();
		plugin.InitGooglePlayServiceActivity(activity, listener);
		plugin.showGooglePlayServiceBoard(1, null);
		plugin.showGooglePlayServiceBoard(2, null);
		plugin.setGooglePlayServiceSubmit(1, "board", 120);
		plugin.setGooglePlayServiceSubmit(2, "first_win", 0);
		plugin.showVideoOverlay();
		assertNull(shadowOf(activity).getNextStartedActivityForResult());
		assertTrue(Games.Leaderboards.BEST_SCORES.isEmpty());
		assertTrue(Games.Achievements.UNLOCKED.isEmpty());
	}

	@Test
	public void videoOverlayStatusFollowsItsResultAndTheConnection() {
		signIn();
		plugin.showVideoOverlay();
		IntentForResult overlay = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(777, overlay.requestCode);
		// The status stays false until a RESULT_OK for request 777 comes back, and the disconnect
		// below resets it.
		assertFalse(plugin.getVideoOverlayStatus());
		shadowOf(activity).receiveResult(overlay.intent, Activity.RESULT_OK, null);
		assertTrue(plugin.getVideoOverlayStatus());
		plugin.setGooglePlayServiceDisconnect();
		assertFalse(plugin.getVideoOverlayStatus());
	}

	@Test
	public void loggingTurnsOffAndOn() {
		plugin.setGoolPlayServiceLogged(false);
		// Clearing drops logs written during setUp, so only the connect below is measured under
		// the tag GooglePlayService.
		ShadowLog.clear();
		plugin.setGooglePlayServiceConnect();
		assertTrue(ShadowLog.getLogsForTag("GooglePlayService").isEmpty());
		plugin.setGoolPlayServiceLogged(true);
		plugin.setGooglePlayServiceConnect();
		assertFalse(ShadowLog.getLogsForTag("GooglePlayService").isEmpty());
	}
}
