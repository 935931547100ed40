/*
 * Runs the consent flow from the User Messaging Platform and starts the Mobile Ads SDK once
 * consent allows ad requests. gdprMessageInit asks for a consent status update, shows a consent
 * form when one is required, and then calls initializeMobileAdsSdk. It also checks right away, so
 * consent stored from an earlier session can start ads without waiting for the update. The static
 * AtomicBoolean limits SDK initialization to a single run across both paths.
 */
package com.lorvonor.prophetic_declaration.utils;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import java.util.concurrent.atomic.AtomicBoolean;

public class GDPRConstants {
    /**
     * Public and static, so other code can read the same consent state after gdprMessageInit has
     * set it.
     */
    public static ConsentInformation mConsentInformation; //GDPR MESSAGE
    private static final AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);
    public static void gdprMessageInit(Activity activity){
        ConsentRequestParameters params = new ConsentRequestParameters
                .Builder()
                .setTagForUnderAgeOfConsent(false)
                .build();
        mConsentInformation = UserMessagingPlatform.getConsentInformation(activity);
        // The update is asynchronous: the first lambda runs on success and the second on failure,
        // and neither has run yet when the check below executes.
        mConsentInformation.requestConsentInfoUpdate(
                activity,
                params,
                () -> {
                    // The consent information state was updated.
                    // You are now ready to check if a form is available.
                    UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                            activity,
                            (FormError formError) -> {
                                if (formError != null) {
                                    // Log the consent form error.
                                    Log.e("AddRequested>>>",formError.getMessage());
                                }
                                // Ads still start after a form error, as long as the consent state
                                // permits requests.
                                if(mConsentInformation.canRequestAds()){
                                    initializeMobileAdsSdk(activity);
                                }
                            }
                    );

                },
                (FormError requestConsentError) -> {
                    Log.e("AddRequested>>>",requestConsentError.getMessage());
                });
        if(mConsentInformation.canRequestAds()){
            initializeMobileAdsSdk(activity);
        }

    }
    private static void initializeMobileAdsSdk(Activity activity) {
        RequestConfiguration requestConfiguration = MobileAds.getRequestConfiguration()
                .toBuilder()
                .setTagForChildDirectedTreatment(RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_FALSE)
                .setTagForUnderAgeOfConsent(RequestConfiguration.TAG_FOR_UNDER_AGE_OF_CONSENT_FALSE)
                .setMaxAdContentRating(RequestConfiguration.MAX_AD_CONTENT_RATING_T)
                .build();

        // Set the request configuration.
        MobileAds.setRequestConfiguration(requestConfiguration);
        // getAndSet returns the previous value and sets true in one atomic step, so only the first
        // caller reaches initialize. The request configuration above is still applied on every
        // call.
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return;
        }
        // Initialize the Google Mobile Ads SDK.
        MobileAds.initialize(activity, initializationStatus -> {
        });
    }
}
