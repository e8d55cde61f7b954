/*
 * Generates campaigns through the shared test generator and checks the results. The first test
 * saves a campaign for squadron 105001, reopens it by its fixed name, and checks the player, the
 * personnel counts and that names are unique. The second compares the ace list of squadron 102056
 * on two dates. Reopening works only because generation writes the campaign file that open reads
 * back.
 */
package rof.junit.campaign;

import java.util.HashSet;
import java.util.Set;

import org.junit.Assert;
import org.junit.Test;

import rof.campaign.campaign.Campaign;
import rof.campaign.campaign.squadmember.SquadronMember;
import rof.campaign.personnel.PersonnelManager;
import rof.junit.campaign.generation.CampaignTestGenerator;

public class TestCampaignGenerator
{
    @Test
    public void generatedCampaignOpensAgainFromItsFile() throws Exception
    {
        // The returned campaign is thrown away, so every check below runs on the copy read back
        // from the file.
        new CampaignTestGenerator().generateCampaign(105001, false, "01/06/1916");
        Campaign campaign = new Campaign();
        campaign.open(CampaignTestGenerator.CAMPAIGN_NAME);

        Assert.assertEquals(105001, campaign.getSquadId());
        Assert.assertEquals(CampaignTestGenerator.PLAYER_NAME, campaign.getPlayer().getName());
        Assert.assertEquals("Praporshchik", campaign.getPlayer().getRank());
        Assert.assertEquals(SquadronMember.SquadronMemberRole.PILOT, campaign.getPlayer().getSquadronMemberRole());

        PersonnelManager personnelManager = campaign.getPersonnelManager();
        // Seven pilots, eight observers and eight gunners are expected.
        Assert.assertEquals(7, personnelManager.getPilots().size());
        Assert.assertEquals(8, personnelManager.getObservers().size());
        Assert.assertEquals(8, personnelManager.getGunners().size());
        Set<String> names = new HashSet<String>();
        for (SquadronMember squadronMember : campaign.getSquadronMembers())
        {
            // HashSet.add returns false for a name already present, so any duplicate name fails
            // the test.
            Assert.assertTrue(names.add(squadronMember.getName()));
            Assert.assertNotEquals("Kapitan", squadronMember.getRank());
            Assert.assertEquals(105001, squadronMember.getSquadronId());
        }
        Assert.assertTrue(campaign.getAces().isEmpty());
    }

    @Test
    public void acesServingOnTheDateAndAlive() throws Exception
    {
        CampaignTestGenerator campaignTestGenerator = new CampaignTestGenerator();
        Campaign campaign = campaignTestGenerator.generateCampaign(102056, false, "01/05/1917");
        // Two aces serve with this squadron on the earlier date.
        Assert.assertEquals(2, campaign.getAces().size());

        // Albert Ball is killed on 07/05/1917.
        campaign = campaignTestGenerator.generateCampaign(102056, false, "07/05/1917");
        Assert.assertEquals(1, campaign.getAces().size());
        Assert.assertEquals("Gerald Maxwell", campaign.getAces().get(0).getName());
        // assertSame requires the ace list entry to be the very same object that the personnel
        // manager returns for that name, not a copy.
        Assert.assertSame(campaign.getAces().get(0), campaign.getPersonnelManager().getAnyCampaignMember("Gerald Maxwell"));
        // Only this test deletes its saved campaign file.
        campaignTestGenerator.deleteCampaign(campaign.getName());
    }
}
