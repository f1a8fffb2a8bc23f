/*
 * Processes a finished request event. When event.e() is false, the event is reported through i_2.a
 * with a null result and nothing else runs; otherwise event.g() picks a branch. Codes 15, 16, 17
 * and 21 read a typed response from g_2.a().a(event), update data through k_2 and report a result
 * through i_2.a. Codes 18 to 20 and 115 to 117 rebuild a p_2 from the event's own fields and
 * notify com.qiyukf.nimlib.j.b instead, passing no result through i_2.a.
 */
package com.qiyukf.nimlib.d.b.i;

import android.text.TextUtils;

import com.qiyukf.nimlib.c_2;
import com.qiyukf.nimlib.d.b.i_2;
import com.qiyukf.nimlib.d.c.h.f_2;
import com.qiyukf.nimlib.d.c.h.l_2;
import com.qiyukf.nimlib.d.d.i.m_2;
import com.qiyukf.nimlib.d.d.i.n_2;
import com.qiyukf.nimlib.d.d.i.t_2;
import com.qiyukf.nimlib.d.d.i.u_2;
import com.qiyukf.nimlib.d.g_2;
import com.qiyukf.nimlib.sdk.msg.model.MessageKey;
import com.qiyukf.nimlib.session.k_2;
import com.qiyukf.nimlib.session.o;
import com.qiyukf.nimlib.session.p_2;
import com.qiyukf.nimlib.session.q_2;

import java.util.ArrayList;

public final class b
        extends i_2 {

    @Override // com.qiyukf.nimlib.d.b.i_2
    public final void a(com.qiyukf.nimlib.d.d.a_2 event) {
        com.qiyukf.nimlib.d.c.h.b response;
        p_2 session;
        f_2 response2;
        com.qiyukf.nimlib.d.c.h.p_2 response3;
        MessageKey key;
        if (!event.e()) {
            i_2.a(event, null);
            return;
        }
        switch (event.g()) {
            case 15:
                com.qiyukf.nimlib.d.d.i.c timeEvent = (com.qiyukf.nimlib.d.d.i.c) event;
                // The event's time is used for both time arguments of the new o and as the
                // reported result, so the caller gets back exactly the value stored.
                long time = timeEvent.i();
                response = (com.qiyukf.nimlib.d.c.h.b) g_2.a().a(timeEvent);
                session = new p_2(response.g(), new o(c_2.m(), response.h(), time, time));
                // k_2.e takes a list, so the single session is wrapped in a list of capacity one;
                // cases 18 and 115 do the same.
                ArrayList<p_2> list = new ArrayList<>(1);
                list.add(session);
                k_2.e(list);
                i_2.a(timeEvent, Long.valueOf(time));
                return;
            case 16:
                u_2 updateEvent = (u_2) event;
                // The update time comes from the request event, not the response; the response
                // supplies only the message key and the ext string.
                long updateTime = updateEvent.i();
                response3 = (com.qiyukf.nimlib.d.c.h.p_2) g_2.a().a(updateEvent);
                key = response3.g();
                String ext = response3.h();
                k_2.a(key.getUuid(), com.qiyukf.nimlib.session.g_2.a(key), ext, updateTime);
                i_2.a(updateEvent, Long.valueOf(updateTime));
                return;
            case 17:
                n_2 removeEvent = (n_2) event;
                // Uses the two-argument k_2.a overload with the key's uuid and a value derived
                // from the key, then reports the request's i() value as the result.
                MessageKey key2 = ((l_2) g_2.a().a(removeEvent)).g();
                k_2.a(key2.getUuid(), com.qiyukf.nimlib.session.g_2.a(key2));
                i_2.a(removeEvent, Long.valueOf(removeEvent.i()));
                return;
            case 18:
            case 115:
                com.qiyukf.nimlib.d.d.i.b updateSessionEvent = (com.qiyukf.nimlib.d.d.i.b) event;
                session = new p_2(updateSessionEvent.i(), updateSessionEvent.j());
                ArrayList<p_2> list2 = new ArrayList<>(1);
                list2.add(session);
                k_2.e(list2);
                com.qiyukf.nimlib.j.b.a(session);
                return;
            case 19:
            case 116:
                t_2 clearSessionEvent = (t_2) event;
                session = new p_2(clearSessionEvent.i(), clearSessionEvent.j());
                MessageKey key3 = session.getKey();
                o option = session.a();
                // Either the key or the option may be null, so k_2.a is skipped unless both exist;
                // j.b.b is notified in every case.
                if (key3 != null && option != null) {
                    k_2.a(key3.getUuid(), com.qiyukf.nimlib.session.g_2.a(key3), option.getExt(), option.getUpdateTime());
                }
                com.qiyukf.nimlib.j.b.b(session);
                return;
            case 20:
            case 117:
                m_2 removeSessionEvent = (m_2) event;
                session = new p_2(removeSessionEvent.i(), removeSessionEvent.j());
                MessageKey key4 = session.getKey();
                if (key4 != null) {
                    k_2.a(key4.getUuid(), com.qiyukf.nimlib.session.g_2.a(key4));
                }
                com.qiyukf.nimlib.j.b.c(session);
                return;
            case 21:
                com.qiyukf.nimlib.d.d.i.g_2 deleteEvent = (com.qiyukf.nimlib.d.d.i.g_2) event;
                long deleteTime = deleteEvent.i();
                // readTable is sent back in the result whether or not clearAll is set, but it is
                // passed to k_2.e only when clearAll is true.
                boolean clearAll = deleteEvent.j();
                ArrayList<p_2> readTable = deleteEvent.k();
                response2 = (f_2) g_2.a().a(deleteEvent);
                if (clearAll) {
                    String sessionId = response2.g();
                    // A null or empty id skips the delete, since TextUtils.isEmpty treats both as
                    // empty.
                    if (!TextUtils.isEmpty(sessionId)) {
                        // The id is bound as a parameter, so a quote in it stays part of the
                        // value.
                        database.DatabaseHelper.execSql("DELETE FROM msg_pin WHERE session_id=?", sessionId);
                    }
                    k_2.e(readTable);
                }
                // Here q_2 is com.qiyukf.nimlib.session.q_2 from the imports, not the listener
                // class of the same name in com.qiyukf.nimlib.d.b.h. It packs the delete time, the
                // flag and the table into one result.
                i_2.a(deleteEvent, new q_2(deleteTime, clearAll, readTable));
                return;
            default:
                // Any other code returns without calling i_2.a.
                return;
        }
    }
}
