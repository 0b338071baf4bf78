/*
 * A Dialog that shows one image from an address and wires two bottom buttons to a caller's
 * listener. Both setters find views in the content set by the constructor and return this, so
 * calls can be chained.
 */
package com.example.module_haq_tx_list.utils;

import android.app.Dialog;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.example.module_haq_tx_list.R;

public class DownImgDialog extends Dialog {

    public DownImgDialog(Context context) {
        super(context);
        // The content view has to be set here, before either setter runs findViewById.
        setContentView(R.layout.dialog_down_img);
    }

    public DownImgDialog setImgSrc(String src) {
        ImageView imageView = findViewById(R.id.dialog_down_img_iv);
        // Glide loads the address asynchronously into dialog_down_img_iv.
        Glide.with(getContext()).load(src).into(imageView);
        return this;
    }

    public DownImgDialog setOnClickBottomListener(OnClickBottomListener listener) {
        // The listener must not be null, because each click calls it directly. The buttons
        // themselves do not dismiss the dialog.
        findViewById(R.id.dialog_down_img_ok).setOnClickListener(v -> listener.onPositiveClick());
        findViewById(R.id.dialog_down_img_cancel).setOnClickListener(v -> listener.onNegtiveClick());
        return this;
    }

    public interface OnClickBottomListener {
        void onPositiveClick();

        void onNegtiveClick();
    }
}
