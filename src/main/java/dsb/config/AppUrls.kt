package dsb.config

/** 外链 WebView 入口的跳转地址。 */
object AppUrls {
    /** 服务页 */
    const val serviceUrl = "http://img.app.example/htmls/service.html"

    /** 服务帮助页 */
    const val serviceHelpUrl = "http://img.app.example/htmls/service.html"
}
