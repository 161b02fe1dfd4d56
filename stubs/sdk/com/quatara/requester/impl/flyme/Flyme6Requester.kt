/* Stand-in (see com.quatara.util.RomInfo): asks as BaseRequester does. */
package com.quatara.requester.impl.flyme

import com.quatara.requester.impl.BaseRequester

class Flyme6Requester : BaseRequester()
