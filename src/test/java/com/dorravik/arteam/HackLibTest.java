/*
 * Loads the native hacklib library, sets up MainActivity under Robolectric, passes it to
 * HackLib.Initialize and checks that HackLib.a1 then returns the activity's application data
 * directory.
 */
package com.dorravik.arteam;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.rentevo.kritikamobile.android.google.global.normal.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HackLibTest {
	@Test
	public void initializeHandsTheDataDirectoryToNativeCode() {
		System.loadLibrary("hacklib");
		Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		HackLib.Initialize(activity);
		assertEquals(activity.getApplicationInfo().dataDir, HackLib.a1());
	}
}
