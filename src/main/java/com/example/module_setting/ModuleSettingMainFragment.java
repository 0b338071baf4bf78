/*
 * initView writes AppConfig values into the bound views and sets two click handlers that share
 * openUrl; initLayout and initBR supply the layout and the BR id the base fragment asks for.
 */
package com.example.module_setting;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.lib_base.constant.AppConfig;
import com.example.lib_base.fragment.BaseMvvmFragment;
import com.example.lib_base.route.CommonRoute;
import com.example.lib_base.viewModel.BaseViewModel;
import com.example.module_setting.databinding.FragmentModuleSettingMainBinding;

/**
 * Settings tab: app name and version, and links to the privacy policy and user agreement.
 */
@Route(path = CommonRoute.COMMON_SETTING_FRAGMENT)
public class ModuleSettingMainFragment extends BaseMvvmFragment<FragmentModuleSettingMainBinding, BaseViewModel> {

    @Override
    protected int initLayout() {
        return R.layout.fragment_module_setting_main;
    }

    @Override
    protected int initBR() {
        // 0 matches the only BR id the mapper knows, _all; the settings binding's setVariable
        // returns true for any id without binding anything.
        return 0;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        binding.moduleSettingAppName.setText(AppConfig.APP_NAME);
        // For example, a VERSION_NAME of 1.0 shows as 版本 1.0.
        binding.moduleSettingVersion.setText("版本 " + AppConfig.VERSION_NAME);
        binding.moduleSettingPrivacy.setOnClickListener(v -> openUrl(AppConfig.PRIVACY_URL));
        binding.moduleSettingProtocol.setOnClickListener(v -> openUrl(AppConfig.USER_PROTOCOL_URL));
    }

    private void openUrl(String url) {
        // If no app can handle the URL, startActivity throws ActivityNotFoundException, and
        // nothing here catches it.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
