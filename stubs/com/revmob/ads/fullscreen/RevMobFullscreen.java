// Stand-in for the RevMob SDK, which no registry here serves: a fullscreen ad or video that never
// loads, so there is nothing to show.
package com.revmob.ads.fullscreen;

public class RevMobFullscreen {

    public void show() {
    }

    public void showVideo() {
    }
}
