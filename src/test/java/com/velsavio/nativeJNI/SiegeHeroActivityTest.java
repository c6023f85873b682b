/*
 * Robolectric tests that launch the app's manifest launcher activity and check what InAppActivity
 * and its subclass set up. The start helper registers the billing stub for the bind intent so that
 * bindService connects, then builds the launcher activity and runs it through its lifecycle. The
 * tests cover the launch state, a stored ads-off preference, the manifest permissions, and billing
 * calls that the stub answers until the activity is destroyed.
 */
package com.velsavio.nativeJNI;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.*;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.WindowManager;

import com.android.vending.billing.InAppBillingService;
import com.velsavio.googlebilling.IabGenericService;
import com.velsavio.siegeherofree.Manifest;
import com.velsavio.siegeherofree.SiegeHeroActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SiegeHeroActivityTest {

	// The start: the host binds the billing stand-in to the bind intent; the launcher activity starts.
	static ActivityController<? extends InAppActivity> start() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// Without this registration bindService would deliver no binder, and mBillingService would
		// stay null.
		shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(IabGenericService.getIntent(),
				new ComponentName("com.android.vending", InAppBillingService.class.getName()), new InAppBillingService());
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// The launcher class is found by name from the manifest, and asSubclass throws if it is
		// not an InAppActivity; setup runs create, start and resume.
		return Robolectric.buildActivity(
				Class.forName(launch.getComponent().getClassName()).asSubclass(InAppActivity.class), launch).setup();
	}

	@Test
	public void start_setsLandscapeBannerAndKeepsScreenOn() throws Exception {
		InAppActivity a = start().get();
		boolean keepScreenOn = (a.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0;
		System.out.println(a + ": orientation " + a.getRequestedOrientation() + ", banner " + a.mAdView.adUnitId + ", keep screen on " + keepScreenOn
				+ ", billing bound " + (a.mBillingService != null));
		assertTrue(a instanceof SiegeHeroActivity && a.mUSE_ADS && a.mUSE_ADS_VERTICAL && a.mAdView.loaded && keepScreenOn);
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, a.getRequestedOrientation());
		// Matching root views show that addContentView attached the banner to the activity window.
		assertSame(a.getWindow().getDecorView(), a.mAdView.getRootView());
		assertEquals("YOUR_MOPUB_BANNER_AD_UNIT_ID", a.mAdView.adUnitId);
	}

	@Test
	public void storedAdsDisabledTurnsAdsOff() throws Exception {
		// Stored before start() so the value is already there when onCreate runs.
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
		// Indexing 0 relies on C2D_MESSAGE being the first permission the package declares.
		assertEquals(Manifest.permission.C2D_MESSAGE, info.permissions[0].name);
		assertEquals(PermissionInfo.PROTECTION_SIGNATURE, info.permissions[0].getProtection());
	}

	@Test
	public void billingCallsReachTheBoundServiceUntilDestroy() throws Exception {
		ActivityController<? extends InAppActivity> controller = start();
		IabGenericService billing = controller.get().mBillingService;
		String pkg = "com.velsavio.siegeherofree";
		// The expected codes follow the stub: API 3 with type inapp gives 0, and the buy and
		// consume calls give a fixed 1 and 8.
		assertEquals(0, billing.isBillingSupported(3, pkg, "inapp"));
		Bundle ids = new Bundle();
		ids.putStringArrayList("ITEM_ID_LIST", new ArrayList<String>(Arrays.asList("buynow_v2")));
		// The stub builds each detail JSON from the id and type, so the product id appears quoted.
		assertTrue(billing.getSkuDetails(3, pkg, "inapp", ids).getStringArrayList("DETAILS_LIST").get(0).contains("\"productId\":\"buynow_v2\""));
		assertEquals(1, billing.getBuyIntent(3, pkg, "buynow_v2", "inapp", "").getInt("RESPONSE_CODE"));
		assertTrue(billing.getPurchases(3, pkg, "inapp", null, null).getStringArrayList("INAPP_PURCHASE_ITEM_LIST").isEmpty());
		assertEquals(8, billing.consumePurchase(3, pkg, "buynow_v2", "token"));
		controller.destroy();
		// destroy runs onDestroy, whose unbindService(this) records the activity among the unbound
		// connections.
		assertTrue(shadowOf(controller.get().getApplication()).getUnboundServiceConnections().contains(controller.get()));
	}
}
