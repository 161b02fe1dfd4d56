/* Stand-in (see com.quatara.util.RomInfo): asks as BaseRequester does. */
package com.quatara.requester.impl.miui

import com.quatara.requester.impl.BaseRequester

class MiuiV8Requester : BaseRequester()
