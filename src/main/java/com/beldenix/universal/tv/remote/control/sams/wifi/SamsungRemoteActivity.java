/*
 * Sends remote-control key presses to the connected TV over the WebSocket held by
 * ConnectionManager. onCreate routes the key buttons to onClick, which maps the view id to a key
 * name, wraps it in a JSON click command and sends it on a new thread; the number and pad toggles
 * and the back button get their own listeners. A connectivity receiver, registered in onResume and
 * removed in onDestroy, leaves the screen through onBackPressed when Wi-Fi or mobile disconnects,
 * and onBackPressed clears the shared connection state.
 */
package com.beldenix.universal.tv.remote.control.sams.wifi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.beldenix.universal.tv.remote.control.sams.R;

import androidx.appcompat.app.AppCompatActivity;

import java.nio.charset.StandardCharsets;

import app.remote.BackClickListener;
import app.remote.ConnectionManager;
import app.remote.NumPadClickListener;
import app.remote.PadClickListener;

import socket.RemoteMessage;
import socket.SendMessageTask;
import websocket.RemoteWebSocket;

public class SamsungRemoteActivity extends AppCompatActivity implements View.OnClickListener {
    public RelativeLayout numberLayout;
    public RelativeLayout padLayout;
    /**
     * Guards networkReceiver so it is registered at most once and unregistered only when
     * registered.
     */
    public boolean receiverRegistered = false;
    public final BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("android.net.conn.CONNECTIVITY_CHANGE".equals(action)) {
                int networkType = intent.getIntExtra("networkType", -1);
                // Only Wi-Fi and mobile changes count. A missing networkInfo or a connected state
                // does nothing.
                if (networkType == ConnectivityManager.TYPE_WIFI || networkType == ConnectivityManager.TYPE_MOBILE) {
                    NetworkInfo networkInfo = intent.getParcelableExtra("networkInfo");
                    if (networkInfo == null || networkInfo.isConnected()) {
                        return;
                    }
                    // Leaving through onBackPressed closes the socket and clears the connection
                    // state exactly as a manual back press does.
                    SamsungRemoteActivity.this.onBackPressed();
                }
            }
        }
    };

    @Override
    public final void onBackPressed() {
        // Closes and clears the socket, and clears the socket manager and connected device before
        // leaving, so the next screen starts unconnected.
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
    public void onClick(View view) {
        String str;
        // Each key button id maps to one fixed key name; e.g. ok_btn sends KEY_ENTER, play_pause
        // sends KEY_PAUSE and b_btn sends KEY_CYAN.
        switch (view.getId()) {
            case R.id.b_btn:
                str = "KEY_CYAN";
                break;
            case R.id.power_btn:
                str = "KEY_POWER";
                break;
            case R.id.btn_zero:
                str = "KEY_0";
                break;
            case R.id.channel_up_id:
                str = "KEY_CHUP";
                break;
            case R.id.exit_btn:
                str = "KEY_EXIT";
                break;
            case R.id.fast_forward:
                str = "KEY_FF";
                break;
            case R.id.fast_bacword:
                str = "KEY_REWIND";
                break;
            case R.id.g_btn:
                str = "KEY_GREEN";
                break;
            case R.id.home_btn:
                str = "KEY_HOME";
                break;
            case R.id.mute_btn:
                str = "KEY_MUTE";
                break;
            case R.id.ok_btn:
                str = "KEY_ENTER";
                break;
            case R.id.pad_down:
                str = "KEY_DOWN";
                break;
            case R.id.pad_left:
                str = "KEY_LEFT";
                break;
            case R.id.pad_right:
                str = "KEY_RIGHT";
                break;
            case R.id.pad_up:
                str = "KEY_UP";
                break;
            case R.id.play_pause:
                str = "KEY_PAUSE";
                break;
            case R.id.r_btn:
                str = "KEY_RED";
                break;
            case R.id.setting_btn:
                str = "KEY_MENU";
                break;
            case R.id.btn_five:
                str = "KEY_5";
                break;
            case R.id.btn_four:
                str = "KEY_4";
                break;
            case R.id.btn_nine:
                str = "KEY_9";
                break;
            case R.id.btn_one:
                str = "KEY_1";
                break;
            case R.id.btn_seven:
                str = "KEY_7";
                break;
            case R.id.btn_six:
                str = "KEY_6";
                break;
            case R.id.btn_three:
                str = "KEY_3";
                break;
            case R.id.btn_two:
                str = "KEY_2";
                break;
            case R.id.channel_down_id:
                str = "KEY_CHDOWN";
                break;
            case R.id.btn_eight:
                str = "KEY_8";
                break;
            case R.id.vol_down_id:
                str = "KEY_VOLDOWN";
                break;
            case R.id.vol_up_id:
                str = "KEY_VOLUP";
                break;
            case R.id.y_btn:
                str = "KEY_YELLOW";
                break;
            default:
                str = null;
                break;
        }
        // With no socket in ConnectionManager the press is dropped and the user sees nothing.
        if (ConnectionManager.getInstance().webSocket != null) {
            RemoteWebSocket remoteWebSocket = ConnectionManager.getInstance().webSocket;
            StringBuilder sb = new StringBuilder();
            // For pad_up the finished text is
            // {"method":"ms.remote.control","params":{"Cmd":"Click","DataOfCmd":"KEY_UP","Option":false,"TypeOfRemote":"SendRemoteKey"}};
            // key names are ASCII, so the UTF-8 bytes match the characters one to one.
            sb.append("{\"method\":\"ms.remote.control\",\"params\":{\"Cmd\":\"Click\",\"DataOfCmd\":\"");
            sb.append(str);
            sb.append("\",\"Option\":false,\"TypeOfRemote\":\"SendRemoteKey\"}}");
            byte[] bytes = sb.toString().getBytes(StandardCharsets.UTF_8);
            RemoteMessage remoteMessage = new RemoteMessage(1, bytes);
            // Each press gets a new thread so the send stays off the UI thread; presses made in
            // quick succession run on separate threads, so their order is not guaranteed.
            new Thread(new SendMessageTask(remoteWebSocket, remoteMessage)).start();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_samsung_remote);
        try {
            // getSupportActionBar() returns null when the theme has no action bar; the catch lets
            // the screen load anyway.
            getSupportActionBar().hide();
        } catch (Exception unused) {
        }
        this.numberLayout = findViewById(R.id.numbers_layout);
        this.padLayout = findViewById(R.id.pad_layout);
        // Every key button routes to onClick; num_btn, pad_btn and back_btn are also set here but
        // are replaced below.
        findViewById(R.id.exit_btn).setOnClickListener(this);
        findViewById(R.id.power_btn).setOnClickListener(this);
        findViewById(R.id.mute_btn).setOnClickListener(this);
        findViewById(R.id.channel_down_id).setOnClickListener(this);
        findViewById(R.id.channel_up_id).setOnClickListener(this);
        findViewById(R.id.pad_up).setOnClickListener(this);
        findViewById(R.id.pad_down).setOnClickListener(this);
        findViewById(R.id.pad_left).setOnClickListener(this);
        findViewById(R.id.pad_right).setOnClickListener(this);
        findViewById(R.id.vol_up_id).setOnClickListener(this);
        findViewById(R.id.vol_down_id).setOnClickListener(this);
        findViewById(R.id.fast_bacword).setOnClickListener(this);
        findViewById(R.id.fast_forward).setOnClickListener(this);
        findViewById(R.id.play_pause).setOnClickListener(this);
        findViewById(R.id.num_btn).setOnClickListener(this);
        findViewById(R.id.pad_btn).setOnClickListener(this);
        findViewById(R.id.r_btn).setOnClickListener(this);
        findViewById(R.id.g_btn).setOnClickListener(this);
        findViewById(R.id.y_btn).setOnClickListener(this);
        findViewById(R.id.b_btn).setOnClickListener(this);
        findViewById(R.id.back_btn).setOnClickListener(this);
        findViewById(R.id.home_btn).setOnClickListener(this);
        findViewById(R.id.ok_btn).setOnClickListener(this);
        findViewById(R.id.setting_btn).setOnClickListener(this);
        findViewById(R.id.btn_one).setOnClickListener(this);
        findViewById(R.id.btn_two).setOnClickListener(this);
        findViewById(R.id.btn_three).setOnClickListener(this);
        findViewById(R.id.btn_four).setOnClickListener(this);
        findViewById(R.id.btn_five).setOnClickListener(this);
        findViewById(R.id.btn_six).setOnClickListener(this);
        findViewById(R.id.btn_seven).setOnClickListener(this);
        findViewById(R.id.btn_eight).setOnClickListener(this);
        findViewById(R.id.btn_nine).setOnClickListener(this);
        findViewById(R.id.btn_zero).setOnClickListener(this);
        ImageView numButton = findViewById(R.id.num_btn);
        ImageView padButton = findViewById(R.id.pad_btn);
        // A view keeps only its last click listener, so these three replace the onClick routing
        // set above; each toggle listener receives both images.
        numButton.setOnClickListener(new NumPadClickListener(this, numButton, padButton));
        padButton.setOnClickListener(new PadClickListener(this, padButton, numButton));
        findViewById(R.id.back_btn).setOnClickListener(new BackClickListener(this));
    }

    @Override
    public final void onDestroy() {
        try {
            // The flag is cleared before unregistering, so a failing unregister still leaves it
            // false and the exception is only printed.
            if (this.receiverRegistered) {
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
        // Registers at most once; the receiver stays active through pauses until onDestroy.
        if (this.receiverRegistered) {
            return;
        }
        this.receiverRegistered = true;
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        registerReceiver(this.networkReceiver, intentFilter);
    }
}
