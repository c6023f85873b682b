/*
 * Exposes this package's custom C2D_MESSAGE permission name as a string constant.
 */
package com.velsavio.siegeherofree;

public final class Manifest {
	public static final class permission {
		public static final String C2D_MESSAGE = "com.velsavio.siegeherofree.permission.C2D_MESSAGE";
	}
}
