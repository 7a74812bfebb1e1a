/*
 * Receives lost-device notifications from the search manager and only logs them; listed rows are
 * not removed.
 */
package com.beldenix.universal.tv.remote.control.sams.wifi;

import android.util.Log;

import discovery.SearchManager;
import discovery.SearchResult;

public final class SamsungListLostCallback implements SearchManager.SearchLostListener {
    @Override
    public final void onLost(SearchResult searchResult) {
        Log.d("TAG", "onSuccess : Lost ");
    }
}
