/*
 * Checks GreatAce.isGreatAce, which reads the campaign set on the context singleton. The helper
 * builds a campaign whose only member is a player pilot with a given number of victories on a
 * date, then sets it on the context.
 */
package rof.junit.squadmember;

import org.junit.Assert;
import org.junit.Test;

import rof.campaign.campaign.Campaign;
import rof.campaign.campaign.Country;
import rof.campaign.campaign.squadmember.GreatAce;
import rof.campaign.campaign.squadmember.SquadronMember;
import rof.campaign.campaign.squadmember.SquadronMember.SquadronMemberRole;
import rof.campaign.campaign.squadmember.Victory;
import rof.campaign.context.PWCGContextManager;
import rof.campaign.utils.DateUtils;

public class TestGreatAce
{
    private Campaign campaignWithVictories(String date, int victories) throws Exception
    {
        SquadronMember player = new SquadronMember(SquadronMemberRole.PILOT);
        player.setCountry(new Country(Country.GERMANY));
        player.setPlayer(true);
        for (int i = 0; i < victories; ++i)
        {
            player.addVictory(new Victory(DateUtils.getDate(date), "SPAD 7.C1"));
        }
        Campaign campaign = new Campaign();
        campaign.setDate(DateUtils.getDate(date));
        campaign.getSquadronMembers().add(player);
        // Each helper call replaces the campaign on the context, so each assertion sees only the
        // most recent one.
        PWCGContextManager.getInstance().setCampaign(campaign);
        return campaign;
    }

    @Test
    public void thresholdRisesAtTheCutOffDate() throws Exception
    {
        // Before the cut-off, 11 victories are enough and 10 are not. From the next day on, 11
        // fail and 16 pass.
        campaignWithVictories("31/07/1916", 11);
        Assert.assertTrue(GreatAce.isGreatAce());
        campaignWithVictories("31/07/1916", 10);
        Assert.assertFalse(GreatAce.isGreatAce());
        campaignWithVictories("01/08/1916", 11);
        Assert.assertFalse(GreatAce.isGreatAce());
        campaignWithVictories("01/08/1916", 16);
        Assert.assertTrue(GreatAce.isGreatAce());
    }

    @Test
    public void campaignFlagAndNoCampaign() throws Exception
    {
        // The campaign flag alone gives true even with no victories, and with no campaign on the
        // context the result is false.
        campaignWithVictories("01/12/1917", 0).setGreatAce(true);
        Assert.assertTrue(GreatAce.isGreatAce());
        PWCGContextManager.getInstance().setCampaign(null);
        Assert.assertFalse(GreatAce.isGreatAce());
    }
}
