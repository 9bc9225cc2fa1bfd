/*
 * Checks through reflection and the Robolectric runtime that the generated R constants, the
 * styleable attribute arrays and a colour state list all resolve to the resources the app's and
 * the bundled library's R classes describe. A single application context is shared by all three
 * tests, and each test reads resources only, so they need no particular order.
 */
package com.cg.dancinghotdogsnap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void everyRConstantResolvesToItsOwnResource() throws Exception {
		Resources res = context.getResources();
		// Both R classes are walked so that constants from the bundled library are checked against
		// the merged resource table as well as the app's own.
		for (Class<?> r : new Class<?>[] {R.class, com.google.firebase.iid.R.class}) {
			for (Class<?> type : r.getDeclaredClasses()) {
				for (Field field : type.getFields()) {
					// Only styleable fields are int arrays, and every element must be an attribute
					// id, so each id's resource type is expected to be "attr".
					if (field.getType() == int[].class) {
						for (int id : (int[]) field.get(null)) {
							assertEquals(field.getName(), "attr", res.getResourceTypeName(id));
						}
					} else if (!type.getSimpleName().equals("styleable")) {
						int id = field.getInt(null);
						assertEquals(field.getName(), type.getSimpleName(), res.getResourceTypeName(id));
						// R field names replace dots with underscores, so an entry named
						// "Theme.Foo" must match a field named Theme_Foo.
						assertEquals(field.getName(), res.getResourceEntryName(id).replace('.', '_'));
					}
				}
			}
		}
	}

	@Test
	public void styleablesReadEnumsValuesAndDefaults() {
		AttributeSet attrs = Robolectric.buildAttributeSet()
				.addAttribute(R.attr.adSize, "BANNER")
				.addAttribute(R.attr.imageAspectRatioAdjust, "adjust_height")
				.addAttribute(R.attr.imageAspectRatio, "1.5")
				.addAttribute(R.attr.buttonSize, "icon_only")
				.addAttribute(R.attr.colorScheme, "light")
				.build();
		TypedArray ads = context.obtainStyledAttributes(attrs, R.styleable.AdsAttrs);
		assertEquals("BANNER", ads.getString(R.styleable.AdsAttrs_adSize));
		// Attributes absent from the set come back as null strings.
		assertNull(ads.getString(R.styleable.AdsAttrs_adUnitId));
		TypedArray image = context.obtainStyledAttributes(attrs, R.styleable.LoadingImageView);
		// The test expects the enum name "adjust_height" to be read back as the integer 2.
		assertEquals(2, image.getInt(R.styleable.LoadingImageView_imageAspectRatioAdjust, 0));
		assertEquals(1.5f, image.getFloat(R.styleable.LoadingImageView_imageAspectRatio, 0), 0);
		// circleCrop is never set, so the given default true is returned.
		assertTrue(image.getBoolean(R.styleable.LoadingImageView_circleCrop, true));
		TypedArray button = context.obtainStyledAttributes(attrs, R.styleable.SignInButton);
		assertEquals(2, button.getInt(R.styleable.SignInButton_buttonSize, 0));
		assertEquals(1, button.getInt(R.styleable.SignInButton_colorScheme, 0));
		// scopeUris is unset, so the default 7 passed in is what comes back.
		assertEquals(7, button.getResourceId(R.styleable.SignInButton_scopeUris, 7));
	}

	@Test
	public void textColourFollowsTheButtonState() {
		ColorStateList colours = context.getColorStateList(R.color.common_google_signin_btn_text_light);
		assertEquals(context.getColor(R.color.common_google_signin_btn_text_light_pressed),
				colours.getColorForState(new int[] {android.R.attr.state_enabled, android.R.attr.state_pressed}, 0));
		assertEquals(context.getColor(R.color.common_google_signin_btn_text_light_disabled),
				colours.getColorForState(new int[0], 0));
	}
}
