/*
 * Shows a searchable list of TV models. The adapter is filled with two fixed entries, and every
 * change in the search field runs the adapter's filter on the full current text. The adapter
 * reports whether anything matched through onTvFoundResult, which toggles the "no result" label. A
 * clear icon is visible only while the field holds text. The screen also loads a banner ad and
 * hides the action bar.
 */
package com.beldenix.universal.tv.remote.control.sams.ir;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.beldenix.universal.tv.remote.control.sams.R;

import androidx.appcompat.app.AppCompatActivity;

import adapters.TvListAdapter;
import ads.BannerAdLoader;
import listeners.ActionClickListener;
import models.TvModel;

import java.util.ArrayList;

public class IRListActivity extends AppCompatActivity implements TvListAdapter.TvFoundListener {

    public ListView listView;
    public TvListAdapter adapter;
    public final ArrayList<TvModel> items = new ArrayList<>();
    public TextView noResultTextView;
    public EditText etSearch;
    public static final int DEFAULT_FILTER_MODE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_irlist);
        // getSupportActionBar returns null when the theme has no action bar, so the
        // NullPointerException is swallowed.
        try {
            getSupportActionBar().hide();
        } catch (Exception ex) {
        }
        try {
            // The window pans so the search field stays visible above the keyboard instead of
            // resizing.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        } catch (Exception e) {
        }
        new BannerAdLoader(this).load(findViewById(R.id.banner_ad_lo));
        noResultTextView = findViewById(R.id.no_tv_found_txt_id);
        etSearch = findViewById(R.id.etSearch);
        listView = findViewById(R.id.lvProducts);
        items.add(new TvModel("SAMSUNG"));
        items.add(new TvModel("SAMSUNG 2"));
        adapter = new TvListAdapter(items, this);
        listView.setAdapter(adapter);
        findViewById(R.id.back_btn).setOnClickListener(new ActionClickListener(0, this));
        ImageView clearEtIcon = findViewById(R.id.clear_et_icon_id);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A new filter instance is made for each change, always with the whole field text
                // and not just the typed part.
                adapter.new ItemFilter().filter(s.toString());
                int len = s.length();
                // For example, "" has length 0 and hides the icon, while "s" has length 1 and
                // shows it.
                clearEtIcon.setVisibility(len < 1 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        clearEtIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the text also triggers onTextChanged, which filters with the empty
                // string and hides the icon; the next line hides it directly as well.
                etSearch.setText("");
                clearEtIcon.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public final void onBackPressed() {
        finish();
    }

    @Override
    public final void onTvFoundResult(boolean isTVFind) {
        Log.d("TAG", "isTVFind: " + isTVFind);
        // true hides the label, and false shows it when no TV matched.
        noResultTextView.setVisibility(isTVFind ? View.GONE : View.VISIBLE);
    }
}
