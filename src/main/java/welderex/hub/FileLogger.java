/*
 * Writes one-line entries to a single text file whose directory, name and leading tag come from
 * static configuration. It also holds four fixed tables of Chinese speech-interface captions, tips
 * and error texts. Both logging methods go through writeLines, which formats the entry, creates
 * the directory and file on demand, and rewrites the file from scratch when the entry would push
 * it past the size cap. Every method is synchronized on the class, so calls made through these
 * methods do not interleave.
 */
package welderex.hub;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;

/**
 * 本地文件日志
 */
public abstract class FileLogger {

    /**
     * 文件含Header最大尺寸50KB，如果超过则重写，否则追加
     */
    private static final int MAX_LOG_FILE_SIZE_IN_BYTES = 50*1024;

    /**
     * 日志文件名
     */
    public static String logName = "";

    /**
     * 日志文件保存所在目录
     */
    public static String logDir = "";

    /**
     * 日志Header
     */
    public static String logTag = "";

    /**
     * 设置日志配置
     *
     * @param dir 文件保存路径
     * @param name 文件名
     * @param header 文件头部描述
     */
    public static synchronized void setLogConfig(String dir, String name, String header) {
        // The three fields are assigned while the class lock is held, so a concurrent writeLines
        // call sees either all old or all new values.
        logDir = dir;
        logName = name;
        logTag = header;
    }

    /**
     * 写入一条日志
     *
     * @param s 日志内容
     */
    public static synchronized void log(String s) {
        // Wraps the single message in a list so that it gets the same formatting as writeLines.
        // The nested call takes the same class lock again, which Java allows because the lock is
        // re-entrant.
        ArrayList<String> logLines = new ArrayList<String>();
        logLines.add(s);

        writeLines(logLines);
    }

    /**
     * 记录一个Throwable异常
     */
    public static synchronized void logThrowable(Throwable tr) {
        // A null throwable still writes an entry, empty after the tag, for example "tag, "
        // followed by a newline.
        String stacktraceAsString = "";
        if (tr != null) {
            // printStackTrace prints the trace and its causes into the StringWriter, so the entry
            // spans several lines in the file.
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            tr.printStackTrace(pw);
            stacktraceAsString = sw.toString();
        }
        ArrayList<String> logLines = new ArrayList<String>();
        logLines.add(stacktraceAsString);
        writeLines(logLines);
    }

