package app.result

import app.gson.DecorGson
import app.util.getTypeArgument
import app.util.isSimpleType
import log.Logger
import net.welrolor.ApiException
import net.welrolor.HttpRequest
import net.welrolor.HttpResponse
import org.json.JSONException
import java.io.File
import java.io.RandomAccessFile
import java.lang.reflect.Type

abstract class CachingResultParser : ResultConverter {

    /** 判断类型 [type] 是否为不需要转换的类型 */
    private fun isRawType(type: Type?) = type in getRawTypes()

    /**
     * Raw types are written to disk and read back through loadLocal; every other type goes through
     * parseData and then Gson.
     */
    final override fun <T> parse(result: HttpResponse, gson: DecorGson): T? {
        // Uses the first type argument of the response type, so a wildcard such as `? extends Foo`
        // becomes Foo.
        val resultType = result.request.responseType?.getTypeArgument()
        if (isRawType(resultType)) {
            val cached = cacheToLocal(result)
            if (cached.success) return loadLocal(cached.fileName, cached.cacheDir, cached.size)
            // A failed cache is reported as -9004 with the cache message, which is null when no
            // cache dir is set.
            throw ApiException("-9004", cached.message)
        }
        return try {
            val r = parseData(result.code, result.body?.message, result.request)
            if (r.success) {
                // Simple types return the data string without Gson; a null type gives null.
                if (resultType.isSimpleType()) r.data as? T else resultType?.let { type -> gson.fromJson<T>(r.data, type) }
            } else throw ApiException(r.errorCode ?: "-9001", r.message)
        } catch (e: ApiException) {
            // Rethrown as is so codes from parseData are not rewrapped as -9001.
            throw e
        } catch (e: Throwable) {
            Logger.error("数据解析失败\n${e.message}")
            throw ApiException("-9001", e.message, e)
        }
    }

    /**
     * 重写这个方法用以返回接口返回结果 不需要解析的接口类型列表<br>
     * 默认为空
     *
     * @return 接口返回结果 不需要解析的接口类型列表
     */
    protected open fun getRawTypes(): Array<Class<*>> {
        return emptyArray<Class<*>>()
    }

    /**
     * 重写这个方法用以将文件缓存到本地
     *
     * @param result    接口返回值
     * @return 缓存到本地的结果
     */
    protected open fun cacheToLocal(result: HttpResponse): ApiResult {
        val apiResult = ApiResult()
        val dir = getCacheDir()
        // With no cache dir the result stays unsuccessful, so parse throws -9004.
        if (dir != null) {
            val cacheDir = File(dir)
            if (!cacheDir.exists() && !cacheDir.mkdirs()) {
                apiResult.message = "文件夹创建失败"
                return apiResult
            }
            // The default name is the URL hash plus the text from its last dot after the last
            // slash, e.g. ".../a.apk" gives "<hash>.apk"; the same URL always reuses the same name.
            val fileName = getCacheFileName() ?: result.request.url.run {
                if (!isNullOrEmpty()) {
                    val suffix = if (lastIndexOf(".") > lastIndexOf("/")) substring(lastIndexOf(".")) else ""
                    hashCode().toString() + suffix
                } else System.currentTimeMillis().toString()
            }
            // Writing to ".temp" first means the final name appears only after the full copy.
            val tempFile = File(cacheDir, "$fileName.temp")
            // "rw" mode does not truncate, so a longer leftover file would keep stale trailing
            // bytes.
            if (tempFile.exists()) tempFile.delete()
            try {
                // With a null body or stream nothing is written, yet the result is still marked
                // successful.
                result.body?.stream?.use { input ->
                    RandomAccessFile(tempFile, "rw").use { randomAccessFile ->
                        val buffer = ByteArray(256 * 1024)
                        var len = input.read(buffer)
                        while (len != -1) {
                            randomAccessFile.write(buffer, 0, len)
                            len = input.read(buffer)
                        }
                    }
                }
                // 文件下载完成 重命名文件
                tempFile.renameTo(File(cacheDir, fileName))
                apiResult.success = true
                // The size comes from the declared content length, not from the bytes written; a
                // null body gives 0.
                apiResult.size = result.body?.contentLength ?: 0L
                apiResult.cacheDir = dir
                apiResult.fileName = fileName
                return apiResult
            } catch (e: Throwable) {
                apiResult.message = "下载失败"
            }
        }
        return apiResult
    }

    /**
     * 获取缓存文件名
     * 默认: 为空 当返回空时 使用文件url -> hash作为文件名
     * @return 缓存文件名
     */
    protected open fun getCacheFileName(): String? {
        return null
    }

    /**
     * 获取本地缓存文件夹
     * 默认: 为空 为空时不缓存
     *
     * @return 本地缓存文件夹
     */
    protected open fun getCacheDir(): String? {
        return null
    }

    /**
     * 重写这个方法获取从本地缓存文件读取
     *
     * @param fileName 本地缓存文件名
     * @param dir      本地缓存文件夹
     * @param size     缓存文件大小
     * @return 本地缓存文件内容
     */
    protected open fun <T> loadLocal(fileName: String?, dir: String?, size: Long): T? {
        return null
    }

    /**
     * 重写这个方法用以返回接口返回值解析结果
     *
     * @param code         http code
     * @param errorMessage error message
     * @param request      http request
     * @return 接口返回值
     */
    @Throws(JSONException::class)
    abstract fun parseData(code: Int?, errorMessage: String?, request: HttpRequest): ApiResult

}
