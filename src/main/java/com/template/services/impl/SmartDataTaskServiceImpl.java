/*
 * Runs data-sync tasks through their lifecycle. Creation takes three steps: the basic row, then
 * the column-mapping JSON, then the schedule. Quartz jobs and triggers are both keyed by the task
 * id as a string. Manual runs go through SmartDataTaskJob. Tasks, run logs and debug records can
 * be listed with filters and paging. Create, resume and reschedule finish in scheduled(), which
 * writes the cron, sets tkActivation to 1 and stores the next fire time; pause, job delete and
 * soft delete set tkActivation to 0. Results are CommonUtil maps with code "0" or "1", and
 * withData adds a data entry.
 */
package com.template.services.impl;

import com.alibaba.fastjson2.JSONObject;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.template.common.utils.CommonUtil;
import com.template.job.SmartDataTaskJob;
import com.template.mapper.SmartDataSourceMapper;
import com.template.mapper.SmartDataTaskDebugMapper;
import com.template.mapper.SmartDataTaskLogMapper;
import com.template.mapper.SmartDataTaskMapper;
import com.template.model.pojo.SmartDataSourceJobParams;
import com.template.model.pojo.SmartDataTask;
import com.template.model.pojo.SmartDataTaskDebug;
import com.template.model.pojo.SmartDataTaskLog;
import com.template.model.pojo.SmartDataTaskSetDebugSql;
import com.template.model.result.PageUtils;
import com.template.services.SmartDataTaskService;

import io.swagger.annotations.ApiModelProperty;

import java.sql.Connection;
import java.sql.ResultSet;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import net.sf.jsqlparser.parser.CCJSqlParserUtil;

