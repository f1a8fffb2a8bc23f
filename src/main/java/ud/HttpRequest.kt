package ud

/** A request handed to a [ResponseSink] with its response. */
class HttpRequest
