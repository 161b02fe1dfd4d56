/*
 * Pairs each way of putting params into a request body with the media type string sent for it.
 */
package app.model

/** How params go into a request body. An upload is FORM: multipart form data. */
enum class BodyType(val mediaType: String) {
    DEFAULT("application/x-www-form-urlencoded"),
    FORM("multipart/form-data"),
    JSON("application/json; charset=utf-8")
}
