package com.example.module_hp_yin_pin_jian_ji;

public final class R {
  private R() {}

  public static final class anim {
    public static int music_rotate_anim1 = 2130772074;

    private anim() {
    }
  }

  public static final class drawable {
    public static int hp_ypjj_adjust_seek_bar = 2131230972;

    public static int hp_ypjj_seek_bar_thumb2 = 2131230973;

    public static int hp_ypjj_yuanjiao_1 = 2131230974;

    public static int hp_ypjj_yuanjiao_2 = 2131230975;

    public static int hp_ypjj_yuanjiao_3 = 2131230976;

    public static int hp_ypjj_yuanjiao_4 = 2131230977;

    public static int hp_ypjj_yuanjiao_5 = 2131230978;

    private drawable() {
    }
  }

  public static final class id {
    public static int audioDuration = 2131296362;

    public static int bannerContainer = 2131296391;

    public static int chronometer = 2131296504;

    public static int customs_tb_title = 2131296552;

    public static int dateTime = 2131296557;

    public static int delRecord = 2131296565;

    public static int extract_bt = 2131296629;

    public static int extract_et = 2131296630;

    public static int extract_wv = 2131296631;

    public static int fileSize = 2131296635;

    public static int hp_ypjj_ge_shi_rv = 2131296707;

    public static int hp_ypjj_ping_jie_bt = 2131296708;

    public static int hp_ypjj_ping_jie_rv = 2131296709;

    public static int hp_ypjj_ping_jie_save = 2131296710;

    public static int hp_ypjj_ti_qu_name = 2131296711;

    public static int hp_ypjj_ti_qu_play = 2131296712;

    public static int hp_ypjj_ti_qu_play_img = 2131296713;

    public static int hp_ypjj_ti_qu_rm = 2131296714;

    public static int hp_ypjj_ti_qu_save = 2131296715;

    public static int hp_ypjj_ti_qu_seekBar = 2131296716;

    public static int hp_ypjj_ti_qu_size = 2131296717;

    public static int hp_ypjj_ti_qu_time1 = 2131296718;

    public static int hp_ypjj_ti_qu_time2 = 2131296719;

    public static int huan_lian_video = 2131296720;

    public static int item_chunk_rm = 2131296759;

    public static int item_ge_shi_ll = 2131296763;

    public static int name = 2131297552;

    public static int return_tb = 2131297715;

    public static int set_xz_bt = 2131297788;

    public static int set_yp_bt = 2131297789;

    public static int startOrResume = 2131297845;

    public static int startOrResumeIv = 2131297846;

    public static int stop = 2131297859;

    public static int test = 2131297892;

    public static int waveLineView = 2131298107;

    private id() {
    }
  }

  public static final class layout {
    public static int activity_fw_sound_record = 2131492894;

    public static int activity_hp_ai_huan_lian_detail2 = 2131492897;

    public static int activity_hp_audio_extract_dis = 2131492900;

    public static int activity_hp_audio_jian_ji_main = 2131492901;

    public static int activity_hp_ypjj_bian_sheng = 2131492904;

    public static int activity_hp_ypjj_hun_yin = 2131492905;

    public static int activity_hp_ypjj_ping_jie = 2131492906;

    public static int activity_hp_ypjj_play = 2131492907;

    public static int activity_hp_ypjj_ti_qu = 2131492908;

    public static int activity_hp_ypjj_zhuan_huan = 2131492909;

    public static int fragment_hp_audio_jian_ji_main = 2131492969;

    public static int fragment_hp_audio_jian_ji_main_1 = 2131492970;

    public static int fragment_hp_audio_list = 2131492971;

    public static int item_hp_ypjj_bian_sheng_list = 2131492989;

    public static int item_hp_ypjj_ge_shi_list = 2131492990;

    public static int item_hp_ypjj_list_head = 2131492991;

    public static int item_hp_ypjj_list_list = 2131492992;

    public static int item_hp_ypjj_ping_jie_list = 2131492993;

    private layout() {
    }
  }

  public static final class mipmap {
    public static int module_hp_yin_pin_jian_ji_img1 = 2131689554;

    public static int module_hp_yin_pin_jian_ji_img2 = 2131689555;

    public static int module_hp_yin_pin_jian_ji_img3 = 2131689556;

    public static int module_hp_yin_pin_jian_ji_img4 = 2131689557;

    public static int module_hp_yin_pin_jian_ji_img5 = 2131689558;

    public static int module_hp_yin_pin_jian_ji_img6 = 2131689559;

    public static int module_hp_yin_pin_jian_ji_img7 = 2131689560;

    public static int module_hp_yin_pin_jian_ji_img8 = 2131689561;

    public static int module_hp_ypjj_img1 = 2131689562;

    public static int module_hp_ypjj_img10 = 2131689563;

    public static int module_hp_ypjj_img11 = 2131689564;

    public static int module_hp_ypjj_img12 = 2131689565;

    public static int module_hp_ypjj_img13 = 2131689566;

    public static int module_hp_ypjj_img14 = 2131689567;

    public static int module_hp_ypjj_img15 = 2131689568;

    public static int module_hp_ypjj_img16 = 2131689569;

    public static int module_hp_ypjj_img17 = 2131689570;

    public static int module_hp_ypjj_img18 = 2131689571;

    public static int module_hp_ypjj_img19 = 2131689572;

    public static int module_hp_ypjj_img2 = 2131689573;

    public static int module_hp_ypjj_img20 = 2131689574;

    public static int module_hp_ypjj_img21 = 2131689575;

    public static int module_hp_ypjj_img22 = 2131689576;

    public static int module_hp_ypjj_img23 = 2131689577;

    public static int module_hp_ypjj_img24 = 2131689578;

    public static int module_hp_ypjj_img25 = 2131689579;

    public static int module_hp_ypjj_img26 = 2131689580;

    public static int module_hp_ypjj_img27 = 2131689581;

    public static int module_hp_ypjj_img3 = 2131689582;

    public static int module_hp_ypjj_img4 = 2131689583;

    public static int module_hp_ypjj_img5 = 2131689584;

    public static int module_hp_ypjj_img6 = 2131689585;

    public static int module_hp_ypjj_img7 = 2131689586;

    public static int module_hp_ypjj_img8 = 2131689587;

    public static int module_hp_ypjj_img9 = 2131689588;

    private mipmap() {
    }
  }
}
