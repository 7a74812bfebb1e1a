// Stand-in for WorkManager's WorkDatabase: its system-id and preference daos.
package androidx.work.impl;

import db.WorkDatabaseHelper;
import model.PreferenceDao;
import model.PreferenceDaoImpl;
import model.SystemIdInfoDao;

/**
 * Unlike WorkManager's abstract Room database, this stub builds its two daos itself rather than
 * having Room generate them.
 */
public class WorkDatabase extends WorkDatabaseHelper {
    private final SystemIdInfoDao systemIdInfoDao = new SystemIdInfoDao(this);
    private final PreferenceDaoImpl preferenceDao = new PreferenceDaoImpl(this);

    public SystemIdInfoDao systemIdInfoDao() {
        return this.systemIdInfoDao;
    }

    public PreferenceDao preferenceDao() {
        return this.preferenceDao;
    }
}
