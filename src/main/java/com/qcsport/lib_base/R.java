package com.qcsport.lib_base;

/** The base library's resources; they live in the app's resources. */
public final class R {
    public static final class anim {
        public static final int fragment_push_left_in = net.tornevan.tiyu.R.anim.fragment_push_left_in;
        public static final int fragment_push_left_out = net.tornevan.tiyu.R.anim.fragment_push_left_out;
        public static final int fragment_push_right_in = net.tornevan.tiyu.R.anim.fragment_push_right_in;
        public static final int fragment_push_right_out = net.tornevan.tiyu.R.anim.fragment_push_right_out;
    }

    public static final class drawable {
        public static final int ic_back = net.tornevan.tiyu.R.drawable.ic_back;
        public static final int ic_default_img = net.tornevan.tiyu.R.drawable.ic_default_img;
    }
}
