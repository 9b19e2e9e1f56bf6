package androidx.viewpager;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}
        public static final int alpha = 2130903085;
        public static final int font = 2130903486;
        public static final int fontProviderAuthority = 2130903488;
        public static final int fontProviderCerts = 2130903489;
        public static final int fontProviderFetchStrategy = 2130903491;
        public static final int fontProviderFetchTimeout = 2130903492;
        public static final int fontProviderPackage = 2130903493;
        public static final int fontProviderQuery = 2130903494;
        public static final int fontStyle = 2130903496;
        public static final int fontVariationSettings = 2130903497;
        public static final int fontWeight = 2130903498;
        public static final int ttcIndex = 2130904125;
    }

    public static final class color {
        private color() {}
        public static final int notification_action_color_filter = 2131034679;
        public static final int notification_icon_bg_color = 2131034680;
        public static final int ripple_material_light = 2131034696;
        public static final int secondary_text_default_material_light = 2131034699;
    }

    public static final class dimen {
        private dimen() {}
        public static final int compat_button_inset_horizontal_material = 2131099737;
        public static final int compat_button_inset_vertical_material = 2131099738;
        public static final int compat_button_padding_horizontal_material = 2131099739;
        public static final int compat_button_padding_vertical_material = 2131099740;
        public static final int compat_control_corner_material = 2131099741;
        public static final int compat_notification_large_icon_max_height = 2131099742;
        public static final int compat_notification_large_icon_max_width = 2131099743;
        public static final int notification_action_icon_size = 2131100197;
        public static final int notification_action_text_size = 2131100198;
        public static final int notification_big_circle_margin = 2131100199;
        public static final int notification_content_margin_start = 2131100200;
        public static final int notification_large_icon_height = 2131100201;
        public static final int notification_large_icon_width = 2131100202;
        public static final int notification_main_column_padding_top = 2131100203;
        public static final int notification_media_narrow_margin = 2131100204;
        public static final int notification_right_icon_size = 2131100205;
        public static final int notification_right_side_padding_top = 2131100206;
        public static final int notification_small_icon_background_padding = 2131100207;
        public static final int notification_small_icon_size_as_large = 2131100208;
        public static final int notification_subtext_size = 2131100209;
        public static final int notification_top_pad = 2131100210;
        public static final int notification_top_pad_large_text = 2131100211;
    }

    public static final class drawable {
        private drawable() {}
        public static final int notification_action_background = 2131165348;
        public static final int notification_bg = 2131165349;
        public static final int notification_bg_low = 2131165350;
        public static final int notification_bg_low_normal = 2131165351;
        public static final int notification_bg_low_pressed = 2131165352;
        public static final int notification_bg_normal = 2131165353;
        public static final int notification_bg_normal_pressed = 2131165354;
        public static final int notification_icon_background = 2131165355;
        public static final int notification_template_icon_bg = 2131165357;
        public static final int notification_template_icon_low_bg = 2131165358;
        public static final int notification_tile_bg = 2131165359;
        public static final int notify_panel_notification_icon_bg = 2131165360;
    }

    public static final class id {
        private id() {}
        public static final int action_container = 2131230781;
        public static final int action_divider = 2131230783;
        public static final int action_image = 2131230784;
        public static final int action_text = 2131230790;
        public static final int actions = 2131230791;
        public static final int async = 2131230805;
        public static final int blocking = 2131230816;
        public static final int chronometer = 2131230871;
        public static final int forever = 2131230957;
        public static final int icon = 2131230976;
        public static final int icon_group = 2131230977;
        public static final int info = 2131230985;
        public static final int italic = 2131230988;
        public static final int line1 = 2131231003;
        public static final int line3 = 2131231004;
        public static final int normal = 2131231084;
        public static final int notification_background = 2131231086;
        public static final int notification_main_column = 2131231087;
        public static final int notification_main_column_container = 2131231088;
        public static final int right_icon = 2131231126;
        public static final int right_side = 2131231127;
        public static final int tag_transition_group = 2131231204;
        public static final int tag_unhandled_key_event_manager = 2131231205;
        public static final int tag_unhandled_key_listeners = 2131231206;
        public static final int text = 2131231212;
        public static final int text2 = 2131231213;
        public static final int time = 2131231230;
        public static final int title = 2131231232;
    }

    public static final class integer {
        private integer() {}
        public static final int status_bar_notification_info_maxnum = 2131296302;
    }

    public static final class layout {
        private layout() {}
        public static final int notification_action = 2131427439;
        public static final int notification_action_tombstone = 2131427440;
        public static final int notification_template_custom_big = 2131427447;
        public static final int notification_template_icon_group = 2131427448;
        public static final int notification_template_part_chronometer = 2131427452;
        public static final int notification_template_part_time = 2131427453;
    }

    public static final class string {
        private string() {}
        public static final int status_bar_notification_info_overflow = 2131689613;
    }

    public static final class style {
        private style() {}
        public static final int TextAppearance_Compat_Notification = 2131755427;
        public static final int TextAppearance_Compat_Notification_Info = 2131755428;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131755430;
        public static final int TextAppearance_Compat_Notification_Time = 2131755433;
        public static final int TextAppearance_Compat_Notification_Title = 2131755435;
        public static final int Widget_Compat_NotificationActionContainer = 2131755760;
        public static final int Widget_Compat_NotificationActionText = 2131755761;
    }

    public static final class styleable {
        private styleable() {}
        public static final int ColorStateListItem_alpha = 3;
        public static final int ColorStateListItem_android_alpha = 1;
        public static final int ColorStateListItem_android_color = 0;
        public static final int ColorStateListItem_android_lStar = 2;
        public static final int ColorStateListItem_lStar = 4;
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_ttcIndex = 3;
        public static final int FontFamilyFont_font = 5;
        public static final int FontFamilyFont_fontStyle = 6;
        public static final int FontFamilyFont_fontVariationSettings = 7;
        public static final int FontFamilyFont_fontWeight = 8;
        public static final int FontFamilyFont_ttcIndex = 9;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFallbackQuery = 2;
        public static final int FontFamily_fontProviderFetchStrategy = 3;
        public static final int FontFamily_fontProviderFetchTimeout = 4;
        public static final int FontFamily_fontProviderPackage = 5;
        public static final int FontFamily_fontProviderQuery = 6;
        public static final int FontFamily_fontProviderSystemFontFamily = 7;
        public static final int GradientColorItem_android_color = 0;
        public static final int GradientColorItem_android_offset = 1;
        public static final int GradientColor_android_centerColor = 7;
        public static final int GradientColor_android_centerX = 3;
        public static final int GradientColor_android_centerY = 4;
        public static final int GradientColor_android_endColor = 1;
        public static final int GradientColor_android_endX = 10;
        public static final int GradientColor_android_endY = 11;
        public static final int GradientColor_android_gradientRadius = 5;
        public static final int GradientColor_android_startColor = 0;
        public static final int GradientColor_android_startX = 8;
        public static final int GradientColor_android_startY = 9;
        public static final int GradientColor_android_tileMode = 6;
        public static final int GradientColor_android_type = 2;
        public static final int[] ColorStateListItem = { 16843173, 16843551, 16844359, 2130903085, 2130903588 };
        public static final int[] FontFamily = { 2130903488, 2130903489, 2130903490, 2130903491, 2130903492, 2130903493, 2130903494, 2130903495 };
        public static final int[] FontFamilyFont = { 16844082, 16844083, 16844095, 16844143, 16844144, 2130903486, 2130903496, 2130903497, 2130903498, 2130904125 };
        public static final int[] GradientColor = { 16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051 };
        public static final int[] GradientColorItem = { 16843173, 16844052 };
    }
}
