// Stand-in for the shrunk lambda holder b (not constraintlayout code despite the package): g = id to text, h = message type
// to its code, k = no sound preview for a picker.
package androidx.constraintlayout.core.state;

import com.qiyukf.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.qiyukf.nimlib.util.CollectionUtil;

import picker.SelectListener;

public final class b implements CollectionUtil.Transformer, SelectListener {
    public static final b g = new b(0);
    public static final b h = new b(1);
    public static final b k = new b(2);
    private final int kind;

    private b(int kind) {
        this.kind = kind;
    }

    @Override
    public Object transform(Object value) {
        if (kind == 1) {
            MsgTypeEnum type = (MsgTypeEnum) value;
            return String.valueOf(type == null ? null : Integer.valueOf(type.getValue()));
        }
        return value == null ? null : String.valueOf(value);
    }

    @Override
    public void onSelect(int index) {
    }
}
