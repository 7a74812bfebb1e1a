/*
 * Turns a publisher's AdRequestData into the AdRequestParcel that AdLoader.loadAd accepts.
 * Keywords, test-device status, AdMob adapter extras, targeting, category exclusions, content URLs
 * and the configured maximum content rating come from the request and from ClientState's shared
 * requestConfig. It also walks the current thread's stack for the class that invoked an SDK loadAd
 * method, and reports that class only when it lies outside the app's package prefix. When not
 * called beneath such a loadAd frame on the same thread, no caller is found and that field is
 * null.
 */
package ads.client;

import android.content.Context;
import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;

import config.RequestConfig;
import device.DeviceInfo;
import rating.RatingCodes;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;

public final class AdRequestBuilder {

    public final static AdRequestBuilder INSTANCE = new AdRequestBuilder();

    public static AdRequestParcel buildAdRequest(Context context, AdRequestData adRequest) {

        // Stays null when the request has no keywords, so an empty keyword set reaches the parcel
        // as null rather than as an empty list.
        List keywordList = null;
        boolean isTestDevice;
        String callerClass = null;

        Set keywords = adRequest.keywords;
        if (!keywords.isEmpty()) {
            keywordList = Collections.unmodifiableList(new ArrayList(keywords));
        }
        RequestConfig config = ClientState.getInstance().requestConfig;
        DeviceInfo deviceInfo = ClientServices.instance.deviceInfo;
        String deviceId = DeviceInfo.getDeviceId(context);
        // The device counts as a test device if its ID is in this request's own testDevices or in
        // the globally configured testDeviceIds.
        if (adRequest.testDevices.contains(deviceId) || new ArrayList<>(config.testDeviceIds).contains(deviceId)) {
            isTestDevice = true;
        } else {
            isTestDevice = false;
        }
        // Bundle.getBundle yields null when no extras were stored under the AdMob adapter class
        // name, and that null is passed through unchanged.
        Bundle bundle = adRequest.networkExtras.getBundle(AdMobAdapter.class.getName());
        Context applicationContext = context.getApplicationContext();
        // Without an application context the stack walk is skipped and callerClass stays null.
        if (applicationContext != null) {
            String appName = applicationContext.getPackageName();
            StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
            // Find the class that called one of the SDK's loadAd methods.
            int i = 0;
            // Index i is the candidate loadAd frame and i2 the frame after it, which is its caller
            // because getStackTrace lists innermost frames first; the loop stops before i2 leaves
            // the array, so the last frame is never a candidate.
            while (true) {
                int i2 = i + 1;
                if (i2 >= stackTrace.length) {
                    break;
                }

                StackTraceElement stackTraceElement = stackTrace[i];
                String className = stackTraceElement.getClassName();
                // Method and class names are matched ignoring case against the six entry-point
                // class names held in DeviceInfo.
                if ("loadAd".equalsIgnoreCase(stackTraceElement.getMethodName()) && (
                        DeviceInfo.adViewClass.equalsIgnoreCase(className) ||
                        DeviceInfo.adLoaderClass.equalsIgnoreCase(className) ||
                        DeviceInfo.interstitialClass.equalsIgnoreCase(className) ||
                        DeviceInfo.rewardedClass.equalsIgnoreCase(className) ||
                        DeviceInfo.appOpenClass.equalsIgnoreCase(className) ||
                        DeviceInfo.managerViewClass.equalsIgnoreCase(className)
                )) {
                    // The first match wins: if frame 3 is a matching loadAd, the class at frame 4
                    // is taken.
                    callerClass = stackTrace[i2].getClassName();
                    break;
                }
                i = i2;
            }
            if (appName == null) {
                callerClass = null;
            } else {
                // Keep only the first three segments of the package name.
                StringTokenizer stringTokenizer = new StringTokenizer(appName, ".");
                StringBuilder sb = new StringBuilder();
                if (stringTokenizer.hasMoreElements()) {
                    sb.append(stringTokenizer.nextToken());
                    // i3 counts how many more segments may follow the first, so at most three
                    // survive: a.b.c.d becomes a.b.c, while a two-segment name stays whole.
                    int i3 = 2;
                    while (true) {
                        int i4 = i3 - 1;
                        if (i3 <= 0 || !stringTokenizer.hasMoreElements()) {
                            break;
                        }
                        sb.append(".");
                        sb.append(stringTokenizer.nextToken());
                        i3 = i4;
                    }
                    appName = sb.toString();
                }
                // Drops the caller when none was found or when its class name contains the trimmed
                // package, so only callers from outside the app's own prefix are sent.
                if (callerClass == null || callerClass.contains(appName)) {
                    callerClass = null;
                }
            }
        }
        boolean designedForFamilies = adRequest.designedForFamilies;
        RequestConfig currentConfig = ClientState.getInstance().requestConfig;
        // childDirectedTag is clamped to at least -1, so -5 is sent as -1; category exclusions are
        // copied into an unmodifiable list, and the maximum content rating is converted with
        // RatingCodes.toCode.
        return new AdRequestParcel(
                8,
                -1L,
                bundle,
                -1,
                keywordList,
                isTestDevice,
                Math.max(adRequest.childDirectedTag, -1),
                false,
                null,
                null,
                null,
                null,
                adRequest.networkExtras,
                adRequest.customTargeting,
                Collections.unmodifiableList(new ArrayList<>(adRequest.categoryExclusions)),
                null,
                callerClass,
                designedForFamilies,
                null,
                -1,
                (String) Collections.max(Arrays.asList(null,
                        ""
                ), new SortingComparator(0)),
                new ArrayList(adRequest.contentUrls),
                adRequest.requestAgent,
                null,
                RatingCodes.toCode(currentConfig.maxContentRating),
                adRequest.timeoutMillis);
    }


}
