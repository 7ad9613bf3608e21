// Stand-in for the AdBuddiz SDK, which no registry here serves: it caches and shows no ad.
package com.purplebrain.adbuddiz.sdk;

import android.app.Activity;

public class AdBuddiz {

    public static void setLogLevel(AdBuddizLogLevel level) {
    }

    public static void setPublisherKey(String publisherKey) {
    }

    public static void cacheAds(Activity activity) {
    }

    public static void showAd(Activity activity) {
    }

    public static void onDestroy() {
    }
}
