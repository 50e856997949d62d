package com.rentevo.kritikamobile.android.google.global.normal;

import android.app.Activity;
import android.content.Intent;

/**
 * The app's activity: forwards its activity results and onDestroy to the plugin.
 */
public class MainActivity extends Activity {
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		GooglePlayServicePlugin.getInstance().onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onDestroy() {
		GooglePlayServicePlugin.getInstance().onDestroy();
		super.onDestroy();
	}
}
