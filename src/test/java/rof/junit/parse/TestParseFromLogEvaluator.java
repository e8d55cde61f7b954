/*
 * Replays a stored mission report against an already saved campaign and checks that two
 * unconfirmed player claims become two new player victories. The evaluator parses the report, the
 * generator merges its results with the claims, and the updater applies them to the campaign. The
 * player's victory count is sampled just before and just after the update.
 */
package rof.junit.parse;

import java.util.ArrayList;
import java.util.List;

import org.junit.Assert;
import org.junit.Test;

import rof.campaign.aar.event.VictoryDeclaration;
import rof.campaign.aar.eventhandler.CampaignMissionResults;
import rof.campaign.aar.parser.MissionResultGenerator;
import rof.campaign.aar.parser.RofLogEvaluator;
import rof.campaign.aar.update.CampaignUpdater;
import rof.campaign.campaign.Campaign;
import rof.campaign.context.PWCGContextManager;
import rof.campaign.utils.Logger;
import rof.campaign.utils.TestDriver;

public class TestParseFromLogEvaluator 
{
	@Test 
	public void test() 
	{
		try
		{
	        // Set JUNIT test
	        TestDriver testDriver = TestDriver.getInstance();
	        testDriver.setEnabled(true);

	        // Open an existing campaign
			Campaign campaign = new Campaign();
            // Opens a campaign that is already stored rather than generating one, so this check
            // depends on that campaign and the named report both being present.
            campaign.open("Too Many");
            
            String pilotName = campaign.getPlayer().getName();
            
            // Registers the opened campaign in the shared context before any evaluation runs.
            PWCGContextManager.getInstance().setCampaign(campaign);
	        
	        RofLogEvaluator rofLogEvaluator = new RofLogEvaluator();
	        // Unlike the other checks in this package, the evaluator here reads a named mission
	        // report instead of being filled by hand.
	        rofLogEvaluator.determineMissionResults("missionReport(2015-08-02_12-08-09)");

            List<VictoryDeclaration> playerDeclarations = new ArrayList<VictoryDeclaration>();

            VictoryDeclaration victoryDeclaration1 = new VictoryDeclaration();
            victoryDeclaration1.setConfirmed(false);
            victoryDeclaration1.setPilotName(pilotName);
            victoryDeclaration1.setType("Airco D.H.2");
            victoryDeclaration1.setVictoryType(1);
            playerDeclarations.add(victoryDeclaration1);
            
            VictoryDeclaration victoryDeclaration2 = new VictoryDeclaration();
            victoryDeclaration2.setConfirmed(false);
            victoryDeclaration2.setPilotName(pilotName);
            victoryDeclaration2.setType("Airco D.H.2");
            victoryDeclaration2.setVictoryType(1);
            playerDeclarations.add(victoryDeclaration2);

            MissionResultGenerator missionResultGenerator = new MissionResultGenerator();
	        CampaignMissionResults campaignMissionResults = missionResultGenerator.submitReportTest(rofLogEvaluator, playerDeclarations);        

	        // Sampled after results are generated but before the update, so the difference
	        // measures only what updateCampaign adds.
	        int startPlayerVictoryCount = campaign.getPlayer().getVictories().size();

	        CampaignUpdater campaignUpdater = new CampaignUpdater(campaign);
	        campaignUpdater.updateCampaign(campaignMissionResults);

	        // The stored campaign is opened, not generated, so it must still open after the test.
	        new Campaign().open(campaign.getName());
	        
	        int endPlayerVictoryCount = campaign.getPlayer().getVictories().size();
	        // Exactly two are required: crediting only one claim fails, and so does adding a third
	        // victory.
	        if ((endPlayerVictoryCount - startPlayerVictoryCount) != 2)
	        {
	            Assert.fail("Player Count does not match");
	        }
		}
		catch (Exception exp)
		{
			// Assert.fail throws an AssertionError, which is not an Exception, so a failed count
			// check is not caught here; only real exceptions are logged and reported as this
			// generic failure.
			Logger.logException(exp);
            Assert.fail("Exception");
		}
	}
}
