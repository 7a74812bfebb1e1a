// Stand-in for the A/B testing integration: keeps the experiments that remote config activated.
package abt;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AbtIntegration {
    public volatile List<Map<String, String>> experiments = new ArrayList<>();

    public void updateExperiments(List<Map<String, String>> list) throws AbtException {
        for (Map<String, String> experiment : list) {
            if (experiment.get("experimentId") == null) {
                throw new AbtException("Experiment without experimentId: " + experiment);
            }
        }
        this.experiments = list;
    }
}
