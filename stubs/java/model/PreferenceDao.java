// Stand-in for WorkManager's PreferenceDao type.
package model;

public interface PreferenceDao {
}
