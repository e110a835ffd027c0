/*
 * Runnable that fetches the device's advertising ID through the splash screen's context and logs
 * it, or logs the exception message if the lookup fails.
 */
package app.listeners;

import android.util.Log;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.evlalia.nightmodecameranew.Activity.RVTCH_Splash_Screen;

public class AdIdFetcher implements Runnable {

	public final RVTCH_Splash_Screen splashScreen;

	public AdIdFetcher(RVTCH_Splash_Screen splashScreen) {
		this.splashScreen = splashScreen;
	}

	@Override
	public void run() {
		try {
			// getAdvertisingIdInfo is a blocking call that throws when made on the main thread, so
			// run() belongs on a background thread.
			AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(splashScreen);
			String adid = adInfo != null ? adInfo.getId() : null;
			Log.i("UIDMY", adid);
		} catch (Exception e) {
			Log.i("TAG12_Splash", "UIDMY: " + e.getMessage());
		}
	}
}
