/*
 * Screen where the user makes an avatar from a chosen template and saves the result. The template
 * ids, mode flags and preview URL come from the launching Intent. Text, a font-like option, an
 * effect option and a text colour are collected from the views and posted as a form to a remote
 * service. The returned image URL is kept in imgHttpPath, which unlocks saving. Saving asks for
 * storage permission, downloads the file on a worker thread into the Download folder and then
 * announces it to the media scanner.
 */
package com.example.module_hp_tou_xiang_sc.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.example.lib_ad.AdUtils;
import com.example.lib_base.activity.BaseMvvmActivity;
import com.example.lib_base.member.MemberUtils;
import com.example.lib_base.utils.BaseLoadProgressDialog;
import com.example.lib_base.utils.BaseUtils;
import com.example.lib_base.utils.down.HttpDownloader;
import com.example.lib_base.viewModel.BaseViewModel;
import com.example.module_hp_tou_xiang_sc.R;
import com.example.module_hp_tou_xiang_sc.adapter.HaqTxTextColorAdapter;
import com.example.module_hp_tou_xiang_sc.databinding.ActivityHaqTxZhiZuoInfoBinding;
import com.example.module_hp_tou_xiang_sc.utils.Util;
import com.hjq.toast.Toaster;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The shared state between generating and saving is imgHttpPath: it stays null until a generation
 * response passes every check in startTask, and the save button refuses to act while it is null.
 */
public class HaqTxZhiZuoInfoActivity extends BaseMvvmActivity<ActivityHaqTxZhiZuoInfoBinding, BaseViewModel> {
    private HaqTxTextColorAdapter haqTxTextColorAdapter;
    private String templateId;
    private String templateKey;
    private String imgUrl;
    private String imgHttpPath;
    private BaseLoadProgressDialog loadDialog;
    private OkHttpClient mOkHttpClient;
    /**
     * Holds the indices 0 to colorValues.length - 1 rather than colours, so each adapter position
     * maps straight to an entry of colorValues.
     */
    private List<Integer> textColorData;
    private String[] colorValues = {"#ffffff", "#000000", "#333333", "#FDECC0", "#EED388", "#FFC6A4"
            , "#F28571", "#FFEBE6", "#FECECC", "#8AA3E1"};
    /**
     * Indexed by id2Index, which is the selected position of the id2 spinner, so the spinner must
     * not offer more entries than this array has.
     */
    private String[] spinnerValues2 = {
            "704", "781", "709",
            "712", "713", "719",
            "725", "740", "741",
            "745", "754", "760",
            "762", "764", "765",
            "766", "767", "771",
            "772", "773", "774",
            "775", "776"};
    /**
     * Indexed by id4Index from the id4 spinner, under the same size rule as spinnerValues2.
     */
    private String[] spinnerValues4 = {
            "704", "781", "709",
            "712", "713", "719",
            "725", "740", "741",
            "745", "754", "760",
            "762", "764", "765",
            "766", "767", "771",
            "772", "773", "774",
            "775", "776"};
    private String page;
    private int id2Index = 0;
    private int id4Index = 0;
    /**
     * When type is 1, generation first goes through the member check; any other value calls
     * startTask directly.
     */
    private int type = 1;
    /**
     * When tXtype is 2, a second text field is required and the request goes to TX_SERVER_URL2
     * instead of TX_SERVER_URL1.
     */
    private int tXtype = 1;

    @Override
    protected int initLayout() {
        return R.layout.activity_haq_tx_zhi_zuo_info;
    }

