/*
 * Stand-in for the ad service's request: an ad service is not rebuilt here and play-services-ads is
 * not served. It carries nothing and is sent nowhere.
 */
package com.google.android.gms.ads;

public class AdRequest {

    public static final String DEVICE_ID_EMULATOR = "emulator";

    public static class Builder {

        /**
         * In this stub addTestDevice and tagForChildDirectedTreatment ignore their arguments and
         * only return the builder, unlike the real builder, which records them in the request it
         * builds.
         */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public Builder tagForChildDirectedTreatment(boolean childDirected) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
