/*
 * Binds category strings as tabs, marking the one at index position with a background shape and
 * white text. position starts at 0, so the first tab is selected until the caller changes it and
 * refreshes the list.
 */
package com.example.module_hp_audio_ring.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.module_hp_audio_ring.R;

public class HpAudioRingTypeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    //点击的position
    public int position = 0;
    public HpAudioRingTypeAdapter() {
        super(R.layout.item_hp_audio_ring_type);

    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String s) {
        baseViewHolder.setText(R.id.item_chunk_title,s);
        //改变当前的item选择样式
        TextView view = baseViewHolder.getView(R.id.item_chunk_title);
        if (position == baseViewHolder.getLayoutPosition()){
            baseViewHolder.setBackgroundResource(R.id.item_chunk_title,R.drawable.hp_audio_ring_yuanjiao1_shape);
            view.setTextColor(Color.WHITE);
        }else {
            //默认样式
            baseViewHolder.setBackgroundResource(R.id.item_chunk_title,0);
            view.setTextColor(Color.BLACK);
        }

    }
}
