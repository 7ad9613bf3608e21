/*
 * Reports one screen view to Google Analytics under the supplied activity name.
 */
package velraria.henshinother.krdiend.util;

import android.app.Activity;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public class GoogleAnalyticsRequest {
    public static void setRequestAnalytics(Activity act, String activityName) {

        Tracker t = ((AppController) act.getApplication())
                .getTracker(AppController.TrackerName.APP_TRACKER);

        // Concatenating an empty string turns a null name into the text "null" instead of passing
        // null.
        t.setScreenName(activityName + "");
        t.send(new HitBuilders.AppViewBuilder().build());
        t.enableAdvertisingIdCollection(true);
    }


}
