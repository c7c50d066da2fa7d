// Stand-in for the Facebook Audience Network SDK, which Maven Central does not serve: no ad service
// is reached, every load fails with a message, and no ad is ever shown.
package com.facebook.ads;

public class AdError {
    static final AdError NO_SERVICE = new AdError("No ad service can be reached");

    private final String errorMessage;

    public AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
