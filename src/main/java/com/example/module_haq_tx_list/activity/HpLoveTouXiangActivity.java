/*
 * A screen that downloads a JSON array of image categories, each holding a "list" of image URLs,
 * and shows category tabs above a four-column grid. The main-thread handler parses the response
 * into jsonArray, fills the tabs and shows the category for the first tab. A tab tap maps its
 * index through listPosition to an element of jsonArray and rebuilds the grid from that element. A
 * grid tap, once MemberUtils lets it through, asks for storage permissions. It then downloads the
 * image on a worker thread into the Downloads directory under a timestamp name, and asks the media
 * scanner to index the file when the download succeeds.
 */
package com.example.module_haq_tx_list.activity;

import android.Manifest;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.lib_ad.AdUtils;
import com.example.lib_base.activity.BaseMvvmActivity;
import com.example.lib_base.member.MemberUtils;
import com.example.lib_base.service.HttpService;
import com.example.lib_base.utils.BaseUtils;
import com.example.lib_base.utils.down.HttpDownloader;
import com.example.lib_base.viewModel.BaseViewModel;
import com.example.module_haq_tx_list.R;
import com.example.module_haq_tx_list.adapter.HpBiaoQingBaoListAdapter;
import com.example.module_haq_tx_list.adapter.HpBiaoQingBaoTabAdapter;
import com.example.module_haq_tx_list.databinding.ActivityHpLoveTouXiangBinding;
import com.example.module_haq_tx_list.utils.Util;
import com.hjq.toast.Toaster;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/haqTxList/route/HpLoveTouXiangActivity")
public class HpLoveTouXiangActivity extends BaseMvvmActivity<ActivityHpLoveTouXiangBinding, BaseViewModel> {

    private HpBiaoQingBaoTabAdapter hpBiaoQingBaoTabAdapter;
    private List<String> mDataList1;
    /**
     * Parallel to listPosition by index, so tab 0 "手绘插画" shows jsonArray element 6 and tab 1
     * "情侣卡通" shows element 0. Both arrays must keep the same length.
     */
    private String[] listName = {"手绘插画","情侣卡通","二次元动漫", "古风情侣","超萌头像", "一男一女","可爱小孩"};
    // 各个 tab 对应 jsonArray 中的分类下标
    private int[] listPosition = {6,0,1,2,3,4,7};
    private HpBiaoQingBaoListAdapter hpBiaoQingBaoListAdapter;
    private List<String> mDataList2;
    private JSONArray jsonArray;


    @Override
    protected int initLayout() {
        return R.layout.activity_hp_love_tou_xiang;
    }

    @Override
    protected int initBR() {
        return 0;
    }

