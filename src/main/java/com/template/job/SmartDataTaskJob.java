/*
 * Runs one data-exchange task: it loads the task and its source and destination settings, copies
 * the rows the source query returns into the destination table under the task's sync policy, and
 * stores a run log with row counts, timing and outcome. Quartz enters through execute and marks
 * the run as scheduled, while run is public and takes the flag directly. exchange owns both JDBC
 * connections, and the static helpers work on rows held as ordered column-to-value maps.
 */
package com.template.job;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.template.mapper.SmartDataSourceMapper;
import com.template.mapper.SmartDataTaskDebugMapper;
import com.template.mapper.SmartDataTaskLogMapper;
import com.template.mapper.SmartDataTaskMapper;
import com.template.model.pojo.SmartDataSourceJobParams;
import com.template.model.pojo.SmartDataTask;
import com.template.model.pojo.SmartDataTaskDebug;
import com.template.model.pojo.SmartDataTaskLog;
import com.template.model.pojo.SmartDepartment;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.quartz.Job;
import org.quartz.JobExecutionContext;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 数据交换任务：按任务配置把来源数据源的数据写入目标数据表，并记录运行日志
 */
@Component
public class SmartDataTaskJob implements Job {

    /**
     * Key under which the job data map must hold the task id as an int.
     */
    public static final String TASK_ID = "tkId";

    //同步策略
    private static final int INSERT_OR_UPDATE = 0;
    /**
     * Policy 1 updates matching rows but never inserts. Policy 2 empties the destination table
     * first and then only inserts. Any other value, such as 0, updates where possible and inserts
     * otherwise.
     */
    private static final int UPDATE_ONLY = 1;
    private static final int CLEAR_AND_INSERT = 2;

    @Autowired
    private SmartDataTaskMapper smartDataTaskMapper;
    @Autowired
    private SmartDataSourceMapper smartDataSourceMapper;
    @Autowired
    private SmartDataTaskLogMapper smartDataTaskLogMapper;
    @Autowired
    private SmartDataTaskDebugMapper smartDataTaskDebugMapper;

    @Override
    public void execute(JobExecutionContext context) {
        run(context.getMergedJobDataMap().getInt(TASK_ID), 0);
    }

    /**
     * 运行一次任务
     * @param autoManual 执行标识：0定时执行，1手动执行
     */
    public SmartDataTaskLog run(Integer tkId, int autoManual) {
        SmartDataTask task = smartDataTaskMapper.selectById(tkId);
        SmartDataSourceJobParams source = smartDataSourceMapper.getDataSourceInfo(task.getTkDsIdSource());
        SmartDataSourceJobParams destination = smartDataSourceMapper.getDataSourceInfo(task.getTkDsIdDestination());
        // Counters start at zero so that exchange can increment them row by row. The department
        // name is found by matching the task's department id and stays null when nothing matches.
        SmartDataTaskLog log = new SmartDataTaskLog()
                .setTkLogTaskId(tkId)
                .setTkLogTaskName(task.getTkName())
                .setTkLogDtName(smartDataSourceMapper.getDepart().stream().filter(d -> d.getDtId().equals(task.getTkDtId()))
                        .map(SmartDepartment::getDtName).findFirst().orElse(null))
                .setTkLogDsSourceId(task.getTkDsIdSource())
                .setTkLogDsSourceName(source == null ? null : source.getDsName())
                .setTkLogDsDestinationId(task.getTkDsIdDestination())
                .setTkLogDsDestinationName(destination == null ? null : destination.getDsName())
                .setTkLogDestTable(task.getTkDestTable())
                .setTkLogExchangeServer(task.getTkExchangeServer())
                .setTkLogExchangeType(String.valueOf(task.getTkExchangeType()))
                .setTkLogAutoManual(String.valueOf(autoManual))
                .setTkLogExeType(task.getTkExeType() == null ? null : String.valueOf(task.getTkExeType()))
                .setTkLogReadRows(0).setTkLogInsertRows(0).setTkLogUpdateRows(0).setTkLogErrRows(0);
        long start = System.currentTimeMillis();
        // The parameter objects are filled inside the try, so a missing source or destination
        // record surfaces as a caught exception and produces a failed log, like any exchange
        // error.
        try {
            source.setExchangeType(task.getTkExchangeType());
            source.setSourceSql(task.getTkSql());
            destination.setDestinationTable(task.getTkDestTable());
            destination.setColRelationship(task.getTkColRelationship());
            exchange(task, source, destination, log);
            log.setTkLogExeStatus("1");
        } catch (Exception e) {
            // Status "0" marks failure and records the exception text; row counts reached before
            // the failure stay in the log.
            log.setTkLogExeStatus("0");
            log.setTkLogErrException(e.toString());
        }
        long end = System.currentTimeMillis();
        log.setTkLogStartTime(format(new Date(start)))
                .setTkLogEndTime(format(new Date(end)))
                .setTkLogCostTime((end - start) + "ms");
        // The log is inserted on success and on failure alike, and it is also returned to the
        // caller.
        smartDataTaskLogMapper.insert(log);
        return log;
    }

