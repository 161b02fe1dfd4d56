package app.result

import app.gson.DecorGson
import net.welrolor.HttpResponse

/**
 * Implementations turn an HTTP response into T and report failures by throwing.
 */
interface ResultConverter {

    /**
     * 结果解析
     *
     * @param result    http response
     * @param gson      Gson
     * @param <T>       泛型
     * @return 接口结果
     */
    @Throws(Throwable::class)
    fun <T> parse(result: HttpResponse, gson: DecorGson): T?

}
