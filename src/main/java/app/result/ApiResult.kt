package app.result

/**
 * 接口返回结果封装 字符类型
 */
class ApiResult {

    /** 是否调用成功 */
    var success: Boolean = false

    /** 错误代码 */
    var errorCode: String? = null

    /** 响应结果 */
    var data: String? = null

    /** 错误信息 */
    var message: String? = null

    /** 本地缓存结果大小 */
    var size: Long = 0L

    /** 本地缓存结果文件夹 */
    var cacheDir: String? = null

    /** 本地缓存结果文件名 */
    var fileName: String? = null

}
