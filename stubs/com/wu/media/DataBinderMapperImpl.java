package com.wu.media;

/**
 * Stand-in for the data-binding mapper of an outside library the app was built with; its layouts
 * are not part of this app, so it maps nothing.
 */
public class DataBinderMapperImpl extends com.example.lib_base.DataBinderMapperImpl {
}
