// Stand-in for the AdBuddiz SDK, which no registry here serves.
package com.purplebrain.adbuddiz.sdk;

public enum AdBuddizLogLevel {
    Info
}
