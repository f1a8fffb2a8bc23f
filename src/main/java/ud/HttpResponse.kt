package ud

/** The response handed to a [ResponseSink]. */
class HttpResponse
