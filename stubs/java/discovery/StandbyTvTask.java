// Stands in for the TV-discovery library's standby timer task.
package discovery;

import java.util.Set;
import java.util.TimerTask;

public class StandbyTvTask extends TimerTask {
    final StandbyTvDiscovery discovery;

    public StandbyTvTask(StandbyTvDiscovery discovery) {
        this.discovery = discovery;
    }

    @Override
    public void run() {
        Set<String> hosts = this.discovery.search();
        if (hosts != null) {
            this.discovery.callback.onAnswered(hosts);
        }
    }
}
