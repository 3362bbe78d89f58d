package androidx.databinding;

/**
 * App-level mapper: each module's mapper, with the mappers it depends on. The modules whose R is
 * generated come first: the committed ypjj R names layouts that no file holds, so their ids may
 * belong to other layouts here, and the ypjj mapper throws on the tag of those.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.example.module_hp_video_ring.DataBinderMapperImpl());
        addMapper(new com.example.module_hzd_distinguish.DataBinderMapperImpl());
        addMapper(new com.example.module_hzd_host.DataBinderMapperImpl());
        addMapper(new com.torvato.module_home.DataBinderMapperImpl());
        addMapper(new com.example.module_hp_audio_ring.DataBinderMapperImpl());
        addMapper(new com.example.module_hp_yin_pin_jian_ji.DataBinderMapperImpl());
    }
}
