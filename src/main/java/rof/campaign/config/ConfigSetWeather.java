/*
 * Sets default weather weights and limits as ConfigItems built from strings in the inherited
 * configMap.
 */
package rof.campaign.config;

public class ConfigSetWeather extends ConfigSetBase {
	public void initialize() {
		// The nine weather-type weights add up to exactly 100: 15+20+5+20+20+5+10+4+1.
		// MaxTurbulence and MaxWind below are not part of that total.
		configMap.put("WeatherClearHighClouds", new ConfigItem("15"));
		configMap.put("WeatherClearMedClouds", new ConfigItem("20"));
		configMap.put("WeatherClearFog", new ConfigItem("5"));
		configMap.put("WeatherAverageHighClouds", new ConfigItem("20"));
		configMap.put("WeatherAverageMedClouds", new ConfigItem("20"));
		configMap.put("WeatherAverageFog", new ConfigItem("5"));
		configMap.put("WeatherHeavy", new ConfigItem("10"));
		configMap.put("WeatherRaining", new ConfigItem("4"));
		configMap.put("WeatherThunderStorm", new ConfigItem("1"));
		configMap.put("MaxTurbulence", new ConfigItem("3"));
		configMap.put("MaxWind", new ConfigItem("10"));
	}
}
