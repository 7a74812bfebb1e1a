// Stand-in for WorkManager's WorkDatabase (shrunk names: k() system ids, j() preferences, c()/h()/f() transaction).
package androidx.work.impl;

import db.WorkDatabaseHelper;
import model.PreferenceDao;
import model.PreferenceDaoImpl;
import model.SystemIdInfoDao;

public class WorkDatabase extends WorkDatabaseHelper {
    private final SystemIdInfoDao systemIdInfoDao = new SystemIdInfoDao(this);
    private final PreferenceDaoImpl preferenceDao = new PreferenceDaoImpl(this);

    public SystemIdInfoDao k() {
        return this.systemIdInfoDao;
    }

    public PreferenceDao j() {
        return this.preferenceDao;
    }

    public void c() {
        beginTransaction();
    }

    public void h() {
        setTransactionSuccessful();
    }

    public void f() {
        endTransaction();
    }
}
