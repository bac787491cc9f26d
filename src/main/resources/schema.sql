CREATE TABLE IF NOT EXISTS repair_admin (
    id VARCHAR(64) NOT NULL PRIMARY KEY,
    account VARCHAR(64) NOT NULL,
    password VARCHAR(255) NOT NULL,
    username VARCHAR(64),
    statu INT DEFAULT 0,
    create_time DATETIME,
    update_time DATETIME,
    UNIQUE KEY `repair_admin.account_un` (account)
);

CREATE TABLE IF NOT EXISTS smart_user (
    id INT AUTO_INCREMENT PRIMARY KEY,
    name VARCHAR(64),
    phone VARCHAR(32),
    email VARCHAR(128),
    card_no VARCHAR(64),
    school_class INT,
    xw_student_uid VARCHAR(64)
);

CREATE TABLE IF NOT EXISTS smart_apply (
    id INT AUTO_INCREMENT PRIMARY KEY,
    name VARCHAR(64) NOT NULL,
    category VARCHAR(64),
    route VARCHAR(255),
    logo VARCHAR(255),
    appid VARCHAR(64),
    create_time DATETIME,
    update_time DATETIME,
    create_user VARCHAR(64),
    update_user VARCHAR(64),
    deleted INT DEFAULT 0
);

CREATE TABLE IF NOT EXISTS smart_identity (
    id INT AUTO_INCREMENT PRIMARY KEY,
    name VARCHAR(64) NOT NULL,
    apply_id VARCHAR(255),
    create_time DATETIME,
    update_time DATETIME,
    create_user VARCHAR(64),
    update_user VARCHAR(64),
    deleted INT DEFAULT 0
);

CREATE TABLE IF NOT EXISTS smart_attendance (
    id INT AUTO_INCREMENT PRIMARY KEY,
    user_id INT,
    class_id INT,
    xwuid VARCHAR(64),
    user_uid VARCHAR(64),
    xw_user_name VARCHAR(64),
    reason VARCHAR(255),
    start_time DATETIME,
    end_time DATETIME,
    initiate_time DATETIME,
    initiate_xwuid VARCHAR(64),
    initiate_xwname VARCHAR(64),
    initiate_xwphone VARCHAR(32),
    attend_time DATETIME,
    status INT,
    create_time DATETIME,
    update_time DATETIME,
    create_user VARCHAR(64),
    update_user VARCHAR(64),
    deleted INT DEFAULT 0
);

CREATE TABLE IF NOT EXISTS smart_department (
    dt_id INT AUTO_INCREMENT PRIMARY KEY,
    dt_name VARCHAR(64)
);

CREATE TABLE IF NOT EXISTS smart_data_class (
    ds_cls_id INT AUTO_INCREMENT PRIMARY KEY,
    ds_cls_name VARCHAR(64),
    ds_cls_driver VARCHAR(255),
    ds_cls_create_time DATETIME DEFAULT CURRENT_TIMESTAMP,
    ds_cls_update_time DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP
);

CREATE TABLE IF NOT EXISTS smart_data_source (
    ds_id INT AUTO_INCREMENT PRIMARY KEY,
    ds_cls_id INT,
    ds_name VARCHAR(64),
    ds_url VARCHAR(512),
    ds_user VARCHAR(64),
    ds_password VARCHAR(255),
    ds_status INT,
    ds_descrition VARCHAR(255),
    ds_source INT,
    ds_target INT,
    ds_create_time DATETIME DEFAULT CURRENT_TIMESTAMP,
    ds_update_time DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP
);

CREATE TABLE IF NOT EXISTS smart_data_source_log (
    log_action_id INT AUTO_INCREMENT PRIMARY KEY,
    log_action_name VARCHAR(128),
    log_action_host VARCHAR(64),
    log_action_people VARCHAR(64),
    log_action_module VARCHAR(128),
    log_action_business VARCHAR(128),
    log_action_remote VARCHAR(64),
    log_action_class VARCHAR(32),
    log_action_status INT,
    log_action_create_time DATETIME DEFAULT CURRENT_TIMESTAMP
);

