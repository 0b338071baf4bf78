package com.example.lib_base;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.toast.Toaster;

/**
 * Base application: starts the router and the toast helper; the app supplies its build settings.
 */
public abstract class BaseApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // Both set up here, before any activity runs, so routes and toasts can be used from the
        // first screen.
        ARouter.init(this);
        Toaster.init(this);
    }

    public abstract boolean isDebug();

    public abstract String getChannel();

    public abstract String getKey();
}
