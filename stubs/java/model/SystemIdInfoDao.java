// Stand-in for WorkManager's SystemIdInfoDao, on the in-memory tables.
package model;

import db.WorkDatabaseHelper;

public final class SystemIdInfoDao {
    public final WorkDatabaseHelper database;
    public final InsertionAdapter insertionAdapter = new InsertionAdapter();

    public SystemIdInfoDao(WorkDatabaseHelper database) {
        this.database = database;
    }

    public SystemIdInfo getSystemIdInfo(String workSpecId) {
        return (SystemIdInfo) this.database.query("SystemIdInfo", workSpecId);
    }

    public final class InsertionAdapter {
        public void insert(SystemIdInfo systemIdInfo) {
            SystemIdInfoDao.this.database.insert("SystemIdInfo", systemIdInfo.workSpecId, systemIdInfo);
        }
    }
}
