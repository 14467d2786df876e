// Stand-in for the AdColony SDK's reward (an ad service).
package com.adcolony.sdk;

public class AdColonyReward {
    private final int rewardAmount;
    private final String rewardName;
    private final String zoneId;
    private final boolean success;

    AdColonyReward(int rewardAmount, String rewardName, String zoneId, boolean success) {
        this.rewardAmount = rewardAmount;
        this.rewardName = rewardName;
        this.zoneId = zoneId;
        this.success = success;
    }

    public int getRewardAmount() {
        return rewardAmount;
    }

    public String getRewardName() {
        return rewardName;
    }

    public String getZoneID() {
        return zoneId;
    }

    public boolean success() {
        return success;
    }
}
