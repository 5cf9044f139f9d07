/*
 * Holds a level constant of 0 and looks up a logger named after the class when the class loads.
 */
package welderex.hub;

import java.util.logging.Logger;

public abstract class LogConfig {
	public static final int level = 0;

	static {
		Logger.getLogger(LogConfig.class.getName());
	}
}