    @Override
    protected void initView() {
        // A missing extras Bundle throws here and is swallowed, so the fields keep their defaults
        // (type 1, tXtype 1, null strings) and no preview is loaded.
        try {
            Bundle bundle = getIntent().getExtras();
            type = bundle.getInt("type");
            tXtype = bundle.getInt("tXtype");
            page = bundle.getString("page");
            templateId = bundle.getString("id1");
            templateKey = bundle.getString("id9");
            imgUrl = bundle.getString("imgUrl");
            Glide.with(mContext).load(imgUrl).into(binding.hpTxZhiZuoIv);
        } catch (Exception e) {

        }
        binding.hpTxZhiZuoDz.setText("存储地址：" + Util.SD_DZ);
        AdUtils.getInstance().loadBannerAd(this, binding.bannerContainer);
        BaseUtils.setStatusBar(this, Color.WHITE);
        //返回键事件监听
        binding.returnTb.setNavigationOnClickListener(v -> finish());
        haqTxTextColorAdapter = new HaqTxTextColorAdapter();
        binding.id6.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.id6.setAdapter(haqTxTextColorAdapter);
        // The adapter keeps the chosen index in its public position field, which startTask reads
        // to pick the colour sent as id6.
        haqTxTextColorAdapter.setOnItemClickListener((adapter, view, position) -> {
            haqTxTextColorAdapter.position = position;
            haqTxTextColorAdapter.notifyDataSetChanged();
        });
        textColorData = new ArrayList<>();
        for (int i = 0; i < colorValues.length; i++) {
            textColorData.add(i);
        }
        haqTxTextColorAdapter.setNewData(textColorData);
        binding.id2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                id2Index = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        binding.id4.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                id4Index = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        //生成头像点击
        binding.haqTxZhiZuoSc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == 1) {
                    MemberUtils.checkFuncEnableV2(mContext, 1, new MemberUtils.ActionInterface() {
                        @Override
                        public void actionListener() {
                            startTask();
                        }
                    });
                } else {
                    startTask();
                }
            }
        });
        //保存头像点击
        binding.haqTxZhiZuoBc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a successful generation sets imgHttpPath, so this blocks saving before
                // anything has been generated.
                if (imgHttpPath != null) {
                    getPermission();
                } else {
                    Toaster.show("请先生成转换后的图片");
                }
            }
        });

    }

    /**
     * The download starts only when every requested permission is granted; otherwise only a
     * message is shown.
     */
    private void getPermission() {
        PermissionX.init(this).permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .explainReasonBeforeRequest()
                .onExplainRequestReason((scope, deniedList, beforeRequest) -> {
                    scope.showRequestReasonDialog(deniedList, "即将申请以下权限，才能保存头像到本地", "同意", "拒绝");
                })
                .request(new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                        if (allGranted) {
                            new DownFileThread().start();
                        } else {
                            showToast("读写文件权限被禁止，请开启权限，否则功能无法使用");
                        }
                    }
                });
    }


    /**
     * 下载图片线程
     */
    class DownFileThread extends Thread {
        @Override
        public void run() {
            HttpDownloader httpDownloader = new HttpDownloader();
            String fileType = imgHttpPath.substring(imgHttpPath.lastIndexOf("."));
            // A millisecond timestamp serves as the file name, so two saves of the same image
            // produce two separate files.
            String name = String.valueOf(System.currentTimeMillis());
            // The result code selects the message below: 0 is success, 1 means the file already
            // exists, and any other value is treated as a failure.
            int res = httpDownloader.downFile(imgHttpPath, "Download" + "/", name + fileType);
            // The gallery is notified only for a fresh download, not when the file already existed
            // or the download failed.
            if (res == 0) {
                informPhoto(name + fileType);
            }
            String tip = (res == 0) ? "下载成功，可从相册或者文件管理进入" + "Download" + "文件夹查看"
                    : ((res == 1) ? "文件已存在" : "文件下载失败");
            Toaster.show(tip);
        }
    }

    /**
     * 通知图库有图片新增
     * @param name 文件名
     */
    private void informPhoto(String name) {
        // The path is built from the external storage root, the same Download folder and the same
        // file name that were passed to downFile.
        String path = Environment.getExternalStorageDirectory() + "/" + "Download" + "/" + name;
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(new File(path));
        intent.setData(uri);
        sendBroadcast(intent);
        File file = new File(path);
        // The file is announced to the gallery by broadcast and also by MediaScannerConnection,
        // which takes the MIME type from the extension.
        MediaScannerConnection.scanFile(mContext, new String[]{file.toString()}, null, null);
    }

    /**
     * 开始转换图片
     */
    private void startTask() {
        // Both fields are read as strings, so an empty EditText gives "" and never null.
        String id_2 = String.valueOf(binding.id_2.getText());
        String id3 = String.valueOf(binding.id3.getText());
        String url = Util.TX_SERVER_URL1 + page;
        // The main text is always required; the second text is required, and the URL is switched,
        // only in mode 2.
        if (id_2.isEmpty()) {
            Toaster.show("文字不能为空");
            return;
        } else if (tXtype == 2) {
            if (id3.isEmpty()) {
                Toaster.show("宣言不能为空");
                return;
            } else {
                url = Util.TX_SERVER_URL2 + page;
            }
        }
        loadDialog = new BaseLoadProgressDialog(mContext, "请等待...");
        loadDialog.show();
        // A new client is created on each call and stored in the field, replacing the previous
        // one.
        mOkHttpClient = new OkHttpClient();
        // id5 is always white, while id6 comes from the colour list at the adapter's selected
        // position.
        FormBody body = new FormBody.Builder()
                .add("id", id_2)
                .add("zhenbi", "20191123")
                .add("id1", templateId)
                .add("id2", spinnerValues2[id2Index])
                .add("id4", spinnerValues4[id4Index])
                .add("id5", "#FFFFFF")
                .add("id6", colorValues[haqTxTextColorAdapter.position])
                .add("id7", id3)
                .add("id9", templateKey)
                .build();

        Request request = new Request.Builder()
                .addHeader("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8")
                .url(url)
                .post(body)
                .build();
        // The callbacks run on an OkHttp background thread, so each branch below must dismiss the
        // dialog itself.
        mOkHttpClient.newCall(request).enqueue(new Callback() {//异步请求
            //请求失败
            @Override
            public void onFailure(Call call, IOException e) {
                loadDialog.dismiss();
                Toaster.show("生成图片失败，请重试");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String resultHtml = response.body().string();
                try {
                    // The reply is checked for this marker text before any JSON parsing, since a
                    // rejection of the text or font comes back in that form.
                    if (resultHtml.indexOf("请更换文字") > -1) {
                        loadDialog.dismiss();
                        Toaster.show("抱歉,请更换文字或字体");
                    } else {
                        // The expected shape is an object whose zhenbi array holds an object whose
                        // info array starts with the image URL; a missing key throws JSONException
                        // and reaches the catch below.
                        JSONObject info = new JSONObject(resultHtml);
                        JSONArray zhenbi = info.getJSONArray("zhenbi");
                        if (zhenbi.length() > 0) {
                            JSONObject jsonObject0 = zhenbi.getJSONObject(0);
                            JSONArray info0 = jsonObject0.getJSONArray("info");
                            if (info0.length() > 0) {
                                String imgPath = info0.getString(0);
                                //url有参数
                                if (imgPath.indexOf("?") > -1) {
                                    imgPath = imgPath.substring(0, imgPath.indexOf("?"));
                                }
                                loadDialog.dismiss();
                                // The base name lies between the last slash and the last dot, so
                                // the example above gives "ab_12345678", eleven characters with an
                                // underscore, which passes the check; "b_12345678" would fail at
                                // ten characters.
                                String fileName = imgPath.substring(imgPath.lastIndexOf("/") + 1, imgPath.lastIndexOf("."));
                                //文件名包含_且长度大于10才视为生成成功
                                if (fileName.indexOf("_") > -1 && fileName.length() > 10) {
                                    imgHttpPath = imgPath;
                                    Toaster.show("生成图片成功，可保存到本地");
                                    // Glide must be started on the main thread, so the preview
                                    // update is posted there from the network callback.
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            Glide.with(mContext).load(imgHttpPath).into(binding.hpTxZhiZuoIv);
                                        }
                                    });
                                } else {
                                    Toaster.show("生成图片失败，请联系客服处理");
                                }
                            } else {
                                loadDialog.dismiss();
                                Toaster.show("生成图片失败，请重试");
                            }
                        } else {
                            loadDialog.dismiss();
                            Toaster.show("生成图片失败，请重试");
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    loadDialog.dismiss();
                    Toaster.show("生成图片失败，请重试");
                }
            }
        });
    }

    @Override
    protected int initBR() {
        // No data-binding variable id is supplied to the base class.
        return 0;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the banner loaded in initView after the base teardown has run.
        AdUtils.getInstance().destroyBannerAd();
    }
}
