package app.annotation

/**
 * 版本标记注解.
 *
 * 属于文档性注解.在编译器将忽略.
 *
 */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION, AnnotationTarget.LOCAL_VARIABLE)
annotation class VersionMarker(
        val value: Int
)
