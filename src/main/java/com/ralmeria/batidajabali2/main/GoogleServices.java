package com.ralmeria.batidajabali2.main;

/**
 * What the game asks of the platform's rewarded video ads. AndroidLauncher implements it, and
 * each screen registers itself as the listener of the video events.
 */
public interface GoogleServices {

	void loadRewardedVideoAd();

	boolean hasVideoLoaded();

	void showRewardedVideoAd();

	void setVideoEventListener(VideoEventListener listener);
}
