/*
 * Checks that a single mission credits a victory to both the player and a named squadmate ace. A
 * fresh campaign is generated, and missions are created until the ace flies in one. The log
 * evaluator is then filled by hand with two air victories, the planes they refer to and two player
 * claims, instead of parsing a report. The generator turns these into mission results and the
 * updater applies them. Each pilot's victory count is compared before and after the update.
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
import rof.campaign.campaign.squadmember.Crew;
import rof.campaign.campaign.squadmember.PilotStatus;
import rof.campaign.context.PWCGContextManager;
import rof.campaign.utils.Logger;
import rof.campaign.utils.TestDriver;
import rof.junit.campaign.generation.CampaignTestGenerator;
import rof.junit.campaign.utils.MissionCreator;

public class TestParsePlayerAndAceVictories 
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
			// Generates a new campaign that is not in observer mode; it is deleted again after the
			// update.
			Campaign campaign = campaignTestGenerator.generateCampaign(102056, isObserver, "01/05/1917");
            
            String pilotName = campaign.getPlayer().getName();
            
            PWCGContextManager.getInstance().setCampaign(campaign);
	        
            String aceName = "Gerald Maxwell";
            boolean done = false;
            // Keeps creating missions until the ace is among the crews of the latest one, so the
            // loop ends only once the ace has been picked for a mission.
            while (!done)
            {
                MissionCreator.createMission(campaign);
                List<Crew> crewsInMission = campaign.getCrewsInLastMission();
                Crew pilotCrew = Crew.getCrewForPilot(crewsInMission, aceName);
                if (pilotCrew != null)
                {
                    done = true;
                }
            }
            
    		// Both status lists stay empty, so only the victory list below carries results.
    		List<PilotStatus> pilotStatusList = new ArrayList <PilotStatus>();
    		List<PilotStatus> aceStatusList = new ArrayList <PilotStatus>();
    		RofLogEvaluator rofLogEvaluator = new RofLogEvaluator();
    		rofLogEvaluator.setPilotStatusList(pilotStatusList);
    		rofLogEvaluator.setAceStatusList(aceStatusList);

            // The victor and victim IDs match the keys of the plane map built below: 01 is the
            // player, 02 the ace, and 03 and 04 the two enemy planes.
            List<MissionResultVictory> victoryResults = new ArrayList <MissionResultVictory>();

            MissionResultVictory victoryResult1 = new MissionResultVictory();
            victoryResult1.setSequenceNum(1);
            victoryResult1.setVictimId("03");
            victoryResult1.setVictimName("albatrosd5");
            victoryResult1.setVictorId("01");
            victoryResult1.setVictorName(pilotName);
            victoryResult1.setAirOrGround(1);
            victoryResults.add(victoryResult1);
            
            MissionResultVictory victoryResult2 = new MissionResultVictory();
            victoryResult2.setSequenceNum(1);
            victoryResult2.setVictimId("04");
            victoryResult2.setVictimName("albatrosd5");
            victoryResult2.setVictorId("02");
            victoryResult2.setVictorName(aceName);
            victoryResult2.setAirOrGround(1);
            victoryResults.add(victoryResult2);

    		rofLogEvaluator.setVictoryResults(victoryResults);
    		
            // No ground entities are supplied, so neither victory can point at a ground target.
            Map<String, MissionResultGround> groundAiEntities = new HashMap<String, MissionResultGround> ();
    		rofLogEvaluator.setGroundAiEntities(groundAiEntities);

    		// Keyed by plane ID. The player and the ace fly British planes, and both victims are
    		// German.
    		Map<String, MissionResultPlane> planeAiEntities = new HashMap<String, MissionResultPlane> ();

    		MissionResultPlane plane1 = new MissionResultPlane();
    		plane1.setId("01");
    		plane1.setCountry(new Country(Country.BRITAIN));
    		plane1.setName(pilotName);
    		plane1.setType("se5a");
    		plane1.setSequenceNum(1);
    		planeAiEntities.put(plane1.getId(), plane1);
    		
    		MissionResultPlane plane2 = new MissionResultPlane();
    		plane2.setId("02");
    		plane2.setCountry(new Country(Country.BRITAIN));
    		plane2.setName("Gerald Maxwell");
    		plane2.setType("se5a");
    		plane2.setSequenceNum(2);
    		planeAiEntities.put(plane2.getId(), plane2);

    		MissionResultPlane enemyPlane1 = new MissionResultPlane();
    		enemyPlane1.setId("03");
    		enemyPlane1.setCountry(new Country(Country.GERMANY));
    		enemyPlane1.setName("albatrosd5");
    		enemyPlane1.setType("albatrosd5");
    		enemyPlane1.setSequenceNum(2);
    		planeAiEntities.put(enemyPlane1.getId(), enemyPlane1);
    		
    		MissionResultPlane enemyPlane2 = new MissionResultPlane();
    		enemyPlane2.setId("04");
    		enemyPlane2.setCountry(new Country(Country.GERMANY));
    		enemyPlane2.setName("albatrosd5");
    		enemyPlane2.setType("albatrosd5");
    		enemyPlane2.setSequenceNum(2);
    		planeAiEntities.put(enemyPlane2.getId(), enemyPlane2);

    		rofLogEvaluator.setPlaneAiEntities(planeAiEntities);

            // Both claims declare a type that differs from the logged victim type. They are two
            // claims against only one logged player victory, and the check below expects just one
            // new player victory.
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
	        // Combines the evaluator's hand-set data with the player's claims into the results
	        // that the updater applies below.
	        CampaignMissionResults campaignMissionResults = missionResultGenerator.submitReportTest(rofLogEvaluator, playerDeclarations);        

	        // Both start counts are read after the results are generated and before the update, so
	        // each difference measures only the update.
	        int startPlayerVictoryCount = campaign.getPlayer().getVictories().size();
	        // The ace is found by name among all campaign members; the mission loop above has
	        // already made sure that name is in use.
	        int startAceVictoryCount = campaign.getPersonnelManager().getAnyCampaignMember("Gerald Maxwell").getVictories().size();

	        CampaignUpdater campaignUpdater = new CampaignUpdater(campaign);
	        campaignUpdater.updateCampaign(campaignMissionResults);

	        // Deletes the generated campaign before the checks run. The end counts are still read
	        // through the same campaign object.
	        campaignTestGenerator.deleteCampaign(campaign.getName());
	        
	        int endPlayerVictoryCount = campaign.getPlayer().getVictories().size();
	        // Exactly one new player victory is required, even though the player made two claims.
	        if ((endPlayerVictoryCount - startPlayerVictoryCount) != 1)
	        {
	            Assert.fail("Player Count does not match");
	        }

	        int endAceVictoryCount = campaign.getPersonnelManager().getAnyCampaignMember("Gerald Maxwell").getVictories().size();
	        // Exactly one new victory is required for the ace, from the logged victory over plane
	        // 04, which no claim covers.
	        if ((endAceVictoryCount - startAceVictoryCount) != 1)
	        {
	            Assert.fail("Ace Count does not match");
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
