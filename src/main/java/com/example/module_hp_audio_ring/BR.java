/*
 * Integer ids for data-binding variables, turned back into names by DataBinderMapperImpl.
 */
package com.example.module_hp_audio_ring;

public class BR {
  public static final int _all = 0;

  public static final int data = 1;

  public static final int onClick = 2;
}