    public static synchronized void writeLines(ArrayList<String> lines){
        // With no name or tag set, logging is off and the entry is dropped; isEmpty treats null
        // the same as an empty string.
        if(android.text.TextUtils.isEmpty(logName) || android.text.TextUtils.isEmpty(logTag)){
            return;
        }
        // The entry is the tag, then ", item" for each list element, then a newline; for tag "App"
        // and lines ["boot"] it is "App, boot\n".
        StringBuffer sb = new StringBuffer();
        sb.append(logTag);
        for(String line : lines){
            sb.append(", " + line);
        }
        sb.append("\n");
        try {
            File logDirectory = new File(logDir);
            // mkdirs also creates missing parents. Its result is not checked, so a directory that
            // cannot be made surfaces as an exception from createNewFile, which is caught below
            // and the entry is lost.
            if (!logDirectory.exists()){
                logDirectory.mkdirs();
            }
            File logFile = new File(logDir, logName);
            if(!logFile.exists()){
                logFile.createNewFile();
            }
            // The cap check adds the file's length in bytes to the entry's length in characters.
            long fileSizeInBytes =logFile.length();
            long maxFileSizeInBytes = MAX_LOG_FILE_SIZE_IN_BYTES;
            // Example: a 51,000-byte file plus a 300-character entry gives 51,300, which is over
            // the 51,200 cap, so the else branch replaces the file with just this entry. At or
            // under the cap the entry is appended.
            if(fileSizeInBytes + sb.length() <= maxFileSizeInBytes) {
                // The true flag opens the file in append mode; FileWriter encodes with the
                // platform default charset.
                FileWriter fileWriter = new FileWriter(logFile, true);
                try {
                    fileWriter.write(sb.toString());
                    fileWriter.flush();
                } finally {
                    // Closing in finally releases the file handle even when write throws; that
                    // exception then reaches the outer catch and is ignored.
                    fileWriter.close();
                }
            } else {
                // Without the append flag FileWriter truncates the file, so all earlier entries
                // are discarded before this one is written.
                FileWriter fileWriter = new FileWriter(logFile);
                try {
                    fileWriter.write(sb.toString());
                    fileWriter.flush();
                } finally {
                    fileWriter.close();
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * 语音界面文字
     *
     */
    public static final String[] speechMessages = new String[] {
            "语音核心技术由 <a href=\"http://dev.voicecloud.cn/msc/help.html\">科大讯飞</a>提供 ",
            "http://dev.voicecloud.cn/msc/help.html",
            "知道了",
            "详细",
            "取消",
            "说完了",
            "设置",      //设置按钮


            /**更多**/
            "更多",
            "重新说话",
            "重试", //更多中，重试按钮


            /**录音回放**/
            "录音回放",


            /**重新获取结果*/
            "重新获取结果",


            "1.请保持语速适中\n" + "2.距离麦克风10厘米左右\n" + "3.请在相对安静环境下使用\n" + "4.一次可以说几句话哦", //长提示
            "1.请保持语速适中\n" + "2.距离麦克风10厘米左右\n" + "3.请在相对安静环境下使用\n",  //短提示


            };

    /**
     * 提示语
     */
    public static final String[] speechTips = new String[] {
            "使用帮助",
            "正在连接服务器...",
            "倾听中",
            "识别中",
            "正在获取音频...",
            "错误码",
            "科大讯飞语音合成",
            "正在上传数据"
    };

    /**
     * 错误说明
     */
    public static final String[] speechErrors = new String[] {
            "",
            "没有检查到网络",
            "获取结果超时",
            "网络连接发生异常",
            "未设置有效权限",
            "无法解析的结果",
            "无法连接服务,请检查网络",
            "无效的参数",
            "发生未知错误",
            "启动录音失败",
            "没有匹配的结果",
            "您好像没有说话哦",
            "无法支持的编码格式",
            "无有效的文本信息",
            "无法读写文件",
            "播放音频错误",
            "内存不足",
            "文本过长",
            "用户校验失败",
            "网络繁忙，请稍候",
            "上传数据格式不正确",
            "未找到有效的语法文件",
            "无法找到本地资源",
            "无效的用户名",
            "密码错误",
            "未经授权的语音应用",
            "系统未安装浏览器，请安装后再查看",
            "引擎繁忙，请稍候",
            "引擎初始化失败",
            "组件未安装",
            "本地引擎错误",
            "脚本运行错误",
            "无效的授权",
            "您好像没有传图片哦",
            "您的图片中未检测到内容",
            "无语音或音量太小",
            "信噪比低或有效语音过短",
            "非试卷数据",
            "试卷内容有误",
            "录音格式有误",
            "其他评测数据异常",
            "试卷格式有误",
            "存在未登录词",
            "未检测到人脸 ",
            "人脸向左偏 ",
            "人脸向右偏 ",
            "人脸顺时针旋转",
            "人脸逆时针旋转" ,
            "图片尺寸错误",
            "图片光照异常",
            "人脸被遮挡",
            "非法模型数据",
            "输入数据类型非法",
            "输入的数据不完整",
            "输入的数据过多",
            "内核异常",
            "rgn超过最大支持次数9",
            "音频波形发生截幅",
            "太多噪音",
            "声音太小",
            "没检测到音频",
            "音频太短",
            "音频内容与给定文本不一致",
            "音频长度达不到自由说的要求",
            "模型数据不存在",
            "模型数据正在生成",
            "模型或记录已存在",
            "指定的组不存在",
            "空组",
            "组内没有该用户",
            "达到数量上限",
            "不合法的用户ID"
    };






    /**
     * 错误码提示
     */
    public static final String[] speechErrorCodes = new String[] {
            "错误码",
            "发生未知错误"
    };



}
