package dsb.f.api

import dsb.model.Category
import dsb.model.Info
import dsb.model.PackList
import dsb.config.PageParams

import eth.annotation.method.type.Post
import eth.annotation.param.Query

import io.reactivex.Observable

interface InfoApi {
    /**
     * Uses the shared paging keys; limit defaults to 20 per page.
     */
    @Post("v5/article/getArticleList")
    fun list(
        @Query("category_id") categoryId: Int,
        @Query(PageParams.pageNumKey) page: Int,
        @Query(PageParams.pageLimitKey) limit: Int = 20
    ): Observable<PackList<Info>>

    /**
     * Categories come wrapped in PackList, like article pages.
     */
    @Post("v5/article/getArticleCategory")
    fun category(): Observable<PackList<Category>>
}
