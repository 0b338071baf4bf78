package com.example.module_launch;

/**
 * The launch module has no bound layouts here: the app starts on the home tabs.
 */
public class DataBinderMapperImpl extends com.example.lib_base.DataBinderMapperImpl {
}
