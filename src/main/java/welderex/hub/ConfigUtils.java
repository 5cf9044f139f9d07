/*
 * Merges two androidx.camera Config objects into an immutable OptionsBundle. It also checks
 * whether two option priorities are both ALWAYS_OVERRIDE or both REQUIRED.
 */
package welderex.hub;

import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.OptionsBundle;

public abstract class ConfigUtils {
    /**
     * Builds the result from config2's options, then inserts each of config's options with its own
     * priority. Any conflict between the two is settled by MutableOptionsBundle's priority rules.
     */
    public static Config mergeConfigs(Config config, Config config2) {
        MutableOptionsBundle instance;
        if (config == null && config2 == null) {
            // When both inputs are null, the shared empty bundle is returned and nothing new is
            // built.
            return OptionsBundle.emptyBundle();
        }
        if (config2 != null) {
            instance = MutableOptionsBundle.from(config2);
        } else {
            instance = MutableOptionsBundle.create();
        }
        if (config != null) {
            for (Config.Option option : config.listOptions()) {
                instance.insertOption(option, config.getOptionPriority(option), config.retrieveOption(option));
            }
        }
        // Wraps the merged mutable bundle in an OptionsBundle before returning it.
        return OptionsBundle.from(instance);
    }

    /**
     * Returns true only for matching ALWAYS_OVERRIDE or matching REQUIRED. For example, REQUIRED
     * with ALWAYS_OVERRIDE gives false, and OPTIONAL with OPTIONAL also gives false.
     */
    public static boolean hasSameRequiredPriority(Config.OptionPriority optionPriority, Config.OptionPriority optionPriority2) {
        boolean bothAlwaysOverride;
        boolean bothRequired;
        Config.OptionPriority optionPriority3 = Config.OptionPriority.ALWAYS_OVERRIDE;
        if (optionPriority == optionPriority3 && optionPriority2 == optionPriority3) {
            bothAlwaysOverride = true;
        } else {
            bothAlwaysOverride = false;
        }
        Config.OptionPriority optionPriority4 = Config.OptionPriority.REQUIRED;
        if (optionPriority == optionPriority4 && optionPriority2 == optionPriority4) {
            bothRequired = true;
        } else {
            bothRequired = false;
        }
        return bothAlwaysOverride || bothRequired;
    }
}
