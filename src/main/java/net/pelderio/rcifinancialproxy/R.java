package net.pelderio.rcifinancialproxy;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int ic_action_search=0x7f020000;
        public static final int ic_launcher=0x7f020001;
    }
    public static final class string {
        public static final int app_name=0x7f030000;
        public static final int hello_world=0x7f030001;
        public static final int menu_settings=0x7f030002;
        public static final int title_activity_main=0x7f030003;
    }
}
