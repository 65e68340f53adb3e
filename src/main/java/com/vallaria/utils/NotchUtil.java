/*
 * Detects whether the screen has a notch or cutout and reports its size through a callback.
 * isNotch answers true on Android P and above, asks vendor APIs for four brands on O, and answers
 * false below O. getNotchInfo reads the cutout rectangle from DisplayCutout on P and above; below
 * P it uses per-brand values instead. Both methods share the static brand field, which is set only
 * when a vendor check completes without throwing. Below P, therefore, isNotch must have run first,
 * or getNotchInfo reports failure.
 */
package com.vallaria.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;

import com.vallaria.support.utils.LogUtil;

import java.lang.reflect.Method;
import java.util.List;

/**
 * 刘海屏或挖孔工具类
 */

public class NotchUtil {

    private final static int VIVO_NOTCH = 0x00000020;//是否有刘海
    private final static int VIVO_FILLET = 0x00000008;//是否有圆角
    /**
     * Static and shared by all callers. It is written only by the hasNotch methods after their
     * vendor call succeeds, and read by getNotchInfo below P.
     */
    private static String brand = "unknown";

    public static boolean isNotch(Context context) {
        LogUtil.i("Build.VERSION.SDK_INT: " + Build.VERSION.SDK_INT);
        LogUtil.i("os: " + getBrand() + "," + getModel());
        // On P and above every device counts as notched without being inspected; getNotchInfo then
        // learns from DisplayCutout whether a cutout really exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return true;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return aboutO(context);
        } else {
            return false;
        }
    }

    private static boolean isAboveP() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Reports through the callback: a rectangle or a failure on P and above, or a width, a height
     * and a brand name below P.
     */
    public static void getNotchInfo(Activity activity, NotchInfoCallBack callBack) {
        if (isAboveP()) { // 通过安卓API提供的方法来获取刘海信息
            // This try covers only the code that runs before the work is posted; the callback
            // itself fires later on the main thread, after this method has returned.
            try {
                getNotchParams(activity, callBack);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
                callBack.onFail(throwable.getMessage());
            }
        } else { // 通过各个厂商提供的方法来获取刘海的参数（结果是以宽和高的方式回调回去）
            if (brand.equals("huawei")) {
                int[] ret = getNotchSizeAtHuawei(activity);
                // Both values come straight from the Huawei call, or are 0 and 0 if that call
                // failed.
                callBack.onGetWidthAndHeightAboutP(ret[0], ret[1], "huawei");
            } else if (brand.equals("vivo")) {
                // For vivo, and likewise for Xiaomi, no width is known, so -1 is passed and the
                // status bar height is passed as the height.
                callBack.onGetWidthAndHeightAboutP(-1,getStatusBarHeight(activity),"vivo");
            } else if (brand.equals("oppo")) {
                callBack.onGetWidthAndHeightAboutP(324,80,"oppo");
            } else if (brand.equals("xiaomi")) {
                callBack.onGetWidthAndHeightAboutP(-1,getStatusBarHeight(activity),"xiaomi");
            } else {
                // Also reached when isNotch was not called first or no vendor check completed,
                // since brand then still holds "unknown".
                callBack.onFail("unkown for" + getBrand() + "," + getModel());
            }
        }
    }

    /**
     * 该方法在安卓P 版本之后执行才有结果，返回参数依次是安全区域距离屏幕左、右、上、下、距离的值，同时返回刘海屏的区域信息
     */
    private static void getNotchParams(final Activity activity, final NotchInfoCallBack callBack) {
        final View decorView = activity.getWindow().getDecorView();
        // The read is queued on the decor view's thread, so the insets are taken later and the
        // result arrives asynchronously.
        decorView.post(new Runnable() {
            @Override
            public void run() {
                WindowInsets windowInsets = decorView.getRootWindowInsets();
                DisplayCutout displayCutout = windowInsets.getDisplayCutout();
                if (displayCutout != null) {
                    LogUtil.i("安全区域距离屏幕左边的距离 SafeInsetLeft:" + displayCutout.getSafeInsetLeft());
                    LogUtil.i("安全区域距离屏幕右部的距离 SafeInsetRight:" + displayCutout.getSafeInsetRight());
                    LogUtil.i("安全区域距离屏幕顶部的距离 SafeInsetTop:" + displayCutout.getSafeInsetTop());
                    LogUtil.i("安全区域距离屏幕底部的距离 SafeInsetBottom:" + displayCutout.getSafeInsetBottom());
                    /**
                     *  boundingRects 对应的是刘海屏区域的边界区域
                     */
                    List<Rect> rects = displayCutout.getBoundingRects();
                    // A cutout with no bounding rectangles is reported through onFail, the same as
                    // having no cutout at all.
                    if (rects == null || rects.size() == 0) {
                        LogUtil.i("不是刘海屏");
                        callBack.onFail("null rects");
                    } else {
                        LogUtil.i("刘海屏数量:" + rects.size());
                        for (Rect rect : rects) {
                            LogUtil.i("刘海屏区域：" + rect);
                        }
                        // Only the first rectangle is passed on, even when several are logged.
                        callBack.onGetRectAboveP(rects.get(0));
                    }
                } else {
                    callBack.onFail("null cutout");
                }
            }
        });
    }

    /**
     * 执行获得华为刘海屏信息的方法
     */
    private static int[] getNotchSizeAtHuawei(Context context) {
        // Stays {0, 0} when the Huawei class or method is missing, so callers see a zero-sized
        // notch instead of an exception.
        int[] ret = new int[]{0, 0};
        try {
            ClassLoader classLoader = context.getClassLoader();
            // Loaded by name through reflection, so this code runs on devices without the vendor
            // class; any failure lands in the catch.
            Class HwNotchSizeUtil = classLoader.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method get = HwNotchSizeUtil.getMethod("getNotchSize");
            // getNotchSize is invoked as a static method, so invoke ignores the Class object
            // passed as the receiver.
            ret = (int[]) get.invoke(HwNotchSizeUtil);
        } catch (Throwable e) {
            // The logging call is wrapped as well, so a failure while logging cannot escape the
            // check.
            try {
                LogUtil.e(e.getMessage());
            } catch (Throwable e1) {

            }
        }
        return ret;
    }

    /**
     * 当安卓版本大于等于8.0的时候
     */
    private static boolean aboutO(Context context) {
        // This local variable shadows the static field and only chooses which check runs. Matching
        // is by substring after lowercasing, so "HUAWEI" and "Huawei" both match.
        String brand = getBrand().toLowerCase();
        if (isMatch(brand, "huawei") && hasNotchAtHuawei(context)) {
            return true;
        }
        if (isMatch(brand, "vivo") && hasNotchAtVivo(context)) {
            return true;
        }
        if (isMatch(brand, "oppo") && hasNotchInScreenAtOPPO(context)) {
            return true;
        }
        if (isMatch(brand, "xiaomi") && hasNotchAtXiaomi(context)) {
            return true;
        }
        return false;
    }


    private static boolean isMatch(String brand, String target) {
        return brand.contains(target);
    }


    /**
     * 判断华为手机是不是有刘海
     */
    private static boolean hasNotchAtHuawei(Context context) {
        boolean ret = false;
        try {
            ClassLoader classLoader = context.getClassLoader();
            Class HwNotchSizeUtil = classLoader.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method get = HwNotchSizeUtil.getMethod("hasNotchInScreen");
            ret = (boolean) get.invoke(HwNotchSizeUtil);
            // Set whenever invoke returns without throwing, even when it returns false, which
            // enables the Huawei branch of getNotchInfo.
            brand = "huawei";
        } catch (Throwable e) {
            try {
                LogUtil.e(e.getMessage());
            } catch (Throwable e1) {

            }
        }
        return ret;
    }


    /**
     * 判断vivo 手机是不是有刘海
     */
    private static boolean hasNotchAtVivo(Context context) {
        boolean ret = false;
        try {
            Class<?> aClass = context.getClassLoader().loadClass("android.util.FtFeature");
            Method method = aClass.getMethod("isFeatureSupport", int.class);
            // The constant is passed as the feature id, and the cast unboxes the Boolean that
            // invoke returns.
            ret = (boolean) method.invoke(aClass, VIVO_NOTCH);
            brand = "vivo";
        } catch (Throwable e) {
            try {
                LogUtil.e(e.getMessage());
            } catch (Throwable e1) {

            }
        }
        return ret;
    }

    /**
     * 判断OPPO手机是否有刘海
     */
    private static boolean hasNotchInScreenAtOPPO(Context context) {
        boolean ret = false;
        try {
            // Uses the public PackageManager feature query, not reflection, so brand is set
            // whenever this call returns.
            ret = context.getPackageManager()
                    .hasSystemFeature("com.oppo.feature.screen.heteromorphism");
            brand = "oppo";
        } catch (Throwable e) {
            try {
                LogUtil.e(e.getMessage());
            } catch (Throwable e1) {

            }
        }
        return ret;
    }

    /**
     * 判断小米手机是否有刘海
     */
    private static boolean hasNotchAtXiaomi(Context context) {
        boolean ret = false;
        try {
            ClassLoader classLoader = context.getClassLoader();
            Class systemProperties = classLoader.loadClass("android.os.SystemProperties");
            Method get = systemProperties.getMethod("getInt", String.class, int.class);
            // Reads an integer system property through reflection, with 0 as the default; only a
            // value of exactly 1 counts as a notch.
            ret = (((int) (get.invoke(systemProperties, "ro.miui.notch", 0))) == 1);
            brand = "xiaomi";
        } catch (Throwable e) {
            try {
                LogUtil.e(e.getMessage());
            } catch (Throwable e1) {

            }
        }
        return ret;
    }

    /**
     * 获取手机状态栏高度
     */
    private static int getStatusBarHeight(Context context) {
        int result = 0;
        try {
            // Looks up the platform's own status bar dimension. If the resource is missing, the id
            // is 0 and the method returns 0.
            int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                result = context.getResources().getDimensionPixelSize(resourceId);
            }

        } catch (Throwable e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 获取手机品牌
     */
    private static String getBrand() {
        try {
            return Build.BRAND;
        } catch (Throwable e) {
            return "";
        }
    }

    private static String getModel() {
        try {
            return Build.MODEL;
        } catch (Throwable e) {
            return "";
        }
    }

    /**
     * onGetWidthAndHeightAboutP is used below P and onGetRectAboveP on P and above; onFail can
     * come from either path.
     */
    public interface NotchInfoCallBack {
        void onGetWidthAndHeightAboutP(int notchWidth, int notchHeight, String brand);

        void onGetRectAboveP(Rect notchRect);

        void onFail(String msg);
    }
}
