// Stand-in for Meizu push's control message type under its shrunk name a_2: field a is the control code (4 = withdraw).
package com.meizu.m;

public class a_2 {
    public int a;
}
