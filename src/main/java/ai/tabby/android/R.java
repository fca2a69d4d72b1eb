package ai.tabby.android;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int widget__connection_line = 0x7f0603b3;
        public static final int widget__quarter_period = 0x7f0603b4;
        public static final int widget__quarter_sum = 0x7f0603b5;
        public static final int widget__quarter_tint = 0x7f0603b6;
        public static final int widget__title = 0x7f0603b7;

        private color() {
        }
    }

    public static final class dimen {
        public static final int installments_widget__amount_period_gap = 0x7f070144;
        public static final int installments_widget__icon_amount_gap = 0x7f070145;
        public static final int installments_widget__quarter_period_text_size = 0x7f070146;
        public static final int installments_widget__quarter_sum_text_size = 0x7f070147;
        public static final int installments_widget__sum_currency_gap = 0x7f070148;
        public static final int installments_widget__title_bottom_gap = 0x7f070149;
        public static final int installments_widget__title_text_size = 0x7f07014a;
        public static final int snippet_widget__title_text_size = 0x7f070411;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int ic_ellipse_q1 = 0x7f08028a;
        public static final int ic_ellipse_q2 = 0x7f08028b;
        public static final int ic_ellipse_q3 = 0x7f08028c;
        public static final int ic_ellipse_q4 = 0x7f08028d;
        public static final int ic_tabby_logo = 0x7f0802bd;
        public static final int snippet_border = 0x7f08038b;

        private drawable() {
        }
    }

    public static final class id {
        public static final int block1 = 0x7f0a00d4;
        public static final int block2 = 0x7f0a00d5;
        public static final int block3 = 0x7f0a00d6;
        public static final int block4 = 0x7f0a00d7;
        public static final int q1amount = 0x7f0a04dc;
        public static final int q1icon = 0x7f0a04dd;
        public static final int q1period = 0x7f0a04de;
        public static final int q2amount = 0x7f0a04df;
        public static final int q2icon = 0x7f0a04e0;
        public static final int q2period = 0x7f0a04e1;
        public static final int q3amount = 0x7f0a04e2;
        public static final int q3icon = 0x7f0a04e3;
        public static final int q3period = 0x7f0a04e4;
        public static final int q4amount = 0x7f0a04e5;
        public static final int q4icon = 0x7f0a04e6;
        public static final int q4period = 0x7f0a04e7;
        public static final int webView = 0x7f0a0796;
        public static final int widgetLogo = 0x7f0a079d;
        public static final int widgetTitle = 0x7f0a079e;

        private id() {
        }
    }

    public static final class layout {
        public static final int installments_widget = 0x7f0d00c2;
        public static final int simple_web_activity = 0x7f0d017c;
        public static final int snippet_widget = 0x7f0d0199;

        private layout() {
        }
    }

    public static final class string {
        public static final int installments_widget__amount = 0x7f130222;
        public static final int installments_widget__no_fees = 0x7f130223;
        public static final int installments_widget__q1_period = 0x7f130224;
        public static final int installments_widget__q2_period = 0x7f130225;
        public static final int installments_widget__q3_period = 0x7f130226;
        public static final int installments_widget__q4_period = 0x7f130227;
        public static final int snippet_widget__learn_more = 0x7f130421;
        public static final int snippet_widget__title = 0x7f130422;
        public static final int snippet_widget__url = 0x7f130423;
        public static final int widget__currency__aed = 0x7f1304a5;
        public static final int widget__currency__bhd = 0x7f1304a6;
        public static final int widget__currency__egp = 0x7f1304a7;
        public static final int widget__currency__kwd = 0x7f1304a8;
        public static final int widget__currency__sar = 0x7f1304a9;

        private string() {
        }
    }

    public static final class style {
        public static final int Theme_TabbySDK = 0x7f14031e;
        public static final int Theme_TabbySDK_AppBarOverlay = 0x7f14031f;
        public static final int Theme_TabbySDK_NoActionBar = 0x7f140320;
        public static final int Theme_TabbySDK_PopupOverlay = 0x7f140321;

        private style() {
        }
    }
}
