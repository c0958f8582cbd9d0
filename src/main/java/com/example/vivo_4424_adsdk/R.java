package com.example.vivo_4424_adsdk;

public final class R {
    public static final class xml {
        public static final int file_paths = 2131689472;  // 0x7f0f0000
        public static final int gdt_file_path = 2131689473;  // 0x7f0f0001
        public static final int mimo_file_paths = 2131689474;  // 0x7f0f0002
        public static final int network_security_config = 2131689476;  // 0x7f0f0004
        private xml() {}
    }
    public static final class layout {
        public static final int nativa_ad_large = 2131427514;
        public static final int native_ad_small = 2131427517;
        public static final int native_ad_small_landscape = 2131427518;
        public static final int nativa_ad_large_landsacpe = 2131427515;
        public static final int nativa_ad_large_mix = 2131427516;
        public static final int native_close_zone = 2131427519;
        private layout() {}
    }
    public static final class id {
        public static final int click_bn = 2131230816;  // 0x7f080060
        public static final int btn_install = 2131230802;  // 0x7f080052
        public static final int desc_tv = 2131230830;  // 0x7f08006e
        public static final int img_iv = 2131230888;  // 0x7f0800a8
        public static final int logo_iv = 2131230920;  // 0x7f0800c8
        public static final int title_tv = 2131231283;  // 0x7f080233
        public static final int top_rl = 2131231287;  // 0x7f080237
        public static final int view_ad_container = 2131231305;  // 0x7f080249
        public static final int view_ad_logo = 2131231306;  // 0x7f08024a
        public static final int view_ad_view = 2131231307;  // 0x7f08024b
        public static final int video_container = 2131231304;  // 0x7f080248
        public static final int lin_txt = 2131230900;  // 0x7f0800b4
        public static final int rcbtnView = 2131231220;  // 0x7f0801f4
        public static final int closeTv = 2131230820;  // 0x7f080064
        public static final int close1 = 2131230819;  // 0x7f080063
        private id() {}
    }
    public static final class drawable {
        public static final int adlogo = 2131165263;
        public static final int bg_detail_btn = 2131165276;
        public static final int detail_bn_normal = 2131165291;
        public static final int detail_bn_pressed = 2131165292;
        public static final int vector_drawable_close = 2131165548;
        public static final int close_24x24 = 2131165290;
        public static final int native_flag_rounded_corners_shape = 2131165518;
        public static final int click_round_red_bg = 2131165289;
        private drawable() {}
    }
    public static final class anim {
        public static final int clickbtn_scale = 2130771993;
        private anim() {}
    }
    private R() {}
}
