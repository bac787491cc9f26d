/*
 * Manages data-source definitions and tests their connections. The write methods return CommonUtil
 * result maps with code "0" on success and "1" on failure. The connection test finds the category
 * for its driver class, loads the driver, then opens a JDBC connection with the stored URL and
 * credentials and closes it at once. Paging wraps a custom mapper query with PageHelper.
 */
package com.template.services.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.template.common.utils.CommonUtil;
import com.template.mapper.SmartDataClassMapper;
import com.template.mapper.SmartDataSourceMapper;
import com.template.model.pojo.SmartDataClass;
import com.template.model.pojo.SmartDataSource;
import com.template.services.SmartDataSourceService;

import java.sql.Connection;
import java.sql.DriverManager;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SmartDataSourceServiceImpl extends ServiceImpl<SmartDataSourceMapper, SmartDataSource> implements SmartDataSourceService {

    @Autowired
    private SmartDataSourceMapper smartDataSourceMapper;

    @Autowired
    private SmartDataClassMapper smartDataClassMapper;

    @Override
    public Map<String, Object> insertSmartDataSource(SmartDataSource smartDataSource) {
        // insert returns the affected row count, and 0 is reported as failure.
        int result = smartDataSourceMapper.insert(smartDataSource);
        return result > 0 ? CommonUtil.result("0", "添加成功") : CommonUtil.result("1", "添加失败");
    }

    @Override
    public Map<String, Object> vcoSmartDataSource(SmartDataSource smartDataSource) {
        SmartDataClass dataClass = smartDataClassMapper.selectById(smartDataSource.getDsClsId());
        if (dataClass == null) {
            return CommonUtil.result("1", "数据源分类不存在");
        }
        try {
            // Loads the driver so DriverManager can find it; a missing class ends up in the catch
            // below.
            Class.forName(dataClass.getDsClsDriver());
            // try-with-resources closes the connection at once, because the test only needs it to
            // open.
            try (Connection ignored = DriverManager.getConnection(smartDataSource.getDsUrl(), smartDataSource.getDsUser(), smartDataSource.getDsPassword())) {
                return CommonUtil.result("0", "连接成功");
            }
        } catch (Exception e) {
            // Every failure, from a bad driver name to rejected credentials, becomes code "1" with
            // the exception message, which may be null.
            return CommonUtil.result("1", e.getMessage());
        }
    }

    @Override
    public Map<String, Object> updateSmartDataSource(SmartDataSource smartDataSource) {
        int result = smartDataSourceMapper.updateById(smartDataSource);
        return result > 0 ? CommonUtil.result("0", "修改成功") : CommonUtil.result("1", "修改失败");
    }

    @Override
    public PageInfo<SmartDataSource> queryPageSmartDataSources(int currentPage, int pageCount, SmartDataSource smartDataSource) {
        // startPage must come right before the query, because PageHelper pages only the next
        // select on this thread.
        PageHelper.startPage(currentPage, pageCount);
        List<SmartDataSource> result = smartDataSourceMapper.selectPageDsSource(smartDataSource);
        return new PageInfo<>(result);
    }

    @Override
    public int deleteSmartDataSourceById(int id) {
        return smartDataSourceMapper.deleteById(id);
    }

    @Override
    public SmartDataSource getSmartById(int id) {
        return smartDataSourceMapper.selectById(id);
    }
}
