/*
 * Starts the Audience Network ads SDK only when it reports it is not yet initialized, and logs the
 * SDK's result message once initialization completes.
 */
package braritix.com.uniquemcqsapp;

import android.content.Context;
import android.util.Log;

import com.facebook.ads.AudienceNetworkAds;

public class AppInitializer implements AudienceNetworkAds.InitListener {

  static void initializeAudienceNetwork(Context context) {
    if (!AudienceNetworkAds.isInitialized(context)) {
      AudienceNetworkAds.buildInitSettings(context)
          .withInitListener(new AppInitializer())
          .initialize();
    }
  }

  @Override
  public void onInitialized(AudienceNetworkAds.InitResult result) {
    // Runs as the init listener passed in above, so each started initialization logs one message.
    Log.d("FBAudienceNetwork", result.getMessage());
  }
}
