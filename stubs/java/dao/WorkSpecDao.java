// Stand-in for WorkManager's WorkSpecDao, on the in-memory tables.
package dao;

import db.WorkDatabaseHelper;
import workapi.WorkSpec;

public final class WorkSpecDao {
    public final WorkDatabaseHelper database;

    public WorkSpecDao(WorkDatabaseHelper database) {
        this.database = database;
    }

    /**
     * A second insert with the same id replaces the row here, while WorkManager's DAO ignores the
     * conflict.
     */
    public void insertWorkSpec(WorkSpec workSpec) {
        this.database.insert("WorkSpec", workSpec.id, workSpec);
    }

    public WorkSpec getWorkSpec(String id) {
        return (WorkSpec) this.database.query("WorkSpec", id);
    }
}
