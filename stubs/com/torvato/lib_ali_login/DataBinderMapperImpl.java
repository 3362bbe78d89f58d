// Stand-in: the empty data-binding mapper of an outside library that binds no layout of this app.
package com.torvato.lib_ali_login;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
