package androidx.asynclayoutinflater;

public final class R {
  private R() {
  }

  public static final class attr {
    public static final int alpha = 2130968629;

    public static final int font = 2130969229;

    public static final int fontProviderAuthority = 2130969231;

    public static final int fontProviderCerts = 2130969232;

    public static final int fontProviderFetchStrategy = 2130969234;

    public static final int fontProviderFetchTimeout = 2130969235;

    public static final int fontProviderPackage = 2130969236;

    public static final int fontProviderQuery = 2130969237;

    public static final int fontStyle = 2130969239;

    public static final int fontVariationSettings = 2130969240;

    public static final int fontWeight = 2130969241;

    public static final int ttcIndex = 2130970075;

    private attr() {
    }
  }

  public static final class color {
    public static final int notification_action_color_filter = 2131100530;

    public static final int notification_icon_bg_color = 2131100532;

    public static final int ripple_material_light = 2131100567;

    public static final int secondary_text_default_material_light = 2131100569;

    private color() {
    }
  }

  public static final class dimen {
    public static final int compat_button_inset_horizontal_material = 2131165306;

    public static final int compat_button_inset_vertical_material = 2131165307;

    public static final int compat_button_padding_horizontal_material = 2131165308;

    public static final int compat_button_padding_vertical_material = 2131165309;

    public static final int compat_control_corner_material = 2131165310;

    public static final int compat_notification_large_icon_max_height = 2131165311;

    public static final int compat_notification_large_icon_max_width = 2131165312;

    public static final int notification_action_icon_size = 2131166190;

    public static final int notification_action_text_size = 2131166191;

    public static final int notification_big_circle_margin = 2131166192;

    public static final int notification_content_margin_start = 2131166193;

    public static final int notification_large_icon_height = 2131166194;

    public static final int notification_large_icon_width = 2131166195;

    public static final int notification_main_column_padding_top = 2131166196;

    public static final int notification_media_narrow_margin = 2131166197;

    public static final int notification_right_icon_size = 2131166198;

    public static final int notification_right_side_padding_top = 2131166199;

    public static final int notification_small_icon_background_padding = 2131166200;

    public static final int notification_small_icon_size_as_large = 2131166201;

    public static final int notification_subtext_size = 2131166202;

    public static final int notification_top_pad = 2131166204;

    public static final int notification_top_pad_large_text = 2131166205;

    private dimen() {
    }
  }

  public static final class drawable {
    public static final int notification_action_background = 2131231556;

    public static final int notification_bg = 2131231558;

    public static final int notification_bg_low = 2131231559;

    public static final int notification_bg_low_normal = 2131231560;

    public static final int notification_bg_low_pressed = 2131231561;

    public static final int notification_bg_normal = 2131231562;

    public static final int notification_bg_normal_pressed = 2131231563;

    public static final int notification_icon_background = 2131231565;

    public static final int notification_template_icon_bg = 2131231568;

    public static final int notification_template_icon_low_bg = 2131231569;

    public static final int notification_tile_bg = 2131231570;

    public static final int notify_panel_notification_icon_bg = 2131231571;

    private drawable() {
    }
  }

  public static final class id {
    public static final int action_container = 2131361921;

    public static final int action_divider = 2131361923;

    public static final int action_image = 2131361924;

    public static final int action_text = 2131361931;

    public static final int actions = 2131361932;

    public static final int async = 2131361972;

    public static final int blocking = 2131362008;

    public static final int chronometer = 2131362130;

    public static final int forever = 2131362475;

    public static final int icon = 2131362540;

    public static final int icon_group = 2131362541;

    public static final int info = 2131362617;

    public static final int italic = 2131362633;

    public static final int line1 = 2131362700;

    public static final int line3 = 2131362701;

    public static final int normal = 2131362877;

    public static final int notification_background = 2131362879;

    public static final int notification_main_column = 2131362881;

    public static final int notification_main_column_container = 2131362882;

    public static final int right_icon = 2131363127;

    public static final int right_side = 2131363128;

    public static final int tag_transition_group = 2131363315;

    public static final int tag_unhandled_key_event_manager = 2131363316;

    public static final int tag_unhandled_key_listeners = 2131363317;

    public static final int text = 2131363321;

    public static final int text2 = 2131363322;

    public static final int time = 2131363573;

    public static final int title = 2131363578;

    private id() {
    }
  }

  public static final class integer {
    public static final int status_bar_notification_info_maxnum = 2131427407;

    private integer() {
    }
  }

  public static final class layout {
    public static final int notification_action = 2131558740;

    public static final int notification_action_tombstone = 2131558741;

    public static final int notification_template_custom_big = 2131558748;

    public static final int notification_template_icon_group = 2131558749;

    public static final int notification_template_part_chronometer = 2131558753;

    public static final int notification_template_part_time = 2131558754;

    private layout() {
    }
  }

  public static final class string {
    public static final int status_bar_notification_info_overflow = 2131952701;

    private string() {
    }
  }

  public static final class style {
    public static final int TextAppearance_Compat_Notification = 2132017754;

    public static final int TextAppearance_Compat_Notification_Info = 2132017755;

    public static final int TextAppearance_Compat_Notification_Line2 = 2132017757;

    public static final int TextAppearance_Compat_Notification_Time = 2132017760;

    public static final int TextAppearance_Compat_Notification_Title = 2132017762;

    public static final int Widget_Compat_NotificationActionContainer = 2132018161;

    public static final int Widget_Compat_NotificationActionText = 2132018162;

    private style() {
    }
  }

  public static final class styleable {
    public static final int[] ColorStateListItem = { 16843173, 16843551, 16844359, 2130968629, 2130969356 };

    public static final int ColorStateListItem_alpha = 3;

    public static final int ColorStateListItem_android_alpha = 1;

    public static final int ColorStateListItem_android_color = 0;

    public static final int ColorStateListItem_android_lStar = 2;

    public static final int ColorStateListItem_lStar = 4;

    public static final int[] FontFamily = { 2130969231, 2130969232, 2130969233, 2130969234, 2130969235, 2130969236, 2130969237, 2130969238 };

    public static final int[] FontFamilyFont = { 16844082, 16844083, 16844095, 16844143, 16844144, 2130969229, 2130969239, 2130969240, 2130969241, 2130970075 };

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

    public static final int[] GradientColor = { 16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051 };

    public static final int GradientColorItem_android_color = 0;

    public static final int GradientColorItem_android_offset = 1;

    public static final int[] GradientColorItem = { 16843173, 16844052 };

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

    private styleable() {
    }
  }
}
