// Stand-in for WorkManager's system-alarm CommandHandler: the delay-met intent of a work spec.
package androidx.work.impl.background.systemalarm;

import android.content.Context;
import android.content.Intent;

public final class CommandHandler {
    public static Intent createDelayMetIntent(Context context, String workSpecId) {
        return new Intent("ACTION_DELAY_MET")
                .setPackage(context.getPackageName())
                .putExtra("KEY_WORKSPEC_ID", workSpecId);
    }
}
