/*
 * Typed view holder for the settings layout: four TextViews for the app name, the version and the
 * two links, stored from the subclass's constructor call as public final fields.
 */
package com.example.module_setting.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentModuleSettingMainBinding extends ViewDataBinding {
    @NonNull
    public final TextView moduleSettingAppName;
    @NonNull
    public final TextView moduleSettingVersion;
    @NonNull
    public final TextView moduleSettingPrivacy;
    @NonNull
    public final TextView moduleSettingProtocol;

    /**
     * Parameter order matches the subclass's slots 1 to 4; swapping two would put the wrong
     * TextView in a field with no error, since all four share one type.
     */
    protected FragmentModuleSettingMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView moduleSettingAppName, TextView moduleSettingVersion,
            TextView moduleSettingPrivacy, TextView moduleSettingProtocol) {
        super(_bindingComponent, _root, _localFieldCount);
        this.moduleSettingAppName = moduleSettingAppName;
        this.moduleSettingVersion = moduleSettingVersion;
        this.moduleSettingPrivacy = moduleSettingPrivacy;
        this.moduleSettingProtocol = moduleSettingProtocol;
    }
}
