/*
 * Turns flag fields into startup setup and keeps a billing connection for the activity's lifetime.
 * A subclass must assign the flags before calling onCreate, which may lock landscape, may add and
 * load a MoPub banner, and binds the billing service with the activity itself as the connection.
 * The connection callbacks then create or clear mBillingService, and onDestroy releases the
 * binding.
 */
package com.velsavio.nativeJNI;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.IBinder;
import android.preference.PreferenceManager;
import android.view.ViewGroup.LayoutParams;

import com.mopub.mobileads.MoPubView;
import com.velsavio.googlebilling.IabGenericService;

/*
 * Base activity of the game: onCreate sets it up from the flags that the subclass assigns first.
 * */
public abstract class InAppActivity extends Activity implements ServiceConnection {

	protected boolean mUSE_NEWSFEED;
	protected boolean mHAS_RETINA;
	protected boolean mINGAME_LANDSCAPE;
	protected boolean mUSE_ADS;
	protected boolean mUSE_ADS_VERTICAL;

	protected MoPubView mAdView;
	protected IabGenericService mBillingService;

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

	/**
	 * Gives 0 when the key has never been stored.
	 */
	public static int getAdsDisabled(Context context) {
		return PreferenceManager.getDefaultSharedPreferences(context).getInt("adsDisabled", 0);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if (mINGAME_LANDSCAPE)
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

		// When ads are off, mAdView stays null, so code that reads it must check first.
		if (mUSE_ADS) {
			mAdView = new MoPubView(this);
			mAdView.setAdUnitId(getMoPubBannerId());
			addContentView(mAdView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
			mAdView.loadAd();
		}

		bindService(IabGenericService.getIntent(), this, Context.BIND_AUTO_CREATE);
	}

	@Override
	public void onServiceConnected(ComponentName name, IBinder service) {
		// The service arrives after bindService returns, so mBillingService is null until then and
		// again after a disconnect.
		mBillingService = new IabGenericService(service);
	}

	@Override
	public void onServiceDisconnected(ComponentName name) {
		mBillingService = null;
	}

	@Override
	protected void onDestroy() {
		// Unbinds the same connection object that onCreate passed to bindService.
		unbindService(this);
		super.onDestroy();
	}
}
