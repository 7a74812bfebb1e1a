// Stand-in for WorkManager's PreferenceDao implementation, on the in-memory tables.
package model;

import db.WorkDatabaseHelper;

public final class PreferenceDaoImpl implements PreferenceDao {
    public final WorkDatabaseHelper database;

    public PreferenceDaoImpl(WorkDatabaseHelper database) {
        this.database = database;
    }

    public Long getLongValue(String key) {
        Preference preference = (Preference) this.database.query("Preference", key);
        return preference == null ? null : preference.value;
    }

    public void insertPreference(Preference preference) {
        this.database.insert("Preference", preference.key, preference);
    }
}
