/*
 * Stand-in for the Google Mobile Ads request, which belongs to an outside ad service and is not
 * rebuilt here. It carries nothing: the stand-in AdView fetches no ad.
 */
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
