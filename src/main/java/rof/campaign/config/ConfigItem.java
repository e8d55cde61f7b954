/*
 * A configuration value kept as text, which callers parse themselves.
 */
package rof.campaign.config;

public class ConfigItem
{
    private String value;

    public ConfigItem(String value)
    {
        this.value = value;
    }

    public String getValue()
    {
        return value;
    }
}
