/*
 * Binds each chosen audio file to a list row by copying the model's name, modified date, size and
 * duration strings into four text views. The adapter does no formatting, so each string must
 * already be in display form when the model is built.
 */
package com.example.module_hp_yin_pin_jian_ji.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.module_hp_yin_pin_jian_ji.R;
import com.example.module_hp_yin_pin_jian_ji.entity.FwAudioFileModel;

/**
 * 已选音频列表，item_chunk_rm 为移除按钮
 */
public class HpYpjjPingJieAdapter extends BaseQuickAdapter<FwAudioFileModel, BaseViewHolder> {

    public HpYpjjPingJieAdapter() {
        super(R.layout.item_hp_ypjj_ping_jie_list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, FwAudioFileModel model) {
        baseViewHolder.setText(R.id.name, model.getName())
                .setText(R.id.dateTime, model.getDate())
                .setText(R.id.fileSize, model.getSize())
                .setText(R.id.audioDuration, model.getDuration());
    }
}
