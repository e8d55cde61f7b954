/*
 * Generates test campaigns, always under CAMPAIGN_NAME and PLAYER_NAME, with the date given as a
 * string that DateUtils parses. It also deletes a campaign's file by name.
 */
package rof.junit.campaign.generation;

import java.text.ParseException;

import rof.campaign.campaign.Campaign;
import rof.campaign.campaign.CampaignGenerator;
import rof.campaign.exception.PWCGException;
import rof.campaign.utils.DateUtils;

/**
 * Generates the test campaign, always under the same campaign and player names.
 */
public class CampaignTestGenerator
{
    public static final String CAMPAIGN_NAME = "JUnit Campaign";
    public static final String PLAYER_NAME = "Test Pilot";

    public Campaign generateCampaign(int squadId, boolean isObserver, String date) throws PWCGException, ParseException
    {
        // A badly formed date string raises ParseException from DateUtils, and that exception is
        // passed on to the caller.
        return new CampaignGenerator().generate(CAMPAIGN_NAME, PLAYER_NAME, squadId, DateUtils.getDate(date), isObserver);
    }

    public void deleteCampaign(String campaignName)
    {
        // File.delete returns false instead of throwing when nothing is deleted, and that result
        // is ignored here.
        Campaign.getCampaignFile(campaignName).delete();
    }
}
