/*
 * Adds nothing to BaseViewModel and serves as the type of the home binding's data variable.
 */
package com.example.module_home.viewModel;

import com.example.lib_base.viewModel.BaseViewModel;

public class HomeViewModel extends BaseViewModel {
}
