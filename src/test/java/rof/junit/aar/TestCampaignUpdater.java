/*
 * Checks that, with the test driver off, CampaignUpdater writes mission results to the campaign's
 * file, so a player victory and a wingman's death both survive reopening the campaign by name.
 */
package rof.junit.aar;

import java.util.Arrays;

import org.junit.Assert;
import org.junit.Test;

import rof.campaign.aar.eventhandler.CampaignMissionResults;
import rof.campaign.aar.update.CampaignUpdater;
import rof.campaign.campaign.Campaign;
import rof.campaign.campaign.squadmember.PilotStatus;
import rof.campaign.campaign.squadmember.SquadronMember;
import rof.campaign.campaign.squadmember.Victory;
import rof.campaign.utils.TestDriver;
import rof.junit.campaign.generation.CampaignTestGenerator;

public class TestCampaignUpdater
{
    @Test
    public void updateWritesTheCampaignWhenTestDriverIsOff() throws Exception
    {
        Campaign campaign = new CampaignTestGenerator().generateCampaign(501016, false, "01/05/1917");
        // The wingman is the first active AI pilot of squadron 501016, Jasta 16, in the generated
        // campaign.
        String wingman = campaign.getPersonnelManager().getPilots().get(0).getName();
        CampaignMissionResults campaignMissionResults = new CampaignMissionResults();
        campaignMissionResults.addVictory(CampaignTestGenerator.PLAYER_NAME, new Victory(campaign.getDate(), "SPAD 7.C1"));
        campaignMissionResults.setPilotStatusList(Arrays.asList(new PilotStatus(wingman, SquadronMember.STATUS_KIA)));

        // TestDriver is a shared singleton, so the flag is set here rather than left to whatever
        // another test set.
        TestDriver.getInstance().setEnabled(false);
        new CampaignUpdater(campaign).updateCampaign(campaignMissionResults);

        // A fresh campaign is opened by name so that the assertions read what was written, not the
        // object in memory.
        Campaign savedCampaign = new Campaign();
        savedCampaign.open(campaign.getName());
        Assert.assertEquals("SPAD 7.C1", savedCampaign.getPlayer().getVictories().get(0).getType());
        Assert.assertEquals(SquadronMember.STATUS_KIA, savedCampaign.getPersonnelManager().getAnyCampaignMember(wingman).getStatus());
    }
}
