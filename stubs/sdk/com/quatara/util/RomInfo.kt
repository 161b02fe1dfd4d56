/*
 * Stand-in for the ROM-permission library (com.quatara; only its requester interface came with the
 * app): what the app calls of it. Every phone here is a plain Android (RomType.OTHER), and every
 * requester asks through Android's own permission request (PermissionRequestActivity).
 */
package com.quatara.util

/** The phone maker's Android flavour, and its version. */
enum class RomType { MIUI, FLYME, EMUI, VIVO, OPPO, OTHER }

class RomInfo {
    var romType: RomType = RomType.OTHER
    var romVersion: String = ""
}

/** The ROM of this phone. */
object RomInfoHolder {
    val romInfo = RomInfo()
}
