/*
 * Holds default values for twelve numbered spacing slots. Each slot has a Min entry and a
 * MaxAdditional entry, and initialize puts them into the inherited configMap as ConfigItems built
 * from strings.
 */
package rof.campaign.config;

public class ConfigSetMissionSpacing extends ConfigSetBase {
	/**
	 * Slot numbers are padded to two digits, so the keys run from MissionSpacing01 to
	 * MissionSpacing12, and any code that builds a key from a number has to pad it the same way.
	 */
	public void initialize() {
		// Slots 01, 02, 11 and 12 carry the largest values. Slots 04 through 10 all use a Min of 1
		// with a MaxAdditional of 3 or 4.
		configMap.put("MissionSpacing01Min", new ConfigItem("4"));
		configMap.put("MissionSpacing01MaxAdditional", new ConfigItem("12"));
		configMap.put("MissionSpacing02Min", new ConfigItem("4"));
		configMap.put("MissionSpacing02MaxAdditional", new ConfigItem("10"));
		configMap.put("MissionSpacing03Min", new ConfigItem("3"));
		configMap.put("MissionSpacing03MaxAdditional", new ConfigItem("8"));
		configMap.put("MissionSpacing04Min", new ConfigItem("1"));
		configMap.put("MissionSpacing04MaxAdditional", new ConfigItem("4"));
		configMap.put("MissionSpacing05Min", new ConfigItem("1"));
		configMap.put("MissionSpacing05MaxAdditional", new ConfigItem("3"));
		configMap.put("MissionSpacing06Min", new ConfigItem("1"));
		configMap.put("MissionSpacing06MaxAdditional", new ConfigItem("3"));
		configMap.put("MissionSpacing07Min", new ConfigItem("1"));
		configMap.put("MissionSpacing07MaxAdditional", new ConfigItem("3"));
		configMap.put("MissionSpacing08Min", new ConfigItem("1"));
		configMap.put("MissionSpacing08MaxAdditional", new ConfigItem("3"));
		configMap.put("MissionSpacing09Min", new ConfigItem("1"));
		configMap.put("MissionSpacing09MaxAdditional", new ConfigItem("3"));
		configMap.put("MissionSpacing10Min", new ConfigItem("1"));
		configMap.put("MissionSpacing10MaxAdditional", new ConfigItem("4"));
		configMap.put("MissionSpacing11Min", new ConfigItem("3"));
		configMap.put("MissionSpacing11MaxAdditional", new ConfigItem("7"));
		configMap.put("MissionSpacing12Min", new ConfigItem("4"));
		configMap.put("MissionSpacing12MaxAdditional", new ConfigItem("10"));
	}
}
