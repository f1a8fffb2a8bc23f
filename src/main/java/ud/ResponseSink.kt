package ud

/** Receives the response to a request. */
interface ResponseSink {
    fun onResponse(request: HttpRequest, response: HttpResponse)
}
