/*
 * Hosts the libGDX game in an Android activity, with a banner ad along the bottom and a rewarded
 * video ad the game can request. onCreate sets up the window and ads, starts loading the first
 * video, and creates MainStarter with this activity as its GoogleServices. It then stacks the game
 * view and the banner in one layout. Video state is kept in is_video_ad_loaded, which the ad
 * callbacks set and clear and which hasVideoLoaded reads. The callbacks also forward events to the
 * VideoEventListener the game registers.
 */
package com.ralmeria.batidajabali2;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.ralmeria.batidajabali2.main.GoogleServices;
import com.ralmeria.batidajabali2.main.MainStarter;
import com.ralmeria.batidajabali2.main.VideoEventListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

public class AndroidLauncher extends AndroidApplication implements RewardedVideoAdListener, GoogleServices {
	
	private RewardedVideoAd mRewardedVideoAd;
	/**
	 * Set true when a video finishes loading and false once it is closed, so it only reflects a
	 * video not yet watched.
	 */
	private boolean is_video_ad_loaded;
	/**
	 * Stays null until setVideoEventListener is called, so every callback checks it before
	 * forwarding.
	 */
	private VideoEventListener vel;
	private static final String APP_ID = "ca-app-pub-0000000000000000~0000000000";
	private static final String REWARDED_VIDEO_AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
	
	//banner

	AdView bannerAd;
	AdRequest requestAd;

	String BANNER_ID = "ca-app-pub-0000000000000000/1111111111";

	@Override
	protected void onCreate (Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();

		//allow screen to be on
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		//landscape mode
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		//initialize ad
		MobileAds.initialize(this, APP_ID);

		// create reward ad
		mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
		// The listener is set before the first load so the load callback reaches this activity.
		mRewardedVideoAd.setRewardedVideoAdListener(this);
		loadRewardedVideoAd();
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);


		//initialize

		MainStarter game = new MainStarter(this);

		// initializeForView returns the game's view instead of making it the content view, so it
		// can share a layout with the banner.
		View gameView = initializeForView(game,config);

		//Build banner request

		requestAd = new AdRequest.Builder().build();

		bannerAd = new AdView(this);

		bannerAd.setAdSize(AdSize.SMART_BANNER); //permite conseguir un ancho y alto específicos segun el dispositivo.

		bannerAd.setAdUnitId(BANNER_ID);

		bannerAd.loadAd(requestAd);

		RelativeLayout la  = new RelativeLayout(this);

		la.addView(gameView,new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.MATCH_PARENT));

		RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

		adParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

		// The banner is added after the full-size game view, so it draws on top of the game,
		// pinned to the bottom edge.
		la.addView(bannerAd,adParams);

		setContentView(la);

	}

	@Override
	public void loadRewardedVideoAd() {
		mRewardedVideoAd.loadAd("ca-app-pub-0000000000000000/0000000000", new AdRequest.Builder().build());
	}

	@Override
	public boolean hasVideoLoaded() {
		// Returns the cached flag at once; when false it also queues a load on the UI thread if
		// none is ready, so repeated polling eventually returns true.
		if(is_video_ad_loaded) {
			return true;
		}
		else {
			runOnUiThread(new Runnable(){
				@Override
				public void run(){
					if (!mRewardedVideoAd.isLoaded()) {
						loadRewardedVideoAd();
					}
				}
			});
			return false;
		}
	}

	@Override
	public void showRewardedVideoAd(){
		// Ad calls are posted to the UI thread; when no video is ready the call only starts a load
		// and nothing is shown.
		runOnUiThread(new Runnable(){
			@Override
			public void run(){
				if (mRewardedVideoAd.isLoaded()) {
					mRewardedVideoAd.show();
				}
				else {
					loadRewardedVideoAd();
				}
			}
		});
	}

	@Override
	public void setVideoEventListener(VideoEventListener listener) {
		vel=listener;
	}

	@Override
	public void onRewardedVideoAdLoaded()
	{
		if(vel!=null)
			vel.onRewardedVideoAdLoadedEvent();
		// The listener is notified before the flag is set.
		is_video_ad_loaded = true;
	}

	@Override
	public void onRewardedVideoAdOpened()
	{
	}

	@Override
	public void onRewardedVideoStarted()
	{
	}
	@Override
	public void onRewardedVideoAdClosed()
	{
		// Clearing the flag and reloading right away lets the next video be ready for a later
		// request.
		is_video_ad_loaded=false;
		loadRewardedVideoAd();
		if(vel!=null)
			vel.onRewardedVideoAdClosedEvent();
	}

	@Override
	public void onRewarded(RewardItem reward)
	{
		// Reward type and amount are passed through unchanged.
		if(vel!=null)
			vel.onRewardedEvent(reward.getType(),reward.getAmount());
	}

	@Override
	public void onRewardedVideoAdLeftApplication()
	{
	}

	@Override
	public void onRewardedVideoAdFailedToLoad(int errorCode)
	{
	}
	@Override
	public void onRewardedVideoCompleted()
	{
	}

	@Override
	public void onResume(){
		// The rewarded ad is resumed and paused along with the activity.
		mRewardedVideoAd.resume(this);
		super.onResume();
	}

	@Override
	public void onPause(){
		mRewardedVideoAd.pause(this);
		super.onPause();
	}

	@Override
	public void onDestroy(){
		// Both ad objects are released before the superclass tears the activity down.
		bannerAd.destroy();
		mRewardedVideoAd.destroy(this);
		super.onDestroy();
	}
}
