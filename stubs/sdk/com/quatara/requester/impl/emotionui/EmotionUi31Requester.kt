/* Stand-in (see com.quatara.util.RomInfo): asks as BaseRequester does. */
package com.quatara.requester.impl.emotionui

import com.quatara.requester.impl.BaseRequester

class EmotionUi31Requester : BaseRequester()
