/*
 * Binds the edit layout to a view model's current-type LiveData. Each of four image views shows
 * one of two mipmap images, depending on whether the value equals that view's type (1 to 4), and
 * clicking view N passes N to setCurrentType. Changes are kept as bits in mDirtyFlags: 0x1 for a
 * LiveData change, 0x2 for a new view model and 0x4 for a full invalidate. requestRebind later
 * runs executeBindings, which takes and clears those bits, reads the value once, sets the images,
 * and sets click listeners only on a full invalidate. Clicks come back through
 * _internalCallbackOnClick with the id each listener was built with.
 */
package com.example.module_hp_bqb_diy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.module_hp_bqb_diy.BR;
import com.example.module_hp_bqb_diy.R;

public class ActivityHpBqbDiyEditBindingImpl extends ActivityHpBqbDiyEditBinding implements com.example.module_hp_bqb_diy.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots 5 to 22 of the bindings array. Slots 0 to 4 are the root and
        // the four image views, which have no entry here and are reached only by this class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.return_tb, 5);
        sViewsWithIds.put(R.id.bian_qian_title, 6);
        sViewsWithIds.put(R.id.hp_bqb_diy_edit_save, 7);
        sViewsWithIds.put(R.id.font_info_rl, 8);
        sViewsWithIds.put(R.id.font_info_hint, 9);
        sViewsWithIds.put(R.id.hp_bqb_diy_edit_type1, 10);
        sViewsWithIds.put(R.id.hp_bqb_diy_edit_type2, 11);
        sViewsWithIds.put(R.id.hp_bqb_diy_edit_type3, 12);
        sViewsWithIds.put(R.id.hp_bqb_diy_edit_type4, 13);
        sViewsWithIds.put(R.id.hp_bqb_diy_edit_select, 14);
        sViewsWithIds.put(R.id.hp_bqb_diy_edit_box1, 15);
        sViewsWithIds.put(R.id.diy_main_rv1, 16);
        sViewsWithIds.put(R.id.diy_main_rv2, 17);
        sViewsWithIds.put(R.id.hp_bqb_diy_edit_box2, 18);
        sViewsWithIds.put(R.id.haq_qm_edit_et, 19);
        sViewsWithIds.put(R.id.diy_edit_text_rv1, 20);
        sViewsWithIds.put(R.id.diy_edit_text_rv2, 21);
        sViewsWithIds.put(R.id.hp_bqb_diy_edit_add, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 to mboundView4 are the images for types 1 to 4; their image and click listener
     * are set only in executeBindings.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Each listener carries the source id it is built with, from 1 to 4, and mCallbackN is
     * attached to mboundViewN.
     */
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback3;

    public ActivityHpBqbDiyEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the size of the bindings array, slots 0 to 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityHpBqbDiyEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, the currentType LiveData as field 0. The bindings slots are
        // cast in the order the base constructor lists its views.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.EditText) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags these views carried so they could be located while the bindings were
        // mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.example.module_hp_bqb_diy.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.example.module_hp_bqb_diy.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.example.module_hp_bqb_diy.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.example.module_hp_bqb_diy.generated.callback.OnClickListener(this, 3);
        // Sets bit 0x4 so the first executeBindings applies the images and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x4 falls inside the 0x7 mask, so every image is
                // recomputed anyway.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change that executeBindings has not yet taken.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the "data" variable is known; other ids leave everything unchanged and return
        // false.
        if (BR.data == variableId) {
            setData((com.example.lib_base.viewModel.BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.example.lib_base.viewModel.BaseViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Marks the view model as changed, tells observers of the data property, then
            // schedules a rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataCurrentType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataCurrentType(androidx.lifecycle.MutableLiveData<java.lang.Integer> DataCurrentType, int fieldId) {
        // Only a BR._all notification marks bit 0x1, so the next pass rereads the value.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change that arrives during this
            // pass sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Integer> dataCurrentType = null;
        int dataCurrentTypeGetValue = 0;
        boolean dataCurrentTypeSafeUnboxGetValueEq3 = false;
        int mboundView2Value2 = 0;
        com.example.lib_base.viewModel.BaseViewModel data = mData;
        int mboundView2Value2Off1Off0 = 0;
        int mboundView2Value1Off2Off0Off1 = 0;
        boolean dataCurrentTypeSafeUnboxGetValueEq1 = false;
        boolean dataCurrentTypeSafeUnboxGetValueEq0 = false;
        java.lang.Integer dataCurrentTypeGetValue1 = null;
        boolean dataCurrentTypeSafeUnboxGetValueEq2 = false;
        int mboundView2Value1Off2 = 0;
        int mboundView3Value = 0;
        int mboundView4Value = 0;

        // Any of 0x1, 0x2 or 0x4 means the view model or its value may have changed, so everything
        // below is recomputed.
        if ((dirtyFlags & 0x7L) != 0) {



                    // read data.currentType
                    dataCurrentType = (data != null) ? data.getCurrentType() : null;
                    // Moves observation of local field 0 to the current LiveData, or drops it when
                    // there is none, so later value changes return through onFieldChange case 0.
                    updateLiveDataRegistration(0, dataCurrentType);


                    // read data.currentType.getValue()
                    dataCurrentTypeGetValue1 = (dataCurrentType != null) ? dataCurrentType.getValue() : null;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(data.currentType.getValue())
                    dataCurrentTypeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(dataCurrentTypeGetValue1);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(data.currentType.getValue()) == 3
                    dataCurrentTypeSafeUnboxGetValueEq3 = (dataCurrentTypeGetValue) == (3);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(data.currentType.getValue()) == 2
                    dataCurrentTypeSafeUnboxGetValueEq2 = (dataCurrentTypeGetValue) == (2);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(data.currentType.getValue()) == 4
                    dataCurrentTypeSafeUnboxGetValueEq1 = (dataCurrentTypeGetValue) == (4);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(data.currentType.getValue()) == 1
                    dataCurrentTypeSafeUnboxGetValueEq0 = (dataCurrentTypeGetValue) == (1);
            // safeUnbox turns a null value into 0, which matches none of the tests. The flag names
            // do not follow the values: Eq0 tests 1 and Eq1 tests 4. Each result is also written
            // as a bit: 0x400 or 0x200 for 3, 0x100 or 0x80 for 2, 0x40 or 0x20 for 1, 0x10 or 0x8
            // for 4.
            if((dirtyFlags & 0x7L) != 0) {
                if(dataCurrentTypeSafeUnboxGetValueEq3) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(dataCurrentTypeSafeUnboxGetValueEq2) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(dataCurrentTypeSafeUnboxGetValueEq0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(dataCurrentTypeSafeUnboxGetValueEq1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {
            // api target 1

            mboundView2Value1Off2 = R.mipmap.module_hp_bqb_diy_type_img2;
        }
        // mboundView2 uses img02 when the value is 2; otherwise bit 0x80 gave it img2 above.
        if ((dirtyFlags & 0x7L) != 0) {

                if (dataCurrentTypeSafeUnboxGetValueEq2) {
                    mboundView2Value1Off2 = R.mipmap.module_hp_bqb_diy_type_img02;
                }
        }
        // For value 3, mboundView3 gets img03 from both this bit and the check below.
        if ((dirtyFlags & 0x400L) != 0) {
            // api target 1

            mboundView2Value2 = R.mipmap.module_hp_bqb_diy_type_img03;
        }
        if ((dirtyFlags & 0x7L) != 0) {

                if (dataCurrentTypeSafeUnboxGetValueEq3) {
                    mboundView2Value2 = R.mipmap.module_hp_bqb_diy_type_img03;
                }
        }
        // Any value other than 3 selects img3 for mboundView3.
        if ((dirtyFlags & 0x200L) != 0) {
            // api target 1

            mboundView2Value2Off1Off0 = R.mipmap.module_hp_bqb_diy_type_img3;
        }
        // Any value other than 1 gives mboundView1 img1; the check below swaps in img01 for 1.
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 1

            mboundView2Value1Off2Off0Off1 = R.mipmap.module_hp_bqb_diy_type_img1;
        }
        if ((dirtyFlags & 0x7L) != 0) {

                if (dataCurrentTypeSafeUnboxGetValueEq0) {
                    mboundView2Value1Off2Off0Off1 = R.mipmap.module_hp_bqb_diy_type_img01;
                }
        }
        // mboundView4 uses img04 for the value 4 and img4 (bit 0x8) otherwise.
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            mboundView3Value = R.mipmap.module_hp_bqb_diy_type_img04;
        }
        if ((dirtyFlags & 0x7L) != 0) {

                if (dataCurrentTypeSafeUnboxGetValueEq1) {
                    mboundView3Value = R.mipmap.module_hp_bqb_diy_type_img04;
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            mboundView4Value = R.mipmap.module_hp_bqb_diy_type_img4;
        }

        // Example with value 3: view 1 gets img1, view 2 gets img2, view 3 gets img03 and view 4
        // gets img4. With a null view model all four views get their unselected image.
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            this.mboundView1.setImageResource(mboundView2Value1Off2Off0Off1);
            this.mboundView2.setImageResource(mboundView2Value1Off2);
            this.mboundView3.setImageResource(dataCurrentTypeSafeUnboxGetValueEq3 ? mboundView2Value2 : mboundView2Value2Off1Off0);
            this.mboundView4.setImageResource(dataCurrentTypeSafeUnboxGetValueEq1 ? mboundView3Value : mboundView4Value);
        }
        // Listeners do not depend on the data, so they are attached only on a full invalidate.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data != null
        boolean dataJavaLangObjectNull1 = false;
        // data
        com.example.lib_base.viewModel.BaseViewModel data = mData;
        // data != null
        boolean dataJavaLangObjectNull2 = false;
        // data != null
        boolean dataJavaLangObjectNull3 = false;



        // mData is read at click time, so clicks do nothing until a view model is set. The source
        // id equals the view number, so view N calls setCurrentType(N).
        switch(sourceId) {
            case 2: {
                // data != null
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {
                    data.setCurrentType(2);
                }
                break;
            }
            case 1: {
                // data != null
                dataJavaLangObjectNull1 = (data) != (null);
                if (dataJavaLangObjectNull1) {
                    data.setCurrentType(1);
                }
                break;
            }
            case 4: {
                // data != null
                dataJavaLangObjectNull2 = (data) != (null);
                if (dataJavaLangObjectNull2) {
                    data.setCurrentType(4);
                }
                break;
            }
            case 3: {
                // data != null
                dataJavaLangObjectNull3 = (data) != (null);
                if (dataJavaLangObjectNull3) {
                    data.setCurrentType(3);
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
