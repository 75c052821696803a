// Stand-in for the StartApp ad SDK's ad, which no registry here serves: it serves no ad and only
// logs each call.
package com.startapp.android.publish;

import android.content.Context;
import android.util.Log;

public class StartAppAd {

	/**
	 * The context is dropped, whereas the real StartAppAd uses it to load and display ads.
	 */
	public StartAppAd(Context context) {
	}

	public void loadAd() {
		Log.i("StartAppAd", "loadAd");
	}

	public void showAd() {
		Log.i("StartAppAd", "showAd");
	}
}
