/*
 * Finds TVs on the local network and lists them, restarting the search when the network reconnects
 * or the refresh button is pressed. startSearch builds a fresh empty list and adapter, arms a
 * repeating timer that shows the finish text, points the shared SearchManager's callbacks at this
 * activity and starts the providers unless one is already searching. Each found device is appended
 * to the adapter as a one-entry host-to-name map and cancels the delayed ShowRemoteListRunnable
 * that onResume posts. The connectivity receiver and the finish-text timer are set up in onResume
 * and released in onDestroy.
 */
package com.beldenix.universal.tv.remote.control.sams.wifi;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import com.beldenix.universal.tv.remote.control.sams.R;

import ads.BannerAdLoader;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Timer;

import discovery.SearchManager;
import discovery.SearchResult;
import discovery.SearchProvider;
import discovery.PrimarySearchProvider;
import discovery.SecondarySearchProvider;
import discovery.SearchTask;
import discovery.StandbyTvDiscovery;
import discovery.StandbyTvTask;

import tasks.TaskRunner;

import adapters.DeviceListAdapter;

import app.remote.ShowRemoteListRunnable;
import app.remote.ConnectionManager;

public class SamsungListActivity extends AppCompatActivity {
    public RecyclerView recyclerView;
    public DeviceListAdapter deviceListAdapter;
    public ArrayList deviceList;
    public RelativeLayout permissionLayout;
    public RelativeLayout progressLayout;
    public Button refreshButton;
    public Handler handler;
    public ShowRemoteListRunnable showRemoteListRunnable;
    public LinearLayout refreshLayout;
    public TextView finishText;
    /**
     * Drives ShowFinishTextTask; startSearch and onResume always cancel the old timer before
     * creating a new one, so at most one is live, and onDestroy cancels it.
     */
    public Timer timer;
    /**
     * Taken from the static SearchManager.instance in startSearch; the receiver and the refresh
     * button both call reset on it.
     */
    public SearchManager searchManager;
    /**
     * Guards networkReceiver so it is registered at most once in onResume and unregistered in
     * onDestroy only if it was registered.
     */
    public boolean receiverRegistered = false;
    public boolean searchPending = false;
    public boolean remoteOpened = false;
    /**
     * Acts only on Wi-Fi or mobile connectivity broadcasts that carry a networkInfo. On connect it
     * hides new_visible_layout, shows progress and restarts discovery from an empty list; on
     * disconnect it shows new_visible_layout and hides progress without stopping discovery.
     */
    public final BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("android.net.conn.CONNECTIVITY_CHANGE".equals(action)) {
                // The -1 default means an intent without this extra matches neither type and is
                // ignored.
                int networkType = intent.getIntExtra("networkType", -1);
                if (networkType == ConnectivityManager.TYPE_WIFI || networkType == ConnectivityManager.TYPE_MOBILE) {
                    NetworkInfo networkInfo = intent.getParcelableExtra("networkInfo");
                    if (networkInfo != null) {
                        if (networkInfo.isConnected()) {
                            SamsungListActivity.this.findViewById(R.id.new_visible_layout).setVisibility(View.GONE);
                            SamsungListActivity.this.progressLayout.setVisibility(View.VISIBLE);
                            SamsungListActivity.this.refreshLayout.setVisibility(View.GONE);
                            SamsungListActivity.this.searchManager.reset();
                            SamsungListActivity.this.startSearch();
                            return;
                        }
                        SamsungListActivity.this.findViewById(R.id.new_visible_layout).setVisibility(View.VISIBLE);
                        SamsungListActivity.this.progressLayout.setVisibility(View.GONE);
                    }
                }
            }
        }
    };

    /**
     * Needs recyclerView and finishText already bound, so it can only run after onCreate has
     * looked them up.
     */
    public final void startSearch() {
        // Replacing the list and adapter drops every device found by an earlier search.
        setupList();
        if (this.timer != null) {
            this.timer.cancel();
        }
        this.finishText.setVisibility(View.INVISIBLE);
        this.timer = new Timer();
        // The finish text first appears 7000 ms after the search starts, then the task repeats
        // every 7000 ms until the timer is cancelled.
        this.timer.schedule(new ShowFinishTextTask(this), 7000L, 7000L);
        // SearchManager is a process-wide singleton created with this activity as its context on
        // first use; later instances reuse it, so the listeners set below overwrite earlier ones
        // and only the latest caller receives results.
        if (SearchManager.instance == null) {
            SearchManager.instance = new SearchManager(this);
        }
        this.searchManager = SearchManager.instance;
        this.searchManager.listener = new SearchManager.SearchListener() {
            @Override
            public final void onSuccess(SearchResult searchResult) {
                Log.d("TAG", "onSuccess : ID_Main " + searchResult.address.getHost());
                SamsungListActivity.this.progressLayout.setVisibility(View.GONE);
                SamsungListActivity.this.refreshLayout.setVisibility(View.GONE);
                // A found device means the delayed runnable posted in onResume is cancelled here.
                if (SamsungListActivity.this.showRemoteListRunnable != null && SamsungListActivity.this.handler != null) {
                    SamsungListActivity.this.handler.removeCallbacks(SamsungListActivity.this.showRemoteListRunnable);
                }
                // Each result becomes its own one-entry map of host to name; e.g. with two devices
                // listed, the third is added at index 2 and notifyItemInserted(2) updates only
                // that row. A host reported twice is added twice, since nothing checks for an
                // existing entry.
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put(searchResult.address.getHost(), searchResult.name);
                DeviceListAdapter listAdapter = SamsungListActivity.this.deviceListAdapter;
                if (listAdapter.items == null) {
                    listAdapter.items = new ArrayList<>();
                }
                listAdapter.items.add(hashMap);
                listAdapter.notifyItemInserted(listAdapter.items.size() - 1);
                SamsungListActivity.this.searchManager.reset();
            }
        };
        // Lost devices are only logged, so their rows stay in the list.
        this.searchManager.lostListener = new SamsungListLostCallback();
        SearchManager manager = this.searchManager;
        // Discovery only starts when no provider is already searching
        boolean searching = false;
        Iterator iterator = manager.providers.iterator();
        while (iterator.hasNext()) {
            if (((SearchProvider) iterator.next()).searching) {
                searching = true;
                break;
            }
        }
        if (!searching) {
            ArrayList providers = manager.providers;
            SearchManager.ProviderCallback callback = manager.providerCallback;
            Context context = manager.context;
            // With no providers configured, the two default providers are added, so a newly
            // created manager still has something to run.
            if (providers.isEmpty()) {
                Log.w("Search", "No search providers specified. Adding default providers...");
                providers.add(new PrimarySearchProvider(context, callback));
                providers.add(new SecondarySearchProvider(context, callback));
            }
            // Results from the previous run are discarded, and both counters start at the provider
            // count, e.g. 2 after the defaults are added.
            manager.results.clear();
            manager.pendingCount = manager.providerCount = providers.size();
            for (Object provider : providers) {
                // Each provider gets its own SearchTask handed to TaskRunner.
                TaskRunner.execute(new SearchTask(manager, (SearchProvider) provider));
            }
            Log.d("Search", "start() called & Discovery started.");
            // The standby discovery is also a lazily created singleton and is attached to the
            // manager before its timer is started.
            if (StandbyTvDiscovery.instance == null) {
                StandbyTvDiscovery.instance = new StandbyTvDiscovery(context, callback);
            }
            StandbyTvDiscovery standbyDiscovery = StandbyTvDiscovery.instance;
            manager.standbyDiscovery = standbyDiscovery;
            // A separate daemon timer runs StandbyTvTask once, 7000 ms later; a daemon timer does
            // not keep the process alive, and onDestroy does not cancel this one.
            new Timer("showStandbyTVTimer", true).schedule(new StandbyTvTask(standbyDiscovery), 7000L);
        }
    }

    public final void setupList() {
        this.deviceList = new ArrayList<>();
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.deviceListAdapter = new DeviceListAdapter(this, this.deviceList);
        this.recyclerView.setAdapter(this.deviceListAdapter);
    }

    @Override
    public final void onBackPressed() {
        // Leaving the list closes and clears the shared socket and clears the connected device.
        ConnectionManager connectionManager = ConnectionManager.getInstance();
        if (connectionManager.webSocket != null) {
            connectionManager.webSocket.close();
        }
        connectionManager.webSocket = null;
        ConnectionManager.connectedDevice = null;
        connectionManager.socketManager = null;
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_samsung_list);
        ActionBar actionBar = getSupportActionBar();
        // Throws NullPointerException if the theme has no action bar, whereas the remote screen
        // catches that case.
        Objects.requireNonNull(actionBar);
        actionBar.hide();
        new BannerAdLoader(this).load(findViewById(R.id.banner_ad_lo));
        this.recyclerView = findViewById(R.id.samsung_recyclerview_id);
        this.permissionLayout = findViewById(R.id.permission_allow_layout);
        this.progressLayout = findViewById(R.id.progress_layout);
        LottieAnimationView lottieAnimationView = (LottieAnimationView) findViewById(R.id.pbar_samsung);
        this.refreshButton = findViewById(R.id.ref_samsung_btn);
        this.refreshLayout = findViewById(R.id.refresh_lo);
        this.finishText = findViewById(R.id.finish_tv);
        // Created on the main thread, so the runnable it posts later runs on the UI thread.
        this.handler = new Handler();
        this.showRemoteListRunnable = new ShowRemoteListRunnable(this);
        setupList();
        // Runs before onResume registers the receiver, so searchManager is set before a broadcast
        // or a refresh press can call reset on it.
        startSearch();
        findViewById(R.id.back_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SamsungListActivity.this.onBackPressed();
            }
        });
        findViewById(R.id.no_wifi_error_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Context context = SamsungListActivity.this;
                try {
                    // Falls back to the general settings screen when no activity handles the Wi-Fi
                    // settings action.
                    context.startActivity(new Intent("android.settings.WIFI_SETTINGS"));
                } catch (ActivityNotFoundException unused) {
                    context.startActivity(new Intent("android.settings.SETTINGS"));
                }
            }
        });
        this.refreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same restart as the receiver's connect branch, except that new_visible_layout is
                // left as it is.
                SamsungListActivity.this.progressLayout.setVisibility(View.VISIBLE);
                SamsungListActivity.this.refreshLayout.setVisibility(View.GONE);
                SamsungListActivity.this.searchManager.reset();
                SamsungListActivity.this.startSearch();
            }
        });
    }

    @Override
    public final void onDestroy() {
        // Stops the pending runnable and the finish-text timer so neither touches this activity's
        // views after it is destroyed.
        if (this.showRemoteListRunnable != null && this.handler != null) {
            this.handler.removeCallbacks(this.showRemoteListRunnable);
        }
        if (this.timer != null) {
            this.timer.cancel();
        }
        try {
            if (this.receiverRegistered) {
                // The flag is cleared before unregistering, so a failing unregister still leaves
                // it false and the exception is only printed.
                this.receiverRegistered = false;
                unregisterReceiver(this.networkReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (this.showRemoteListRunnable != null && this.handler != null) {
            // Posted on every resume, in place of an earlier post. onSuccess or the check below
            // cancels it once a device is listed.
            this.handler.removeCallbacks(this.showRemoteListRunnable);
            this.handler.postDelayed(this.showRemoteListRunnable, 15000L);
        }
        // Registered once and kept through pauses; only onDestroy unregisters it.
        if (!this.receiverRegistered) {
            this.receiverRegistered = true;
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
            registerReceiver(this.networkReceiver, intentFilter);
        }
        // Every resume hides the finish text and restarts its 7000 ms cycle from zero.
        this.finishText.setVisibility(View.INVISIBLE);
        if (this.timer != null) {
            this.timer.cancel();
        }
        this.timer = new Timer();
        this.timer.schedule(new ShowFinishTextTask(this), 7000L, 7000L);
        if (this.deviceListAdapter != null) {
            List<HashMap<String, String>> list = this.deviceListAdapter.items;
            // A null items list counts as zero; e.g. with one device already listed, progress is
            // hidden and the runnable posted above is cancelled again, while with none it stays
            // posted for 15000 ms.
            if ((list == null ? 0 : list.size()) > 0) {
                this.progressLayout.setVisibility(View.GONE);
                this.searchPending = false;
                if (this.showRemoteListRunnable == null || this.handler == null) {
                    return;
                }
                this.handler.removeCallbacks(this.showRemoteListRunnable);
            }
        }
    }
}
