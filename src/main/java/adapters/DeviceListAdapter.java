/*
 * Binds each host-to-name map to a device_row view and turns a tap on a row into a connection
 * attempt. The tap first writes the shared connection state: the ConnectionManager singleton's
 * listener and socketManager, and its static connectedDevice. It then clears the activity's
 * remoteOpened flag and shows its progress layout. Only after that does it hand the new
 * WebSocketConnectTask to TaskRunner.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beldenix.universal.tv.remote.control.sams.R;
import com.beldenix.universal.tv.remote.control.sams.wifi.SamsungListActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.remote.ConnectionManager;
import app.remote.ListActivityListener;
import app.remote.WebSocketConnectTask;
import tasks.TaskRunner;

/**
 * Rows of found TVs, each a one-entry map of host to name. A tap connects to that TV off the main
 * thread while the connecting view shows.
 */
public class DeviceListAdapter extends RecyclerView.Adapter<DeviceListAdapter.ViewHolder> {
    public final SamsungListActivity activity;
    /**
     * Read on every bind and count; it may be null, which getItemCount treats as no rows.
     */
    public List<HashMap<String, String>> items;

    public DeviceListAdapter(SamsungListActivity activity, List<HashMap<String, String>> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing the parent
        // still gives the row its layout params.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.device_row, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final HashMap<String, String> device = this.items.get(position);
        // Only the first entry of the map is shown and used for the connection; an empty map makes
        // next() throw NoSuchElementException.
        final Map.Entry<String, String> entry = device.entrySet().iterator().next();
        holder.nameText.setText(entry.getValue());
        holder.hostText.setText(entry.getKey());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SamsungListActivity activity = DeviceListAdapter.this.activity;
                ConnectionManager manager = ConnectionManager.getInstance();
                manager.listener = new ListActivityListener(activity);
                // A static field, so each tap replaces the one device shared across the process.
                ConnectionManager.connectedDevice = device;
                activity.remoteOpened = false;
                activity.progressLayout.setVisibility(View.VISIBLE);
                WebSocketConnectTask task = new WebSocketConnectTask(manager, entry.getKey(), activity);
                // Each tap replaces the stored task with the new one before it starts running.
                manager.socketManager = task;
                TaskRunner.execute(task);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of a NullPointerException.
        return this.items == null ? 0 : this.items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameText;
        public final TextView hostText;

        public ViewHolder(View view) {
            super(view);
            this.nameText = view.findViewById(R.id.device_name);
            this.hostText = view.findViewById(R.id.device_host);
        }
    }
}
