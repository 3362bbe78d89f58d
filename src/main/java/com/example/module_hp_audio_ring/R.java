package com.example.module_hp_audio_ring;

public final class R {
    private R() {}

    public static final class drawable {
        private drawable() {}

        public static int hp_audio_ring_yuanjiao1_shape =
                2131230960;

        public static int hp_audio_ring_yuanjiao2_shape =
                2131230961;

        public static int hp_audio_ring_yuanjiao3_shape =
                2131230962;

        public static int hp_audio_ring_yuanjiao4_shape =
                2131230963;

        public static int hp_audio_ring_yuanjiao5_shape =
                2131230964;
    }

    public static final class id {
        private id() {}

        public static int ai_hui_detail_rv =
                2131296339;

        public static int audio_ring_float =
                2131296364;

        public static int audio_ring_ns =
                2131296365;

        public static int audio_ring_perch =
                2131296366;

        public static int bannerContainer =
                2131296391;

        public static int com_voice_time =
                2131296522;

        public static int customs_tb_title =
                2131296552;

        public static int extract_bt =
                2131296629;

        public static int extract_et =
                2131296630;

        public static int extract_wv =
                2131296631;

        public static int float_chunk_img =
                2131296655;

        public static int float_chunk_title =
                2131296656;

        public static int item_chunk_bq1 =
                2131296755;

        public static int item_chunk_bq2 =
                2131296756;

        public static int item_chunk_bt =
                2131296757;

        public static int item_chunk_img =
                2131296758;

        public static int item_chunk_title =
                2131296760;

        public static int linearLayout2 =
                2131297449;

        public static int record_bt =
                2131297703;

        public static int record_bt_tv =
                2131297704;

        public static int record_type =
                2131297705;

        public static int return_tb =
                2131297715;

        public static int save_bt =
                2131297753;

        public static int video_ring_list_rv1 =
                2131298088;

        public static int video_ring_list_rv2 =
                2131298089;
    }

    public static final class layout {
        private layout() {}

        public static int activity_hp_audio_extract =
                2131492899;

        public static int activity_hp_audio_record =
                2131492902;

        public static int activity_hp_audio_ring_main =
                2131492903;

        public static int fragment_hp_audio_ring_main =
                2131492972;

        public static int item_hp_audio_ring_list =
                2131492987;

        public static int item_hp_audio_ring_type =
                2131492988;
    }

    public static final class mipmap {
        private mipmap() {}

        public static int a_fx_banner_1 =
                2131689473;

        public static int a_huiy_bj_1 =
                2131689480;

        public static int a_lings_ban_8 =
                2131689489;

        public static int module_hp_audio_ring_img1 =
                2131689536;

        public static int module_hp_audio_ring_img10 =
                2131689537;

        public static int module_hp_audio_ring_img11 =
                2131689538;

        public static int module_hp_audio_ring_img12 =
                2131689539;

        public static int module_hp_audio_ring_img13 =
                2131689540;

        public static int module_hp_audio_ring_img14 =
                2131689541;

        public static int module_hp_audio_ring_img2 =
                2131689542;

        public static int module_hp_audio_ring_img3 =
                2131689543;

        public static int module_hp_audio_ring_img4 =
                2131689544;

        public static int module_hp_audio_ring_img5 =
                2131689545;

        public static int module_hp_audio_ring_img5_1 =
                2131689546;

        public static int module_hp_audio_ring_img6 =
                2131689547;

        public static int module_hp_audio_ring_img7 =
                2131689548;

        public static int module_hp_audio_ring_img8 =
                2131689549;

        public static int module_hp_audio_ring_img9 =
                2131689550;
    }
}
