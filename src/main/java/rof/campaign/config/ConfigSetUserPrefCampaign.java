/*
 * Sets default campaign preferences as ConfigItems built from strings in the inherited configMap.
 */
package rof.campaign.config;

public class ConfigSetUserPrefCampaign extends ConfigSetBase {
	public void initialize() {
		configMap.put("AARMethod", new ConfigItem("1"));
		configMap.put("MovingFront", new ConfigItem("0"));
		configMap.put("PilotInjury", new ConfigItem("2"));
		configMap.put("MissionsCredited", new ConfigItem("1"));
		configMap.put("UseWoundMod", new ConfigItem("0"));
	}
}
