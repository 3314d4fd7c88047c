package com.ali.telescopesdk;

public final class R {
    private R() {
    }

    public static final class string {
        public static final int app_name = 0x7f0f002a;
        private string() {
        }

    }

    public static final class bool {

        public static final int alihacore_test = 0x7f040003;
        public static final int tbrest_test = 0x7f040009;

        private bool(){

        }

    }
}
