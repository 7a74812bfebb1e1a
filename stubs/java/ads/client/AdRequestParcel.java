// Stand-in for the ad SDK's parcelled ad request.
package ads.client;

import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class AdRequestParcel implements Parcelable {
    public final int version;
    public final long birthday;
    public final Bundle adapterExtras;
    public final int gender;
    public final List keywords;
    public final boolean isTestDevice;
    public final int childDirectedTag;
    public final boolean manualImpressions;
    public final String publisherId;
    public final String searchQuery;
    public final Location location;
    public final String contentUrl;
    public final Bundle networkExtras;
    public final Bundle customTargeting;
    public final List categoryExclusions;
    public final String requestPackage;
    public final String callerClass;
    public final boolean designedForFamilies;
    public final String adInfo;
    public final int underAgeTag;
    public final String maxRating;
    public final List contentUrls;
    public final String requestAgent;
    public final String adString;
    public final int ratingCode;
    public final long timeoutMillis;

    public AdRequestParcel(int version, long birthday, Bundle adapterExtras, int gender, List keywords, boolean isTestDevice,
            int childDirectedTag, boolean manualImpressions, String publisherId, String searchQuery, Location location,
            String contentUrl, Bundle networkExtras, Bundle customTargeting, List categoryExclusions, String requestPackage,
            String callerClass, boolean designedForFamilies, String adInfo, int underAgeTag, String maxRating,
            List contentUrls, String requestAgent, String adString, int ratingCode, long timeoutMillis) {
        this.version = version;
        this.birthday = birthday;
        this.adapterExtras = adapterExtras;
        this.gender = gender;
        this.keywords = keywords;
        this.isTestDevice = isTestDevice;
        this.childDirectedTag = childDirectedTag;
        this.manualImpressions = manualImpressions;
        this.publisherId = publisherId;
        this.searchQuery = searchQuery;
        this.location = location;
        this.contentUrl = contentUrl;
        this.networkExtras = networkExtras;
        this.customTargeting = customTargeting;
        this.categoryExclusions = categoryExclusions;
        this.requestPackage = requestPackage;
        this.callerClass = callerClass;
        this.designedForFamilies = designedForFamilies;
        this.adInfo = adInfo;
        this.underAgeTag = underAgeTag;
        this.maxRating = maxRating;
        this.contentUrls = contentUrls;
        this.requestAgent = requestAgent;
        this.adString = adString;
        this.ratingCode = ratingCode;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.version);
        out.writeLong(this.birthday);
        out.writeBundle(this.adapterExtras);
        out.writeInt(this.gender);
        out.writeList(this.keywords);
        out.writeInt(this.isTestDevice ? 1 : 0);
        out.writeInt(this.childDirectedTag);
        out.writeInt(this.manualImpressions ? 1 : 0);
        out.writeString(this.publisherId);
        out.writeString(this.searchQuery);
        out.writeParcelable(this.location, flags);
        out.writeString(this.contentUrl);
        out.writeBundle(this.networkExtras);
        out.writeBundle(this.customTargeting);
        out.writeList(this.categoryExclusions);
        out.writeString(this.requestPackage);
        out.writeString(this.callerClass);
        out.writeInt(this.designedForFamilies ? 1 : 0);
        out.writeString(this.adInfo);
        out.writeInt(this.underAgeTag);
        out.writeString(this.maxRating);
        out.writeList(this.contentUrls);
        out.writeString(this.requestAgent);
        out.writeString(this.adString);
        out.writeInt(this.ratingCode);
        out.writeLong(this.timeoutMillis);
    }
}
