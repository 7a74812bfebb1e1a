// Stand-in for the ad SDK's device info: the hashed device id and the classes whose loadAd starts a load.
package device;

import android.content.Context;
import android.provider.Settings;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class DeviceInfo {
    public static final String adViewClass = "ads.BannerAdLoader";
    public static final String adLoaderClass = "ads.client.AdLoaderProxy";
    public static final String interstitialClass = "com.beldenix.universal.tv.remote.control.sams.ads.InterstitialAds";
    public static final String rewardedClass = "ads.client.RewardedAd";
    public static final String appOpenClass = "com.beldenix.universal.tv.remote.control.sams.ads.AppOpenManager";
    public static final String managerViewClass = "ads.client.AdManager";

    // MD5 of the Android id, upper-case hex (the id test devices are listed by).
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (id == null) {
            id = "emulator";
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(id.getBytes());
            return String.format("%032X", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }
}
