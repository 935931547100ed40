// Stand-in for the Mobile Ads SDK: what initialize hands its listener once it completes.
package com.google.android.gms.ads.initialization;

/**
 * Empty, unlike the SDK's, which reports per-adapter status.
 */
public class InitializationStatus {
}
