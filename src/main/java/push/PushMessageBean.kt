package push

/** The JSON body of a clicked push notification. */
class PushMessageBean
