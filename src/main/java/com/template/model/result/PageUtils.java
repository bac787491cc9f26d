/*
 * Copies a MyBatis-Plus IPage into a flat paging result: records, total count, page size, current
 * page and page count.
 */
package com.template.model.result;

import com.baomidou.mybatisplus.core.metadata.IPage;

import lombok.Data;

import java.util.List;

/**
 * 分页结果
 */
@Data
public class PageUtils<T> {

    //列表数据
    private List<T> list;
    //总记录数
    private long totalCount;
    //每页记录数
    private long pageSize;
    //当前页数
    private long currPage;
    //总页数
    private long totalPage;

    public PageUtils(IPage<T> page) {
        this.list = page.getRecords();
        this.totalCount = page.getTotal();
        this.pageSize = page.getSize();
        this.currPage = page.getCurrent();
        // getPages rounds total divided by size upward; for example, 45 records at 10 per page
        // gives 5 pages.
        this.totalPage = page.getPages();
    }
}
