// Stand-in for the AdColony SDK's ad options (an ad service): no option is used.
package com.adcolony.sdk;

public class AdColonyAdOptions {
}
