/*
 * Checks that two air victories scored by the player in one mission both reach the player's
 * record. The test builds a campaign and fills a RofLogEvaluator directly with two victories, four
 * planes, no ground entities and empty status lists, in place of parsed log data. It adds two
 * unconfirmed player claims and passes evaluator and claims through
 * MissionResultGenerator.submitReportTest and then CampaignUpdater. It passes only when the
 * player's victory list grows by exactly two across the update, and it deletes the generated
 * campaign before that check.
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

public class TestParsePlayerTwoVictories
{
	@Test
	public void test() 
	{
		try
		{
			TestDriver testDriver = TestDriver.getInstance();
			// The TestDriver singleton is switched on before any campaign is generated, so every
			// later step runs with it enabled.
			testDriver.setEnabled(true);
			boolean isObserver = false;
			CampaignTestGenerator campaignTestGenerator = new CampaignTestGenerator();
			// The campaign is generated from 501016, a non-observer flag and the date string as
			// given. The player's name is read from it so the hand-made victory and plane data
			// name the same pilot.
			Campaign campaign = campaignTestGenerator.generateCampaign(501016, isObserver, "01/05/1917");
            String pilotName = campaign.getPlayer().getName();
            // The campaign is registered with the context singleton before the mission is created
            // and before any results are built.
            PWCGContextManager.getInstance().setCampaign(campaign);
			MissionCreator.createMission(campaign);

            // No status entries are supplied; both lists stay empty for the whole test.
            List<PilotStatus> aceStatusList = new ArrayList<PilotStatus>();
            List<PilotStatus> pilotStatusList = new ArrayList<PilotStatus>();
            RofLogEvaluator rofLogEvaluator = new RofLogEvaluator();
            rofLogEvaluator.setPilotStatusList(pilotStatusList);
            rofLogEvaluator.setAceStatusList(aceStatusList);

            // Each victory names plane id 01, the player, as victor and a French plane as victim,
            // 03 then 04. Every one of these ids is a key in the plane map built below, and both
            // victories use airOrGround 1.
            List<MissionResultVictory> victoryResults = new ArrayList<MissionResultVictory>();
            MissionResultVictory victoryResult = new MissionResultVictory();
            victoryResult.setSequenceNum(1);
            victoryResult.setVictimId("03");
            victoryResult.setVictimName("spad7");
            victoryResult.setVictorId("01");
            victoryResult.setVictorName(pilotName);
            victoryResult.setAirOrGround(1);
            victoryResults.add(victoryResult);
            MissionResultVictory victoryResult2 = new MissionResultVictory();
            victoryResult2.setSequenceNum(1);
            victoryResult2.setVictimId("04");
            victoryResult2.setVictimName("spad13");
            victoryResult2.setVictorId("01");
            victoryResult2.setVictorName(pilotName);
            victoryResult2.setAirOrGround(1);
            victoryResults.add(victoryResult2);
            rofLogEvaluator.setVictoryResults(victoryResults);

            // The ground map stays empty, so every entity the victories refer to is a plane.
            Map<String, MissionResultGround> groundAiEntities = new HashMap<String, MissionResultGround>();
            rofLogEvaluator.setGroundAiEntities(groundAiEntities);
            // Planes are keyed by getId, so the victor id 01 and victim ids 03 and 04 each find an
            // entry. Id 02 is a second German plane that appears in no victory.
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
            MissionResultPlane destroyedPlane2 = new MissionResultPlane();
            destroyedPlane2.setId("04");
            destroyedPlane2.setCountry(new Country(Country.FRANCE));
            destroyedPlane2.setName("spad13");
            destroyedPlane2.setType("spad13");
            destroyedPlane2.setSequenceNum(2);
            planeAiEntities.put(destroyedPlane2.getId(), destroyedPlane2);
            rofLogEvaluator.setPlaneAiEntities(planeAiEntities);
			
			// Two unconfirmed claims are made in the player's name, one per victory. Both carry
			// type spad7 and victory type 1.
			List<VictoryDeclaration> playerDeclarations = new ArrayList<VictoryDeclaration>();
			VictoryDeclaration victoryDeclaration = new VictoryDeclaration();
			victoryDeclaration.setConfirmed(false);
			victoryDeclaration.setPilotName(pilotName);
			victoryDeclaration.setType("spad7");
			victoryDeclaration.setVictoryType(1);
			playerDeclarations.add(victoryDeclaration);
			VictoryDeclaration victoryDeclaration2 = new VictoryDeclaration();
			victoryDeclaration2.setConfirmed(false);
			victoryDeclaration2.setPilotName(pilotName);
			victoryDeclaration2.setType("spad7");
			victoryDeclaration2.setVictoryType(1);
			playerDeclarations.add(victoryDeclaration2);
			
			MissionResultGenerator missionResultGenerator = new MissionResultGenerator();
			// The evaluator and the claims go in together, and the returned results are what
			// CampaignUpdater applies below.
			CampaignMissionResults campaignMissionResults = missionResultGenerator.submitReportTest(rofLogEvaluator, playerDeclarations);
			
			// The count is taken after the results are built but before updateCampaign, so the
			// difference measures only what the update adds. For example, 5 before and 7 after
			// gives 2 and passes, while 6 after would fail.
			int startPlayerVictoryCount = campaign.getPlayer().getVictories().size();
			CampaignUpdater campaignUpdater = new CampaignUpdater(campaign);
			campaignUpdater.updateCampaign(campaignMissionResults);
			int endPlayerVictoryCount = campaign.getPlayer().getVictories().size();
			
            // Deletion runs before the assertion, so a count mismatch still removes the generated
            // campaign.
            campaignTestGenerator.deleteCampaign(campaign.getName());
			
            if ((endPlayerVictoryCount - startPlayerVictoryCount) != 2)
            {
                Assert.fail("Count does not match");
            }
		}
		catch (Exception exp)
		{
			// Any exception from setup or update is logged and turned into a failure. The
			// AssertionError from Assert.fail above is an Error, not an Exception, so it passes
			// through this catch unchanged.
			Logger.logException(exp);
			Assert.fail("Exception");
		}
	}
}
