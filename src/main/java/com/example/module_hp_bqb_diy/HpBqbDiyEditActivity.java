/*
 * Drives the editor's canvas, the RelativeLayout fontInfoRl, which holds a base ImageView plus any
 * overlay images and texts added on top. The view model's current type picks the visible panel and
 * which tab names and position table apply. Both tab clicks and type changes end in showList,
 * which reads the static HpBqbDiyUtil.objArray, fetched here only while it is null. Grid clicks
 * call load, which downloads off the main thread and edits the canvas back on it; save draws the
 * canvas to a PNG once storage permission is granted.
 */
package com.example.module_hp_bqb_diy;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.lib_base.activity.BaseMvvmActivity;
import com.example.lib_base.service.HttpService;
import com.example.lib_base.viewModel.BaseViewModel;
import com.example.module_hp_bqb_diy.adapter.HpBqbDiyEditListAdapter;
import com.example.module_hp_bqb_diy.adapter.HpBqbDiyEditTabAdapter;
import com.example.module_hp_bqb_diy.databinding.ActivityHpBqbDiyEditBinding;
import com.example.module_hp_bqb_diy.utils.HpBqbDiyUtil;
import com.hjq.toast.Toaster;
import com.permissionx.guolindev.PermissionX;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Emoji editor: the picture from imgHttpPath; type 1 replaces it, types 2 and 3 put a face or an
 * item on it, type 4 a text; save writes the picture as a PNG under Download/.
 */
@Route(path = "/hpBqbDiy/route/HpBqbDiyEditActivity")
public class HpBqbDiyEditActivity extends BaseMvvmActivity<ActivityHpBqbDiyEditBinding, BaseViewModel> {
    /**
     * Indexed by colors.position, in the same order as the five names given at construction;
     * picking the third tab, position 2, gives Color.RED.
     */
    private static final int[] COLORS = {Color.BLACK, Color.WHITE, Color.RED, Color.YELLOW, Color.BLUE};
    /**
     * Passed to setTextSize(float), which reads them as sp; position 1 ("中") gives 24sp.
     */
    private static final int[] SIZES = {16, 24, 36};
    private final HpBqbDiyEditListAdapter list = new HpBqbDiyEditListAdapter();
    /**
     * tabs picks the grid's category, while colors and sizes only record a selection that addText
     * reads.
     */
    private HpBqbDiyEditTabAdapter tabs, colors, sizes;
    /**
     * Added at index 0, so every overlay and text added later draws above it.
     */
    private ImageView base;

    @Override
    protected int initLayout() {
        return R.layout.activity_hp_bqb_diy_edit;
    }

    @Override
    protected int initBR() {
        return BR.data;
    }

