// Stand-in for WorkManager's Preference row (key, long value).
package model;

public final class Preference {
    public final String key;
    public final Long value;

    public Preference(String key, long value) {
        this.key = key;
        this.value = value;
    }
}
