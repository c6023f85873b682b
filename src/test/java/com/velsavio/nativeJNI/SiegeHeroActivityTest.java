package com.velsavio.nativeJNI;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.Intent;
import android.content.pm.*;
import android.preference.PreferenceManager;
import android.view.WindowManager;

import com.velsavio.siegeherofree.Manifest;
import com.velsavio.siegeherofree.SiegeHeroActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SiegeHeroActivityTest {

	// The start: the launcher activity starts.
	static ActivityController<? extends InAppActivity> start() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		return Robolectric.buildActivity(
				Class.forName(launch.getComponent().getClassName()).asSubclass(InAppActivity.class), launch).setup();
	}

	@Test
	public void start_setsLandscapeBannerAndKeepsScreenOn() throws Exception {
		InAppActivity a = start().get();
		boolean keepScreenOn = (a.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0;
		System.out.println(a + ": orientation " + a.getRequestedOrientation() + ", banner " + a.mAdView.adUnitId + ", keep screen on " + keepScreenOn);
		assertTrue(a instanceof SiegeHeroActivity && a.mUSE_ADS && a.mUSE_ADS_VERTICAL && a.mAdView.loaded && keepScreenOn);
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, a.getRequestedOrientation());
		assertSame(a.getWindow().getDecorView(), a.mAdView.getRootView());
		assertEquals("YOUR_MOPUB_BANNER_AD_UNIT_ID", a.mAdView.adUnitId);
	}

	@Test
	public void storedAdsDisabledTurnsAdsOff() throws Exception {
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putInt("adsDisabled", 1).commit();
		InAppActivity a = start().get();
		assertFalse(a.mUSE_ADS || a.mUSE_ADS_VERTICAL);
		assertNull(a.mAdView);
	}

	@Test
	public void manifestDeclaresAndUsesPermissions() throws Exception {
		PackageInfo info = RuntimeEnvironment.getApplication().getPackageManager()
				.getPackageInfo("com.velsavio.siegeherofree", PackageManager.GET_PERMISSIONS);
		assertTrue(Arrays.asList(info.requestedPermissions).containsAll(
				Arrays.asList(Manifest.permission.C2D_MESSAGE, "com.android.vending.BILLING")));
		assertEquals(Manifest.permission.C2D_MESSAGE, info.permissions[0].name);
		assertEquals(PermissionInfo.PROTECTION_SIGNATURE, info.permissions[0].getProtection());
	}
}
