/*
 * Resolves data-binding classes for this module's layouts. A layout resource id is first turned
 * into a local number from 1 to 12 through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then
 * checked against the expected "layout/<name>_0" string before the matching BindingImpl is built.
 * Reverse lookups map tag strings back to resource ids and BR ids back to variable names, each
 * through a holder class that is loaded on first use. collectDependencies returns the mappers of
 * five other modules so they can be consulted alongside this one.
 */
package com.example.module_hp_yin_pin_jian_ji;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.module_hp_yin_pin_jian_ji.databinding.ActivityFwSoundRecordBindingImpl;
import com.example.module_hp_yin_pin_jian_ji.databinding.ActivityHpAiHuanLianDetail2BindingImpl;
import com.example.module_hp_yin_pin_jian_ji.databinding.ActivityHpAudioExtractDisBindingImpl;
import com.example.module_hp_yin_pin_jian_ji.databinding.ActivityHpYpjjBianShengBindingImpl;
import com.example.module_hp_yin_pin_jian_ji.databinding.ActivityHpYpjjHunYinBindingImpl;
import com.example.module_hp_yin_pin_jian_ji.databinding.ActivityHpYpjjPingJieBindingImpl;
import com.example.module_hp_yin_pin_jian_ji.databinding.ActivityHpYpjjPlayBindingImpl;
import com.example.module_hp_yin_pin_jian_ji.databinding.ActivityHpYpjjTiQuBindingImpl;
import com.example.module_hp_yin_pin_jian_ji.databinding.ActivityHpYpjjZhuanHuanBindingImpl;
import com.example.module_hp_yin_pin_jian_ji.databinding.FragmentHpAudioJianJiMain1BindingImpl;
import com.example.module_hp_yin_pin_jian_ji.databinding.FragmentHpAudioJianJiMainBindingImpl;
import com.example.module_hp_yin_pin_jian_ji.databinding.FragmentHpAudioListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYFWSOUNDRECORD = 1;

  private static final int LAYOUT_ACTIVITYHPAIHUANLIANDETAIL2 = 2;

  private static final int LAYOUT_ACTIVITYHPAUDIOEXTRACTDIS = 3;

  private static final int LAYOUT_ACTIVITYHPYPJJBIANSHENG = 4;

  private static final int LAYOUT_ACTIVITYHPYPJJHUNYIN = 5;

  private static final int LAYOUT_ACTIVITYHPYPJJPINGJIE = 6;

  private static final int LAYOUT_ACTIVITYHPYPJJPLAY = 7;

  private static final int LAYOUT_ACTIVITYHPYPJJTIQU = 8;

  private static final int LAYOUT_ACTIVITYHPYPJJZHUANHUAN = 9;

  private static final int LAYOUT_FRAGMENTHPAUDIOJIANJIMAIN = 10;

  private static final int LAYOUT_FRAGMENTHPAUDIOJIANJIMAIN1 = 11;

  private static final int LAYOUT_FRAGMENTHPAUDIOLIST = 12;

  /**
   * Keyed by R.layout id and valued by the local numbers above, sized for the 12 entries added
   * below. The R ids are not final here, so they cannot be case labels, and the switch below works
   * on these local numbers instead.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.module_hp_yin_pin_jian_ji.R.layout.activity_fw_sound_record, LAYOUT_ACTIVITYFWSOUNDRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.module_hp_yin_pin_jian_ji.R.layout.activity_hp_ai_huan_lian_detail2, LAYOUT_ACTIVITYHPAIHUANLIANDETAIL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.module_hp_yin_pin_jian_ji.R.layout.activity_hp_audio_extract_dis, LAYOUT_ACTIVITYHPAUDIOEXTRACTDIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.module_hp_yin_pin_jian_ji.R.layout.activity_hp_ypjj_bian_sheng, LAYOUT_ACTIVITYHPYPJJBIANSHENG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.module_hp_yin_pin_jian_ji.R.layout.activity_hp_ypjj_hun_yin, LAYOUT_ACTIVITYHPYPJJHUNYIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.module_hp_yin_pin_jian_ji.R.layout.activity_hp_ypjj_ping_jie, LAYOUT_ACTIVITYHPYPJJPINGJIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.module_hp_yin_pin_jian_ji.R.layout.activity_hp_ypjj_play, LAYOUT_ACTIVITYHPYPJJPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.module_hp_yin_pin_jian_ji.R.layout.activity_hp_ypjj_ti_qu, LAYOUT_ACTIVITYHPYPJJTIQU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.module_hp_yin_pin_jian_ji.R.layout.activity_hp_ypjj_zhuan_huan, LAYOUT_ACTIVITYHPYPJJZHUANHUAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.module_hp_yin_pin_jian_ji.R.layout.fragment_hp_audio_jian_ji_main, LAYOUT_FRAGMENTHPAUDIOJIANJIMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.module_hp_yin_pin_jian_ji.R.layout.fragment_hp_audio_jian_ji_main_1, LAYOUT_FRAGMENTHPAUDIOJIANJIMAIN1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.module_hp_yin_pin_jian_ji.R.layout.fragment_hp_audio_list, LAYOUT_FRAGMENTHPAUDIOLIST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module is not in the table, so it yields the default 0 and falls
    // through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts this mapper knows, so views of other modules' layouts
      // need no tag here.
      final Object tag = view.getTag();
      // A null tag fails here, before any case is tried.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, the layout name plus "_0". For example,
      // R.layout.activity_hp_ypjj_play maps to 7, and case 7 builds ActivityHpYpjjPlayBindingImpl
      // only when the tag is "layout/activity_hp_ypjj_play_0".
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYFWSOUNDRECORD: {
          if ("layout/activity_fw_sound_record_0".equals(tag)) {
            return new ActivityFwSoundRecordBindingImpl(component, view);
          }
          // A known layout with any other tag is an error rather than a null result, and the
          // message carries the tag it received.
          throw new IllegalArgumentException("The tag for activity_fw_sound_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHPAIHUANLIANDETAIL2: {
          if ("layout/activity_hp_ai_huan_lian_detail2_0".equals(tag)) {
            return new ActivityHpAiHuanLianDetail2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hp_ai_huan_lian_detail2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHPAUDIOEXTRACTDIS: {
          if ("layout/activity_hp_audio_extract_dis_0".equals(tag)) {
            return new ActivityHpAudioExtractDisBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hp_audio_extract_dis is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHPYPJJBIANSHENG: {
          if ("layout/activity_hp_ypjj_bian_sheng_0".equals(tag)) {
            return new ActivityHpYpjjBianShengBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hp_ypjj_bian_sheng is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHPYPJJHUNYIN: {
          if ("layout/activity_hp_ypjj_hun_yin_0".equals(tag)) {
            return new ActivityHpYpjjHunYinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hp_ypjj_hun_yin is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHPYPJJPINGJIE: {
          if ("layout/activity_hp_ypjj_ping_jie_0".equals(tag)) {
            return new ActivityHpYpjjPingJieBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hp_ypjj_ping_jie is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHPYPJJPLAY: {
          if ("layout/activity_hp_ypjj_play_0".equals(tag)) {
            return new ActivityHpYpjjPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hp_ypjj_play is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHPYPJJTIQU: {
          if ("layout/activity_hp_ypjj_ti_qu_0".equals(tag)) {
            return new ActivityHpYpjjTiQuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hp_ypjj_ti_qu is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHPYPJJZHUANHUAN: {
          if ("layout/activity_hp_ypjj_zhuan_huan_0".equals(tag)) {
            return new ActivityHpYpjjZhuanHuanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hp_ypjj_zhuan_huan is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHPAUDIOJIANJIMAIN: {
          if ("layout/fragment_hp_audio_jian_ji_main_0".equals(tag)) {
            return new FragmentHpAudioJianJiMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hp_audio_jian_ji_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHPAUDIOJIANJIMAIN1: {
          if ("layout/fragment_hp_audio_jian_ji_main_1_0".equals(tag)) {
            return new FragmentHpAudioJianJiMain1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hp_audio_jian_ji_main_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHPAUDIOLIST: {
          if ("layout/fragment_hp_audio_list_0".equals(tag)) {
            return new FragmentHpAudioListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hp_audio_list is invalid. Received: " + tag);
        }
      }
    }
    // A null result means this mapper has no binding for the id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returning early on a null or empty array keeps views[0] below in range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, the same missing-value marker the layout lookup
    // uses.
    if (tag == null) {
      return 0;
    }
    // This is the inverse of the tag checks above, for example "layout/fragment_hp_audio_list_0"
    // gives R.layout.fragment_hp_audio_list.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Checking for null before unboxing matters, since unboxing a null Integer throws
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for an id with no entry, so an unknown BR id returns null. For
    // example, 2 gives "onClick", which matches BR.onClick.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds a new list of new mapper instances, sized for its five entries.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.torvato.lib_ali_login.DataBinderMapperImpl());
    result.add(new com.torvato.lib_base.DataBinderMapperImpl());
    result.add(new com.torvato.module_splash.DataBinderMapperImpl());
    return result;
  }

  /**
   * A holder class whose table is filled by JVM class initialization on first access, which runs
   * once and is thread-safe.
   */
  private static class InnerBrLookup {
    /**
     * Keys and names must stay in step with the constants in BR.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "onClick");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Each tag key pairs with the R.layout id of the same name, covering the same 12 layouts as
     * INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/activity_fw_sound_record_0", com.example.module_hp_yin_pin_jian_ji.R.layout.activity_fw_sound_record);
      sKeys.put("layout/activity_hp_ai_huan_lian_detail2_0", com.example.module_hp_yin_pin_jian_ji.R.layout.activity_hp_ai_huan_lian_detail2);
      sKeys.put("layout/activity_hp_audio_extract_dis_0", com.example.module_hp_yin_pin_jian_ji.R.layout.activity_hp_audio_extract_dis);
      sKeys.put("layout/activity_hp_ypjj_bian_sheng_0", com.example.module_hp_yin_pin_jian_ji.R.layout.activity_hp_ypjj_bian_sheng);
      sKeys.put("layout/activity_hp_ypjj_hun_yin_0", com.example.module_hp_yin_pin_jian_ji.R.layout.activity_hp_ypjj_hun_yin);
      sKeys.put("layout/activity_hp_ypjj_ping_jie_0", com.example.module_hp_yin_pin_jian_ji.R.layout.activity_hp_ypjj_ping_jie);
      sKeys.put("layout/activity_hp_ypjj_play_0", com.example.module_hp_yin_pin_jian_ji.R.layout.activity_hp_ypjj_play);
      sKeys.put("layout/activity_hp_ypjj_ti_qu_0", com.example.module_hp_yin_pin_jian_ji.R.layout.activity_hp_ypjj_ti_qu);
      sKeys.put("layout/activity_hp_ypjj_zhuan_huan_0", com.example.module_hp_yin_pin_jian_ji.R.layout.activity_hp_ypjj_zhuan_huan);
      sKeys.put("layout/fragment_hp_audio_jian_ji_main_0", com.example.module_hp_yin_pin_jian_ji.R.layout.fragment_hp_audio_jian_ji_main);
      sKeys.put("layout/fragment_hp_audio_jian_ji_main_1_0", com.example.module_hp_yin_pin_jian_ji.R.layout.fragment_hp_audio_jian_ji_main_1);
      sKeys.put("layout/fragment_hp_audio_list_0", com.example.module_hp_yin_pin_jian_ji.R.layout.fragment_hp_audio_list);
    }
  }
}
