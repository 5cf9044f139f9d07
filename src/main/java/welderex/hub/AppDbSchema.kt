/*
 * Defines the SQLite schema of the app database through the two DatabaseCallback methods:
 * onCreate2 builds every table in one pass, and onUpgrade adds tables for databases created under
 * older version numbers. Each table comes from one call to
 * WelderexAppDBApi.createTableWithoutCheckTableExist, which receives a CREATE TABLE statement and
 * either a CREATE INDEX statement or null. Every statement uses IF NOT EXISTS, so a table or index
 * that is already present is left as it is instead of raising an error. The two upgrade steps
 * repeat exact statements from onCreate2, so upgraded and freshly created databases end with the
 * same definitions for those tables.
 */
package welderex.hub

import com.welderex.framework.api.WelderexAppDBApi
import com.welderex.log.api.WelderexLogApi
import org.sqlite.database.sqlite.SQLiteDatabase

/**
 * Both methods take a nullable database and hand it unchanged to WelderexAppDBApi; only the
 * creation log line guards it with a safe call.
 */
class AppDbSchema : DatabaseCallback {
    /**
     * Tables without their own index still get the automatic unique index SQLite builds for a
     * composite PRIMARY KEY, which serves lookups on the key's leading columns.
     */
    override fun onCreate2(db: SQLiteDatabase?) {
        // With a null db the safe call yields null and the message ends in "path=null"; the log
        // line is written before any table is created.
        WelderexLogApi.info(INIT_TAG, "db onCreate() path=" + db?.path)

        // 创建消息表
        WelderexAppDBApi.createTableWithoutCheckTableExist(
            db, "CREATE TABLE IF NOT EXISTS table_user_message(message_id integer PRIMARY KEY AUTOINCREMENT,create_time TEXT,deadline TEXT,content TEXT,uid TEXT,book_id TEXT,lesson_id TEXT,type integer,from_uid TEXT,tag TEXT,mode integer,state integer,resv1  TEXT,resv2  TEXT,resv3  TEXT)",
            "CREATE INDEX IF NOT EXISTS table_user_message_index on table_user_message(uid,type,book_id);"
        )

        // 创建key-value键值对
        WelderexAppDBApi.createTableWithoutCheckTableExist(
            db, "CREATE TABLE IF NOT EXISTS table_key_value_info(uid TEXT,key TEXT,domain TEXT,value TEXT,PRIMARY KEY (uid,domain,key) );", null
        )

        // The key (source,key) allows one row per key within each source; for example, the pairs
        // (a,k) and (b,k) are separate rows, but a second (a,k) conflicts.
        WelderexAppDBApi.createTableWithoutCheckTableExist(
            db, "CREATE TABLE IF NOT EXISTS table_video_info(source TEXT,key TEXT,value TEXT,PRIMARY KEY (source,key) );", null
        )

        // The same statement is repeated in onUpgrade; both copies must change together, or fresh
        // and upgraded databases will end up with different table definitions.
        WelderexAppDBApi.createTableWithoutCheckTableExist(
            db, "CREATE TABLE IF NOT EXISTS table_bookmark_info_muilt(uid integer,absno integer,dtype TEXT,modify_time long,state integer,PRIMARY KEY (uid,dtype,absno) );", null
        )

        // A column typed integer that is the sole PRIMARY KEY becomes an alias of the rowid. Only
        // integer values are accepted for dtype, and each dtype maps to exactly one cached row.
        WelderexAppDBApi.createTableWithoutCheckTableExist(
            db, "CREATE TABLE IF NOT EXISTS table_product_list_info(dtype integer,md5 TEXT,data BLOB,PRIMARY KEY (dtype) );", null
        )
        // Here dtype is TEXT and the key is (dtype,key), so one dtype holds many rows, one per
        // key, unlike the list table above.
        WelderexAppDBApi.createTableWithoutCheckTableExist(
            db, "CREATE TABLE IF NOT EXISTS table_product_res_info(dtype TEXT,key TEXT,md5 TEXT,data BLOB,PRIMARY KEY (dtype,key) );", null
        )

        // Version and size columns are TEXT, so SQL comparisons on v, client_ver or size are
        // string comparisons; for example, '9' sorts after '10'.
        WelderexAppDBApi.createTableWithoutCheckTableExist(
            db, "CREATE TABLE IF NOT EXISTS table_app_res_info(dtype TEXT,packagename TEXT,id TEXT,v TEXT,client_ver TEXT,size TEXT,PRIMARY KEY (dtype,packagename) );", null
        )

        // DataCenter版本缓存记录
        WelderexAppDBApi.createTableWithoutCheckTableExist(
            db, "CREATE TABLE IF NOT EXISTS table_data_center_version(serverTag TEXT,version TEXT,uid TEXT,modify_time TEXT,PRIMARY KEY (serverTag, uid) );", null
        )

        // 模块信息
        WelderexAppDBApi.createTableWithoutCheckTableExist(
            db, "CREATE TABLE IF NOT EXISTS table_app_module_info(grant TEXT,dtype TEXT,intro_data TEXT,price_data TEXT,PRIMARY KEY (dtype) );", "CREATE INDEX IF NOT EXISTS table_app_module_info_index on table_app_module_info(grant);"
        )
        // Columns typed long have no INT in the type name, so SQLite gives them NUMERIC affinity
        // rather than INTEGER; whole-number timestamps are still stored as integers.
        WelderexAppDBApi.createTableWithoutCheckTableExist(
            db, "CREATE TABLE IF NOT EXISTS table_user_product_info(uid integer,dtype integer,version TEXT,modify_time long,state integer,PRIMARY KEY (uid,dtype) );", null
        )

        // 扫描历史
        WelderexAppDBApi.createTableWithoutCheckTableExist(
            db, "CREATE TABLE IF NOT EXISTS table_scan_history_info(uid integer,page integer,modify_time long,state integer,PRIMARY KEY (uid,page) );", null
        )

        // 识别历史
        WelderexAppDBApi.createTableWithoutCheckTableExist(
            db, "CREATE TABLE IF NOT EXISTS table_discrimination_info(uid integer,uwid TEXT,modify_time long,state integer,PRIMARY KEY (uid,uwid) );", null
        )

        // Four columns form the key, so the same searchKey is stored once for each combination of
        // uid, chatType and inputType.
        WelderexAppDBApi.createTableWithoutCheckTableExist(
            db, "CREATE TABLE IF NOT EXISTS table_robot_chat_info(searchKey TEXT,uid TEXT,chatType TEXT,inputType TEXT,modify_time long,state integer,PRIMARY KEY (uid,chatType,inputType,searchKey) );", null
        )

        // A TEXT PRIMARY KEY does not alias the rowid; only a column typed INTEGER does, so SQLite
        // keeps a separate unique index on uwid. The width in INT(1) is ignored, and gzip simply
        // has INTEGER affinity.
        WelderexAppDBApi.createTableWithoutCheckTableExist(
            db, "CREATE TABLE IF NOT EXISTS table_word(uwid TEXT PRIMARY KEY,key TEXT,data BLOB,gzip INT(1),dataver TEXT,cachetime TEXT,md5 TEXT,dtype integer)", null
        )
        // The key (zero_time,uwid) has no uid, so each word is recorded at most once per zero_time
        // across the whole database; modify_time becomes 0 when an insert omits it.
        WelderexAppDBApi.createTableWithoutCheckTableExist(
            db, "CREATE TABLE IF NOT EXISTS table_daily_words_study_info(uwid TEXT,modify_time Long default 0,zero_time Long,type Long,dtype TEXT,parent TEXT,PRIMARY KEY (zero_time,uwid) );", null
        )
        // Because dtype is only one of two key columns, it does not alias the rowid here, unlike
        // in table_product_list_info.
        WelderexAppDBApi.createTableWithoutCheckTableExist(
            db, "CREATE TABLE IF NOT EXISTS table_suggestion_info(dtype integer,key TEXT,data BLOB,dataver TEXT,cachetime TEXT,PRIMARY KEY (dtype,key) );", null
        )
        // A row is unique per (uid,uwid), so a word appears once in each user's history; state has
        // INTEGER affinity, while the LONG column gets NUMERIC affinity.
        WelderexAppDBApi.createTableWithoutCheckTableExist(
            db, "CREATE TABLE IF NOT EXISTS table_history(uwid TEXT,state INT(1),uid TEXT,dtype TEXT,gtype TEXT,modify_time LONG,PRIMARY KEY (uid,uwid) );", null
        )
        // Categories are keyed by (uid,fid); the extra index on (uid,type) serves listing one
        // user's categories of a given type, which the key can narrow only by uid.
        WelderexAppDBApi.createTableWithoutCheckTableExist(
            db, "CREATE TABLE IF NOT EXISTS table_scb_categoery(uid TEXT,type integer,fid integer,name TEXT,modify_time long,state integer,PRIMARY KEY (uid,fid));", "CREATE INDEX IF NOT EXISTS table_scb_categoery_index on table_scb_categoery(uid,type);"
        )
        // The index places modify_time after (uid,fid), so one user's words in one category can be
        // read from it already in time order.
        WelderexAppDBApi.createTableWithoutCheckTableExist(
            db, "CREATE TABLE IF NOT EXISTS table_scb_word(uid TEXT,uwid TEXT,fid integer,modify_time long,state integer,PRIMARY KEY (uid,fid,uwid));", "CREATE INDEX IF NOT EXISTS table_scb_word_index on table_scb_word(uid,fid,modify_time);"
        )
        // The _new tables add type to the key, here (uid,type,fid), so the same fid may exist once
        // per type for a user, while table_scb_categoery allows it once per user; both generations
        // are created side by side.
        WelderexAppDBApi.createTableWithoutCheckTableExist(
            db, "CREATE TABLE IF NOT EXISTS table_scb_categoery_new(uid TEXT,dtype TEXT,type integer,fid integer,name TEXT,modify_time long,state integer,PRIMARY KEY (uid,type,fid));", "CREATE INDEX IF NOT EXISTS table_scb_categoery_index_new on table_scb_categoery_new(uid,type);"
        )
        WelderexAppDBApi.createTableWithoutCheckTableExist(
            db, "CREATE TABLE IF NOT EXISTS table_scb_word_new(uid TEXT,uwid TEXT,type integer,fid integer,modify_time long,state integer,PRIMARY KEY (uid,type,fid,uwid));", "CREATE INDEX IF NOT EXISTS table_scb_word_index_new on table_scb_word_new(uid,type,fid,modify_time);"
        )
        // The width in INT(2) does not cap stored values; level simply has INTEGER affinity, so a
        // value such as 100 is stored as given.
        WelderexAppDBApi.createTableWithoutCheckTableExist(
            db, "CREATE TABLE IF NOT EXISTS table_familiar(uid TEXT,uwid TEXT,level INT(2),modify_time long,state INTEGER,PRIMARY KEY (uid,uwid));", null
        )
        // day is the only NOT NULL column in this schema, so an insert without it fails; each
        // (uid,uwid,day) triple holds one status.
        WelderexAppDBApi.createTableWithoutCheckTableExist(
            db, "CREATE TABLE IF NOT EXISTS table_review_progress(uid TEXT,uwid TEXT,day INT(10) NOT NULL,status INT(3),state INTEGER,modify_time long,PRIMARY KEY (uid,uwid,day));", null
        )
        WelderexAppDBApi.createTableWithoutCheckTableExist(
            db, "CREATE TABLE IF NOT EXISTS table_review_plan(uid TEXT,source TEXT,source_parent TEXT,unit TEXT,orders INTEGER,num integer,reviewnum integer,state INTEGER,modify_time long,PRIMARY KEY (uid,source));", null
        )
        WelderexAppDBApi.createTableWithoutCheckTableExist(
            db, "CREATE TABLE IF NOT EXISTS table_sentence(uwid TEXT,data TEXT,collecthead TEXT,PRIMARY KEY (uwid));", null
        )
        WelderexAppDBApi.createTableWithoutCheckTableExist(
            db, "CREATE TABLE IF NOT EXISTS table_offline_package_info(id TEXT,packagename TEXT,word TEXT,summary TEXT,ver TEXT,localver TEXT,size TEXT,PRIMARY KEY (id,packagename) );", null
        )
        // type defaults to 0 and is part of the key, so inserts that omit type all get 0 and
        // collide on an equal (uid,source,zero_time,uwid).
        WelderexAppDBApi.createTableWithoutCheckTableExist(
            db, "CREATE TABLE IF NOT EXISTS table_learning_info(uid TEXT,source TEXT,zero_time long,uwid TEXT,status INTEGER,type INTEGER default 0,state INTEGER,modify_time long,PRIMARY KEY (uid,source,zero_time,uwid,type));", "CREATE INDEX IF NOT EXISTS table_learning_info_index on table_learning_info(uid,source,zero_time);"
        )
        // Progress is keyed by (uid,source,id), so a second plain INSERT for the same item fails
        // with a constraint error; saving progress again needs an update or a replacing insert.
        WelderexAppDBApi.createTableWithoutCheckTableExist(
            db, "CREATE TABLE IF NOT EXISTS table_video_playing_info(uid TEXT,source TEXT,id TEXT,progress_time long,state INTEGER,modify_time long,PRIMARY KEY (uid,source,id));", null
        )

         // 记录单词详情的静态属性
        WelderexAppDBApi.createTableWithoutCheckTableExist(
            db, "CREATE TABLE IF NOT EXISTS table_word_cache(uwid TEXT,word TEXT,pos TEXT,header TEXT,PRIMARY KEY (uwid));", "CREATE INDEX IF NOT EXISTS table_learning_info_index on table_learning_info(uid,source,zero_time);"
        )

        // The key (uid,md5_key) allows one row per md5_key value for each user.
        WelderexAppDBApi.createTableWithoutCheckTableExist(
            db, "CREATE TABLE IF NOT EXISTS table_clipboard_info(md5_key TEXT,uid TEXT,content TEXT,modify_time long,state integer,PRIMARY KEY (uid,md5_key) );", null
        )

        // 下载组件————组装包
        WelderexAppDBApi.createTableWithoutCheckTableExist(
            db, "CREATE TABLE IF NOT EXISTS table_package_info(package_id integer PRIMARY KEY AUTOINCREMENT,package_name TEXT,download_type integer,package_extension TEXT,package_size TEXT,temppath TEXT,durl TEXT,dsd_url TEXT,package_md5 TEXT,package_crc TEXT,package_type TEXT,resv1  TEXT,resv2  TEXT,resv3  TEXT)", null
        )

        // 下载组件————组装包分块
        WelderexAppDBApi.createTableWithoutCheckTableExist(
            db, "CREATE TABLE IF NOT EXISTS table_download_info_slice(slice_id integer PRIMARY KEY AUTOINCREMENT,slice_package TEXT,slice_name TEXT,slice_crc TEXT,slice_md5 TEXT,slice_size TEXT,slice_complete_size TEXT,slice_ppos TEXT,slice_pos TEXT,slice_stat TEXT,package_type TEXT,resv1  TEXT,resv2  TEXT,resv3  TEXT)", null
        )

        // 下载组件————下载服务器信息
        WelderexAppDBApi.createTableWithoutCheckTableExist(
            db, "CREATE TABLE IF NOT EXISTS table_server_info(server_id integer PRIMARY KEY AUTOINCREMENT,server_pack TEXT, server_url TEXT,package_type TEXT,resv1  TEXT,resv2  TEXT,resv3  TEXT)", null
        )

        // 通用key-value轻量存储
        WelderexAppDBApi.createTableWithoutCheckTableExist(
            db, "CREATE TABLE IF NOT EXISTS table_local_storage(uid TEXT,key TEXT,value TEXT,domain TEXT,PRIMARY KEY (uid,domain,key) );", "CREATE INDEX IF NOT EXISTS table_local_storage_index on table_local_storage(uid,domain);"
        )

        // 图书收藏
        WelderexAppDBApi.createTableWithoutCheckTableExist(
            db, "CREATE TABLE IF NOT EXISTS table_book_collection_info(uid TEXT,bookId TEXT,state INTEGER,modify_time long,PRIMARY KEY (uid,bookId));", null
        )

        // The key (uid,type,domain) gives one tag row per domain for each user and type.
        WelderexAppDBApi.createTableWithoutCheckTableExist(
            db, "CREATE TABLE IF NOT EXISTS table_user_label(uid TEXT,type integer,domain TEXT,tag TEXT,modify_time long,state integer,PRIMARY KEY (uid,type,domain));", "CREATE INDEX IF NOT EXISTS table_order_info_index on table_user_label(uid,type);"
        )

        //标签分类
        WelderexAppDBApi.createTableWithoutCheckTableExist(
            db, "CREATE TABLE IF NOT EXISTS table_user_tag(uid integer,type integer,tag integer,content text,PRIMARY KEY (uid,type,tag));", null
        )

        // 阅读最后记录
        WelderexAppDBApi.createTableWithoutCheckTableExist(
            db, "CREATE TABLE IF NOT EXISTS table_book_read_record(uid TEXT,dtype TEXT,chapter INTEGER,length INTEGER,page INTEGER,pagemax INTEGER,state INTEGER,modify_time long,PRIMARY KEY (uid,dtype));", null
        )
        // 阅读下划线
        WelderexAppDBApi.createTableWithoutCheckTableExist(
            db, "CREATE TABLE IF NOT EXISTS table_read_user_underline(uid TEXT,dtype TEXT,chapter INTEGER,start INTEGER,end INTEGER,type INTEGER,state INTEGER,modify_time long,PRIMARY KEY (uid,dtype,chapter,type,start,end));", null
        )
        // The key (uid,dtype,uwid) keeps one result row per item, and during, typed long, has
        // NUMERIC affinity.
        WelderexAppDBApi.createTableWithoutCheckTableExist(
            db, "CREATE TABLE IF NOT EXISTS table_game_item_info(uid integer,uwid integer,result integer,lessonId TEXT ,dtype integer,during long,state integer, modify_time long,PRIMARY KEY (uid, dtype, uwid) );", null
        )
        // 错词本
        WelderexAppDBApi.createTableWithoutCheckTableExist(
            db, "CREATE TABLE IF NOT EXISTS table_wrong_set_info(uid integer,uwid integer,uwidIndex TEXT,word TEXT,lessonId TEXT ,dtype integer,state integer, modify_time long,PRIMARY KEY (uid, dtype, uwid) );", null
        )

        //听写成绩表
        WelderexAppDBApi.createTableWithoutCheckTableExist(
            db, "CREATE TABLE IF NOT EXISTS table_dictation_word_score_info(uid integer,dtype TEXT,task_id TEXT,score integer default -1,word_key TEXT,lesson TEXT,is_word integer,state integer,first_time long,modify_time long,PRIMARY KEY (uid,dtype,task_id,lesson,word_key) );", null
        )

        //听写听写试卷信息本
        WelderexAppDBApi.createTableWithoutCheckTableExist(
            db, "CREATE TABLE IF NOT EXISTS table_dictation_word_list_info(dtype TEXT,task_id TEXT,word_key TEXT,lesson TEXT ,pinyin TEXT ,is_word integer,soundId TEXT,PRIMARY KEY (dtype,task_id,lesson,word_key) );", null
        )
        //听写听写试卷记录表
        WelderexAppDBApi.createTableWithoutCheckTableExist(
            db, "CREATE TABLE IF NOT EXISTS table_dictation_task_history_info(uid integer,dtype TEXT,task_id TEXT,during long default 0,zero_time long,state integer,modify_time long,PRIMARY KEY (uid,dtype,task_id,modify_time) );", null
        )
        //听写听写试卷表
        WelderexAppDBApi.createTableWithoutCheckTableExist(
            db, "CREATE TABLE IF NOT EXISTS table_dictation_task_info(uid integer,dtype TEXT,master_id integer,task_id TEXT,task_name TEXT,lesson TEXT,hanzi_count integer,cizu_count integer,start_time long,end_time long,task_from TEXT,group_id TEXT,PRIMARY KEY (uid,dtype,task_id) );", null
        )
        //听写-家庭作业列表
        WelderexAppDBApi.createTableWithoutCheckTableExist(
            db, "CREATE TABLE IF NOT EXISTS table_dictation_home_work_info(uid integer,dtype TEXT,task_id TEXT,group_id TEXT,task_from TEXT,hide TEXT default 1,state integer,modify_time long,PRIMARY KEY (uid,dtype,task_from,task_id) );", "CREATE INDEX IF NOT EXISTS table_dictation_home_work_info_index on table_dictation_home_work_info(uid,dtype,task_from);"
        )
        // Key columns are ordered (group_id,task_id,uid), so the automatic index serves lookups by
        // group alone or by group and task without needing a uid.
        WelderexAppDBApi.createTableWithoutCheckTableExist(
            db, "CREATE TABLE IF NOT EXISTS table_homework_progress(uid integer,group_id integer,task_id integer,state integer,modify_time long,PRIMARY KEY (group_id,task_id,uid) );", null
        )

        // Five columns form the key, giving one entry per listed uid for each current_uid,
        // dtypeId, type and score_type. score is TEXT, so sorting on it in SQL is lexicographic,
        // which puts '100' before '90'.
        WelderexAppDBApi.createTableWithoutCheckTableExist(
            db, "CREATE TABLE IF NOT EXISTS table_user_rank_info(current_uid TEXT,uid TEXT,score TEXT,lessonid TEXT,head TEXT,name TEXT,dtypeId integer,seat integer,type integer,score_type integer,PRIMARY KEY (dtypeId, type, current_uid, score_type, uid) );", null
        )

        // 缓存用户的基本信息，头像，名字
        WelderexAppDBApi.createTableWithoutCheckTableExist(
            db, "CREATE TABLE IF NOT EXISTS table_user_desc(user_id TEXT,head TEXT,name TEXT,PRIMARY KEY (user_id) )", null
        )
        // 记录用户的关注的家长或者学生
        WelderexAppDBApi.createTableWithoutCheckTableExist(
            db, "CREATE TABLE IF NOT EXISTS table_parent_info(uid TEXT,user_id TEXT,dtype TEXT,head TEXT,name TEXT,is_subscribe integer,add_time long,modify_time long,state integer,PRIMARY KEY (uid,dtype,user_id) )", "CREATE INDEX IF NOT EXISTS table_parent_info_index on table_parent_info(uid,dtype,is_subscribe);"
        )

        // 成员表
        WelderexAppDBApi.createTableWithoutCheckTableExist(
            db, "CREATE TABLE IF NOT EXISTS table_member_info(group_id integer,member_id integer,modify_time long,dtype integer,state integer,PRIMARY KEY (dtype, group_id, member_id) );", null
        )

        // 班级表——群组表
        WelderexAppDBApi.createTableWithoutCheckTableExist(
            db, "CREATE TABLE IF NOT EXISTS table_group_info(group_id TEXT,master_id TEXT,dtype TEXT,province TEXT,count TEXT,city TEXT,school TEXT,can_join TEXT,grade TEXT,classes TEXT,member_count integer,modify_time long,state integer,PRIMARY KEY (dtype,group_id));", null
        )

        // _id aliases the rowid through INTEGER PRIMARY KEY autoincrement, so unlike most tables
        // here, repeated rows for the same uid, lesson_id, paper_id and type are allowed; the
        // separate index serves lookups on those columns.
        WelderexAppDBApi.createTableWithoutCheckTableExist(
            db, "CREATE TABLE IF NOT EXISTS table_pk_history_info_new(uid TEXT,_id INTEGER PRIMARY KEY autoincrement,lesson_id TEXT,paper_id TEXT,type INT,status INT,state INT,modify_time LONG);",
            "CREATE INDEX IF NOT EXISTS table_pk_history_info_index on table_pk_history_info_new(uid,lesson_id,paper_id,type);"
        )

        // 错题查询记录
        WelderexAppDBApi.createTableWithoutCheckTableExist(
            db, "CREATE TABLE IF NOT EXISTS table_mistake_history_info(uid TEXT,lesson_id TEXT,uwid TEXT,score INT DEFAULT -1,state INT,modify_time LONG,PRIMARY KEY (uid,lesson_id,uwid) );", null
        )
        // A repeated search with the same uid, query and mode hits the same key, so recording it
        // again needs an update or a replacing insert rather than a plain INSERT.
        WelderexAppDBApi.createTableWithoutCheckTableExist(
            db, "CREATE TABLE IF NOT EXISTS table_jycc_history(query TEXT,mode TEXT,uid TEXT,query_time LONG,PRIMARY KEY (uid,query,mode) );", null
        )

        // 翻译服务，分词结果缓存
        WelderexAppDBApi.createTableWithoutCheckTableExist(
            db, "CREATE TABLE IF NOT EXISTS table_translation_participle_detail (tpdid INTEGER PRIMARY KEY AUTOINCREMENT,text TEXT,text_md5 TEXT,text_tts TEXT,trans_data TEXT,trans_tts TEXT,data TEXT,last_index INTEGER);",
            "CREATE INDEX IF NOT EXISTS table_translation_participle_detail_index on table_translation_participle_detail(text_md5);"
        )
    }

