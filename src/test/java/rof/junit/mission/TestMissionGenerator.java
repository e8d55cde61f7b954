/*
 * Opens saved campaigns by name, makes a mission for each, and checks the crews through one shared
 * helper. The helper returns the player's crew so that each test can check which seat the player
 * fills. The seats argument is the seat count of that campaign's plane, and it decides whether an
 * observer and a gunner are expected.
 */
package rof.junit.mission;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Assert;
import org.junit.Test;

import rof.campaign.campaign.Campaign;
import rof.campaign.campaign.squadmember.Crew;
import rof.campaign.campaign.squadmember.SquadronMember;
import rof.junit.campaign.utils.MissionCreator;

public class TestMissionGenerator
{
    /**
     * Opens the saved campaign, makes a mission and checks the crews that every mission must
     * have: six at most, the player's among them, a seat filled for each seat of the plane, and
     * nobody twice.
     */
    private Crew playerCrewOfMission(String campaignName, int seats) throws Exception
    {
        Campaign campaign = new Campaign();
        campaign.open(campaignName);
        MissionCreator.createMission(campaign);
        // The crews are read back from the campaign after the mission is made, not taken from
        // createMission's return value.
        List<Crew> crews = campaign.getCrewsInLastMission();

        Assert.assertEquals(6, crews.size());
        Set<String> names = new HashSet<String>();
        for (Crew crew : crews)
        {
            // With one seat a crew has neither observer nor gunner, with two seats it has only an
            // observer, and with three seats it has both.
            Assert.assertEquals(seats >= 2, crew.getObserver() != null);
            Assert.assertEquals(seats >= 3, crew.getGunner() != null);
            for (SquadronMember squadronMember : crew.getSquadronMembersInCrew())
            {
                // A name seen in any earlier seat or crew makes add return false and fails the
                // test.
                Assert.assertTrue(names.add(squadronMember.getName()));
            }
        }
        return Crew.getPlayerCrew(crews);
    }

    @Test
    public void playerFliesAsPilot() throws Exception
    {
        // These tests need the named campaigns to be already saved, because the helper only opens
        // them.
        Assert.assertTrue(playerCrewOfMission("Comander Test", 1).getPilot().isPlayer());
        Assert.assertTrue(playerCrewOfMission("Ilya Test", 3).getPilot().isPlayer());
    }

    @Test
    public void observerPlayerFliesWithAnAiPilot() throws Exception
    {
        Crew playerCrew = playerCrewOfMission("Observer Test", 2);
        Assert.assertTrue(playerCrew.getObserver().isPlayer());
        Assert.assertFalse(playerCrew.getPilot().isPlayer());
    }
}
