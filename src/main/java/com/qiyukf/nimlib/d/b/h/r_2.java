/*
 * Provides five orderings through one raw Comparator whose kind field picks the comparison. The
 * shared instances b, c_3, d, e and f carry kinds 0 to 4. Each branch casts both arguments and
 * delegates to a static comparison, so sorting elements of the wrong type throws
 * ClassCastException.
 */
package com.qiyukf.nimlib.d.b.h;

import com.qiyukf.nimlib.sdk.msg.model.MsgDeleteSelfOption;
import com.qiyukf.nimlib.sdk.msg.model.SessionMsgDeleteOption;

import java.util.Comparator;

import net.tornevan.tiyu.ui.main.basketball.match.all.AllBasketBallFragment;
import net.tornevan.tiyu.ui.main.basketball.match.bean.BasketBallCellInfo;

public final class r_2 implements Comparator {
    // selects which comparison this instance performs
    public final int a;
    public static final r_2 b = new r_2(0);
    public static final r_2 c_3 = new r_2(1);
    public static final r_2 d = new r_2(2);
    public static final r_2 e = new r_2(3);
    public static final r_2 f = new r_2(4);

    public r_2(int kind) {
        this.a = kind;
    }

    @Override
    public final int compare(Object obj1, Object obj2) {
        // Kind 4 and any unlisted kind compare BasketBallCellInfo values. The delegate's result is
        // returned unchanged, so its sign alone sets the order.
        switch (this.a) {
            case 0:
                return c.c((MsgDeleteSelfOption) obj1, (MsgDeleteSelfOption) obj2);
            case 1:
                return e_2.b((SessionMsgDeleteOption) obj1, (SessionMsgDeleteOption) obj2);
            case 2:
                return com.qiyukf.nimlib.d.d.e.i_2.i((com.qiyukf.nimlib.push.packet.b.c) obj1,
                        (com.qiyukf.nimlib.push.packet.b.c) obj2);
            case 3:
                return com.qiyukf.unicorn.n.p_2.b((String) obj1, (String) obj2);
            case 4:
            default:
                return AllBasketBallFragment.compareCells((BasketBallCellInfo) obj1, (BasketBallCellInfo) obj2);
        }
    }
}
