// Stand-in for the User Messaging Platform consent SDK, which no registry here serves. With no
// consent service, the parameters are only built.
package com.google.android.ump;

public class ConsentRequestParameters {

    public static class Builder {

        /**
         * The tag is dropped here, where the SDK keeps it.
         */
        public Builder setTagForUnderAgeOfConsent(boolean tag) {
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