CREATE TABLE IF NOT EXISTS smart_data_task (
    tk_id INT AUTO_INCREMENT PRIMARY KEY,
    tk_name VARCHAR(128),
    tk_dt_id INT,
    tk_ds_id_source INT,
    tk_sync_policy INT,
    tk_exchange_type INT,
    tk_sql TEXT,
    tk_ds_id_destination INT,
    tk_dest_table VARCHAR(128),
    tk_exchange_server VARCHAR(128),
    tk_exchange_server_id INT,
    tk_opt_cfg_auto_manual INT,
    tk_opt_cfg_rs_num INT,
    tk_opt_cfg_default_rs_num INT,
    tk_opt_cfg_threads_num INT,
    tk_rs_incorrect_data INT,
    tk_ds_source_charset VARCHAR(16),
    tk_ds_destination_charset VARCHAR(16),
    tk_cron VARCHAR(64),
    tk_manual_or_auto INT,
    tk_exe_type INT,
    tk_repeat_time VARCHAR(64),
    tk_activation INT DEFAULT 0,
    tk_col_relationship TEXT,
    tk_deleted INT DEFAULT 0,
    tk_next_exe_time DATETIME,
    tk_debug_sql INT DEFAULT 0,
    tk_create_time DATETIME DEFAULT CURRENT_TIMESTAMP,
    tk_update_time DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP
);

CREATE TABLE IF NOT EXISTS smart_data_task_log (
    tk_log_id INT AUTO_INCREMENT PRIMARY KEY,
    tk_log_task_id INT,
    tk_log_task_name VARCHAR(128),
    tk_log_dt_name VARCHAR(64),
    tk_log_ds_source_id INT,
    tk_log_ds_source_name VARCHAR(64),
    tk_log_ds_destination_id INT,
    tk_log_ds_destination_name VARCHAR(64),
    tk_log_dest_table VARCHAR(128),
    tk_log_exchange_server VARCHAR(128),
    tk_log_exchange_type VARCHAR(16),
    tk_log_auto_manual VARCHAR(16),
    tk_log_exe_type VARCHAR(16),
    tk_log_exe_status VARCHAR(16),
    tk_log_start_time DATETIME,
    tk_log_end_time DATETIME,
    tk_log_cost_time VARCHAR(32),
    tk_log_read_rows INT,
    tk_log_insert_rows INT,
    tk_log_update_rows INT,
    tk_log_err_rows INT,
    tk_log_err_exception TEXT,
    tk_log_create_time DATETIME DEFAULT CURRENT_TIMESTAMP,
    tk_log_update_time DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP
);

CREATE TABLE IF NOT EXISTS smart_data_task_debug (
    e_id INT AUTO_INCREMENT PRIMARY KEY,
    e_task_id INT,
    e_task_name VARCHAR(128),
    e_msg TEXT,
    e_num INT,
    e_date_time DATETIME,
    e_create_time DATETIME DEFAULT CURRENT_TIMESTAMP
);

CREATE TABLE IF NOT EXISTS smart_face_discern (
    id INT AUTO_INCREMENT PRIMARY KEY,
    user_id INT,
    device_name VARCHAR(64),
    category INT,
    discern_time DATETIME
);

CREATE TABLE IF NOT EXISTS smart_subject_manage (
    id INT AUTO_INCREMENT PRIMARY KEY,
    name VARCHAR(64),
    term VARCHAR(32)
);

CREATE TABLE IF NOT EXISTS smart_subject_rule (
    id INT AUTO_INCREMENT PRIMARY KEY,
    subject_id INT,
    name VARCHAR(64),
    score DOUBLE
);

CREATE TABLE IF NOT EXISTS smart_evaluate_student (
    id INT AUTO_INCREMENT PRIMARY KEY,
    student_id INT,
    student_name VARCHAR(64),
    subject_id INT,
    rule_id INT,
    score DOUBLE,
    term VARCHAR(32)
);
