package androidx.databinding;

/**
 * App-level mapper: each module's mapper, with the mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.example.module_hp_audio_ring.DataBinderMapperImpl());
        addMapper(new com.example.module_hp_yin_pin_jian_ji.DataBinderMapperImpl());
        addMapper(new com.example.module_hzd_distinguish.DataBinderMapperImpl());
        addMapper(new com.example.module_hzd_host.DataBinderMapperImpl());
        addMapper(new com.torvato.module_home.DataBinderMapperImpl());
    }
}
