// Stand-in for the AdColony SDK's app options (an ad service): a required flag and a consent string per privacy framework.
package com.adcolony.sdk;

import java.util.HashMap;

public class AdColonyAppOptions {
    public static final String GDPR = "GDPR";
    public static final String COPPA = "COPPA";
    public static final String CCPA = "CCPA";

    private final HashMap<String, Boolean> required = new HashMap<String, Boolean>();
    private final HashMap<String, String> consent = new HashMap<String, String>();

    public AdColonyAppOptions setPrivacyFrameworkRequired(String framework, boolean isRequired) {
        required.put(framework, isRequired);
        return this;
    }

    public AdColonyAppOptions setPrivacyConsentString(String framework, String consentString) {
        consent.put(framework, consentString);
        return this;
    }

    public boolean getPrivacyFrameworkRequired(String framework) {
        return Boolean.TRUE.equals(required.get(framework));
    }

    public String getPrivacyConsentString(String framework) {
        return consent.get(framework);
    }
}
