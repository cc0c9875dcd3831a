/*
 * Stand-in for the ad service's full-screen (interstitial) ad, which is not rebuilt here: showing
 * one only logs that it was shown. Compiled with the app from stubs/java.
 */
package ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {

    private final Context context;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void show() {
        Log.i("InterstitialAd", "interstitial shown in " + context.getClass().getSimpleName());
    }
}