    private void exchange(SmartDataTask task, SmartDataSourceJobParams source, SmartDataSourceJobParams destination,
                          SmartDataTaskLog log) throws Exception {
        try (Connection in = connect(source); Connection out = connect(destination)) {
            // Identifier quoting comes from the destination driver; trimming turns the single
            // space that JDBC returns when quoting is unsupported into an empty string, which
            // leaves names unquoted.
            String quote = out.getMetaData().getIdentifierQuoteString().trim();
            // Exchange type 0 treats the task SQL as a complete query; any other value treats it
            // as a table or view name, so orders becomes SELECT * FROM orders.
            String sql = source.getExchangeType() == 0 ? source.getSourceSql() : "SELECT * FROM " + source.getSourceSql();
            List<Map<String, Object>> rows = read(in, sql);
            log.setTkLogReadRows(rows.size());
            JSONObject relationship = destination.getColRelationship() == null ? null : JSON.parseObject(destination.getColRelationship());
            String table = destination.getDestinationTable();
            List<String> keys = primaryKeys(out, table);
            if (task.getTkSyncPolicy() == CLEAR_AND_INSERT) {
                // This delete runs before the row loop, so a clear-and-insert task replaces the
                // whole table; if the delete throws, the run fails before any insert.
                out.createStatement().executeUpdate("DELETE FROM " + quote + table + quote);
            }
            for (Map<String, Object> row : rows) {
                Map<String, Object> target = map(row, relationship);
                try {
                    int updated = task.getTkSyncPolicy() == CLEAR_AND_INSERT ? 0 : update(out, quote, table, target, keys);
                    log.setTkLogUpdateRows(log.getTkLogUpdateRows() + updated);
                    // Trace with key id: a row whose id already exists updates 1 row and inserts
                    // nothing. A new id updates 0 rows and is inserted and counted, unless the
                    // policy is update-only. Under clear-and-insert, the update step is skipped.
                    if (updated == 0 && task.getTkSyncPolicy() != UPDATE_ONLY) {
                        insert(out, quote, table, target);
                        log.setTkLogInsertRows(log.getTkLogInsertRows() + 1);
                    }
                } catch (SQLException e) {
                    // A SQL error on one row is counted and the loop moves on, so a single bad row
                    // does not abort the run.
                    log.setTkLogErrRows(log.getTkLogErrRows() + 1);
                    // When the incorrect-data setting is 0, the failing row is saved as a debug
                    // record holding the error message and the row as JSON; null or any other
                    // value skips this.
                    if (task.getTkRsIncorrectData() != null && task.getTkRsIncorrectData() == 0) {
                        smartDataTaskDebugMapper.insert(new SmartDataTaskDebug().setETaskId(task.getTkId()).setETaskName(task.getTkName())
                                .setEMsg(e.getMessage() + " " + JSON.toJSONString(target)).setENum(1).setEDateTime(format(new Date())));
                    }
                }
            }
        }
    }

    /**
     * Loads the driver class by name before asking DriverManager for a connection with the stored
     * URL and credentials.
     */
    public static Connection connect(SmartDataSourceJobParams params) throws Exception {
        Class.forName(params.getDsClsDriver());
        return DriverManager.getConnection(params.getDsUrl(), params.getDsUser(), params.getDsPassword());
    }

