/*
 * Holds the paging settings: a kind, a starting page and a page size, none of them checked when
 * set.
 */
package app.config;

/** How lists are paged: by page number from {@code page}, {@code pageSize} items a page. */
public class PageRequest {
    public enum Kind {
        /** page_num counts pages. */
        PAGE,
        /** page_num counts items. */
        OFFSET
    }

    /**
     * PAGE, page 0 and 20 items are the defaults when nothing is set.
     */
    private Kind kind = Kind.PAGE;
    private int page;
    private int pageSize = 20;

    public Kind getKind() { return kind; }
    public void setKind(Kind kind) { this.kind = kind; }
    public int getPage() { return page; }
    public void setPage(int page) { this.page = page; }
    public int getPageSize() { return pageSize; }
    public void setPageSize(int pageSize) { this.pageSize = pageSize; }
}
