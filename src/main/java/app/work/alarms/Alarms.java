package app.work.alarms;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.background.systemalarm.CommandHandler;

import app.work.AlarmLock;

import db.WorkDatabaseHelper;

import logging.Logger;

import manager.WorkerWrapper;

import model.Preference;
import model.PreferenceDao;
import model.SystemIdInfo;
import model.SystemIdInfoDao;

/**
 * Schedules exact alarms for work specs and keeps one alarm id per work spec in the database, so a
 * later call can find and replace the same alarm.
 */
public final class Alarms {

    public static final String TAG = Logger.tagWithPrefix("Alarms");

    /**
     * Sets an exact alarm for a work spec. If a system id is already stored for the work spec,
     * the existing alarm with that id is cancelled and replaced; otherwise a new id is allocated
     * and stored.
     *
     * @param context         The application {@link Context}
     * @param workManager     Holder of the {@link WorkDatabase}
     * @param workSpecId      The work spec identifier
     * @param triggerAtMillis The trigger time of the alarm
     */
    public static void setAlarm(
            Context context,
            WorkerWrapper workManager,
            String workSpecId,
            long triggerAtMillis) {

        WorkDatabase workDatabase = workManager.workDatabase;
        SystemIdInfoDao systemIdInfoDao = workDatabase.systemIdInfoDao();
        SystemIdInfo systemIdInfo = systemIdInfoDao.getSystemIdInfo(workSpecId);
        if (systemIdInfo != null) {
            // Reuses the stored id so the new PendingIntent matches the earlier one, and drops any
            // pending alarm under that id before setting the new time.
            cancelExistingAlarm(systemIdInfo.systemId, context, workSpecId);
            int alarmId = systemIdInfo.systemId;
            scheduleAlarm(alarmId, context, workSpecId, triggerAtMillis);
        } else {
            int alarmId;
            // Allocates the next alarm id from the stored counter, wrapping to 0 after Integer.MAX_VALUE.
            synchronized (AlarmLock.class) {
                // The counter read and increment share one transaction and the AlarmLock, so
                // concurrent callers in this process cannot take the same value.
                workDatabase.beginTransaction();
                try {
                    Long lastId = workDatabase.preferenceDao().getLongValue("next_alarm_manager_id");
                    if (lastId != null) {
                        alarmId = lastId.intValue();
                    } else {
                        alarmId = 0;
                    }
                    // Stored 41 gives this alarm 41 and stores 42. Integer.MAX_VALUE gives that id
                    // and stores 0. With no stored value, the id is 0 and 1 is stored.
                    int nextId = alarmId == Integer.MAX_VALUE ? 0 : alarmId + 1;
                    PreferenceDao preferenceDao = workDatabase.preferenceDao();
                    Preference preference = new Preference("next_alarm_manager_id", nextId);
                    preferenceDao.insertPreference(preference);
                    workDatabase.setTransactionSuccessful();
                } finally {
                    workDatabase.endTransaction();
                }
            }
            // The id is saved against the work spec so the next setAlarm call takes the replace
            // branch instead of allocating again.
            SystemIdInfo newSystemIdInfo = new SystemIdInfo(workSpecId, alarmId);
            WorkDatabaseHelper database = systemIdInfoDao.database;
            database.assertNotSuspendingTransaction();
            database.beginTransaction();
            try {
                systemIdInfoDao.insertionAdapter.insert(newSystemIdInfo);
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
            scheduleAlarm(alarmId, context, workSpecId, triggerAtMillis);
        }
    }

    /**
     * Schedules an exact alarm with the given id using an {@link AlarmManager}.
     */
    private static void scheduleAlarm(
            int alarmId,
            Context context,
            String workSpecId,
            long triggerAtMillis) {

        AlarmManager alarmManager =
                (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = CommandHandler.createDelayMetIntent(context, workSpecId);
        // The request code plus the intent identify the PendingIntent, and FLAG_UPDATE_CURRENT
        // refreshes an existing match instead of creating a second one.
        PendingIntent pendingIntent = PendingIntent.getService(
                context,
                alarmId,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // Without an AlarmManager nothing is scheduled and no error is raised.
        if (alarmManager != null) {
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, triggerAtMillis, pendingIntent);
        }
    }

    /**
     * Cancels an existing alarm with {@code alarmId}, if one is pending.
     */
    public static void cancelExistingAlarm(int alarmId, Context context, String workSpecId) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        Intent intent = CommandHandler.createDelayMetIntent(context, workSpecId);
        // FLAG_NO_CREATE returns null when no matching PendingIntent exists, so nothing is created
        // just to be cancelled. It must match the request code and intent built in scheduleAlarm.
        PendingIntent pendingIntent = PendingIntent.getService(
                context,
                alarmId,
                intent,
                PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);

        if (pendingIntent != null && alarmManager != null) {
            Logger.get().debug(TAG, String.format(
                    "Cancelling existing alarm with (workSpecId, systemId) (%s, %s)",
                    workSpecId,
                    Integer.valueOf(alarmId)), new Throwable[0]);
            alarmManager.cancel(pendingIntent);
        }
    }
}
