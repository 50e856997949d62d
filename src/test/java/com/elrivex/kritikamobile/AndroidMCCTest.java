/*
 * Sets the network operator on Robolectric's TelephonyManager shadow and checks that
 * AndroidMCC.GetMCC returns the operator's first three characters, and null when the operator
 * string is shorter than three characters or empty.
 */
package com.elrivex.kritikamobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.telephony.TelephonyManager;

import com.rentevo.kritikamobile.android.google.global.normal.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AndroidMCCTest {
	@Test
	public void countryCodeIsTheOperatorsFirstThreeDigits() {
		Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		TelephonyManager tel = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
		shadowOf(tel).setNetworkOperator("310260");
		assertEquals("310", AndroidMCC.GetMCC(activity));
		// Two characters cannot hold a three-digit country code, so GetMCC gives null here rather
		// than a shorter code.
		shadowOf(tel).setNetworkOperator("31");
		assertNull(AndroidMCC.GetMCC(activity));
		shadowOf(tel).setNetworkOperator("");
		assertNull(AndroidMCC.GetMCC(activity));
	}
}
