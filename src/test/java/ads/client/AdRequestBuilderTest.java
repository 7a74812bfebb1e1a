/*
 * Robolectric tests that load an app open ad and then read back the AdRequestParcel kept on the
 * loaded ad. They check how request data, client-wide settings and the call stack turn into
 * request fields. Each test idles the main looper so posted loading work finishes before the
 * assertions.
 */
package ads.client;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.beldenix.universal.tv.remote.control.sams.ads.AppOpenManager;
import com.beldenix.universal.tv.remote.control.sams.ads.AppOpenTest;
import com.google.android.gms.ads.LoadAdError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import admanager.ManagerLoadRequest;
import ads.appopen.AppOpenAdLoader;
import ads.appopen.LoadAdManagerTask;
import device.DeviceInfo;
import settings.AppSettings;

@RunWith(RobolectricTestRunner.class)
public class AdRequestBuilderTest {
    /**
     * Holds whatever the listener received, a loaded ad or an error; the cast below fails if it is
     * an error.
     */
    private Object result;

    @Test
    public void managerTaskLoadsWithTheBuiltRequest() {
        Context context = RuntimeEnvironment.getApplication();
        AdRequestData data = new AdRequestData();
        data.keywords.add("tv");
        // Listing this device's own id as a test device makes isTestDevice true in the request.
        data.testDevices.add(DeviceInfo.getDeviceId(context));
        data.categoryExclusions.add("games");
        data.contentUrls.add("https://example.com/tv");
        // A client-wide setting on a singleton; the request then carries an empty maxRating and
        // ratingCode 3, and the value is reset at the end for later tests.
        ClientState.getInstance().requestConfig.maxContentRating = "T";
        new LoadAdManagerTask(context, "unit", new ManagerLoadRequest(data), new AppOpenManager.AppOpenLoadListener() {
            @Override
            public void onAdLoaded(Object ad) {
                result = ad;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                result = error;
            }
        }).run();
        shadowOf(Looper.getMainLooper()).idle();
        AdRequestParcel request = ((AppOpenAdLoader) result).getAdInfo().request;
        assertEquals(Collections.singletonList("tv"), request.keywords);
        assertTrue(request.isTestDevice);
        assertEquals(Collections.singletonList("games"), request.categoryExclusions);
        assertEquals(data.contentUrls, request.contentUrls);
        assertEquals("", request.maxRating);
        assertEquals(3, request.ratingCode);
        assertNull(request.callerClass); // no ad class's loadAd on the stack
        // The request build stamps the load time into the data object.
        assertTrue(data.loadTimeMillis > 0);
        ClientState.getInstance().requestConfig.maxContentRating = "";
    }

    @Test
    public void callerOutsideTheAppIsSentAndEmptyKeywordsAreNull() {
        // Turns on app open ads in the preferences so loadAd goes ahead.
        AppSettings.prefs.edit().putBoolean("setIsOpenAppShowAd", true).apply();
        AppOpenManager manager = AppOpenTest.appManager();
        // This class calls AppOpenManager.loadAd from outside the app's package.
        manager.loadAd(RuntimeEnvironment.getApplication());
        shadowOf(Looper.getMainLooper()).idle();
        // Detaches the manager from the process lifecycle so it does not react during later tests.
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(manager);
        AdRequestParcel request = manager.appOpenAd.getAdInfo().request;
        assertEquals(AdRequestBuilderTest.class.getName(), request.callerClass);
        // No keywords were added, and an empty keyword list is sent as null rather than an empty
        // list.
        assertNull(request.keywords);
        assertFalse(request.isTestDevice);
    }
}
