package com.elrivex.kritikamobile;

import android.app.Activity;
import android.content.Context;
import android.telephony.TelephonyManager;

public class AndroidMCC {
	/**
	 * Returns the mobile country code (first three digits of the network operator),
	 * or null when it is not available.
	 * */
	static public String GetMCC(Activity activity) {
		TelephonyManager tel = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
		String networkOperator = tel.getNetworkOperator();
		
		if( networkOperator != null ) {
			// The operator string begins with the three-digit country code, so "310260" gives
			// "310"; shorter strings, including an empty one, give null.
			if( networkOperator.length() >= 3 ) {
				return networkOperator.substring(0, 3);
			}
		}
		
		return null;
	}
}