    @Override
    protected void initView() {
        binding.returnTb.setOnClickListener(v -> finish());
        base = new ImageView(this);
        binding.fontInfoRl.addView(base, 0, new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        // add is false, so the intent's picture goes into base instead of a new overlay.
        load(getIntent().getStringExtra("imgHttpPath"), false);
        // The tabs start empty and showType fills them. A click on a tab re-runs showList.
        tabs = tabs(binding.diyMainRv1, new String[0], this::showList);
        colors = tabs(binding.diyEditTextRv1, new String[]{"黑", "白", "红", "黄", "蓝"}, null);
        sizes = tabs(binding.diyEditTextRv2, new String[]{"小", "中", "大"}, null);
        binding.diyMainRv2.setLayoutManager(new GridLayoutManager(this, 4));
        binding.diyMainRv2.setAdapter(list);
        // Type 1 replaces the base picture; any other type stacks a new overlay each time.
        list.setOnItemClickListener((a, v, p) -> {
            load(list.getData().get(p), viewModel.getCurrentType().getValue() != 1);
            binding.fontInfoHint.setVisibility(View.GONE);
        });
        binding.hpBqbDiyEditAdd.setOnClickListener(v -> addText());
        binding.hpBqbDiyEditSave.setOnClickListener(v -> PermissionX.init(this)
                .permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .explainReasonBeforeRequest()
                .onExplainRequestReason((scope, denied, before) ->
                        scope.showRequestReasonDialog(denied, "即将申请以下权限，才能保存表情到本地", "同意", "拒绝"))
                .request((all, granted, denied) -> {
                    // save runs only when every requested permission was granted.
                    if (all) {
                        save();
                    } else {
                        showToast("读写文件权限被禁止，请开启权限，否则功能无法使用");
                    }
                }));
        // showType runs for the type from the intent (default 1) and again on each later change.
        viewModel.getCurrentType().observe(this, this::showType);
        viewModel.setCurrentType(getIntent().getIntExtra("typePosition", 1));
        // The array is static, so a later activity reuses it. Until it arrives, showList returns
        // early; this handler then fills the grid.
        if (HpBqbDiyUtil.objArray == null) {
            new HttpService(HpBqbDiyUtil.HTTPS_URL, new Handler(Looper.getMainLooper(), msg -> {
                try {
                    if (msg.what == 1) {
                        // If parsing fails, objArray stays null and the next activity fetches
                        // again.
                        HpBqbDiyUtil.objArray = new JSONArray(msg.getData().getString("msg"));
                        showList();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Returning true marks the message as handled.
                return true;
            })).start();
        }
    }

    private HpBqbDiyEditTabAdapter tabs(RecyclerView rv, String[] names, Runnable then) {
        HpBqbDiyEditTabAdapter a = new HpBqbDiyEditTabAdapter();
        rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rv.setAdapter(a);
        a.setNewData(Arrays.asList(names));
        a.setOnItemClickListener((ad, v, p) -> {
            // The position is stored before then.run so that showList reads the newly chosen tab.
            a.position = p;
            a.notifyDataSetChanged();
            if (then != null) {
                then.run();
            }
        });
        return a;
    }

    private void showType(int type) {
        // Types 1 to 3 show the picture panel and type 4 shows the text panel; any larger type
        // hides both.
        binding.hpBqbDiyEditBox1.setVisibility(type < 4 ? View.VISIBLE : View.GONE);
        binding.hpBqbDiyEditBox2.setVisibility(type == 4 ? View.VISIBLE : View.GONE);
        if (type < 4) {
            // Reset to 0 because an index kept from the previous type could point past the new
            // type's arrays.
            tabs.position = 0;
            tabs.setNewData(Arrays.asList(type == 1 ? HpBqbDiyUtil.listName
                    : type == 2 ? HpBqbDiyUtil.listNameL : HpBqbDiyUtil.listNameS));
            showList();
        }
    }

    /**
     * Grid of the chosen tab: the type's category array in objArray, the category its position
     * array names, that category's "list" of paths under HTTPS_PREFIX.
     */
    private void showList() {
        int type = viewModel.getCurrentType().getValue();
        if (HpBqbDiyUtil.objArray == null || type > 3) {
            return;
        }
        // Maps a tab index to a category index in the type's sub-array; for type 2 and tab 0 it
        // reads objArray[1][listPositionL[0]].list.
        int[] pos = type == 1 ? HpBqbDiyUtil.listPosition : type == 2 ? HpBqbDiyUtil.listPositionL : HpBqbDiyUtil.listPositionS;
        List<String> urls = new ArrayList<>();
        try {
            // A missing key or index throws and is caught, leaving urls with whatever was added
            // before the failure, possibly nothing.
            JSONArray paths = HpBqbDiyUtil.objArray.getJSONArray(type - 1).getJSONObject(pos[tabs.position]).getJSONArray("list");
            for (int i = 0; i < paths.length(); i++) {
                urls.add(HpBqbDiyUtil.HTTPS_PREFIX + paths.getString(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The grid is always replaced, with an empty list clearing it.
        list.setNewData(urls);
    }

    /**
     * Downloads url off the main thread; then sets it as the picture, or on top of it if add.
     */
    private void load(String url, boolean add) {
        new Thread(() -> {
            Bitmap bitmap = HpBqbDiyUtil.GetLocalOrNetBitmap(url);
            runOnUiThread(() -> {
                // With a null bitmap nothing changes and no overlay is added.
                if (bitmap == null) {
                    return;
                }
                ImageView view = base;
                if (add) {
                    // 120dp in pixels; at a density of 2.0 this is 240 px square.
                    int side = (int) (120 * getResources().getDisplayMetrics().density);
                    RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(side, side);
                    lp.addRule(RelativeLayout.CENTER_IN_PARENT);
                    view = new ImageView(this);
                    // Added after base and any earlier overlays, so it draws on top, centred like
                    // them.
                    binding.fontInfoRl.addView(view, lp);
                }
                view.setImageBitmap(bitmap);
            });
        }).start();
    }

    private void addText() {
        // Trimmed, so input made only of whitespace counts as empty.
        String text = binding.haqQmEditEt.getText().toString().trim();
        if (text.isEmpty()) {
            Toaster.show("文字不能为空");
            return;
        }
        TextView view = new TextView(this);
        view.setText(text);
        view.setTextColor(COLORS[colors.position]);
        view.setTextSize(SIZES[sizes.position]);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Every text goes to the bottom centre, so several texts overlap there.
        lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        binding.fontInfoRl.addView(view, lp);
        binding.fontInfoHint.setVisibility(View.GONE);
    }

    private void save() {
        // the hint is no part of the picture
        binding.fontInfoHint.setVisibility(View.GONE);
        RelativeLayout rl = binding.fontInfoRl;
        // fontInfoRl must be laid out first, because a zero width or height makes createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(rl.getWidth(), rl.getHeight(), Bitmap.Config.ARGB_8888);
        // draw paints base, overlays and texts in child order, the same stacking seen on screen.
        rl.draw(new Canvas(bitmap));
        File file = new File(Environment.getExternalStorageDirectory(), "Download/" + System.currentTimeMillis() + ".png");
        // The result of mkdirs is ignored; if the folder is missing, the stream below throws and
        // the failure toast shows.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            // The scan registers the file so gallery apps list it.
            MediaScannerConnection.scanFile(this, new String[]{file.getPath()}, null, null);
            Toaster.show("保存成功，可从相册或者文件管理进入Download文件夹查看");
        } catch (IOException e) {
            Toaster.show("保存失败");
        }
    }
}
