/*
 * Checks Ace.mergeWithHistorical against the historical record for a campaign date. A known ace
 * gains missing victories and medals in date order, a repeated merge adds nothing, an unknown name
 * throws PWCGDataValidityException, and a historical death by that date sets KIA. The ace helper
 * builds an ace with one victory and a country, and campaignOn returns a campaign with only its
 * date set.
 */
package rof.junit.squadmember;

import org.junit.Assert;
import org.junit.Test;

import rof.campaign.campaign.Campaign;
import rof.campaign.campaign.Country;
import rof.campaign.campaign.squadmember.Ace;
import rof.campaign.campaign.squadmember.SquadronMember;
import rof.campaign.campaign.squadmember.Victory;
import rof.campaign.exception.PWCGDataValidityException;
import rof.campaign.utils.DateUtils;

public class TestAce
{
    private Ace ace(String name) throws Exception
    {
        Ace ace = new Ace();
        ace.setName(name);
        ace.setCountry(new Country(Country.GERMANY));
        // After the merge this victory sits second, behind the earlier F.E.2b victory that the
        // merge adds.
        ace.addVictory(new Victory(DateUtils.getDate("23/11/1916"), "Airco D.H.2"));
        return ace;
    }

    private Campaign campaignOn(String date) throws Exception
    {
        Campaign campaign = new Campaign();
        campaign.setDate(DateUtils.getDate(date));
        return campaign;
    }

    @Test
    public void mergeAddsMissingVictoriesAndMedalsOnceInOrder() throws Exception
    {
        Ace richthofen = ace("Manfred von Richthofen");
        Campaign campaign = campaignOn("01/02/1917");
        // Merging twice checks that nothing is added twice: the second pass still leaves two
        // victories and one medal.
        for (int merge = 0; merge < 2; ++merge)
        {
            richthofen.mergeWithHistorical(campaign);
            Assert.assertEquals(2, richthofen.getVictories().size());
            Assert.assertEquals("F.E.2b", richthofen.getVictories().get(0).getType());
            Assert.assertEquals("Airco D.H.2", richthofen.getVictories().get(1).getType());
            Assert.assertEquals(1, richthofen.getMedals().size());
        }
        // The merge also takes the squadron, rank and status from the historical data.
        Assert.assertEquals(501011, richthofen.getSquadronId());
        Assert.assertEquals("Leutnant", richthofen.getRank());
        Assert.assertEquals(SquadronMember.STATUS_ACTIVE, richthofen.getStatus());
    }

    @Test
    public void unknownAceThrowsBeforeAnyChange() throws Exception
    {
        Ace unknown = ace("Nobody Known");
        try
        {
            unknown.mergeWithHistorical(campaignOn("01/02/1917"));
            Assert.fail("No exception for an unknown ace");
        }
        catch (PWCGDataValidityException exception)
        {
            // The throw leaves the ace's single victory in place.
            Assert.assertEquals(1, unknown.getVictories().size());
            Assert.assertEquals(SquadronMember.STATUS_ON_LEAVE, unknown.getSquadronId());
        }
    }

    @Test
    public void historicalDeathWins() throws Exception
    {
        Ace richthofen = ace("Manfred von Richthofen");
        // On this date the record has the ace dead, and that death overrides the active status.
        richthofen.mergeWithHistorical(campaignOn("21/04/1918"));
        Assert.assertEquals(SquadronMember.STATUS_KIA, richthofen.getStatus());
    }
}
