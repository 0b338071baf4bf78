/*
 * Hosts HaqTxListMainFragment in the shell_fl container of its own layout, after tinting the
 * status bar. The @Route path lets other modules open this screen through ARouter.
 */
package com.example.module_haq_tx_list;

import android.graphics.Color;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.lib_base.utils.BaseUtils;

@Route(path = "/haqTxList/route/HaqTxListMainActivity")
public class HaqTxListMainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //设置状态栏
        BaseUtils.setStatusBar(this, Color.rgb(199, 202, 253));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_haq_tx_list_main);
        //设置Fragment
        // Only on a fresh create: after a configuration change the FragmentManager restores it.
        if (savedInstanceState == null) {
            HaqTxListMainFragment fragment = new HaqTxListMainFragment();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // shell_fl must exist in activity_haq_tx_list_main, or the add fails when the
            // transaction runs.
            transaction.add(R.id.shell_fl,fragment);
            transaction.commit();
        }
    }
}
