/*
 * Activity that, on creation, only sets activity_hp_tx_sc_main as its content view through
 * setContentView, without a binding.
 */
package com.example.module_hp_tou_xiang_sc;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class HpTxScMainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hp_tx_sc_main);
    }
}
