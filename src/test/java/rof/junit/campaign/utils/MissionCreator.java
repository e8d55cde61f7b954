/*
 * Makes one mission for the given campaign through MissionGenerator and returns the crews it
 * produced.
 */
package rof.junit.campaign.utils;

import java.util.List;

import rof.campaign.campaign.Campaign;
import rof.campaign.campaign.squadmember.Crew;
import rof.campaign.mission.MissionGenerator;

public class MissionCreator
{
    public static List<Crew> createMission(Campaign campaign)
    {
        return new MissionGenerator(campaign).makeMission();
    }
}
