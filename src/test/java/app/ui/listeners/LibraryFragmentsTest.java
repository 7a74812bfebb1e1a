/*
 * Robolectric tests that run DatabaseTask and SplashCallback as EventStore transactions and
 * StartupCallback and CallbackHandler as task continuations. The store reads its clock through a
 * supplied lambda, so the test moves time by writing into a one-element array.
 */
package app.ui.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import store.EventStore;
import tasks.TaskCompletionSource;
import tasks.TaskUtils;

@RunWith(RobolectricTestRunner.class)
public class LibraryFragmentsTest {
    @Test
    public void eventStoreTransactionsClearStampAndGroup() {
        long[] now = {100};
        EventStore store = new EventStore(RuntimeEnvironment.getApplication(), () -> now[0]);
        SQLiteDatabase db = store.getWritableDatabase();
        // Two dropped-event rows are inserted at time 100, and the clock then moves to 250, so the
        // stamp the transaction writes can be told apart from the insert time.
        db.execSQL("INSERT INTO log_event_dropped VALUES (?, ?, ?), (?, ?, ?)", new Object[] {"a", 1, 3, "b", 2, 4});
        now[0] = 250;
        ((EventStore.Transaction) new DatabaseTask(store)).apply(db);
        assertEquals(0, DatabaseUtils.queryNumEntries(db, "log_event_dropped"));
        assertEquals(250, DatabaseUtils.longForQuery(db, "SELECT last_metrics_upload_ms FROM global_log_event_state", null));

        Map<Long, Set<EventStore.Entry>> groups = new HashMap<>();
        // Four rows of (key, name, value) whose first and last rows are identical, so grouping
        // into sets leaves key 5 with two entries and key 7 with one.
        Cursor rows = db.rawQuery("SELECT ?,?,? UNION ALL SELECT ?,?,? UNION ALL SELECT ?,?,? UNION ALL SELECT ?,?,?",
                new String[] {"5", "a", "b", "7", "e", "f", "5", "c", "d", "5", "a", "b"});
        ((EventStore.Transaction) new SplashCallback(groups)).apply(rows);
        rows.close();
        store.close();
        assertEquals(Set.of(new EventStore.Entry("a", "b"), new EventStore.Entry("c", "d")), groups.get(5L));
        assertEquals(Set.of(new EventStore.Entry("e", "f")), groups.get(7L));
    }

    @Test
    public void continuationsPassOutcomeAndReleaseLatch() {
        TaskCompletionSource<Object> passed = new TaskCompletionSource<>();
        TaskUtils.completed((Object) "value").continueWith(new StartupCallback(passed));
        assertEquals("value", passed.getTask().getResult());

        TaskCompletionSource<Object> source = new TaskCompletionSource<>();
        TaskCompletionSource<Object> failed = new TaskCompletionSource<>();
        CountDownLatch latch = new CountDownLatch(1);
        source.getTask().continueWith(new StartupCallback(failed));
        // Both continuations hang off the same task, so a single failure must reach the forwarded
        // source and also bring the latch from 1 to 0.
        source.getTask().continueWith(new CallbackHandler(2, latch));
        Exception error = new Exception("fetch failed");
        source.setException(error);
        assertSame(error, failed.getTask().getException());
        assertEquals(0, latch.getCount());
    }
}
