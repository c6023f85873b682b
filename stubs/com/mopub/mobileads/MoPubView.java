// Stand-in for MoPub's banner view (ad SDK not served): records its ad unit id and load, shows no ad.
package com.mopub.mobileads;

import android.content.Context;
import android.view.View;

public class MoPubView extends View {
	public String adUnitId;
	public boolean loaded;

	public MoPubView(Context context) {
		super(context);
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void loadAd() {
		loaded = true;
	}
}
