package com.torvato.module_splash;

/**
 * This module has no data-binding layout, so its mapper binds none.
 */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
