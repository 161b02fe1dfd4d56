/* Stand-in (see com.quatara.util.RomInfo): asks as BaseRequester does. */
package com.quatara.requester.impl.vivo

import com.quatara.requester.impl.BaseRequester

class Vivo4Requester : BaseRequester()
