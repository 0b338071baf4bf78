/*
 * Screen that shows HaqGeXingMainFragment inside its shell_fl container, with a white status bar
 * set before the activity's own creation runs.
 */
package com.example.module_haq_ge_xing;

import android.graphics.Color;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.example.lib_base.utils.BaseUtils;

public class HaqGeXingMainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        BaseUtils.setStatusBar(this, Color.WHITE);
        super.onCreate(savedInstanceState);
        // The layout must be set before the transaction below, because the fragment is added into
        // the shell_fl view it contains.
        setContentView(R.layout.activity_haq_ge_xing_main);
        // Only on a fresh create: after recreation the FragmentManager restores the fragment.
        if (savedInstanceState == null) {
            HaqGeXingMainFragment geXingMainFragment = new HaqGeXingMainFragment();
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            transaction.add(R.id.shell_fl, geXingMainFragment);
            // commit is asynchronous, so the fragment is attached on a later pass of the main
            // thread, not by the time onCreate returns.
            transaction.commit();
        }
    }
}
