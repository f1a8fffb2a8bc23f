package push

import net.tornevan.tiyu.data.bean.ExtraBean

/** The JSON body of a clicked push notification; its custom keys arrive under "extra". */
class PushMessageBean {
    var extra: ExtraBean? = null
}
