/*
 * Login modes, each carrying the numeric id that loginWithType sends to the service.
 */
package app.album.repo

enum class LoginType(val id:Int) {

    SNS(1),CALL(2)
}