import org.quartz.CronExpression;
import org.quartz.CronScheduleBuilder;
import org.quartz.CronTrigger;
import org.quartz.JobBuilder;
import org.quartz.JobKey;
import org.quartz.Scheduler;
import org.quartz.SchedulerException;
import org.quartz.TriggerBuilder;
import org.quartz.TriggerKey;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class SmartDataTaskServiceImpl extends ServiceImpl<SmartDataTaskMapper, SmartDataTask> implements SmartDataTaskService {

    @Autowired
    private SmartDataTaskMapper smartDataTaskMapper;
    @Autowired
    private SmartDataTaskLogMapper smartDataTaskLogMapper;
    @Autowired
    private SmartDataTaskDebugMapper smartDataTaskDebugMapper;
    @Autowired
    private SmartDataSourceMapper smartDataSourceMapper;
    /**
     * Injected so that runOnceJob can run a task directly on the request thread.
     */
    @Autowired
    private SmartDataTaskJob smartDataTaskJob;
    /**
     * Scheduler shared by all the schedule methods; every key uses the default group.
     */
    @Autowired
    private Scheduler scheduler;

    @Override
    public Map<String, Object> insertSmartDataTask1(SmartDataTask smartDataTask) {
        // The insert result is not checked. tkId is read afterwards so that the caller gets the
        // new key for steps 2 and 3, which relies on the mapper writing the generated id back.
        smartDataTaskMapper.insert(smartDataTask);
        return withData(CommonUtil.result("0", "添加成功"), smartDataTask.getTkId());
    }

    @Override
    public Map<String, Object> insertSmartDataTask2(JSONObject jsonObject) {
        return saveColRelationship(jsonObject, "添加成功");
    }

    @Override
    public Map<String, Object> insertSmartDataTask3(SmartDataTask smartDataTask) {
        // Step 3 saves only the schedule fields; it creates no Quartz job, which is createJob's
        // task.
        return saveSchedule(smartDataTask, "添加成功");
    }

    @Override
    public Map<String, Object> updateSmartDataTaskById1(SmartDataTask smartDataTask) {
        // updateById skips null fields, so only the supplied columns change. A count of 0 means no
        // task has that id.
        int result = smartDataTaskMapper.updateById(smartDataTask);
        return result > 0 ? CommonUtil.result("0", "修改成功") : CommonUtil.result("1", "任务不存在");
    }

    @Override
    public Map<String, Object> updateSmartDataTaskById2(JSONObject jsonObject) {
        return saveColRelationship(jsonObject, "修改成功");
    }

    @Override
    public Map<String, Object> updateSmartDataTaskById3(SmartDataTask smartDataTask) {
        // The old row is read before saving so that its cron and activation can be compared
        // afterwards.
        SmartDataTask old = smartDataTaskMapper.selectById(smartDataTask.getTkId());
        Map<String, Object> result = saveSchedule(smartDataTask, "修改成功");
        // Reschedules only when the task was active (tkActivation 1) and a different, non-null
        // cron was sent. For example, an active task moving from "0 0 2 * * ?" to "0 30 2 * * ?"
        // goes on to updateJob, whose result replaces the save message, while an inactive task
        // only gets its row updated.
        if (old != null && old.getTkActivation() != null && old.getTkActivation() == 1
                && smartDataTask.getTkCron() != null && !smartDataTask.getTkCron().equals(old.getTkCron())) {
            return updateJob(smartDataTask);
        }
        return result;
    }

    @Override
    public PageUtils<SmartDataTask> queryPageSmartDataTasks(int currentPage, int pageCount, SmartDataTask smartDataTask) {
        QueryWrapper<SmartDataTask> queryWrapper = new QueryWrapper<>();
        // Each filter applies only when its field is set, so null filters are dropped instead of
        // matching NULL. The name filter uses LIKE and the others use equality.
        queryWrapper.like(StringUtils.hasText(smartDataTask.getTkName()), "tk_name", smartDataTask.getTkName());
        queryWrapper.eq(smartDataTask.getTkDtId() != null, "tk_dt_id", smartDataTask.getTkDtId());
        queryWrapper.eq(smartDataTask.getTkDsIdSource() != null, "tk_ds_id_source", smartDataTask.getTkDsIdSource());
        queryWrapper.eq(smartDataTask.getTkDsIdDestination() != null, "tk_ds_id_destination", smartDataTask.getTkDsIdDestination());
        queryWrapper.eq(smartDataTask.getTkSyncPolicy() != null, "tk_sync_policy", smartDataTask.getTkSyncPolicy());
        queryWrapper.eq(smartDataTask.getTkExchangeType() != null, "tk_exchange_type", smartDataTask.getTkExchangeType());
        queryWrapper.eq(smartDataTask.getTkManualOrAuto() != null, "tk_manual_or_auto", smartDataTask.getTkManualOrAuto());
        queryWrapper.eq(smartDataTask.getTkActivation() != null, "tk_activation", smartDataTask.getTkActivation());
        // Soft-deleted rows are always excluded, whatever filters are given.
        queryWrapper.eq("tk_deleted", 0);
        queryWrapper.orderByDesc("tk_update_time");
        // Page takes the current page and page size, and the result is copied into PageUtils.
        return new PageUtils<>(smartDataTaskMapper.selectPage(new Page<>(currentPage, pageCount), queryWrapper));
    }

    /**
     * @param type 删除标记
     */
    @Override
    public Map<String, Object> deleteSmartDataTaskById(int id, int type) {
        // Checks existence first so that a missing id gets a clear message instead of a silent
        // no-op.
        if (smartDataTaskMapper.selectById(id) == null) {
            return CommonUtil.result("1", "当前任务不存在，删除失败！");
        }
        try {
            // Removes the Quartz job and its trigger before the soft delete. deleteJob returns
            // false without an error when no job exists, so tasks that were never scheduled can
            // still be deleted.
            scheduler.deleteJob(JobKey.jobKey(String.valueOf(id)));
        } catch (SchedulerException e) {
            return CommonUtil.result("1", e.getMessage());
        }
        // Soft delete: tk_deleted takes the caller's type value and activation drops to 0, while
        // the row stays in the table.
        smartDataTaskMapper.updateById(new SmartDataTask().setTkId(id).setTkDeleted(type).setTkActivation(0));
        return CommonUtil.result("0", "删除成功");
    }

    @Override
    public PageInfo<SmartDataTaskDebug> queryPageSmartDataTaskDebug(int currentPage, int pageCount, Integer taskId, String startTime, String endTime) {
        QueryWrapper<SmartDataTaskDebug> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq(taskId != null, "e_task_id", taskId);
        // Both bounds are compared as text against e_date_time, so they must use a format the
        // database compares correctly with that column.
        queryWrapper.ge(StringUtils.hasText(startTime), "e_date_time", startTime);
        queryWrapper.le(StringUtils.hasText(endTime), "e_date_time", endTime);
        queryWrapper.orderByDesc("e_date_time");
        // Placed after the wrapper is built and just before selectList, because PageHelper pages
        // the next query on the thread; any query added in between would be paged instead.
        PageHelper.startPage(currentPage, pageCount);
        return new PageInfo<>(smartDataTaskDebugMapper.selectList(queryWrapper));
    }

    @Override
    public SmartDataTask getSmartById(int id) {
        return smartDataTaskMapper.selectById(id);
    }

    @Override
    public Map<String, Object> createJob(SmartDataTask smartDataTask) {
        SmartDataTask task = smartDataTaskMapper.selectById(smartDataTask.getTkId());
        if (task == null) {
            return CommonUtil.result("1", "任务不存在");
        }
        // A cron in the request takes priority; otherwise the stored one is used.
        String cron = smartDataTask.getTkCron() != null ? smartDataTask.getTkCron() : task.getTkCron();
        // Validating before any scheduler change means an invalid request leaves the existing job
        // untouched.
        if (cron == null || !CronExpression.isValidExpression(cron)) {
            return CommonUtil.result("1", "定时表达式不正确：" + cron);
        }
        try {
            JobKey jobKey = JobKey.jobKey(String.valueOf(task.getTkId()));
            // Deleting first makes createJob repeatable, because scheduleJob throws
            // ObjectAlreadyExistsException for a key that is already in use.
            scheduler.deleteJob(jobKey);
            // TASK_ID in the job data map tells SmartDataTaskJob which task to run when the
            // trigger fires.
            scheduler.scheduleJob(JobBuilder.newJob(SmartDataTaskJob.class).withIdentity(jobKey)
                    .usingJobData(SmartDataTaskJob.TASK_ID, task.getTkId()).build(), trigger(task.getTkId(), cron));
            // The cron and next fire time are saved only after Quartz has accepted the trigger.
            return scheduled(task.getTkId(), cron, "创建成功");
        } catch (SchedulerException e) {
            return CommonUtil.result("1", e.getMessage());
        }
    }

    @Override
    public Map<String, Object> pauseJob(SmartDataTask smartDataTask) {
        try {
            // checkExists turns an unscheduled task into an explicit error instead of a pause on
            // an unknown key.
            if (!scheduler.checkExists(JobKey.jobKey(String.valueOf(smartDataTask.getTkId())))) {
                return CommonUtil.result("1", "任务未创建定时");
            }
            scheduler.pauseJob(JobKey.jobKey(String.valueOf(smartDataTask.getTkId())));
        } catch (SchedulerException e) {
            return CommonUtil.result("1", e.getMessage());
        }
        // Activation is cleared only after Quartz has paused the job; the stored cron and next
        // time stay in the row.
        smartDataTaskMapper.updateById(new SmartDataTask().setTkId(smartDataTask.getTkId()).setTkActivation(0));
        return CommonUtil.result("0", "暂停成功");
    }

    @Override
    public Map<String, Object> resumeJob(SmartDataTask smartDataTask) {
        try {
            if (!scheduler.checkExists(JobKey.jobKey(String.valueOf(smartDataTask.getTkId())))) {
                return CommonUtil.result("1", "任务未创建定时");
            }
            scheduler.resumeJob(JobKey.jobKey(String.valueOf(smartDataTask.getTkId())));
            // The trigger is read back to get its cron, since the request may not carry one.
            // scheduled then recomputes the next fire time and sets activation back to 1.
            CronTrigger trigger = (CronTrigger) scheduler.getTrigger(TriggerKey.triggerKey(String.valueOf(smartDataTask.getTkId())));
            return scheduled(smartDataTask.getTkId(), trigger.getCronExpression(), "恢复成功");
        } catch (SchedulerException e) {
            return CommonUtil.result("1", e.getMessage());
        }
    }

    @Override
    public Map<String, Object> updateJob(SmartDataTask smartDataTask) {
        String cron = smartDataTask.getTkCron();
        if (cron == null || !CronExpression.isValidExpression(cron)) {
            return CommonUtil.result("1", "定时表达式不正确：" + cron);
        }
        try {
            TriggerKey triggerKey = TriggerKey.triggerKey(String.valueOf(smartDataTask.getTkId()));
            // rescheduleJob needs an existing trigger, so a task that was never scheduled is
            // reported here instead of created; createJob handles that case.
            if (!scheduler.checkExists(triggerKey)) {
                return CommonUtil.result("1", "任务未创建定时");
            }
            // The new trigger reuses the same key and replaces the old one in place, so the job
            // keeps its data.
            scheduler.rescheduleJob(triggerKey, trigger(smartDataTask.getTkId(), cron));
            return scheduled(smartDataTask.getTkId(), cron, "修改成功");
        } catch (SchedulerException e) {
            return CommonUtil.result("1", e.getMessage());
        }
    }

    @Override
    public Map<String, Object> deleteJob(SmartDataTask smartDataTask) {
        try {
            // Quartz returns false when no job has this key, which maps to the not-scheduled
            // message and leaves the row unchanged.
            if (!scheduler.deleteJob(JobKey.jobKey(String.valueOf(smartDataTask.getTkId())))) {
                return CommonUtil.result("1", "任务未创建定时");
            }
        } catch (SchedulerException e) {
            return CommonUtil.result("1", e.getMessage());
        }
        // Only activation is reset; the stored cron stays for a later createJob.
        smartDataTaskMapper.updateById(new SmartDataTask().setTkId(smartDataTask.getTkId()).setTkActivation(0));
        return CommonUtil.result("0", "删除成功");
    }

    @Override
    public Map<String, Object> runOnceJob(SmartDataTask smartDataTask) {
        // The null id is checked before selectById so that it fails with the missing-task message.
        if (smartDataTask.getTkId() == null || smartDataTaskMapper.selectById(smartDataTask.getTkId()) == null) {
            return CommonUtil.result("1", "任务不存在");
        }
        // run executes the task synchronously and returns its log, so the request waits for the
        // whole sync.
        SmartDataTaskLog log = smartDataTaskJob.run(smartDataTask.getTkId(), 1);
        // The status is compared with the string "1"; any other value reports the logged exception
        // text as the failure message.
        return "1".equals(log.getTkLogExeStatus()) ? withData(CommonUtil.result("0", "运行成功"), log)
                : CommonUtil.result("1", log.getTkLogErrException());
    }

    @Override
    public Map<String, Object> testSql(String sql) {
        try {
            // Only parses with JSqlParser. The SQL never runs, so table and column names are not
            // checked.
            CCJSqlParserUtil.parse(sql);
            return CommonUtil.result("0", "SQL语句正确");
        } catch (Exception e) {
            // The parser wraps the underlying parse error as the cause, so the cause's message is
            // preferred when there is one.
            return CommonUtil.result("1", e.getCause() == null ? e.getMessage() : e.getCause().getMessage());
        }
    }

    @Override
    public Map<String, Object> getDepart() {
        return withData(CommonUtil.result("0", "查询成功"), smartDataSourceMapper.getDepart());
    }

    @Override
    public Map<String, Object> getSyncPolicy() {
        // The options come from the ApiModelProperty text on SmartDataTask's field, so editing
        // that annotation changes this list.
        return withData(CommonUtil.result("0", "查询成功"), options("tkSyncPolicy"));
    }

    @Override
    public Map<String, Object> getExchangeType() {
        return withData(CommonUtil.result("0", "查询成功"), options("tkExchangeType"));
    }

    @Override
    public Map<String, Object> getTables(String sourceId) {
        // "TABLE" and "VIEW" are the standard JDBC table type names passed to getTables.
        return tables(sourceId, "TABLE");
    }

    @Override
    public Map<String, Object> getViews(String sourceId) {
        return tables(sourceId, "VIEW");
    }

    @Override
    public Map<String, Object> deleteSmartDataTaskDebugByIds(JSONObject taskDebugIds) {
        // Expects a body such as {"ids":[3,5]}. A missing or empty list is rejected before any
        // delete.
        List<Integer> ids = taskDebugIds.getList("ids", Integer.class);
        if (ids == null || ids.isEmpty()) {
            return CommonUtil.result("1", "请选择要删除的日志");
        }
        // deleteBatchIds returns the number of rows removed and skips unknown ids; removing none
        // counts as failure.
        int result = smartDataTaskDebugMapper.deleteBatchIds(ids);
        return result > 0 ? CommonUtil.result("0", "删除成功") : CommonUtil.result("1", "删除失败");
    }

    @Override
    public PageInfo<SmartDataTaskLog> queryPageSmartDataTaskLog(int currentPage, int pageCount, Integer taskId, String taskName,
                                                                Integer status, Integer type, Integer sourceId, Integer targetId,
                                                                Integer exchangeType, String startTime, String endTime) {
        QueryWrapper<SmartDataTaskLog> queryWrapper = new QueryWrapper<>();
        // Each filter is added only when given: the task name matches with LIKE, ids and codes
        // with equality.
        queryWrapper.eq(taskId != null, "tk_log_task_id", taskId);
        queryWrapper.like(StringUtils.hasText(taskName), "tk_log_task_name", taskName);
        queryWrapper.eq(status != null, "tk_log_exe_status", status);
        queryWrapper.eq(type != null, "tk_log_auto_manual", type);
        queryWrapper.eq(sourceId != null, "tk_log_ds_source_id", sourceId);
        queryWrapper.eq(targetId != null, "tk_log_ds_destination_id", targetId);
        queryWrapper.eq(exchangeType != null, "tk_log_exchange_type", exchangeType);
        queryWrapper.ge(StringUtils.hasText(startTime), "tk_log_start_time", startTime);
        // Both time bounds apply to the start time, so a run that started in range is listed even
        // if it ended after endTime.
        queryWrapper.le(StringUtils.hasText(endTime), "tk_log_start_time", endTime);
        queryWrapper.orderByDesc("tk_log_id");
        // As in the debug query, startPage goes directly before selectList so that PageHelper
        // pages this select.
        PageHelper.startPage(currentPage, pageCount);
        return new PageInfo<>(smartDataTaskLogMapper.selectList(queryWrapper));
    }

    @Override
    public List<SmartDataTaskSetDebugSql> queryTaskDebugSql() {
        return smartDataTaskMapper.queryTaskDebugSql();
    }

    @Override
    public int queryTaskSetDebugSql(int id, int type) {
        // Sets tkDebugSql to type for one task and returns the rows updated, which is 0 for an
        // unknown id.
        return smartDataTaskMapper.updateById(new SmartDataTask().setTkId(id).setTkDebugSql(type));
    }

    private Map<String, Object> saveColRelationship(JSONObject jsonObject, String msg) {
        // Only tkId and the mapping JSON are set, so updateById writes just that column. A body
        // without tkColRelationship makes getJSONObject return null, and toJSONString then throws
        // a NullPointerException.
        SmartDataTask task = new SmartDataTask().setTkId(jsonObject.getInteger("tkId"))
                .setTkColRelationship(jsonObject.getJSONObject("tkColRelationship").toJSONString());
        int result = smartDataTaskMapper.updateById(task);
        return result > 0 ? CommonUtil.result("0", msg) : CommonUtil.result("1", "任务不存在");
    }

    private Map<String, Object> saveSchedule(SmartDataTask smartDataTask, String msg) {
        // Copies only the schedule fields into a fresh object, so updateById's null-skipping
        // leaves every other column alone.
        SmartDataTask task = new SmartDataTask().setTkId(smartDataTask.getTkId())
                .setTkCron(smartDataTask.getTkCron())
                .setTkManualOrAuto(smartDataTask.getTkManualOrAuto())
                .setTkExeType(smartDataTask.getTkExeType())
                .setTkRepeatTime(smartDataTask.getTkRepeatTime());
        int result = smartDataTaskMapper.updateById(task);
        return result > 0 ? CommonUtil.result("0", msg) : CommonUtil.result("1", "任务不存在");
    }

    /**
     * The trigger key name equals the job key name (the task id as a string), which resumeJob and
     * updateJob rely on. Callers validate the cron first, because cronSchedule throws a
     * RuntimeException that their SchedulerException catches would not handle.
     */
    private static CronTrigger trigger(Integer tkId, String cron) {
        return TriggerBuilder.newTrigger().withIdentity(TriggerKey.triggerKey(String.valueOf(tkId)))
                .withSchedule(CronScheduleBuilder.cronSchedule(cron)).build();
    }

    /**
     * 记录定时已激活及下次执行时间
     */
    private Map<String, Object> scheduled(Integer tkId, String cron, String msg) throws SchedulerException {
        // Reads the next fire time from the live trigger. It is null when the cron will never fire
        // again, and is then stored as null.
        Date next = scheduler.getTrigger(TriggerKey.triggerKey(String.valueOf(tkId))).getNextFireTime();
        // Formatted as yyyy-MM-dd HH:mm:ss in the server's default zone. A new SimpleDateFormat is
        // made for each call because that class must not be shared between threads.
        smartDataTaskMapper.updateById(new SmartDataTask().setTkId(tkId).setTkCron(cron).setTkActivation(1)
                .setTkNextExeTime(next == null ? null : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(next)));
        return CommonUtil.result("0", msg);
    }

    private Map<String, Object> tables(String sourceId, String type) {
        // sourceId is trimmed and parsed before the try, so a non-numeric value throws
        // NumberFormatException instead of returning a result map.
        SmartDataSourceJobParams source = smartDataSourceMapper.getDataSourceInfo(Integer.valueOf(sourceId.trim()));
        if (source == null) {
            return CommonUtil.result("1", "数据源不存在");
        }
        List<String> names = new ArrayList<>();
        // Uses SmartDataTaskJob.connect, the same connection path a sync run uses. The connection
        // and the result set both close automatically.
        try (Connection connection = SmartDataTaskJob.connect(source);
             ResultSet rs = connection.getMetaData().getTables(connection.getCatalog(), null, "%", new String[]{type})) {
            while (rs.next()) {
                names.add(rs.getString("TABLE_NAME"));
            }
        } catch (Exception e) {
            return CommonUtil.result("1", e.getMessage());
        }
        return withData(CommonUtil.result("0", "查询成功"), names);
    }

    /**
     * 由字段说明（如 "同步策略：0插入更新，1更新标记"）得到取值和名称
     */
    private static List<JSONObject> options(String field) {
        List<JSONObject> options = new ArrayList<>();
        try {
            // For the example text, everything after the full-width colon is split on full-width
            // commas: "0插入更新" gives value 0 with name "插入更新", and "1更新标记" gives value 1. Without a
            // colon, indexOf returns -1 and the whole text is split.
            String comment = SmartDataTask.class.getDeclaredField(field).getAnnotation(ApiModelProperty.class).value();
            for (String option : comment.substring(comment.indexOf('：') + 1).split("，")) {
                // Only the first character becomes the value, so codes must be single digits; a
                // code of 10 would be read as 1 with a name starting with "0".
                options.add(JSONObject.of("value", Integer.valueOf(option.substring(0, 1)), "name", option.substring(1)));
            }
        } catch (NoSuchFieldException e) {
            // A missing field means this name and the entity no longer agree, which is a
            // programming error, so it is rethrown unchecked.
            throw new IllegalStateException(e);
        }
        return options;
    }

    /**
     * Puts data into the same map and returns it, so it needs CommonUtil.result to return a
     * modifiable map.
     */
    private static Map<String, Object> withData(Map<String, Object> result, Object data) {
        result.put("data", data);
        return result;
    }
}
