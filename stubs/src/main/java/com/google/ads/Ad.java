package com.google.ads;

/**
 * Stand-in for the legacy AdMob SDK's Ad type, which AdListener's callbacks are given.
 */
public interface Ad {
}
