package com.telrara.lwp;

public final class R {
    public static final class array {
        public static final int google_colors=0x7f080000;
    }
    public static final class attr {
        /**  Supports "google_colors" and "complimenting_colors"

         */
        public static final int colors=0x7f010006;
        /**  Use one of the effects.

         */
        public static final int effect=0x7f010000;
        /**  Set max velocity for fling.

         */
        public static final int max_velocity=0x7f010004;
        /**  Only animate the list on fling.

         */
        public static final int only_animate_fling=0x7f010002;
        /**  Only animate new items when the ListView adapter changes.

         */
        public static final int only_animate_new_items=0x7f010001;
        /**  Simulate a GridView with a ListView by animating rows together.

         */
        public static final int simulate_grid_with_list=0x7f010003;
        /**  Between LARGE_CIRCULAR and SMALL_RECTANGULAR

         */
        public static final int type=0x7f010005;
    }
    public static final class anim {
        public static final int toast_anim_in=0x7f040000;
        public static final int toast_anim_out=0x7f040001;
    }
    public static final class color {
        public static final int action_bar_background_color=0x7f090000;
        public static final int app_wall_under_line_color=0x7f090001;
        public static final int blue=0x7f090002;
        public static final int green=0x7f090003;
        public static final int red=0x7f090004;
        public static final int swipe_blue=0x7f090005;
        public static final int swipe_green=0x7f090006;
        public static final int swipe_red=0x7f090007;
        public static final int swipe_yellow=0x7f090008;
        public static final int translucent_background_color=0x7f090009;
        public static final int white=0x7f09000a;
        public static final int yellow=0x7f09000b;
    }
    public static final class dimen {
        /**  Default screen margins, per the Android Design guidelines.

         */
        public static final int activity_horizontal_margin=0x7f060001;
        public static final int activity_vertical_margin=0x7f060002;
        public static final int app_detail_screenshot_height=0x7f060003;
        public static final int app_detail_screenshot_width=0x7f060004;
        public static final int app_wall_title_height=0x7f060005;
        public static final int image_size=0x7f060006;
        public static final int text_size=0x7f060000;
    }
    public static final class drawable {
        public static final int back=0x7f020000;
        public static final int bg_bottom=0x7f020001;
        public static final int bg_prompt=0x7f020002;
        public static final int bg_top=0x7f020003;
        public static final int card_background=0x7f020004;
        public static final int download=0x7f020005;
        public static final int frame_loading=0x7f020006;
        public static final int ic_launcher=0x7f020007;
        public static final int install_button=0x7f020008;
        public static final int install_button_disable=0x7f020009;
        public static final int install_button_enable=0x7f02000a;
        public static final int interstitial_close_banner=0x7f02000b;
        public static final int interstitial_close_non_banner=0x7f02000c;
        public static final int item_bottom_bg=0x7f02000d;
        public static final int list_item_default=0x7f02000e;
        public static final int loading_01=0x7f02000f;
        public static final int loading_02=0x7f020010;
        public static final int loading_03=0x7f020011;
        public static final int loading_04=0x7f020012;
        public static final int loading_05=0x7f020013;
        public static final int loading_06=0x7f020014;
        public static final int loading_07=0x7f020015;
        public static final int loading_08=0x7f020016;
        public static final int loading_09=0x7f020017;
        public static final int loading_10=0x7f020018;
        public static final int loading_11=0x7f020019;
        public static final int loading_12=0x7f02001a;
        public static final int prompt_background=0x7f02001b;
        public static final int scrolltop=0x7f02001c;
        public static final int shape_button_circle=0x7f02001d;
        public static final int shape_button_circle_set=0x7f02001e;
        public static final int shape_toast=0x7f02001f;
        public static final int slide1=0x7f020020;
        public static final int slide2=0x7f020021;
        public static final int slide3=0x7f020022;
        public static final int slide_arrow=0x7f020023;
        public static final int white_corner_background=0x7f020024;
    }
    public static final class id {
        public static final int back_button=0x7f0a0025;
        public static final int cards=0x7f0a000f;
        public static final int circles=0x7f0a001e;
        public static final int curl=0x7f0a0010;
        public static final int download=0x7f0a0030;
        public static final int fade=0x7f0a0011;
        public static final int fake_root=0x7f0a0026;
        public static final int fan=0x7f0a0012;
        public static final int flip=0x7f0a0013;
        public static final int fly=0x7f0a0014;
        public static final int grow=0x7f0a0015;
        public static final int guide=0x7f0a0029;
        public static final int helix=0x7f0a0016;
        public static final int home_ad=0x7f0a002a;
        public static final int image=0x7f0a002e;
        public static final int info=0x7f0a002f;
        public static final int list=0x7f0a002b;
        public static final int loading=0x7f0a002c;
        public static final int material=0x7f0a001f;
        public static final int name=0x7f0a0031;
        public static final int pager=0x7f0a0022;
        public static final int pager_header=0x7f0a0023;
        public static final int prompt_image=0x7f0a0033;
        public static final int prompt_text=0x7f0a0034;
        public static final int reverse_fly=0x7f0a0017;
        public static final int ring=0x7f0a0020;
        public static final int root_home=0x7f0a0027;
        public static final int set=0x7f0a0028;
        public static final int slide_in=0x7f0a0018;
        public static final int standard=0x7f0a0019;
        public static final int text=0x7f0a0032;
        public static final int tilt=0x7f0a001a;
        public static final int toTopBtn=0x7f0a002d;
        public static final int twirl=0x7f0a001b;
        public static final int water_drop=0x7f0a0021;
        public static final int wave=0x7f0a001c;
        /**  广告关闭按钮

         */
        public static final int wdj_ad_cancel=0x7f0a0000;
        /**  背景关闭广告

         */
        public static final int wdj_ad_close=0x7f0a0001;
        /**  应用描述（仅针对编辑推荐广告）

         */
        public static final int wdj_ad_description=0x7f0a0002;
        /**  编辑推荐点评（仅针对编辑推荐广告）

         */
        public static final int wdj_ad_editor_comment=0x7f0a0003;
        /**  编辑推荐点评的容器，里面可能存在多行的点评（仅针对编辑推荐广告）

         */
        public static final int wdj_ad_editor_comment_container=0x7f0a0004;
        /**  广告显示的图标（ImageView控件）

         */
        public static final int wdj_ad_icon=0x7f0a0005;
        /**  广告下载按钮

         */
        public static final int wdj_ad_install=0x7f0a0006;
        /**  banner 插屏广告

         */
        public static final int wdj_ad_interstitial_banner=0x7f0a0007;
        /**  banner的关闭按钮

         */
        public static final int wdj_ad_interstitial_banner_img=0x7f0a0008;
        /**  非banner的背景容器

         */
        public static final int wdj_ad_interstitial_non_banner=0x7f0a0009;
        /**  广告下载进度条

         */
        public static final int wdj_ad_notification_progress_bar=0x7f0a000a;
        /**  广告下载进度布局

         */
        public static final int wdj_ad_notification_root=0x7f0a000b;
        /**  应用截屏布局容器

         */
        public static final int wdj_ad_screen_shot_container=0x7f0a000c;
        /**  广告副标题

         */
        public static final int wdj_ad_sub_title=0x7f0a000d;
        /**  广告主标题

         */
        public static final int wdj_ad_title=0x7f0a000e;
        public static final int wdj_ads_activity_root=0x7f0a0024;
        public static final int zipper=0x7f0a001d;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
        public static final int app_detail=0x7f030001;
        public static final int app_detail_hsep=0x7f030002;
        public static final int app_list_item=0x7f030003;
        public static final int banner=0x7f030004;
        public static final int confirm_download=0x7f030005;
        public static final int fake_actionbar=0x7f030006;
        public static final int fragment_home=0x7f030007;
        public static final int fragment_hot=0x7f030008;
        public static final int high_prompt=0x7f030009;
        public static final int interstitial=0x7f03000a;
        public static final int list_item=0x7f03000b;
        public static final int mytoast_new=0x7f03000c;
        public static final int prompt=0x7f03000d;
    }
    public static final class string {
        public static final int ads_app_id=0x7f07000c;
        public static final int ads_banner_id=0x7f07000d;
        public static final int ads_secret_key=0x7f07000e;
        public static final int app_name=0x7f07000f;
        public static final int app_wall_action_bar_title=0x7f070000;
        public static final int cancel=0x7f070001;
        public static final int download_failed=0x7f070002;
        public static final int download_failed_toast=0x7f070003;
        public static final int downloading=0x7f070004;
        public static final int install=0x7f070005;
        public static final int install_format=0x7f070006;
        public static final int installed=0x7f070007;
        public static final int notification_touch_to_retry=0x7f070008;
        public static final int notification_waiting_for_download=0x7f070009;
        public static final int start_download=0x7f07000a;
        public static final int wait_wifi=0x7f07000b;
        public static final int fragment_home_title=0x7f070010;
        public static final int fragment_hot_title=0x7f070011;
        public static final int prompt_last=0x7f070012;
        public static final int prompt_setting=0x7f070013;
        public static final int prompt_text=0x7f070014;
        public static final int select_livewallpaper=0x7f070015;
        public static final int select_livewallpaper_samsung=0x7f070016;
    }
    public static final class style {
        public static final int Activity=0x7f0b0000;
        /** Base application theme. 
         */
        public static final int AppTheme=0x7f0b0001;
        public static final int InstallButton=0x7f0b0002;
        /** 全屏形式的Activity

         */
        public static final int InterstitialActivity=0x7f0b0003;
        public static final int toast_anim=0x7f0b0004;
    }
    public static final class xml {
        public static final int adklwp=0x7f050000;
    }
    public static final class styleable {
        public static final int[] JazzyListView={
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003, 
            0x7f010004
        };
        /**  Use one of the effects.

         */
        public static final int JazzyListView_effect=0;
        /**  Only animate new items when the ListView adapter changes.

         */
        public static final int JazzyListView_only_animate_new_items=1;
        /**  Only animate the list on fling.

         */
        public static final int JazzyListView_only_animate_fling=2;
        /**  Simulate a GridView with a ListView by animating rows together.

         */
        public static final int JazzyListView_simulate_grid_with_list=3;
        /**  Set max velocity for fling.

         */
        public static final int JazzyListView_max_velocity=4;
        public static final int[] PullRefreshLayout={
            0x7f010005, 0x7f010006
        };
        /**  Between LARGE_CIRCULAR and SMALL_RECTANGULAR

         */
        public static final int PullRefreshLayout_type=0;
        /**  Supports "google_colors" and "complimenting_colors"

         */
        public static final int PullRefreshLayout_colors=1;
    }
}
