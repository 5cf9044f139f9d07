package welderex.hub;

import java.io.File;

import unnamed.StringOutlines;

/** Path constants and keys used by the SDK. */
public abstract class SdkPaths {

	/** SDK storage directory path. */
	public static final String sdkDirectory = StringOutlines.appendAll(new StringBuilder("tencent"), File.separator, "mobileqq", File.separator, "opensdk");

	/** Temporary sub-directory name. */
	public static final String tempDirectoryName = "tmp";

	/** Key for restoring landscape orientation. */
	public static final String KEY_RESTORE_LANDSCAPE = "key_restore_landscape";

	/** Key for passing report via parameter. */
	public static final String KEY_PASS_REPORT_VIA_PARAM = "key_pass_report_via_param";

	/** Key for passing report timely. */
	public static final String KEY_PASS_REPORT_VIA_TIMELY = "key_pass_report_via_timely";
}
