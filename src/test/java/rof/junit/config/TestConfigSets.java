/*
 * Checks that each of seven config sets has no item for a known key until initialize is called,
 * and afterwards holds that key's default value.
 */
package rof.junit.config;

import org.junit.Assert;
import org.junit.Test;

import rof.campaign.config.ConfigSetBase;
import rof.campaign.config.ConfigSetMissionLimits;
import rof.campaign.config.ConfigSetMissionSpacing;
import rof.campaign.config.ConfigSetReconMissionTypes;
import rof.campaign.config.ConfigSetScoutMissionTypes;
import rof.campaign.config.ConfigSetUserPref;
import rof.campaign.config.ConfigSetUserPrefCampaign;
import rof.campaign.config.ConfigSetWeather;

public class TestConfigSets
{
    @Test
    public void initializedSetsHoldTheirDefaults()
    {
        ConfigSetBase[] configSets = {new ConfigSetMissionLimits(), new ConfigSetMissionSpacing(), new ConfigSetReconMissionTypes(),
            new ConfigSetScoutMissionTypes(), new ConfigSetUserPref(), new ConfigSetUserPrefCampaign(), new ConfigSetWeather()};
        // Row i pairs with configSets[i], giving the key and then the expected value as a string;
        // for example, row 0 expects MaxFriendlyPlanes to be "6" in the mission limits set.
        String[][] defaults = {{"MaxFriendlyPlanes", "6"}, {"MissionSpacing01MaxAdditional", "12"}, {"AlliedBombMission", "35"},
            {"AlliedOffensiveMission", "20"}, {"SaveOldMissions", "2"}, {"PilotInjury", "2"}, {"MaxWind", "10"}};
        for (int i = 0; i < configSets.length; ++i)
        {
            // The item must be null before initialize, so the value checked afterwards can only
            // have been set by initialize.
            Assert.assertNull(configSets[i].getConfigItem(defaults[i][0]));
            configSets[i].initialize();
            Assert.assertEquals(defaults[i][1], configSets[i].getConfigItem(defaults[i][0]).getValue());
        }
    }
}
