package dsb.config

/** 列表分页参数键名。 */
object PageParams {
    /**
     * Every paged request uses these keys, so renaming one changes all of them.
     */
    const val pageNumKey = "page_num"
    const val pageLimitKey = "page_limit"
}
