/*
 * Robolectric tests of Alarms.setAlarm id allocation and of ForegroundStartRunnable. setAlarm
 * stores a system id per spec in the work database and keeps a next_alarm_manager_id preference,
 * and it reuses a spec's id when that spec is scheduled again. ForegroundStartRunnable checks the
 * future and the spec's state before it hands the foreground info to the processor and starts a
 * service.
 */
package app.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;

import androidx.work.impl.WorkDatabase;

import app.work.alarms.Alarms;
import dao.WorkSpecDao;
import futures.BaseFuture;
import futures.ResultFuture;
import model.Preference;
import model.PreferenceDao;
import processor.ForegroundProcessorImpl;
import workapi.ForegroundInfo;
import workapi.WorkSpec;

import java.util.HashMap;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
public class WorkSchedulingTest {
    private final Application context = RuntimeEnvironment.getApplication();
    /**
     * JUnit builds a new instance for each test, so each test gets its own database with empty ids
     * and preferences.
     */
    private final WorkDatabase db = new WorkDatabase();

    @Test
    public void setAlarmAllocatesIdsReusesThemAndWraps() {
        manager.WorkerWrapper workManager = new manager.WorkerWrapper(db);
        PreferenceDao prefs = db.preferenceDao();
        // Ids start at 0, so a gets 0 and b gets 1; rescheduling a reuses 0, which leaves the
        // counter at 2.
        Alarms.setAlarm(context, workManager, "a", 1000L);
        Alarms.setAlarm(context, workManager, "b", 2000L);
        Alarms.setAlarm(context, workManager, "a", 5000L);
        assertEquals(0, db.systemIdInfoDao().getSystemIdInfo("a").systemId);
        assertEquals(1, db.systemIdInfoDao().getSystemIdInfo("b").systemId);
        assertEquals(Long.valueOf(2), prefs.getLongValue("next_alarm_manager_id"));

        // With the counter at Integer.MAX_VALUE, c takes that value and the counter wraps to 0
        // instead of overflowing into a negative id.
        prefs.insertPreference(new Preference("next_alarm_manager_id", Integer.MAX_VALUE));
        Alarms.setAlarm(context, workManager, "c", 3000L);
        assertEquals(Integer.MAX_VALUE, db.systemIdInfoDao().getSystemIdInfo("c").systemId);
        assertEquals(Long.valueOf(0), prefs.getLongValue("next_alarm_manager_id"));

        // One exact alarm per spec, under its stored id; "a" now fires at its new time.
        HashMap<String, Long> triggers = new HashMap<>();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            String id = shadowOf(alarm.operation).getSavedIntent().getStringExtra("KEY_WORKSPEC_ID");
            assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
            // The PendingIntent request code must equal the spec's stored system id, which ties
            // each alarm to its spec.
            assertEquals(db.systemIdInfoDao().getSystemIdInfo(id).systemId, shadowOf(alarm.operation).getRequestCode());
            triggers.put(id, alarm.getTriggerAtMs());
        }
        HashMap<String, Long> expected = new HashMap<>();
        expected.put("a", 5000L);
        expected.put("b", 2000L);
        expected.put("c", 3000L);
        assertEquals(expected, triggers);
    }

    @Test
    public void foregroundStartOnlyForRunningSpecAndNotAfterCancel() {
        WorkSpecDao specs = new WorkSpecDao(db);
        ForegroundProcessorImpl processor = new ForegroundProcessorImpl();
        WorkerWrapper worker = new WorkerWrapper(specs, processor);
        ForegroundInfo info = new ForegroundInfo(7, new Notification());
        UUID running = UUID.randomUUID();
        UUID done = UUID.randomUUID();
        specs.insertWorkSpec(new WorkSpec(running.toString(), WorkSpec.State.RUNNING));
        specs.insertWorkSpec(new WorkSpec(done.toString(), WorkSpec.State.SUCCEEDED));

        // A future that already holds a Cancellation must be left as it is, with no foreground
        // work recorded and no service started.
        ResultFuture cancelled = new ResultFuture();
        BaseFuture.Cancellation cancellation = new BaseFuture.Cancellation();
        cancelled.value = cancellation;
        new ForegroundStartRunnable(worker, cancelled, running, info, context).run();
        assertSame(cancellation, cancelled.value);
        assertTrue(processor.foregroundWork.isEmpty());
        assertNull(shadowOf(context).getNextStartedService());

        ResultFuture ok = new ResultFuture();
        new ForegroundStartRunnable(worker, ok, running, info, context).run();
        // On success the future is set to BaseFuture.NULL, the processor stores the info under the
        // spec id, and a service starts with ACTION_START_FOREGROUND and the spec id as an extra.
        assertSame(BaseFuture.NULL, ok.value);
        assertSame(info, processor.foregroundWork.get(running.toString()));
        Intent started = shadowOf(context).getNextStartedService();
        assertEquals("ACTION_START_FOREGROUND", started.getAction());
        assertEquals(running.toString(), started.getStringExtra("KEY_WORKSPEC_ID"));

        // A spec that has already succeeded and an id with no stored spec both fail the future
        // with the same IllegalStateException, and neither one starts a service.
        for (UUID id : new UUID[] {done, UUID.randomUUID()}) {
            ResultFuture failed = new ResultFuture();
            new ForegroundStartRunnable(worker, failed, id, info, context).run();
            Throwable error = ((BaseFuture.Failure) failed.value).exception;
            assertTrue(error instanceof IllegalStateException);
            assertTrue(error.getMessage().startsWith("Calls to setForegroundAsync() must complete"));
        }
        assertNull(shadowOf(context).getNextStartedService());
    }
}
