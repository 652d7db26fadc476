package com.google.ads;

/**
 * Stand-in for the legacy AdMob SDK's AdRequest. The stand-in asks no network, so a request
 * carries nothing and never fails.
 */
public class AdRequest {

    public enum ErrorCode {
    }
}