    @Override
    protected void initView() {
        AdUtils.getInstance().loadBannerAd(this, binding.bannerContainer);
        BaseUtils.setStatusBar(this, -6976283);

        binding.returnTb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        //通过BaseQuickAdapter设置RecyclerView item点击事件
        hpBiaoQingBaoTabAdapter = new HpBiaoQingBaoTabAdapter();
        binding.biaoQingBaoRv1.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        binding.biaoQingBaoRv1.setAdapter(hpBiaoQingBaoTabAdapter);
        hpBiaoQingBaoTabAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            // 实现onItemClick函数，item的点击事件，
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // 查看 jsonArray 是否为空，为空说明网络资源还未加载完成
                if (jsonArray == null) {
                    Toaster.show("网络资源加载未完成，请稍等...");
                    return; // 结束函数执行
                }
                hpBiaoQingBaoTabAdapter.position = position;
                hpBiaoQingBaoTabAdapter.notifyDataSetChanged();
                // The tab index is translated through listPosition rather than used directly as
                // the category index.
                initData2(listPosition[position]);
                binding.biaoQingBaoRv2.scrollToPosition(0);
            }
        });

        hpBiaoQingBaoListAdapter = new HpBiaoQingBaoListAdapter();
        binding.biaoQingBaoRv2.setLayoutManager(new GridLayoutManager(mContext, 4));
        binding.biaoQingBaoRv2.setAdapter(hpBiaoQingBaoListAdapter);
        hpBiaoQingBaoListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                MemberUtils.checkFuncEnableV2(mContext, 3, new MemberUtils.ActionInterface() {
                    @Override
                    public void actionListener() {
                        // Handed on to the download thread, so a second tap before a download
                        // starts does not replace the path.
                        getPermission(mDataList2.get(position));
                    }
                });
            }
        });

        initDataJson();
    }


    /**
     * 网络请求json数据
     */
    private void initDataJson() {
        // The handler runs on the main looper, and only what == 1 is handled, with the body under
        // "msg". If parsing fails, jsonArray is not assigned and the tabs are never filled, so the
        // screen shows an empty tab row and a failure toast.
        HttpService httpService = new HttpService(Util.HTTPS_TX_URL, new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                if (msg.what == 1) {
                    Bundle data = msg.getData();
                    String msgStr = data.getString("msg");
                    try {
                        jsonArray = new JSONArray(msgStr);
                        // The tabs are filled only after a successful parse, unlike the sticker
                        // screen, where they are filled first.
                        initData1();
                        initData2(listPosition[0]);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toaster.show("网络资源加载失败");
                    }
                }
            }
        });
        httpService.start();
    }

    /**
     * 1. 构建显示top数据
     */
    private void initData1() {
        mDataList1 = Arrays.asList(listName);

        hpBiaoQingBaoTabAdapter.setNewData(mDataList1);
    }

    /**
     * 2. 构建显示图片数据
     * @param position jsonArray 中的分类下标
     */
    private void initData2(int position) {
        // A fresh list is made on each call. If the JSON lookup fails, the grid is cleared rather
        // than keeping the previous category.
        mDataList2 = new ArrayList<>();

        try {
            // A missing index or a missing "list" goes to the catch, leaving an empty list; a
            // non-object element fails the cast instead.
            JSONObject jsonObject = (JSONObject) jsonArray.get(position);
            JSONArray images = jsonObject.getJSONArray("list");
            for (int k = 0; k < images.length(); k++) {
                // Each element of "list" is read as a string and used as both the displayed image
                // and the download URL.
                mDataList2.add(images.getString(k));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        hpBiaoQingBaoListAdapter.setNewData(mDataList2);
    }

    private void getPermission(String imgHttpPath) {
        // A reason dialog is shown before the system prompt. The download starts only when
        // allGranted reports both read and write permissions as granted; any denial shows a toast
        // and nothing is downloaded.
        PermissionX.init(this)
                .permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .explainReasonBeforeRequest()
                .onExplainRequestReason((scope, deniedList, beforeRequest) -> scope.showRequestReasonDialog(deniedList, "即将申请文件读写权限用来下载图片，请确认是否同意申请？", "同意", "拒绝")).request(new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                        if (allGranted) {
                            // Each granted request starts its own thread, so several taps run
                            // independent downloads at once.
                            DownFileThread downFileThread = new DownFileThread(imgHttpPath);
                            downFileThread.start();
                        } else {
                            showToast("读写文件权限被禁止，请开启权限，否则功能无法使用");
                        }
                    }
                });
    }

    /**
     * Declared as an inner class so run() can call the activity's informPhoto after a successful
     * download.
     */
    class DownFileThread extends Thread {
        private final String imgHttpPath;

        DownFileThread(String imgHttpPath) {
            this.imgHttpPath = imgHttpPath;
        }

        @Override
        public void run() {
            // Passed to HttpDownloader as the target folder. informPhoto separately builds the
            // path as external storage plus "/Download/" and the same file name, so the two
            // locations must stay in agreement.
            String path = Environment.DIRECTORY_DOWNLOADS + "/";
            HttpDownloader httpDownloader = new HttpDownloader();
            // Keeps the extension from the URL's file name, from the last dot on; a name with no
            // dot gets none.
            String name = imgHttpPath.substring(imgHttpPath.lastIndexOf("/") + 1);
            String suffix = name.contains(".") ? name.substring(name.lastIndexOf(".")) : "";
            String fileName = String.valueOf(System.currentTimeMillis());
            // The return code follows the toast mapping below: 0 means saved, 1 means the file
            // already exists, and any other value means failure.
            int fileFlag = httpDownloader.downFile(imgHttpPath, path, fileName + suffix);
            Toaster.show(fileFlag == 0 ? "下载成功，可从相册或者文件管理进入" + Environment.DIRECTORY_DOWNLOADS + "文件夹查看" : fileFlag == 1 ? "文件已存在" : "文件下载失败");
            if (fileFlag == 0){
                // A scan is requested only for a new file, not for one that already existed or
                // failed.
                informPhoto(fileName + suffix);
            }
        }
    }

    // 及时更新相册
    private void informPhoto(String fileName) {
        // The absolute path must match where HttpDownloader wrote the file, or both scan requests
        // below point at a file that does not exist.
        String file_path = Environment.getExternalStorageDirectory() + "/Download/" + fileName;
        Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        File file = new File(file_path);
        Uri uri = Uri.fromFile(file);
        scanIntent.setData(uri);
        // This broadcast and the scanFile call that follows both ask the media scanner to index
        // the same path.
        mContext.sendBroadcast(scanIntent);
        File imgFile = new File(file_path);
        // No MIME type is given, so the scanner takes it from the file's extension.
        MediaScannerConnection.scanFile(mContext, new String[]{imgFile.toString()},
                null, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the banner loaded in initView.
        AdUtils.getInstance().destroyBannerAd();
    }

}
