// Stand-in for Nokia's billing binder interface (not served): the calls IabGenericService makes.
package com.nokia.payment.iap.aidl;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface INokiaIAPService extends IInterface {

	int isBillingSupported(int apiVersion, String packageName, String type) throws RemoteException;
	Bundle getProductDetails(int apiVersion, String packageName, String type, Bundle productsBundle) throws RemoteException;
	Bundle getBuyIntent(int apiVersion, String packageName, String productId, String type, String developerPayload) throws RemoteException;
	Bundle getPurchases(int apiVersion, String packageName, String type, Bundle productsBundle, String continuationToken) throws RemoteException;
	int consumePurchase(int apiVersion, String packageName, String productId, String purchaseToken) throws RemoteException;

	/**
	 * Unlike a generated AIDL stub, this defines no asBinder, and asInterface returns no proxy for
	 * remote binders.
	 */
	abstract class Stub extends Binder implements INokiaIAPService {
		public Stub() {
			attachInterface(this, INokiaIAPService.class.getName());
		}

		public static INokiaIAPService asInterface(IBinder obj) {
			return obj == null ? null : (INokiaIAPService) obj.queryLocalInterface(INokiaIAPService.class.getName());
		}
	}
}
