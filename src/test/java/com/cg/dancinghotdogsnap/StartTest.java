/*
 * Starts the app under Robolectric and checks what the manifest declares: package name, label,
 * icon, theme and the version meta-data. It also checks that a launched activity's theme gives a
 * full-screen window without a title. Finally it checks that each C2D_MESSAGE permission, the
 * app's and the one from each mediation library, has signature protection and is requested by the
 * app.
 */
package com.cg.dancinghotdogsnap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.content.res.TypedArray;
import android.view.WindowManager;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void appStartsFromItsResourcePackage() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		PackageManager pm = app.getPackageManager();
		assertEquals("com.cg.dancinghotdogsnap", app.getPackageName());

		// Without GET_META_DATA, info.metaData would not be filled in, and the version lookup
		// below would fail.
		ApplicationInfo info = pm.getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
		assertEquals(app.getString(R.string.app_name), info.loadLabel(pm).toString());
		assertEquals(R.drawable.app_icon, info.icon);
		assertEquals(R.style.UnityThemeSelector, info.theme);
		assertEquals(app.getResources().getInteger(R.integer.google_play_services_version),
				info.metaData.getInt("com.google.android.gms.version"));

		// setup() takes the activity through create, start and resume, so its window and theme are
		// in place before they are read.
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		TypedArray window = activity.getTheme().obtainStyledAttributes(new int[] {android.R.attr.windowNoTitle});
		assertTrue(window.getBoolean(0, false));
		// Recycling gives the TypedArray back to the framework once its single value has been
		// read.
		window.recycle();
		assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);

		// GET_PERMISSIONS is needed for requestedPermissions to be filled in.
		PackageInfo pkg = pm.getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS);
		for (String permission : new String[] {
				Manifest.permission.C2D_MESSAGE,
				com.fyber.mediation.adcolony.Manifest.permission.C2D_MESSAGE,
				com.fyber.mediation.admob.Manifest.permission.C2D_MESSAGE,
				com.fyber.mediation.applovin.Manifest.permission.C2D_MESSAGE,
				com.fyber.mediation.chartboost.Manifest.permission.C2D_MESSAGE,
				com.fyber.mediation.unityads.Manifest.permission.C2D_MESSAGE,
				com.fyber.mediation.vungle.Manifest.permission.C2D_MESSAGE}) {
			assertEquals(PermissionInfo.PROTECTION_SIGNATURE, pm.getPermissionInfo(permission, 0).getProtection());
			// The permission name is used as the failure message, so a missing request shows which
			// library's permission it is.
			assertTrue(permission, Arrays.asList(pkg.requestedPermissions).contains(permission));
		}
	}
}
