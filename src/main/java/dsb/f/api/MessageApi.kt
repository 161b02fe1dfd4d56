package dsb.f.api

import dsb.model.Msg
import dsb.model.MsgDetail
import dsb.model.MsgHome
import dsb.model.PackList
import dsb.model.Unread
import dsb.config.PageParams

import eth.annotation.method.type.Post
import eth.annotation.param.Query

import io.reactivex.Observable

interface MessageApi {
    @Post("v4/message/index")
    fun home(): Observable<MsgHome>

    /**
     * Messages come keyed by string.
     */
    @Post("v4/message/info")
    fun info(): Observable<Map<String, Msg>>

    /**
     * The only paged message call; limit defaults to 20.
     */
    @Post("v4/message/lists")
    fun detail(
        @Query(PageParams.pageNumKey) page: Int,
        @Query(PageParams.pageLimitKey) limit: Int = 20
    ): Observable<PackList<MsgDetail>>

    /**
     * Returns an Unread object, whose num field UnreadBadge reads.
     */
    @Post("v4/message/read")
    fun unread(): Observable<Unread>
}
