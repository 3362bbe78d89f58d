// Stand-in for the media picker library (com.wu.media): opens a single-pick video list screen.
package com.wu.media;

import android.app.Activity;
import android.content.Intent;
import com.wu.media.ui.PickerActivity;

public class ImagePicker {
    ImagePicker() {
    }

    // 以 resultCode 作为结果码返回 "select_result"（单个 Media 的列表）
    public void start(Activity activity, int requestCode, int resultCode) {
        activity.startActivityForResult(new Intent(activity, PickerActivity.class)
                .putExtra(PickerActivity.EXTRA_RESULT_CODE, resultCode), requestCode);
    }

    // 选项只为兼容调用方：本替身总是单选视频、无相机、无 gif
    public static class Builder {
        public Builder isSinglePick(boolean single) {
            return this;
        }

        public Builder setSelectGif(boolean gif) {
            return this;
        }

        public Builder needCamera(boolean camera) {
            return this;
        }

        public Builder showTime(boolean show) {
            return this;
        }

        public Builder selectMode(int mode) {
            return this;
        }

        public Builder cachePath(String path) {
            return this;
        }

        public ImagePicker builder() {
            return new ImagePicker();
        }
    }
}
