/*
 * Forwards in-app billing calls to either the Google Play or the Nokia AIDL billing interface,
 * chosen by the compile-time constant BILLING_SYSTEM. The static getIntent builds the bind intent
 * for that system. The binder returned by that bind is passed to the constructor, which wraps it
 * as the matching interface only. Each instance method branches on the same constant, passes its
 * arguments through and returns the vendor's result. Any RemoteException from the remote call
 * reaches the caller.
 */
package com.velsavio.googlebilling;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import com.android.vending.billing.IInAppBillingService;
import com.nokia.payment.iap.aidl.INokiaIAPService;

/*
 * Generic class used to call the correct API interface (vendor based).
 * */
public class IabGenericService {

	// ------------------------------------------------------------------------------------------------------
	// DECLARATIONS
	// ------------------------------------------------------------------------------------------------------
	public static final BillingSystem BILLING_SYSTEM = BillingSystem.GOOGLE_PLAY;

	/**
	 * The constructor assigns only the field that matches BILLING_SYSTEM, and the methods read
	 * only that field, so the other one stays null.
	 */
	INokiaIAPService 			mService_Nokia;
	IInAppBillingService 		mService_GooglePlay;

	
	/**
	 * Choices for BILLING_SYSTEM. That constant is static final, so changing vendor means editing
	 * it and rebuilding.
	 */
	public enum BillingSystem {
		GOOGLE_PLAY, NOKIA
	}


	// ------------------------------------------------------------------------------------------------------
	// CONSTRUCTOR
	// ------------------------------------------------------------------------------------------------------
	public IabGenericService(IBinder s){
		
		// set service variable
		if(BILLING_SYSTEM == BillingSystem.NOKIA)
			mService_Nokia = INokiaIAPService.Stub.asInterface(s);
		else  
			mService_GooglePlay = IInAppBillingService.Stub.asInterface(s);

	}
	

	// ------------------------------------------------------------------------------------------------------
	// METHODS
	// ------------------------------------------------------------------------------------------------------


	public int isBillingSupported(int apiVersion, String packageName, String billingType) throws RemoteException{

		// The vendor's integer response code is returned as is, with no translation between the
		// two systems.
		if(BILLING_SYSTEM == BillingSystem.NOKIA)
			return mService_Nokia.isBillingSupported(apiVersion, packageName, billingType);
		else  
			return mService_GooglePlay.isBillingSupported(apiVersion, packageName, billingType);

	}


	// ------------------------------------------------------------------------------------------------------
	public Bundle getBuyIntent(int apiVersion, String packageName,  String skuId,  String TYPE,  String developerId) throws RemoteException{

		// The arguments go through unchanged on both branches, so the returned Bundle follows the
		// chosen vendor's own keys and layout.
		if(BILLING_SYSTEM == BillingSystem.NOKIA) 
			return mService_Nokia.getBuyIntent(apiVersion,packageName, skuId, TYPE,developerId);
		else  
			return mService_GooglePlay.getBuyIntent(apiVersion, packageName, skuId, TYPE,  developerId);

	}

	// ------------------------------------------------------------------------------------------------------
	public int consumePurchase(int apiVersion,  String packageName,  String skuId,   String purchaseToken) throws RemoteException{

		// The Google Play interface takes no SKU, so on that branch skuId is dropped and only
		// purchaseToken identifies the purchase to consume.
		if(BILLING_SYSTEM == BillingSystem.NOKIA) 
			return mService_Nokia.consumePurchase(apiVersion, packageName, skuId, purchaseToken);
		else  
			return mService_GooglePlay.consumePurchase(apiVersion, packageName, purchaseToken);

	}

	// ------------------------------------------------------------------------------------------------------
	public Bundle getPurchases(int apiVersion,  String packageName,  String TYPE,   Bundle skusBundle , String continuationToken) throws RemoteException{

		// skusBundle is passed only to the Nokia service. Google Play pages its results
		// through continuationToken alone.
		if(BILLING_SYSTEM == BillingSystem.NOKIA) 
			return mService_Nokia.getPurchases(apiVersion,packageName, TYPE, skusBundle, continuationToken);
		else 
			return mService_GooglePlay.getPurchases(apiVersion,packageName, TYPE, continuationToken);
	}

	// ------------------------------------------------------------------------------------------------------
	public Bundle getSkuDetails(int apiVersion,  String packageName,  String TYPE,   Bundle skusBundle) throws RemoteException{

		// Nokia names this call getProductDetails. It takes the same four arguments, so one
		// skusBundle serves either vendor.
		if(BILLING_SYSTEM == BillingSystem.NOKIA) 
			return mService_Nokia.getProductDetails(apiVersion, packageName, TYPE, skusBundle);
		else
			return mService_GooglePlay.getSkuDetails(apiVersion, packageName, TYPE, skusBundle);
	}

	

	// ------------------------------------------------------------------------------------------------------
	// STATIC METHODS
	// ------------------------------------------------------------------------------------------------------
	public static Intent getIntent(){

		// Only the Google Play intent is pinned by setPackage to the Play Store package; the Nokia
		// intent carries just its action. The bound binder suits the constructor only because both
		// read the same constant.
		if(BILLING_SYSTEM == BillingSystem.NOKIA) 
			return new Intent("com.nokia.payment.iapenabler.InAppBillingService.BIND");
		else 
			return new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending");

	}


}
