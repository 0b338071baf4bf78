/*
 * Base activity for data-bound screens. onCreate inflates the subclass's layout, creates the view
 * model, sets it on the binding and only then calls initView, so subclasses can use binding and
 * viewModel there. The view model class is read from the second type argument of the direct
 * superclass, so a concrete screen must extend this class directly with real type arguments. Toast
 * and navigation helpers wrap Toaster and startActivity.
 */
package com.example.lib_base.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.example.lib_base.viewModel.BaseViewModel;
import com.hjq.toast.Toaster;

import java.lang.reflect.ParameterizedType;

/**
 * Activity that inflates its layout through data binding and binds a view model, made from the
 * second type argument, to the variable initBR() names.
 */
public abstract class BaseMvvmActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {
    protected V binding;
    protected VM viewModel;
    protected Activity mContext;
    protected Bundle mSavedInstanceState;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mSavedInstanceState = savedInstanceState;
        binding = DataBindingUtil.setContentView(this, initLayout());
        // getGenericSuperclass is a ParameterizedType only when the subclass names both type
        // arguments; index 1 is VM.
        Class<VM> vmClass = (Class<VM>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[1];
        viewModel = new ViewModelProvider(this).get(vmClass);
        binding.setVariable(initBR(), viewModel);
        // Lets LiveData-backed expressions refresh while this activity is active.
        binding.setLifecycleOwner(this);
        initView();
    }

    protected abstract int initLayout();

    protected abstract int initBR();

    protected abstract void initView();

    public void showToast(String msg) {
        Toaster.show(msg);
    }

    public void navigateTo(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void navigateToWithBundle(Class<?> cls, Bundle bundle) {
        startActivity(new Intent(this, cls).putExtras(bundle));
    }
}
