// Stand-in for the RevMob SDK, which no registry here serves: a banner view with no ad in it.
package com.revmob.ads.banner;

import android.content.Context;
import android.view.View;

public class RevMobBanner extends View {

    public RevMobBanner(Context context) {
        super(context);
    }
}
