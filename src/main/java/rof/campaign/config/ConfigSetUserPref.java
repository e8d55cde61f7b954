/*
 * Sets default general user preferences as ConfigItems built from strings in the inherited
 * configMap.
 */
package rof.campaign.config;

public class ConfigSetUserPref extends ConfigSetBase {
	public void initialize() {
		configMap.put("UseCoop", new ConfigItem("0"));
		configMap.put("DeleteAllMission", new ConfigItem("0"));
		// SaveOldMissions is set to "2", unlike the other settings here, which use "0", "1" or
		// "10".
		configMap.put("SaveOldMissions", new ConfigItem("2"));
		configMap.put("PlaySounds", new ConfigItem("1"));
		configMap.put("PlayMusic", new ConfigItem("1"));
		configMap.put("SoundVolume", new ConfigItem("10"));
		configMap.put("MusicVolume", new ConfigItem("10"));
	}
}
