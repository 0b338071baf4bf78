/*
 * Builds a screen inside a fragment that shows a shuffled list of text entries under a header
 * view, with the entries read from the wenan.json asset and each matched by index to imgArr and
 * txArr of HpPyqWenAnUtil. The same shuffled list is given to the adapter and kept in mDataList,
 * so a click position picks the tapped entry from mDataList. Once MemberUtils.checkFuncEnableV2
 * lets a child click through, one button requests storage permission, downloads the image on a new
 * thread into Download and triggers a media scan. The other button copies the entry's text to the
 * clipboard.
 */
package com.example.module_hp_pyq_wen_an;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.lib_base.fragment.BaseMvvmFragment;
import com.example.lib_base.member.MemberUtils;
import com.example.lib_base.utils.BaseUtils;
import com.example.lib_base.utils.down.HttpDownloader;
import com.example.lib_base.viewModel.BaseViewModel;
import com.example.module_hp_pyq_wen_an.adapter.HpPyqWenAnAdapter;
import com.example.module_hp_pyq_wen_an.databinding.FragmentHpPyqWenAnMainBinding;
import com.example.module_hp_pyq_wen_an.entity.HpPyqWenAnEntity;
import com.example.module_hp_pyq_wen_an.utils.HpPyqWenAnUtil;
import com.hjq.toast.Toaster;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HpPyqWenAnMainFragment extends BaseMvvmFragment<FragmentHpPyqWenAnMainBinding, BaseViewModel> {
    private HpPyqWenAnAdapter hpPyqWenAnAdapter;
    private List<HpPyqWenAnEntity> mDataList; // 数据列表

    @Override
    protected int initLayout() {
        return R.layout.fragment_hp_pyq_wen_an_main;
    }

    @Override
    protected int initBR() {
        // Returns 0, the _all id in this module's BR.
        return 0;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        BaseUtils.setStatusBar(mContext, Color.WHITE);//设置状态栏白色
        hpPyqWenAnAdapter = new HpPyqWenAnAdapter();


        binding.hpPyqWenAnRv.setLayoutManager(new LinearLayoutManager(mContext));
        binding.hpPyqWenAnRv.setAdapter(hpPyqWenAnAdapter);


        hpPyqWenAnAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Gated with the value 6; neither button's action runs unless the callback's
                // actionListener is called.
                MemberUtils.checkFuncEnableV2(mContext, 6, new MemberUtils.ActionInterface() {
                    @Override
                    public void actionListener() {
                        if (view.getId() == R.id.item_chunk_bt1) {
                            String imgHttpPath = HpPyqWenAnUtil.TX_HTTP_URL
                                    + mDataList.get(position).getImgUrl();
                            // Handed on to the download thread, so a second tap before it starts
                            // does not replace it.
                            getPermission(imgHttpPath);
                        } else if (view.getId() == R.id.item_chunk_bt2) {
                            copyToClipboard(mDataList.get(position).getText());
                        }
                    }
                });


            }
        });


        // With a null parent, layout parameters on the header's XML root are not applied.
        View headView = getLayoutInflater().inflate(R.layout.item_hp_pyq_head, null);
        hpPyqWenAnAdapter.addHeaderView(headView);

        initData();
    }

    private void getPermission(String imgHttpPath) {
        PermissionX.init(this)
                .permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .explainReasonBeforeRequest()
                .onExplainRequestReason((scope, deniedList, beforeRequest) -> scope.showRequestReasonDialog(deniedList, "即将申请文件读写权限用来下载图片，请确认是否同意申请？", "同意", "拒绝"))
                .request(new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                        if (allGranted) {
                            // A new download thread starts only when every requested permission is
                            // granted; otherwise the toast is the only effect.
                            new DownFileThread(imgHttpPath).start();
                        } else {
                            showToast("读写文件权限被禁止，请开启权限，否则功能无法使用");
                        }
                    }
                });
    }

    //下载图片
    class DownFileThread extends Thread {
        private final String imgHttpPath;

        DownFileThread(String imgHttpPath) {
            this.imgHttpPath = imgHttpPath;
        }

        @Override
        public void run() {
            HttpDownloader httpDownloader = new HttpDownloader();
            // type is taken from the last dot of the whole URL, for example .jpg for a path ending
            // x/y.jpg, and the file is named with the current time in milliseconds plus that type;
            // a URL with no dot makes substring(-1) throw.
            String imageName = imgHttpPath;
            //获取文件格式
            String type = imageName.substring(imageName.lastIndexOf("."));
            //以当前系统时间命名
            String newName = String.valueOf(System.currentTimeMillis());
            int i = httpDownloader.downFile(imageName, "Download" + "/", newName + type);

            // Result 0 means downloaded, 1 already present and anything else failed; the scan runs
            // only for 0.
            Toaster.show(i == 0 ? "下载成功，可从相册或者文件管理进入" + "Download" + "文件夹查看" : (i == 1 ? "文件已存在" : "文件下载失败"));

            if (i == 0) {
                informPhoto(newName + type);
            }
        }
    }

    /**
     * 通知相册更新
     */
    private void informPhoto(String fileName) {
        // Uses the same folder and name that were passed to downFile, placed under the external
        // storage root.
        String uri = Environment.getExternalStorageDirectory() + "/Download/" + fileName;

        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri fileUri = Uri.fromFile(new File(
                uri));
        intent.setData(fileUri);
        // Sends the scan request as a broadcast for the file URI, then asks MediaScannerConnection
        // to scan the same path.
        mContext.sendBroadcast(intent);

        File file = new File(uri);
        MediaScannerConnection.scanFile(mContext,
                new String[] { file.toString() }, null, null);
    }

    /**
     * 复制到剪贴板
     *
     * @param message 要复制的文字信息
     */
    public void copyToClipboard(String message) {
        ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        // The label text only describes the clip; message is what gets pasted.
        ClipData clip = ClipData.newPlainText("text", message);
        clipboard.setPrimaryClip(clip);
        Toaster.show("已复制");
    }

    private void initData() {
        mDataList = new ArrayList<>();

        String json = BaseUtils.getJson("wenan.json", mContext);
        JSONArray arr; //从外部获取JSON数组
        try {
            arr = new JSONArray(json);
            for (int i = 0; i < arr.length(); i++) {//循环
                JSONObject obj = arr.getJSONObject(i); //获取每个对象
                // Each index i must exist in both imgArr and txArr; if the JSON array is longer,
                // ArrayIndexOutOfBoundsException escapes, because only JSONException is caught.
                mDataList.add(new HpPyqWenAnEntity(
                        obj.getString("title"), obj.getString("text"),
                        HpPyqWenAnUtil.imgArr[i],
                        HpPyqWenAnUtil.txArr[i]
                ));//动态加入数组
            }
            // Shuffling happens before the list reaches the adapter, so click positions follow the
            // shuffled order.
            Collections.shuffle(mDataList);
            hpPyqWenAnAdapter.setNewData(mDataList);
        } catch (JSONException e) {
            // A parse error leaves any entries read so far in mDataList, but the adapter never
            // receives them.
            e.printStackTrace();
        }
    }

}
