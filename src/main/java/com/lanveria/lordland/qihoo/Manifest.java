package com.lanveria.lordland.qihoo;

public final class Manifest {
    public static final class permission {
        /**
         * Permission name embeds this app's package, com.lanveria.lordland.qihoo.
         */
        public static final String qihoo="getui.permission.GetuiService.com.lanveria.lordland.qihoo";
    }
}
