/*
 * Fluent builder for ListConfig: each setter records one value and returns the same builder, and
 * build copies across only the values that were set.
 */
package lib.ys.config;

import lib.ys.view.swipeRefresh.footer.BaseFooter;
import lib.ys.view.swipeRefresh.header.BaseHeader;

public final class ListConfigBuilder {
    /** 列表类型 */
    private Integer type;
    /** 页码偏移 */
    private Integer initOffset;
    /** 每页大小 */
    private Integer limit;
    /**
     * 头部刷新View类型
     */
    private Class<? extends BaseHeader> headerClz;
    /**
     * 脚部刷新View类型
     */
    private Class<? extends BaseFooter> footerClz;

    /**
     * The private constructor makes create() the only way to get a builder.
     */
    private ListConfigBuilder() {
    }

    public static ListConfigBuilder create() {
        return new ListConfigBuilder();
    }

    /**
     * Calling type(3) and then build() gives cfg.type 3; a second call replaces the first value.
     */
    public ListConfigBuilder type(int type) {
        this.type = type;
        return this;
    }


    public ListConfigBuilder initOffset(int initOffset) {
        this.initOffset = initOffset;
        return this;
    }


    public ListConfigBuilder limit(int limit) {
        this.limit = limit;
        return this;
    }

    public ListConfigBuilder headerClz(Class<? extends BaseHeader> headerClz) {
        this.headerClz = headerClz;
        return this;
    }

    public ListConfigBuilder footerClz(Class<? extends BaseFooter> footerClz) {
        this.footerClz = footerClz;
        return this;
    }

    /**
     * Fields are boxed so that null means not set, and the new ListConfig keeps its own default
     * for each of them. Each call makes a fresh ListConfig.
     */
    public ListConfig build() {
        ListConfig cfg = new ListConfig();
        if (this.type != null)
            cfg.type = this.type;
        if (this.initOffset != null)
            cfg.initOffset = this.initOffset;
        if (this.limit != null)
            cfg.limit = this.limit;
        if (this.headerClz != null)
            cfg.headerClz = this.headerClz;
        if (this.footerClz != null)
            cfg.footerClz = this.footerClz;
        return cfg;
    }

}
