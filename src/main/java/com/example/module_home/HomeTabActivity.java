/*
 * Hosts the app's main screen: four tab fragments, fetched from ARouter routes, sit under a bottom
 * navigation bar and only one is visible at a time. setSelectedFragment hides the previous tab and
 * shows or adds the chosen one, finding each fragment by the tag "fragment" plus its index.
 * lastPosition is shared by tab selection and by state save and restore, so the same tab comes
 * back after the activity is recreated. Opening the screen refreshes user info, each resume loads
 * an interaction ad, and onDestroy clears the refresh listener.
 */
package com.example.module_home;

import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.lib_ad.AdUtils;
import com.example.lib_base.activity.BaseMvvmActivity;
import com.example.lib_base.user.UserInfoUtils;
import com.example.lib_base.utils.BaseUtils;
import com.example.module_home.BR;
import com.example.module_home.R;
import com.example.module_home.databinding.ActivityHomeTabBinding;
import com.example.module_home.viewModel.HomeViewModel;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;
import java.util.List;

public class HomeTabActivity extends BaseMvvmActivity<ActivityHomeTabBinding, HomeViewModel> {
    // 记录当前的 fragment
    private Fragment currentFragment;
    // 要被隐藏的 fragment
    private Fragment hideFragment;

    /**
     * Index of the tab shown by the last setSelectedFragment call. It starts at 0, so the first
     * selection of tab 0 takes the "same position, not yet added" path. It is saved under
     * "last_position".
     */
    private int lastPosition;
    //Fragment List
    private List<Fragment> mFragments;
    @Override
    protected int initLayout() {
        return R.layout.activity_home_tab;
    }

    @Override
    protected int initBR() {
        return BR.data;
    }

    @Override
    protected void initView() {
        // 每次打开主界面，获取用户数据以更新前端界面
        UserInfoUtils.getInstance().setRefreshUserListener(new UserInfoUtils.RefreshUserListener() {
            @Override
            public void refreshSuccess(int code, Boolean response) {

            }
        });
        UserInfoUtils.getInstance().refreshUserInfo(mContext, true);


        // 设置 BottomNavigationView图标不为灰
        binding.bottomNavigationView.setItemIconTintList(null);
        mFragments = new ArrayList<>();
        Fragment oneFragment = (Fragment) ARouter.getInstance()
                .build("/hpTouXiangMain/route/HpTouXiangMainFragment")
                .navigation();
        Fragment twoFragment = (Fragment) ARouter.getInstance()
                .build("/hpTxScMain/route/HpTxScMainFragment")
                .navigation();
        Fragment threeFragment = (Fragment) ARouter.getInstance()
                .build("/haqGeXing/route/HaqWenAnMainFragment")
                .navigation();
        Fragment settingFragment = (Fragment) ARouter.getInstance()
                .build("/setting/route/ModuleSettingMainFragment")
                .navigation();
        // The order of these adds fixes indices 0 to 3, which the navigation listener and the
        // fragment tags both rely on.
        mFragments.add(oneFragment);
        mFragments.add(twoFragment);
        mFragments.add(threeFragment);
        mFragments.add(settingFragment);
        // Only on first creation; after recreation, onRestoreInstanceState reselects the saved tab
        // instead.
        if (mSavedInstanceState == null) {
            setSelectedFragment(0);
        }

        // 底部导航栏 点击事件监听
        binding.bottomNavigationView
                .setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
                    @Override
                    public boolean onNavigationItemSelected(MenuItem item) {
                        // Unknown ids change no tab, but the listener still returns true, which
                        // leaves the tapped item shown as selected.
                        int itemId = item.getItemId();
                        if (itemId == R.id.oneFragment) {
                            setSelectedFragment(0);
                        } else if (itemId == R.id.twoFragment) {
                            setSelectedFragment(1);
                        } else if (itemId == R.id.threeFragment) {
                            setSelectedFragment(2);
                        } else if (itemId == R.id.settingFragment) {
                            setSelectedFragment(3);
                        }
                        return true;
                    }
                });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the index is saved; the fragments themselves are restored by the fragment manager
        // and found again by tag.
        outState.putInt("last_position", lastPosition);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Because lastPosition now equals the position passed in, setSelectedFragment hides
        // nothing and adds a fragment only when none with that tag exists.
        lastPosition = savedInstanceState.getInt("last_position");
        setSelectedFragment(lastPosition);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, not just on first launch.
        AdUtils.getInstance().loadNewInteractionAd(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The account service outlives this screen: drop the listener that holds it.
        UserInfoUtils.getInstance().setRefreshUserListener(null);
    }

    private void setSelectedFragment(int position) {

        // Every index from 0 to 3 gets a white status bar.
        if (position == 0 || position == 1 || position == 2 || position == 3) {
            BaseUtils.setStatusBar(this, Color.WHITE);
        }

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        // Looking up by tag reuses fragments the manager already holds, including restored ones,
        // instead of the fresh instances in mFragments.
        currentFragment = fm.findFragmentByTag("fragment" + position);
        hideFragment = fm.findFragmentByTag("fragment" + lastPosition);
        // Example: going from 0 to 2 the first time hides "fragment0" and adds mFragments.get(2)
        // as "fragment2"; going back to 0 hides "fragment2" and shows "fragment0" again. An index
        // outside 0 to 3 fails in mFragments.get.
        if (position != lastPosition) {
            // 隐藏上一个 Fragment
            if (hideFragment != null) {
                fragmentTransaction.hide(hideFragment);
            }
            if (currentFragment == null) {
                // 创建要显示的 Fragment
                currentFragment = mFragments.get(position);
                // 添加要显示的 Fragment
                fragmentTransaction.add(R.id.fragment, currentFragment, "fragment" + position);
            } else {
                fragmentTransaction.show(currentFragment);
            }
        }

        // Covers the first call at startup (0 equals the initial lastPosition) and a restore where
        // the tag is missing. Reselecting a tab that is already added commits an empty
        // transaction.
        if (position == lastPosition && currentFragment == null) {
            // 创建要显示的 Fragment
            currentFragment = mFragments.get(position);
            // 添加要显示的 Fragment
            fragmentTransaction.add(R.id.fragment, currentFragment, "fragment" + position);
        }
        // lastPosition is updated after commit so that the next call hides this tab.
        fragmentTransaction.commit();
        lastPosition = position;
    }
}