    /**
     * The version-3 step runs for any upgrade that crosses version 3, the version-4 step for an
     * upgrade to 4. Any exception is logged and not rethrown, so a failing step leaves its table
     * missing without reporting the failure to the caller.
     */
    override fun onUpgrade(db: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {
        // Both steps share one try block, so an exception in the version-3 step also skips the
        // version-4 step.
        try {
            // Both version numbers are logged before any step runs, so every upgrade attempt
            // leaves a record.
            WelderexLogApi.error(UPGRADE_TAG, "migrateDbOnUpdate lastDBVersion=$oldVersion newDBVersion=$newVersion")
            // Runs for any upgrade that starts below 3 and ends at 3 or later, including a jump
            // from 2 straight to 4.
            if (oldVersion < 3 && newVersion >= 3) {
                // These are the same statements used for this table in onCreate2; IF NOT EXISTS
                // makes them do nothing where the table already exists.
                WelderexAppDBApi.createTableWithoutCheckTableExist(
                    db, "CREATE TABLE IF NOT EXISTS table_translation_participle_detail (tpdid INTEGER PRIMARY KEY AUTOINCREMENT,text TEXT,text_md5 TEXT,text_tts TEXT,trans_data TEXT,trans_tts TEXT,data TEXT,last_index INTEGER);",
                    "CREATE INDEX IF NOT EXISTS table_translation_participle_detail_index on table_translation_participle_detail(text_md5);"
                )
            }
            // Worked cases: an upgrade from 3 to 4 runs only this step, 2 to 4 runs both steps, 1
            // to 3 runs only the first, and 3 to 5 runs neither, since newVersion must equal 4
            // here.
            if (newVersion == 4 && oldVersion < newVersion) {
                WelderexAppDBApi.createTableWithoutCheckTableExist(
                    db, "CREATE TABLE IF NOT EXISTS table_bookmark_info_muilt(uid integer,absno integer,dtype TEXT,modify_time long,state integer,PRIMARY KEY (uid,dtype,absno) );", null
                )
            }
        } catch (e: Exception) {
            WelderexLogApi.exception(UPGRADE_TAG, e)
        }
    }

    private companion object {
        /** Log tags of the start-up (InitApi) and upgrade (AppUpgradeUtil) code that open the database. */
        const val INIT_TAG = "InitApi"
        /**
         * UPGRADE_TAG serves both log calls in onUpgrade, and INIT_TAG serves only the one in
         * onCreate2.
         */
        const val UPGRADE_TAG = "AppUpgradeUtil"
    }
}
