package com.velsavio.siegeherofree;

public final class BuildConfig {
	public final static boolean DEBUG = false;
}
