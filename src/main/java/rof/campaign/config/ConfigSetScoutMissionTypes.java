/*
 * Gives default weights for each side's scout mission types and stores them in the inherited
 * configMap as ConfigItems built from strings.
 */
package rof.campaign.config;

public class ConfigSetScoutMissionTypes extends ConfigSetBase {
	public void initialize() {
		// The seven Central weights add up to 48: 10+10+10+5+5+3+5.
		configMap.put("CentralOffensiveMission", new ConfigItem("10"));
		configMap.put("CentralInterceptMission", new ConfigItem("10"));
		configMap.put("CentralEscortMission", new ConfigItem("10"));
		configMap.put("CentralBalloonBustMission", new ConfigItem("5"));
		configMap.put("CentralBalloonDefenseMission", new ConfigItem("5"));
		configMap.put("CentralGroundAttackMission", new ConfigItem("3"));
		configMap.put("CentralScrambleMission", new ConfigItem("5"));
		// The seven Allied weights add up to 58: 20+10+10+5+5+5+3. Offensive is the only type that
		// differs by more than 2 from its Central counterpart.
		configMap.put("AlliedOffensiveMission", new ConfigItem("20"));
		configMap.put("AlliedInterceptMission", new ConfigItem("10"));
		configMap.put("AlliedEscortMission", new ConfigItem("10"));
		configMap.put("AlliedBalloonBustMission", new ConfigItem("5"));
		configMap.put("AlliedBalloonDefenseMission", new ConfigItem("5"));
		configMap.put("AlliedGroundAttackMission", new ConfigItem("5"));
		configMap.put("AlliedScrambleMission", new ConfigItem("3"));
	}
}
