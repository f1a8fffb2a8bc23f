// Stand-in for the shrunk lambda holder c (not constraintlayout code despite the package): n = message type to its code,
// s = no preview for the language picker.
package androidx.constraintlayout.core.state;

import com.qiyukf.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.qiyukf.nimlib.util.CollectionUtil;

import picker.SelectListener;

public final class c implements CollectionUtil.Transformer, SelectListener {
    public static final c n = new c();
    public static final c s = new c();

    private c() {
    }

    @Override
    public Object transform(Object value) {
        MsgTypeEnum type = (MsgTypeEnum) value;
        return String.valueOf(type == null ? null : Integer.valueOf(type.getValue()));
    }

    @Override
    public void onSelect(int index) {
    }
}
