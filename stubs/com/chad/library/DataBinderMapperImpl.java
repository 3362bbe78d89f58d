// Stand-in: the empty data-binding mapper of an outside library that binds no layout of this app.
package com.chad.library;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
