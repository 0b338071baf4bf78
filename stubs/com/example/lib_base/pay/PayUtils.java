package com.example.lib_base.pay;

import android.app.Activity;

/**
 * Stand-in for the payment service: no payment server is reached and nothing is charged, so every
 * payment answers unpaid.
 */
public class PayUtils {
    private static final PayUtils INSTANCE = new PayUtils();

    public interface PayListener {
        void onResult(boolean paid);
    }

    public static PayUtils getInstance() {
        return INSTANCE;
    }

    public void pay(Activity activity, String goodsName, double price, PayListener listener) {
        listener.onResult(false);
    }
}
