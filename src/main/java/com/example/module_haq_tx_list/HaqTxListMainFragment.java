/*
 * Shows avatar images in a grid grouped by tabs and saves a chosen image to the device. initView
 * wires a horizontal tab list and a four-column grid, then fetches JSON on an HttpService whose
 * main-thread handler passes the body to initData. initData parses jsonArray, fills the tabs and
 * shows tab 0. setList rebuilds mDataList for a tab, and both the grid and the image-click handler
 * read that list by position. A click opens DownImgDialog; saving then goes through
 * MemberUtils.checkFuncEnableV2, a storage-permission request and DownFileThread, which downloads
 * the file and asks the media scanner to index it.
 */
package com.example.module_haq_tx_list;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.lib_ad.AdUtils;
import com.example.lib_base.fragment.BaseMvvmFragment;
import com.example.lib_base.member.MemberUtils;
import com.example.lib_base.service.HttpService;
import com.example.lib_base.utils.BaseUtils;
import com.example.lib_base.utils.down.HttpDownloader;
import com.example.lib_base.viewModel.BaseViewModel;
import com.example.module_haq_tx_list.adapter.HaqTxListAdapter;
import com.example.module_haq_tx_list.adapter.HaqTxTabAdapter;
import com.example.module_haq_tx_list.databinding.FragmentHaqTxListMainBinding;
import com.example.module_haq_tx_list.utils.DownImgDialog;
import com.example.module_haq_tx_list.utils.Util;
import com.hjq.toast.Toaster;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HaqTxListMainFragment extends BaseMvvmFragment<FragmentHaqTxListMainBinding, BaseViewModel> {

    private HaqTxTabAdapter haqTxTabAdapter;
    private HaqTxListAdapter haqTxListAdapter;
    /**
     * Tab labels: entry i is the tab at position i and pairs with listPosition[i], so both arrays
     * must keep the same length of 9.
     */
    private String[] typeData = new String[]{"女生头像","男生头像","热门头像","创意手绘","古风国风","美景头像","唯美头像","动物头像","汽车头像"};
    private List<String> mDataList;

    private JSONArray jsonArray;

    /**
     * Maps a tab position to an element of jsonArray; for example, tab 0 reads element 10 and tab
     * 3 reads element 1.
     */
    private int[] listPosition = {10,11,8,1,2,3,4,6,7};

    @Override
    protected int initLayout() {
        return R.layout.fragment_haq_tx_list_main;
    }

    @Override
    protected int initBR() {
        return 0;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Paired with destroyBannerAd in onDestroy.
        AdUtils.getInstance().loadBannerAd(mContext, binding.bannerContainer);
        //返回上一页
        binding.returnTb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the host screen instead of popping only this fragment.
                mContext.finish();
            }
        });
        //tab适配器
        haqTxTabAdapter = new HaqTxTabAdapter();
        binding.haqTxListMainRv1.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false));
        binding.haqTxListMainRv1.setAdapter(haqTxTabAdapter);
        //tab点击监听
        haqTxTabAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter keeps the selected index itself, and notifyDataSetChanged redraws
                // every tab so both the previous and the new selection update.
                haqTxTabAdapter.position = position;
                haqTxTabAdapter.notifyDataSetChanged();
                setList(position);
            }
        });
        //recycleView2适配器
        haqTxListAdapter = new HaqTxListAdapter();
        binding.haqTxListMainRv2.setLayoutManager(new GridLayoutManager(mContext,4));
        binding.haqTxListMainRv2.setAdapter(haqTxListAdapter);
        //头像点击保存图片，需要网络和读写权限
        haqTxListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                DownImgDialog dialog = new DownImgDialog(mContext);
                // The dialog previews the image at the tapped position of mDataList, which is the
                // list last handed to the grid.
                dialog.setImgSrc(mDataList.get(position)).setOnClickBottomListener(new DownImgDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick() {
                        //下载图片
                        dialog.dismiss();
                        MemberUtils.checkFuncEnableV2(mContext, 2, new MemberUtils.ActionInterface() {
                            @Override
                            public void actionListener() {
                                // The address is handed to the download thread, so a second
                                // click before the thread starts does not replace it.
                                getPermission(mDataList.get(position));
                            }
                        });
                    }
                    @Override
                    public void onNegtiveClick() {
                        dialog.dismiss();
                    }
                }).show();
                // The width is the screen width less 200 pixels, and the height follows the
                // dialog's content.
                dialog.getWindow().setLayout(BaseUtils.getScreenWidth(mContext) - 200, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        });

        //请求云数据
        HttpService httpService = new HttpService(Util.TX_DATA_URL, new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Any other what value is ignored. If the fetch never delivers what 1, the tabs
                // stay empty and setList never runs.
                if(msg.what == 1) {
                    Bundle data = msg.getData();
                    String msgString = data.getString("msg");
                    initData(msgString);
                }
            }
        });
        httpService.start();
    }

    //接受图片地址
    private void setList(int position){
        // A fresh list is built on each call, so the adapter never shares it with the previous
        // tab. setList only runs after initData has set jsonArray, because the tabs that trigger
        // it are filled there.
        mDataList = new ArrayList<>();
        try {
            // Throws JSONException if the array has no element at the mapped index; the tab then
            // shows an empty list.
            JSONObject object = jsonArray.getJSONObject(listPosition[position]);
            JSONArray list = object.getJSONArray("list");
            for(int j = 0 ; j < list.length() ; j++){
                String s = list.getString(j);
                // Each entry is a bare file name joined to a fixed base address.
                mDataList.add("http://cdn.example/APP%E8%B5%84%E6%BA%90/%E6%99%AE%E9%80%9A%E5%A4%B4%E5%83%8F/%E5%A4%B4%E5%83%8F/" + s);
            }
            // The same tab shows its images in a new order each time it is selected.
            Collections.shuffle(mDataList);
            // Returns the grid to the top so a new tab does not open at the old scroll offset.
            binding.haqTxListMainRv2.scrollToPosition(0);
        }catch (JSONException e) {
            e.printStackTrace();
        }
        haqTxListAdapter.setNewData(mDataList);
    }

    //初始化recycleView数据
    private void initData(String str) {
        try {
            // If the body is not a JSON array, the tabs are never filled and the screen stays
            // empty.
            jsonArray = new JSONArray(str);
            haqTxTabAdapter.setNewData(Arrays.asList(typeData));
            setList(0);
        }catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 申请读写存储权限，授予后下载图片
     */
    private void getPermission(String imgHttpPath) {
        // Initialized with the fragment; explainReasonBeforeRequest makes the reason dialog appear
        // before the system prompt.
        PermissionX.init(this)
                .permissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
                .explainReasonBeforeRequest()
                .onExplainRequestReason((scope, deniedList, beforeRequest) -> {
                    scope.showRequestReasonDialog(deniedList, "即将申请以下权限，才能保存头像到本地", "同意", "拒绝");
                })
                .request(new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                        if (allGranted) {
                            //全部授予同意后进行操作
                            DownFileThread downFile = new DownFileThread(imgHttpPath);
                            downFile.start();
                        } else {
                            showToast("读写文件权限被禁止，请开启权限，否则功能无法使用");
                        }
                    }
                });
    }

    //保存图片
    class DownFileThread extends Thread {
        private final String imgHttpPath;

        DownFileThread(String imgHttpPath) {
            this.imgHttpPath = imgHttpPath;
        }

        @Override
        public void run() {
            HttpDownloader httpDownloader = new HttpDownloader();
            // The extension comes from the last dot in the address's file name, such as ".jpg";
            // a name with no dot gets none.
            String name = imgHttpPath.substring(imgHttpPath.lastIndexOf("/") + 1);
            String fileType = name.contains(".") ? name.substring(name.lastIndexOf(".")) : "";
            // The saved name is the current time in milliseconds plus the extension, so saving the
            // same image twice gives two different names.
            String filename = String.valueOf(System.currentTimeMillis());
            //0为成功，1为文件存在，其他为失败
            int i = httpDownloader.downFile(imgHttpPath, "Download" + "/",  filename + fileType);
            String path = "Download";
            if (i == 0) {
                // Only a successful save is sent to the media scanner.
                informPhoto(filename + fileType);
            }
            Toaster.show(i == 0 ? "下载成功，可从相册或者文件管理进入" + path + "文件夹查看" : i == 1 ? "文件已存在" : "文件下载失败");
        }
    }

    //插入网络图片文件到系统相册
    private void informPhoto(String fileName) {
        String filePath = Environment.getExternalStorageDirectory().toString() + "/" + "Download/" + fileName;
        //通知相册更新
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        // Broadcasts a scan request for the file's URI so gallery apps can list it.
        intent.setData(Uri.fromFile(new File(filePath)));
        mContext.sendBroadcast(intent);
        //通知相册扫描文件
        File file = new File(filePath);
        // Also scans the file directly; no MIME type, so the scanner takes it from the extension.
        MediaScannerConnection.scanFile(mContext, new String[]{file.toString()},null, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AdUtils.getInstance().destroyBannerAd();
    }
}
