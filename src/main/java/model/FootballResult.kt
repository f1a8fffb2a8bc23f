package model

/**
 * The data part of the football member endpoints, kept as the server sent it (a JSON object of any
 * shape); callers turn it back into JSON and read it as the bean of their page.
 */
class FootballResult : LinkedHashMap<String, Any?>()
