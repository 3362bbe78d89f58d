/*
 * Shows a fixed list of five target audio formats and styles each row by comparing its layout
 * position with the public position field. The matching row gets white text on one rounded
 * background, and every other row gets gray text on the other.
 */
package com.example.module_hp_yin_pin_jian_ji.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.module_hp_yin_pin_jian_ji.R;

import java.util.Arrays;

/**
 * 目标格式，position 为选中的格式
 */
public class HpYpjjGeShiAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    //选中的position
    public int position = 0;

    public HpYpjjGeShiAdapter() {
        super(R.layout.item_hp_ypjj_ge_shi_list, Arrays.asList("mp3", "wav", "aac", "flac", "m4a"));
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String s) {
        // Changing position alone redraws nothing; a row picks up its new style only when the
        // adapter binds it again, for example after a notify call.
        boolean selected = position == baseViewHolder.getLayoutPosition();
        //选中项高亮，其余恢复默认样式
        baseViewHolder.setText(R.id.name, s)
                .setTextColor(R.id.name, selected ? Color.WHITE : Color.GRAY)
                .setBackgroundResource(R.id.item_ge_shi_ll, selected ? R.drawable.hp_ypjj_yuanjiao_1 : R.drawable.hp_ypjj_yuanjiao_2);
    }
}
