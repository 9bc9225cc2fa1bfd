/*
 * Repeats the app package's C2D_MESSAGE permission name as a constant here.
 */
package com.fyber.mediation.unityads;

public final class Manifest {
	public static final class permission {
		public static final String C2D_MESSAGE = "com.cg.dancinghotdogsnap.permission.C2D_MESSAGE";
	}
}
