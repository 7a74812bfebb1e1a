// Stand-in for the work library's Room database base: in-memory tables with transactions.
package db;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

public class WorkDatabaseHelper {
    private final HashMap<String, HashMap<String, Object>> tables = new HashMap<>();
    private final ReentrantLock lock = new ReentrantLock();
    private HashMap<String, HashMap<String, Object>> snapshot;
    private boolean successful;

    public Object query(String table, String key) {
        this.lock.lock();
        try {
            HashMap<String, Object> rows = this.tables.get(table);
            return rows == null ? null : rows.get(key);
        } finally {
            this.lock.unlock();
        }
    }

    public void insert(String table, String key, Object row) {
        this.lock.lock();
        try {
            this.tables.computeIfAbsent(table, name -> new HashMap<>()).put(key, row);
        } finally {
            this.lock.unlock();
        }
    }

    // No coroutines run here, so no suspending transaction can be open.
    public void assertNotSuspendingTransaction() {
    }

    public void beginTransaction() {
        this.lock.lock();
        if (this.lock.getHoldCount() == 1) {
            this.snapshot = new HashMap<>();
            for (Map.Entry<String, HashMap<String, Object>> entry : this.tables.entrySet()) {
                this.snapshot.put(entry.getKey(), new HashMap<>(entry.getValue()));
            }
            this.successful = false;
        }
    }

    public void setTransactionSuccessful() {
        this.successful = true;
    }

    // The outermost end rolls back every change unless the transaction was marked successful.
    public void endTransaction() {
        if (this.lock.getHoldCount() == 1 && !this.successful) {
            this.tables.clear();
            this.tables.putAll(this.snapshot);
        }
        this.lock.unlock();
    }
}
