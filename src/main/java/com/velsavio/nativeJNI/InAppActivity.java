package com.velsavio.nativeJNI;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.ViewGroup.LayoutParams;

import com.mopub.mobileads.MoPubView;

/*
 * Base activity of the game: onCreate sets it up from the flags that the subclass assigns first.
 * */
public abstract class InAppActivity extends Activity {

	protected boolean mUSE_NEWSFEED;
	protected boolean mHAS_RETINA;
	protected boolean mINGAME_LANDSCAPE;
	protected boolean mUSE_ADS;
	protected boolean mUSE_ADS_VERTICAL;

	protected MoPubView mAdView;

	protected abstract String getBase64EncodedPublicKey();
	protected abstract String getMoPubGameplayBannerId();
	protected abstract String getMoPubMenuBannerId();
	protected abstract String getMoPubBannerId();
	protected abstract String getMoPubInterstitialId();
	protected abstract String getMoPubFullScreenInterstitialId();
	protected abstract String getAppId();
	protected abstract String getSecretKey();
	protected abstract String getFullVersionGameImageId();
	protected abstract String getAnalyticsID();

	public static int getAdsDisabled(Context context) {
		return PreferenceManager.getDefaultSharedPreferences(context).getInt("adsDisabled", 0);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if (mINGAME_LANDSCAPE)
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

		if (mUSE_ADS) {
			mAdView = new MoPubView(this);
			mAdView.setAdUnitId(getMoPubBannerId());
			addContentView(mAdView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
			mAdView.loadAd();
		}
	}

}
