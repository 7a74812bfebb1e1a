/*
 * Shows the connection instructions with the action bar hidden and wires the Ready and back
 * buttons.
 */
package com.beldenix.universal.tv.remote.control.sams;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.listeners.ClickListener;
import app.ui.listeners.FinishOnClickListener;

/**
 * How to connect to the TV; Ready goes on to the TV list.
 */
public class InstructionsActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_instructions);
        try {
            // getSupportActionBar returns null when the theme has no action bar; the catch
            // swallows the resulting exception.
            getSupportActionBar().hide();
        } catch (Exception ex) {
        }
        // ClickListener gets kind 0 and this activity.
        findViewById(R.id.ready_btn).setOnClickListener(new ClickListener(0, this));
        findViewById(R.id.instructions_back_btn).setOnClickListener(new FinishOnClickListener(this));
    }
}
