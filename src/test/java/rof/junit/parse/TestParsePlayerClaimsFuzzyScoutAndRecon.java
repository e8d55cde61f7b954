/*
 * Checks that player claims whose declared types differ from the logged victim types are still
 * credited. The log evaluator is filled by hand with three player victories, one over a plane of
 * one type and two over planes of another type. The player then claims three different types, none
 * of which matches a logged victim. After the generator and updater run, the player's victory
 * count must rise by exactly three, one for each logged victory.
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
import rof.campaign.plane.Plane;
import rof.campaign.utils.Logger;
import rof.campaign.utils.TestDriver;
import rof.junit.campaign.generation.CampaignTestGenerator;
import rof.junit.campaign.utils.MissionCreator;

public class TestParsePlayerClaimsFuzzyScoutAndRecon 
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
			// Generates a fresh campaign that is not in observer mode and creates one mission for
			// it; the campaign is deleted after the update.
			Campaign campaign = campaignTestGenerator.generateCampaign(501016, isObserver, "01/05/1917");
            
            String pilotName = campaign.getPlayer().getName();
            
            PWCGContextManager.getInstance().setCampaign(campaign);

            MissionCreator.createMission(campaign);
	        
    		List<PilotStatus> pilotStatusList = new ArrayList <PilotStatus>();
    		List<PilotStatus> aceStatusList = new ArrayList <PilotStatus>();
    		RofLogEvaluator rofLogEvaluator = new RofLogEvaluator();
    		rofLogEvaluator.setPilotStatusList(pilotStatusList);
    		rofLogEvaluator.setAceStatusList(aceStatusList);

            List<MissionResultVictory> victoryResults = new ArrayList <MissionResultVictory>();

            MissionResultVictory victoryResult1 = new MissionResultVictory();
            victoryResult1.setSequenceNum(1);
            victoryResult1.setVictimId("03");
            // Victim names come from the Plane constants rather than raw strings, so they follow
            // whatever values Plane defines.
            victoryResult1.setVictimName(Plane.SPAD7);
            victoryResult1.setVictorId("01");
            victoryResult1.setVictorName(pilotName);
            victoryResult1.setAirOrGround(1);
            victoryResults.add(victoryResult1);
            
            MissionResultVictory victoryResult2 = new MissionResultVictory();
            victoryResult2.setSequenceNum(1);
            victoryResult2.setVictimId("04");
            victoryResult2.setVictimName(Plane.RE8);
            // All three victories share victor ID 01, the player, and sequence number 1.
            victoryResult2.setVictorId("01");
            victoryResult2.setVictorName(pilotName);
            victoryResult2.setAirOrGround(1);
            victoryResults.add(victoryResult2);

            MissionResultVictory victoryResult3 = new MissionResultVictory();
            victoryResult3.setSequenceNum(1);
            // A second plane of the same type as 04 needs its own ID so that it gets a separate
            // entry in the plane map; reusing 04 would overwrite that entry.
            victoryResult3.setVictimId("05");
            victoryResult3.setVictimName(Plane.RE8);
            victoryResult3.setVictorId("01");
            victoryResult3.setVictorName(pilotName);
            victoryResult3.setAirOrGround(1);
            victoryResults.add(victoryResult3);

    		rofLogEvaluator.setVictoryResults(victoryResults);
    		
            Map<String, MissionResultGround> groundAiEntities = new HashMap<String, MissionResultGround> ();
    		rofLogEvaluator.setGroundAiEntities(groundAiEntities);

    		// Keyed by plane ID. The player and the squadmate are German and the three victims are
    		// French, while the squadmate plane has no victory in the list.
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
    		enemyPlane1.setName(Plane.SPAD7);
    		enemyPlane1.setType(Plane.SPAD7);
    		enemyPlane1.setSequenceNum(2);
    		planeAiEntities.put(enemyPlane1.getId(), enemyPlane1);
    		
    		MissionResultPlane enemyPlane2 = new MissionResultPlane();
    		enemyPlane2.setId("04");
    		enemyPlane2.setCountry(new Country(Country.FRANCE));
    		enemyPlane2.setName(Plane.RE8);
    		enemyPlane2.setType(Plane.RE8);
    		enemyPlane2.setSequenceNum(2);
    		planeAiEntities.put(enemyPlane2.getId(), enemyPlane2);

    		MissionResultPlane enemyPlane3 = new MissionResultPlane();
    		enemyPlane3.setId("05");
    		enemyPlane3.setCountry(new Country(Country.FRANCE));
    		enemyPlane3.setName(Plane.RE8);
    		enemyPlane3.setType(Plane.RE8);
    		enemyPlane3.setSequenceNum(3);
    		planeAiEntities.put(enemyPlane3.getId(), enemyPlane3);

    		rofLogEvaluator.setPlaneAiEntities(planeAiEntities);

            // Three claims against three logged player victories, each naming a type that differs
            // from every logged victim type.
            List<VictoryDeclaration> playerDeclarations = new ArrayList<VictoryDeclaration>();

            VictoryDeclaration victoryDeclaration1 = new VictoryDeclaration();
            victoryDeclaration1.setConfirmed(false);
            victoryDeclaration1.setPilotName(pilotName);
            victoryDeclaration1.setType(Plane.SE5A);
            victoryDeclaration1.setVictoryType(1);
            playerDeclarations.add(victoryDeclaration1);
            
            VictoryDeclaration victoryDeclaration2 = new VictoryDeclaration();
            victoryDeclaration2.setConfirmed(false);
            victoryDeclaration2.setPilotName(pilotName);
            victoryDeclaration2.setType(Plane.SOPSTRB);
            victoryDeclaration2.setVictoryType(1);
            playerDeclarations.add(victoryDeclaration2);

            VictoryDeclaration victoryDeclaration3 = new VictoryDeclaration();
            victoryDeclaration3.setConfirmed(false);
            victoryDeclaration3.setPilotName(pilotName);
            victoryDeclaration3.setType(Plane.HP400);
            victoryDeclaration3.setVictoryType(1);
            playerDeclarations.add(victoryDeclaration3);

            MissionResultGenerator missionResultGenerator = new MissionResultGenerator();
	        CampaignMissionResults campaignMissionResults = missionResultGenerator.submitReportTest(rofLogEvaluator, playerDeclarations);        

	        // Sampled between generating the results and applying them.
	        int startPlayerVictoryCount = campaign.getPlayer().getVictories().size();

	        CampaignUpdater campaignUpdater = new CampaignUpdater(campaign);
	        campaignUpdater.updateCampaign(campaignMissionResults);

	        // Read before the campaign is deleted.
	        int endPlayerVictoryCount = campaign.getPlayer().getVictories().size();
	        campaignTestGenerator.deleteCampaign(campaign.getName());

	        // Exactly three are required: fewer means some claims were denied, and more means
	        // extra victories were added.
	        if ((endPlayerVictoryCount - startPlayerVictoryCount) != 3)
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
