package rof.campaign.config;

import java.util.HashMap;
import java.util.Map;

/**
 * A set of configuration defaults by key, filled by initialize.
 */
public abstract class ConfigSetBase
{
    protected Map<String, ConfigItem> configMap = new HashMap<String, ConfigItem>();

    /**
     * Subclasses put their defaults into configMap here. Until this runs, every key returns null.
     */
    public abstract void initialize();

    /**
     * Returns null for a key that the set does not hold.
     */
    public ConfigItem getConfigItem(String key)
    {
        return configMap.get(key);
    }
}
