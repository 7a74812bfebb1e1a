// Stand-in for WorkManager's SystemForegroundDispatcher: the start-foreground intent.
package androidx.work.impl.foreground;

import android.content.Context;
import android.content.Intent;

import workapi.ForegroundInfo;

public final class SystemForegroundDispatcher {
    public static Intent createStartForegroundIntent(Context context, String workSpecId, ForegroundInfo foregroundInfo) {
        // Unlike WorkManager, this intent names no service class and carries no foreground service
        // type.
        return new Intent("ACTION_START_FOREGROUND")
                .setPackage(context.getPackageName())
                .putExtra("KEY_WORKSPEC_ID", workSpecId)
                .putExtra("KEY_NOTIFICATION_ID", foregroundInfo.notificationId)
                .putExtra("KEY_NOTIFICATION", foregroundInfo.notification);
    }
}
