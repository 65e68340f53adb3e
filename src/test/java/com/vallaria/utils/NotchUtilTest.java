/*
 * Checks NotchUtil's notch detection and notch-info lookup on a Robolectric AppEntry at different
 * SDK levels and brands. Each callback is recorded as a string so the exact callbacks can be
 * compared. NotchUtil's static brand is reset to unknown before each test, and SDK_INT is restored
 * after each test, because both are static and would otherwise carry over between tests.
 */
package com.vallaria.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.os.Looper;
import com.adobe.air.AppEntry;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class NotchUtilTest {
    private final int sdk = Build.VERSION.SDK_INT;
    private final Activity activity = Robolectric.buildActivity(AppEntry.class).setup().get();
    private final List<String> results = new ArrayList<String>();
    /**
     * Records the width-and-height callback as WxH plus the brand, the rect callback as its short
     * string, and a failure as fail plus the message.
     */
    private final NotchUtil.NotchInfoCallBack callBack = new NotchUtil.NotchInfoCallBack() {
        @Override
        public void onGetWidthAndHeightAboutP(int notchWidth, int notchHeight, String brand) {
            results.add(notchWidth + "x" + notchHeight + " " + brand);
        }

        @Override
        public void onGetRectAboveP(Rect notchRect) {
            results.add(notchRect.toShortString());
        }

        @Override
        public void onFail(String msg) {
            results.add("fail " + msg);
        }
    };

    @Before
    public void unknownBrand() {
        ReflectionHelpers.setStaticField(NotchUtil.class, "brand", "unknown");
    }

    @After
    public void restoreSdk() {
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
    }

    /**
     * SDK_INT is a final static field, so it is changed by reflection; the brand is changed
     * through ShadowBuild.
     */
    private void runOn(int sdkInt, String brand) {
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdkInt);
        ShadowBuild.setBrand(brand);
    }

    @Test
    public void pieAndUpIsNotchedAndReadsTheCutout() {
        assertTrue(NotchUtil.isNotch(activity));
        // At the default test SDK a notch is reported. The only callback expected once the main
        // looper has run is the failure null cutout.
        NotchUtil.getNotchInfo(activity, callBack);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList("fail null cutout"), results);
    }

    @Test
    public void oreoAsksTheVendorProbe() {
        runOn(27, "OPPO");
        assertFalse(NotchUtil.isNotch(activity));
        // At SDK 27, an OPPO device counts as notched only once the package manager reports this
        // feature. The info then comes back as 324x80 with the brand in lower case.
        shadowOf(activity.getPackageManager()).setSystemFeature("com.oppo.feature.screen.heteromorphism", true);
        assertTrue(NotchUtil.isNotch(activity));
        NotchUtil.getNotchInfo(activity, callBack);
        assertEquals(Collections.singletonList("324x80 oppo"), results);
    }

    @Test
    public void olderOrUnknownDevicesHaveNoNotch() {
        // At SDK 25 even OPPO has no notch. An unknown brand at SDK 27 has none either, and
        // getNotchInfo then reports a single failure.
        runOn(25, "OPPO");
        assertFalse(NotchUtil.isNotch(activity));
        runOn(27, "Acme");
        assertFalse(NotchUtil.isNotch(activity));
        NotchUtil.getNotchInfo(activity, callBack);
        assertEquals(1, results.size());
        assertTrue(results.get(0).startsWith("fail "));
    }
}
