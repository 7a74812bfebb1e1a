/*
 * Backs a searchable list of TV names. allItems keeps the full list and is the only list
 * ItemFilter searches, while shownItems is what getCount, getItem and getView read.
 * performFiltering collects the matches off the main thread. publishResults then swaps them into
 * shownItems, refreshes the list and tells the listener whether anything matched.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.beldenix.universal.tv.remote.control.sams.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import models.TvModel;

public class TvListAdapter extends BaseAdapter {

    public interface TvFoundListener {
        void onTvFoundResult(boolean isTVFind);
    }

    public final List<TvModel> allItems;
    public List<TvModel> shownItems;
    public final TvFoundListener listener;

    public TvListAdapter(List<TvModel> list, TvFoundListener listener) {
        this.allItems = list;
        // Both fields start as the same list, so every item shows until a filter result replaces
        // shownItems.
        this.shownItems = list;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return this.shownItems.size();
    }

    @Override
    public Object getItem(int position) {
        return this.shownItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions serve as ids, so after a filter the same id can name a different TV.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates only when the list offers no recycled row to reuse.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tv, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_name_txt_id)).setText(this.shownItems.get(position).name);
        return convertView;
    }

    public class ItemFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // Locale.ROOT makes matching independent of the device language. "Room" matches
            // "Living room", and an empty query matches every item because contains("") is true.
            String query = constraint.toString().toLowerCase(Locale.ROOT);
            ArrayList<TvModel> found = new ArrayList<>();
            // Always searches allItems, so widening a query brings back items that a narrower one
            // hid.
            for (TvModel item : allItems) {
                if (item.name.toLowerCase(Locale.ROOT).contains(query)) {
                    found.add(item);
                }
            }
            FilterResults results = new FilterResults();
            results.values = found;
            results.count = found.size();
            return results;
        }

        @Override
        @SuppressWarnings("unchecked")
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Filter calls this on the main thread, so the list can be swapped and the view
            // notified here.
            shownItems = (List<TvModel>) results.values;
            notifyDataSetChanged();
            // True when at least one name matched; no match shows an empty list and reports false.
            listener.onTvFoundResult(results.count > 0);
        }
    }
}
