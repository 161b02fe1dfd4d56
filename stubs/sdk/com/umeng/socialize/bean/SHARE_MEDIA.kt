/*
 * Stand-in for UMeng's share and third-party sign-in SDK (an outside service that can't be had
 * here): the members the app calls. The phone it stands for has no WeChat or QQ installed, so an
 * authorisation or a share fails with that message, unless a test hands it a WeChat identity
 * (UMShareAPI.identity) or says a share goes through (UMShareAPI.shareSucceeds).
 */
package com.umeng.socialize.bean

enum class SHARE_MEDIA { WEIXIN, WEIXIN_CIRCLE, QQ, QZONE }
