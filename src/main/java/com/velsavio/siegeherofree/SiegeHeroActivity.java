/*
 * Configures the game's main activity by overriding InAppActivity hooks that return ad unit, app,
 * analytics and key identifiers, and by setting feature flags in onCreate. The flags are assigned
 * before super.onCreate runs, so they already hold these values while the base class's onCreate
 * executes. Ads are turned off in both orientations only when getAdsDisabled reports exactly 1.
 */
package com.velsavio.siegeherofree;

import android.os.Bundle;
import android.view.WindowManager;

import com.velsavio.nativeJNI.InAppActivity;

public class SiegeHeroActivity extends InAppActivity {
    final static String gameKey = "YOUR_GAME_KEY";
    final static String gameSecret = "YOUR_GAME_SECRET";
    final static String gameName = "Siege Hero";
    final static String gameID = "YOUR_GAME_ID";

    @Override
    protected String getBase64EncodedPublicKey() {
        return "YOUR_BASE64_ENCODED_PUBLIC_KEY";
    }

    @Override
    protected String getMoPubGameplayBannerId() {
        return "YOUR_MOPUB_AD_UNIT_ID";
    }

    @Override
    protected String getMoPubMenuBannerId() {
        return "YOUR_MOPUB_AD_UNIT_ID";
    }

    @Override
    protected String getMoPubBannerId() {
        return "YOUR_MOPUB_BANNER_AD_UNIT_ID";
    }

    @Override
    protected String getMoPubInterstitialId() {
        return "YOUR_MOPUB_AD_UNIT_ID";
    }

    @Override
    protected String getMoPubFullScreenInterstitialId() {
        return "YOUR_FULLSCREEN_INTERSTITIAL_ID";
    }

    @Override
    protected String getAppId() {
        return "YOUR_APP_ID";
    }

    @Override
    protected String getSecretKey() {
        return "YOUR_SECRET_KEY";
    }

    @Override
    protected String getFullVersionGameImageId() {
        // Returns an image name rather than an id or key.
        return "buynow_v2";
    }

    @Override
    protected String getAnalyticsID() {
        return "YOUR_ANALYTICS_ID";
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        this.mUSE_NEWSFEED = false;
        this.mHAS_RETINA = true;
        this.mINGAME_LANDSCAPE = true;
        int hasDisabledAds = getAdsDisabled(this);
        // Any other result, such as 0 or a negative value, leaves both ad flags enabled.
        if(hasDisabledAds == 1)
        {
            this.mUSE_ADS = false;
            this.mUSE_ADS_VERTICAL = false;
        }else
        {
            this.mUSE_ADS = true;
            this.mUSE_ADS_VERTICAL = true;
        }

        super.onCreate(savedInstanceState);
        // Keeps the display from sleeping while this activity's window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
