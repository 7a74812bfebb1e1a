// Stand-in for WorkManager's PreferenceDao type.
package model;

public interface PreferenceDao {
    Long getLongValue(String key);

    void insertPreference(Preference preference);
}
