/*
 * Checks that one air victory by the player in a mission adds exactly one victory to the player's
 * record. The test generates a campaign and fills a RofLogEvaluator directly with one victory,
 * three planes, and empty ground and status data. It pairs this with one unconfirmed player claim
 * and runs both through MissionResultGenerator.submitReportTest and then CampaignUpdater. The
 * player's victory count is read just before and just after the update, and the two counts must
 * differ by one.
 */
package rof.junit.parse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Assert;
import org.junit.Test;

import rof.campaign.aar.event.VictoryDeclaration;
import rof.campaign.aar.eventhandler.CampaignMissionResults;
import rof.campaign.aar.parser.MissionResultGenerator;
import rof.campaign.aar.parser.RofLogEvaluator;
import rof.campaign.aar.parser.event.MissionResultGround;
import rof.campaign.aar.parser.event.MissionResultPlane;
import rof.campaign.aar.parser.event.MissionResultVictory;
import rof.campaign.aar.update.CampaignUpdater;
import rof.campaign.campaign.Campaign;
import rof.campaign.campaign.Country;
import rof.campaign.campaign.squadmember.PilotStatus;
import rof.campaign.context.PWCGContextManager;
import rof.campaign.utils.Logger;
import rof.campaign.utils.TestDriver;
import rof.junit.campaign.generation.CampaignTestGenerator;
import rof.junit.campaign.utils.MissionCreator;

public class TestParsePlayerVictory
{
	@Test
	public void test() 
	{
		try
		{
			TestDriver testDriver = TestDriver.getInstance();
			testDriver.setEnabled(true);
			boolean isObserver = false;
			CampaignTestGenerator campaignTestGenerator = new CampaignTestGenerator();
			// The campaign is generated from 501012, a non-observer flag and the same date as the
			// two-victory test. The player's name is read from it so the victory and plane data
			// can name the same pilot.
			Campaign campaign = campaignTestGenerator.generateCampaign(501012, isObserver, "01/05/1917");
            String pilotName = campaign.getPlayer().getName();
            // The campaign is set in the context singleton before the mission is created and
            // before the results are built.
            PWCGContextManager.getInstance().setCampaign(campaign);
			MissionCreator.createMission(campaign);

            // No pilot or ace status entries are supplied.
            List<PilotStatus> aceStatusList = new ArrayList<PilotStatus>();
            List<PilotStatus> pilotStatusList = new ArrayList<PilotStatus>();
            RofLogEvaluator rofLogEvaluator = new RofLogEvaluator();
            rofLogEvaluator.setPilotStatusList(pilotStatusList);
            rofLogEvaluator.setAceStatusList(aceStatusList);

            // The single victory has victor id 01, the player, and victim id 03. Both ids are keys
            // in the plane map below.
            List<MissionResultVictory> victoryResults = new ArrayList<MissionResultVictory>();
            MissionResultVictory victoryResult = new MissionResultVictory();
            victoryResult.setSequenceNum(1);
            victoryResult.setVictimId("03");
            victoryResult.setVictimName("spad7");
            victoryResult.setVictorId("01");
            victoryResult.setVictorName(pilotName);
            victoryResult.setAirOrGround(1);
            victoryResults.add(victoryResult);
            rofLogEvaluator.setVictoryResults(victoryResults);

            // The ground map stays empty, so the only entity the victory refers to is a plane.
            Map<String, MissionResultGround> groundAiEntities = new HashMap<String, MissionResultGround>();
            rofLogEvaluator.setGroundAiEntities(groundAiEntities);
            // There are three planes keyed by getId: 01 is the player's German plane, 02 is a
            // German plane in no victory, and 03 is the French spad7 victim.
            Map<String, MissionResultPlane> planeAiEntities = new HashMap<String, MissionResultPlane>();
            MissionResultPlane pilotPlane = new MissionResultPlane();
            pilotPlane.setId("01");
            pilotPlane.setCountry(new Country(Country.GERMANY));
            pilotPlane.setName(pilotName);
            pilotPlane.setType("albatrosd5");
            pilotPlane.setSequenceNum(1);
            planeAiEntities.put(pilotPlane.getId(), pilotPlane);
            MissionResultPlane germanPlane = new MissionResultPlane();
            germanPlane.setId("02");
            germanPlane.setCountry(new Country(Country.GERMANY));
            germanPlane.setName("Hans Schmidt");
            germanPlane.setType("albatrosd5");
            germanPlane.setSequenceNum(2);
            planeAiEntities.put(germanPlane.getId(), germanPlane);
            MissionResultPlane destroyedPlane = new MissionResultPlane();
            destroyedPlane.setId("03");
            destroyedPlane.setCountry(new Country(Country.FRANCE));
            destroyedPlane.setName("spad7");
            destroyedPlane.setType("spad7");
            destroyedPlane.setSequenceNum(2);
            planeAiEntities.put(destroyedPlane.getId(), destroyedPlane);
            rofLogEvaluator.setPlaneAiEntities(planeAiEntities);
			

			// The single unconfirmed claim uses type spad7, the same as the victim's name and
			// type. Its victory type is 1, the same as the victory's airOrGround.
			List<VictoryDeclaration> playerDeclarations = new ArrayList<VictoryDeclaration>();
			VictoryDeclaration victoryDeclaration = new VictoryDeclaration();
			victoryDeclaration.setConfirmed(false);
			victoryDeclaration.setPilotName(pilotName);
			victoryDeclaration.setType("spad7");
			victoryDeclaration.setVictoryType(1);
			playerDeclarations.add(victoryDeclaration);
			
			MissionResultGenerator missionResultGenerator = new MissionResultGenerator();
			// The generator builds campaign results from the evaluator's data and the claims, and
			// the updater applies these below.
			CampaignMissionResults campaignMissionResults = missionResultGenerator.submitReportTest(rofLogEvaluator, playerDeclarations);
			
			
			// The count is read on each side of updateCampaign only. For example, 3 before and 4
			// after passes, while 3 or 5 after fails.
			int startPlayerVictoryCount = campaign.getPlayer().getVictories().size();
			CampaignUpdater campaignUpdater = new CampaignUpdater(campaign);
			campaignUpdater.updateCampaign(campaignMissionResults);
			int endPlayerVictoryCount = campaign.getPlayer().getVictories().size();
			
			
            if ((endPlayerVictoryCount - startPlayerVictoryCount) != 1)
            {
                Assert.fail("Count does not match");
            }
		}
		catch (Exception exp)
		{
			// Exceptions are logged and fail the test. The AssertionError from the count check is
			// not an Exception and is not caught here.
			Logger.logException(exp);
			Assert.fail("Exception");
		}
	}

}
