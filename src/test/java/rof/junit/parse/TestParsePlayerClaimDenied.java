/*
 * Checks that a player who claims more victories than the log shows is credited only with the
 * logged one. A campaign is generated and one mission is created, then the log evaluator is filled
 * by hand: the player downs one French plane and a squadmate downs another. Two claims naming the
 * type the player actually shot down go through the generator and the updater. The player's
 * victory count must then rise by exactly one.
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

public class TestParsePlayerClaimDenied 
{
	@Test 
	public void test() 
	{
		try
		{
	        // Set JUNIT test
	        TestDriver testDriver = TestDriver.getInstance();
	        testDriver.setEnabled(true);

	        boolean isObserver = false;
			CampaignTestGenerator campaignTestGenerator = new CampaignTestGenerator();
			// Generates a fresh campaign that is not in observer mode; it is deleted again after
			// the update.
			Campaign campaign = campaignTestGenerator.generateCampaign(501016, isObserver, "01/05/1917");
            
            String pilotName = campaign.getPlayer().getName();
            
            PWCGContextManager.getInstance().setCampaign(campaign);

            // Creates a single mission; unlike the ace check, no particular crew member is waited
            // for.
            MissionCreator.createMission(campaign);
	        
    		List<PilotStatus> pilotStatusList = new ArrayList <PilotStatus>();
    		List<PilotStatus> aceStatusList = new ArrayList <PilotStatus>();
    		RofLogEvaluator rofLogEvaluator = new RofLogEvaluator();
    		rofLogEvaluator.setPilotStatusList(pilotStatusList);
    		rofLogEvaluator.setAceStatusList(aceStatusList);

            // IDs match the keys of the plane map below: 01 is the player, 02 a squadmate, and 03
            // and 04 the French victims.
            List<MissionResultVictory> victoryResults = new ArrayList <MissionResultVictory>();

            MissionResultVictory victoryResult1 = new MissionResultVictory();
            victoryResult1.setSequenceNum(1);
            victoryResult1.setVictimId("03");
            victoryResult1.setVictimName("spad7");
            victoryResult1.setVictorId("01");
            victoryResult1.setVictorName(pilotName);
            victoryResult1.setAirOrGround(1);
            victoryResults.add(victoryResult1);
            
            // This victory belongs to the squadmate, and the check below expects it not to be
            // added to the player's count.
            MissionResultVictory victoryResult2 = new MissionResultVictory();
            victoryResult2.setSequenceNum(1);
            victoryResult2.setVictimId("04");
            victoryResult2.setVictimName("spad13");
            victoryResult2.setVictorId("02");
            victoryResult2.setVictorName("Hans Schmidt");
            victoryResult2.setAirOrGround(1);
            victoryResults.add(victoryResult2);

    		rofLogEvaluator.setVictoryResults(victoryResults);
    		
            // Left empty, so there are no ground victories.
            Map<String, MissionResultGround> groundAiEntities = new HashMap<String, MissionResultGround> ();
    		rofLogEvaluator.setGroundAiEntities(groundAiEntities);

    		// Keyed by plane ID. The player and the squadmate fly German planes, so both logged
    		// victims are enemies.
    		Map<String, MissionResultPlane> planeAiEntities = new HashMap<String, MissionResultPlane> ();

    		MissionResultPlane plane1 = new MissionResultPlane();
    		plane1.setId("01");
    		plane1.setCountry(new Country(Country.GERMANY));
    		plane1.setName(pilotName);
    		plane1.setType("albatrosd5");
    		plane1.setSequenceNum(1);
    		planeAiEntities.put(plane1.getId(), plane1);
    		
    		MissionResultPlane plane2 = new MissionResultPlane();
    		plane2.setId("02");
    		plane2.setCountry(new Country(Country.GERMANY));
    		plane2.setName("Hans Schmidt");
    		plane2.setType("albatrosd5");
    		plane2.setSequenceNum(2);
    		planeAiEntities.put(plane2.getId(), plane2);

    		MissionResultPlane enemyPlane1 = new MissionResultPlane();
    		enemyPlane1.setId("03");
    		enemyPlane1.setCountry(new Country(Country.FRANCE));
    		enemyPlane1.setName("spad7");
    		enemyPlane1.setType("spad7");
    		enemyPlane1.setSequenceNum(2);
    		planeAiEntities.put(enemyPlane1.getId(), enemyPlane1);
    		
    		MissionResultPlane enemyPlane2 = new MissionResultPlane();
    		enemyPlane2.setId("04");
    		enemyPlane2.setCountry(new Country(Country.FRANCE));
    		enemyPlane2.setName("spad13");
    		enemyPlane2.setType("spad13");
    		enemyPlane2.setSequenceNum(2);
    		planeAiEntities.put(enemyPlane2.getId(), enemyPlane2);

    		rofLogEvaluator.setPlaneAiEntities(planeAiEntities);

            // Both claims name the type of the player's one logged victim. Because the log holds
            // only one player victory, the check below expects only one claim to be credited.
            List<VictoryDeclaration> playerDeclarations = new ArrayList<VictoryDeclaration>();

            VictoryDeclaration victoryDeclaration1 = new VictoryDeclaration();
            victoryDeclaration1.setConfirmed(false);
            victoryDeclaration1.setPilotName(pilotName);
            victoryDeclaration1.setType("spad7");
            victoryDeclaration1.setVictoryType(1);
            playerDeclarations.add(victoryDeclaration1);
            
            VictoryDeclaration victoryDeclaration2 = new VictoryDeclaration();
            victoryDeclaration2.setConfirmed(false);
            victoryDeclaration2.setPilotName(pilotName);
            victoryDeclaration2.setType("spad7");
            victoryDeclaration2.setVictoryType(1);
            playerDeclarations.add(victoryDeclaration2);

            MissionResultGenerator missionResultGenerator = new MissionResultGenerator();
	        CampaignMissionResults campaignMissionResults = missionResultGenerator.submitReportTest(rofLogEvaluator, playerDeclarations);        

	        // Sampled after the results are generated and before the update, so the difference
	        // covers only the update.
	        int startPlayerVictoryCount = campaign.getPlayer().getVictories().size();

	        CampaignUpdater campaignUpdater = new CampaignUpdater(campaign);
	        campaignUpdater.updateCampaign(campaignMissionResults);
	        
	        // Read before the campaign is deleted, unlike the ace check, which deletes first.
	        int endPlayerVictoryCount = campaign.getPlayer().getVictories().size();
	        campaignTestGenerator.deleteCampaign(campaign.getName());

	        // A rise of two would mean that either the second claim or the squadmate's victory was
	        // credited to the player.
	        if ((endPlayerVictoryCount - startPlayerVictoryCount) != 1)
	        {
	            Assert.fail("Count does not match");
	        }
		}

		catch (Exception exp)
		{
			// Only real exceptions reach this block; a failed count check throws AssertionError
			// and passes through it.
			Logger.logException(exp);
            Assert.fail("Exception");
		}
	}
}
