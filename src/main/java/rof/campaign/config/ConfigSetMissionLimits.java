/*
 * Supplies default mission-limit settings. initialize stores each key's default in the inherited
 * configMap as a ConfigItem built from a string, so counts, distances and on/off values are all
 * held as text.
 */
package rof.campaign.config;

public class ConfigSetMissionLimits extends ConfigSetBase {
	/**
	 * On/off settings are written as "0" or "1", for example UseMGs at "0" and UsePlaneDelete at
	 * "1".
	 */
	public void initialize() {
		configMap.put("OppositionOdds", new ConfigItem("100"));
		configMap.put("MGSpacing", new ConfigItem("2500"));
		configMap.put("UseMGs", new ConfigItem("0"));
		configMap.put("UseAirfieldMGs", new ConfigItem("0"));
		configMap.put("SquadronGeneratesMissionOdds", new ConfigItem("100"));
		configMap.put("SquadronGeneratesMissionModifier", new ConfigItem("20"));
		configMap.put("MaxFriendlyPlanes", new ConfigItem("6"));
		configMap.put("MaxEnemyPlanes", new ConfigItem("10"));
		configMap.put("RandomizePlanesPerSide", new ConfigItem("1"));
		configMap.put("MaxOpposingFlights", new ConfigItem("1"));
		configMap.put("MaxAmbientBalloons", new ConfigItem("1"));
		configMap.put("OddsOfAceFlying", new ConfigItem("40"));
		// The initial value of 50000 is below the 120000 maximum set on the next line.
		configMap.put("InitialSquadronSearchRadius", new ConfigItem("50000"));
		configMap.put("MaxSquadronSearchRadius", new ConfigItem("120000"));
		configMap.put("MaxOffensiveLength", new ConfigItem("35"));
		configMap.put("AllowAirStarts", new ConfigItem("0"));
		configMap.put("TimeOnArtillerySpot", new ConfigItem("5"));
		configMap.put("Use10xFlak", new ConfigItem("0"));
		configMap.put("UsePlaneDelete", new ConfigItem("1"));
		// The enemy distance of 10000 is smaller than the player distance of 12000 on the next
		// line.
		configMap.put("PlaneDeleteEnemyDistance", new ConfigItem("10000"));
		configMap.put("PlaneDeletePlayerDistance", new ConfigItem("12000"));
		configMap.put("JunkFlightDistance", new ConfigItem("20000"));
	}
}
