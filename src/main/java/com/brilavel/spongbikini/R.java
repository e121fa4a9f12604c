package com.brilavel.spongbikini;

public final class R {
    private R() {}

    public static final class anim {
        public static int bounce = 2130771982;
        public static int fade_in = 2130771999;
        public static int fade_out = 2130772000;

        private anim() {}
    }

    public static final class color {
        public static int accept_color = 2131099675;
        public static int bottom_nav_background = 2131099712;
        public static int colorAccent = 2131099731;
        public static int colorPrimary = 2131099732;
        public static int colorPrimaryDark = 2131099733;
        public static int lightPrimary = 2131099807;
        public static int privacy_background = 2131100472;

        private color() {}
    }

    public static final class drawable {
        public static int ad = 2131230849;
        public static int bg = 2131230985;
        public static int button = 2131230995;
        public static int button_design = 2131230996;
        public static int close = 2131230997;
        public static int ic_boy = 2131231027;
        public static int ic_launcher = 2131231037;
        public static int ic_premium = 2131231045;
        public static int ic_round = 2131231046;
        public static int ic_woman = 2131231048;
        public static int progress_bar_custom = 2131231124;

        private drawable() {}
    }

    public static final class font {
        public static int baloo_regular = 2131296256;
        public static int sf_pro_text_regular = 2131296258;

        private font() {}
    }

    public static final class id {
        public static int accept = 2131361807;
        public static int app_logo = 2131361924;
        public static int background = 2131361952;
        public static int bottomNavigationView = 2131361965;
        public static int btnInstall = 2131361975;
        public static int btnOpenMCPE = 2131361976;
        public static int content = 2131362004;
        public static int cta = 2131362012;
        public static int headline = 2131362106;
        public static int icon = 2131362113;
        public static int ivAd = 2131362133;
        public static int ivBackground = 2131362134;
        public static int ivCloseCross = 2131362135;
        public static int ivCloseSuscribe = 2131362136;
        public static int ivSkin = 2131362137;
        public static int ivSkinName = 2131362138;
        public static int layout_banner = 2131362143;
        public static int loading_text = 2131362154;
        public static int media_view = 2131362181;
        public static int middle = 2131362183;
        public static int native_ad_view = 2131362223;
        public static int navigation_boys = 2131362235;
        public static int navigation_girls = 2131362236;
        public static int navigation_popular = 2131362238;
        public static int priceText = 2131362290;
        public static int primary = 2131362291;
        public static int privacy = 2131362292;
        public static int progress_bar = 2131362293;
        public static int recyclerView = 2131362300;
        public static int relativeLayoutLoading = 2131362301;
        public static int relativeLayoutSuscribe = 2131362302;
        public static int row_two = 2131362316;
        public static int secondary = 2131362337;
        public static int skin_image = 2131362350;
        public static int skin_name = 2131362351;
        public static int suscribeButton = 2131362386;
        public static int tvTryit = 2131362438;
        public static int videoView = 2131362445;

        private id() {}
    }

    public static final class layout {
        public static int activity_loading = 2131558428;
        public static int activity_main = 2131558429;
        public static int activity_privacy_policy = 2131558430;
        public static int activity_skin = 2131558431;
        public static int activity_splash_screen = 2131558432;
        public static int item_layout = 2131558474;
        public static int my_medium_native_ad = 2131558545;
        public static int my_native_ad = 2131558546;

        private layout() {}
    }

    public static final class menu {
        public static int bottom_nav_menu = 2131689472;

        private menu() {}
    }

    public static final class raw {
        public static int video = 2131820550;

        private raw() {}
    }

    public static final class string {
        public static int accept = 2131886107;
        public static int accept_policy = 2131886108;
        public static int admob_banner = 2131886109;
        public static int admob_id = 2131886110;
        public static int admob_interstitial = 2131886111;
        public static int admob_native = 2131886112;
        public static int app_name = 2131886168;
        public static int applovin_interstitial = 2131886175;
        public static int applovin_key = 2131886176;
        public static int boys = 2131886189;
        public static int btnInstall = 2131886190;
        public static int btnOpenMCPE = 2131886191;
        public static int charset = 2131886202;
        public static int error = 2131886223;
        public static int girls = 2131886232;
        public static int license_key = 2131886236;
        public static int no_mcpe = 2131886340;
        public static int no_rate = 2131886341;
        public static int permission_needed = 2131886358;
        public static int popular = 2131886359;
        public static int price = 2131886360;
        public static int privacy_policy = 2131886361;
        public static int rate = 2131886362;
        public static int subscription_id = 2131886377;
        public static int succesful = 2131886378;
        public static int url = 2131886379;
        public static int url_key = 2131886380;
        public static int yes_rate = 2131886382;

        private string() {}
    }

    public static final class style {
        public static int AppTheme = 2131951660;

        private style() {}
    }

    public static final class xml {
        public static int network_security_config = 2132082691;

        private xml() {}
    }
}
