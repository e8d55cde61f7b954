/*
 * Gives default weights for each side's recon mission types, plus two escort odds. All are stored
 * in the inherited configMap as ConfigItems built from strings.
 */
package rof.campaign.config;

public class ConfigSetReconMissionTypes extends ConfigSetBase {
	public void initialize() {
		// The five Allied weights add up to 85 rather than 100: 35+15+20+5+10.
		configMap.put("AlliedBombMission", new ConfigItem("35"));
		configMap.put("AlliedArtySpotMission", new ConfigItem("15"));
		configMap.put("Allied2SeatScoutMission", new ConfigItem("20"));
		configMap.put("AlliedSpyMission", new ConfigItem("5"));
		configMap.put("AlliedContactPatrolMission", new ConfigItem("10"));
		// The five Central weights add up to 65: 30+10+10+5+10.
		configMap.put("CentralBombMission", new ConfigItem("30"));
		configMap.put("CentralArtySpotMission", new ConfigItem("10"));
		configMap.put("Central2SeatScoutMission", new ConfigItem("10"));
		configMap.put("CentralSpyMission", new ConfigItem("5"));
		configMap.put("CentralContactPatrolMission", new ConfigItem("10"));
		configMap.put("IsEscortedOdds", new ConfigItem("50"));
		configMap.put("IsTwoSeatEscortOdds", new ConfigItem("30"));
	}
}
