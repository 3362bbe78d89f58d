/*
 * Binds each HpAudioListEntity row with its name, a Glide-loaded picture, a play icon and a rank
 * badge. The public position field marks the selected row and starts at -1, so no row matches at
 * first. The play icon switches whenever the row's layout position equals it. Rows 0 to 2 show an
 * image badge, and later rows show their 1-based number in text with a colour that alternates by
 * parity.
 */
package com.example.module_hp_audio_ring.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.module_hp_audio_ring.R;
import com.example.module_hp_audio_ring.entity.HpAudioListEntity;

public class HpAudioRingListAdapter extends BaseQuickAdapter<HpAudioListEntity, BaseViewHolder> {

    //选择的position
    public int position = -1;

    public HpAudioRingListAdapter() {
        super(R.layout.item_hp_audio_ring_list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, HpAudioListEntity hpAudioListEntity) {
        baseViewHolder.setText(R.id.item_chunk_title, hpAudioListEntity.getName());
        ImageView view = baseViewHolder.getView(R.id.item_chunk_img);
        Glide.with(view.getContext()).load(hpAudioListEntity.getPic()).into(view);
        //判断position和点击播放之后，更改图片
        if (baseViewHolder.getLayoutPosition() == position) {
            // The selected row gets this icon, and every other row is reset to the default because
            // holders are reused.
            baseViewHolder.setImageResource(R.id.item_chunk_bt, R.mipmap.module_hp_audio_ring_img5_1);
        } else {
            baseViewHolder.setImageResource(R.id.item_chunk_bt, R.mipmap.a_lings_ban_8);
        }

        // The badge depends on layout position, not on the entity, so it shows rank order in the
        // list.
        int layoutPosition = baseViewHolder.getLayoutPosition();
        ImageView badgeImage = baseViewHolder.getView(R.id.item_chunk_bq1);
        TextView badgeText = baseViewHolder.getView(R.id.item_chunk_bq2);
        // Both badge views are toggled on each bind so that a recycled holder never shows both at
        // once.
        if (layoutPosition < 3) {
            badgeText.setVisibility(View.GONE);
            badgeImage.setVisibility(View.VISIBLE);
            if (layoutPosition == 0) {
                baseViewHolder.setImageResource(R.id.item_chunk_bq1, R.mipmap.module_hp_audio_ring_img6);
            } else if (layoutPosition == 1) {
                baseViewHolder.setImageResource(R.id.item_chunk_bq1, R.mipmap.module_hp_audio_ring_img7);
            } else if (layoutPosition == 2) {
                baseViewHolder.setImageResource(R.id.item_chunk_bq1, R.mipmap.module_hp_audio_ring_img8);
            }
        } else {
            badgeImage.setVisibility(View.GONE);
            badgeText.setVisibility(View.VISIBLE);
            // Shows a 1-based rank, so index 3 displays "4".
            baseViewHolder.setText(R.id.item_chunk_bq2, "" + (layoutPosition + 1));
            // Parity of the index picks the colour: index 3, shown as "4", takes the odd branch
            // and index 4, shown as "5", the even branch.
            if ((layoutPosition & 1) != 0) {
                //奇数
                baseViewHolder.setTextColor(R.id.item_chunk_bq2,Color.parseColor("#7ED321"));
            }else {
                //偶数
                baseViewHolder.setTextColor(R.id.item_chunk_bq2,Color.parseColor("#F42850"));
            }

        }


    }
}
