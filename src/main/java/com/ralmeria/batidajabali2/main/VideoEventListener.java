package com.ralmeria.batidajabali2.main;

/**
 * Receives the rewarded video events that AndroidLauncher forwards from the ad service.
 */
public interface VideoEventListener {

	void onRewardedEvent(String type, int amount);

	void onRewardedVideoAdLoadedEvent();

	void onRewardedVideoAdClosedEvent();
}
