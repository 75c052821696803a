// Stand-in for the StartApp ad SDK, which no registry here serves: it reaches no ad network.
package com.startapp.android.publish;

import android.content.Context;
import android.util.Log;

public class StartAppSDK {

	/**
	 * returnAds is ignored and appId only logged, whereas the real SDK uses both to set up ads.
	 */
	public static void init(Context context, String appId, boolean returnAds) {
		Log.i("StartAppSDK", "init " + appId + " (stand-in, no ad network)");
	}
}
