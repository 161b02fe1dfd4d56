package net.welrolor

/** What the interceptor chain hands back: the request as the last interceptor left it. */
class Response(val request: HttpRequest?)