    private static List<Map<String, Object>> read(Connection connection, String sql) throws SQLException {
        List<Map<String, Object>> rows = new ArrayList<>();
        try (ResultSet rs = connection.createStatement().executeQuery(sql)) {
            ResultSetMetaData meta = rs.getMetaData();
            while (rs.next()) {
                Map<String, Object> row = new LinkedHashMap<>();
                for (int i = 1; i <= meta.getColumnCount(); i++) {
                    // Keys are column labels, so the query's aliases are used. The LinkedHashMap
                    // keeps result-set column order, and a repeated label keeps only its last
                    // value.
                    row.put(meta.getColumnLabel(i), rs.getObject(i));
                }
                rows.add(row);
            }
        }
        return rows;
    }

    /**
     * 按字段对应关系（来源字段 -> 目标字段）转换，无对应关系时字段同名
     */
    private static Map<String, Object> map(Map<String, Object> row, JSONObject relationship) {
        // With no mapping, the row passes through unchanged, so source column names must match the
        // destination columns.
        if (relationship == null || relationship.isEmpty()) {
            return row;
        }
        Map<String, Object> target = new LinkedHashMap<>();
        // Only mapped columns survive: mapping {"a":"x"} turns row {a=1, b=2} into {x=1}, and a
        // source column absent from the row gives null.
        relationship.forEach((from, to) -> target.put(String.valueOf(to), row.get(from)));
        return target;
    }

    private static List<String> primaryKeys(Connection connection, String table) throws SQLException {
        List<String> keys = new ArrayList<>();
        // Keys are read for the table name as given, in the connection's current catalog, with any
        // schema; an empty list means no primary key was found.
        try (ResultSet rs = connection.getMetaData().getPrimaryKeys(connection.getCatalog(), null, table)) {
            while (rs.next()) {
                keys.add(rs.getString("COLUMN_NAME"));
            }
        }
        return keys;
    }

    private static int update(Connection connection, String quote, String table, Map<String, Object> target, List<String> keys) throws SQLException {
        // Returning 0 without touching the database makes a table without primary keys, or a row
        // lacking a key column, fall through to insert under the default policy.
        if (keys.isEmpty() || !target.keySet().containsAll(keys)) {
            return 0;
        }
        List<String> columns = new ArrayList<>(target.keySet());
        // With columns [id, name], key [id] and quote ", this builds UPDATE "t" SET "id" = ?,
        // "name" = ? WHERE "id" = ?. Every SET value is bound first, then the key values.
        String sql = "UPDATE " + quote + table + quote + " SET "
                + columns.stream().map(c -> quote + c + quote + " = ?").collect(Collectors.joining(", "))
                + " WHERE " + keys.stream().map(c -> quote + c + quote + " = ?").collect(Collectors.joining(" AND "));
        try (PreparedStatement statement = connection.prepareStatement(sql)) {
            int i = 1;
            for (String column : columns) {
                statement.setObject(i++, target.get(column));
            }
            for (String key : keys) {
                statement.setObject(i++, target.get(key));
            }
            return statement.executeUpdate();
        }
    }

    private static void insert(Connection connection, String quote, String table, Map<String, Object> target) throws SQLException {
        List<String> columns = new ArrayList<>(target.keySet());
        // Columns [id, name] become INSERT INTO "t" ("id", "name") VALUES (?, ?), with values
        // bound in the map's key order.
        String sql = "INSERT INTO " + quote + table + quote + " ("
                + columns.stream().map(c -> quote + c + quote).collect(Collectors.joining(", "))
                + ") VALUES (" + columns.stream().map(c -> "?").collect(Collectors.joining(", ")) + ")";
        try (PreparedStatement statement = connection.prepareStatement(sql)) {
            for (int i = 0; i < columns.size(); i++) {
                statement.setObject(i + 1, target.get(columns.get(i)));
            }
            statement.executeUpdate();
        }
    }

    private static String format(Date date) {
        // A new formatter is created for each call, so no SimpleDateFormat instance, which is not
        // thread-safe, is shared between concurrent jobs.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
    }
}
