/*
 * Runs the after-action path once against a generated campaign and checks how the player's claims
 * are matched to logged kills. A campaign is generated and registered in the context, and a
 * mission is created for it. A RofLogEvaluator is then filled by hand with two air kills by the
 * player's plane "01", a spad7 and an re8, together with the plane entities those ids refer to.
 * MissionResultGenerator.submitReportTest combines the evaluator with two spad7 claims, and
 * CampaignUpdater applies the result. The test requires exactly one new victory, and the player's
 * first victory type must contain "SPAD".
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
import rof.campaign.campaign.squadmember.Victory;
import rof.campaign.context.PWCGContextManager;
import rof.campaign.utils.Logger;
import rof.campaign.utils.TestDriver;
import rof.junit.campaign.generation.CampaignTestGenerator;
import rof.junit.campaign.utils.MissionCreator;

public class TestParsePlayerClaimsWrongTypeScout
{
    @Test
    public void test()
    {
        try
        {
            // Enable test mode.
            TestDriver testDriver = TestDriver.getInstance();
            // Test mode is switched on before any campaign or mission work runs.
            testDriver.setEnabled(true);
            
            boolean isObserver = false;
            CampaignTestGenerator campaignTestGenerator = new CampaignTestGenerator();
            
            // The observer flag is false, so the player is set up as a pilot. The campaign name is
            // kept so the campaign can be deleted at the end.
            Campaign campaign = campaignTestGenerator.generateCampaign(501016, isObserver, "01/05/1917");
            // This name is written into both victor fields, plane "01" and both declarations,
            // which ties all of them to the player.
            String pilotName = campaign.getPlayer().getName();
            // The campaign is registered before the mission is created and before the results are
            // generated and applied.
            PWCGContextManager.getInstance().setCampaign(campaign);
            MissionCreator.createMission(campaign);
            
            // Parse the results creating victories from logs
            // And submit mission
            List<PilotStatus> pilotStatusList = new ArrayList<PilotStatus>();
            List<PilotStatus> aceStatusList = new ArrayList<PilotStatus>();
            
            RofLogEvaluator rofLogEvaluator = new RofLogEvaluator();
            // Empty status lists mean the evaluator is given no pilot or ace status changes.
            rofLogEvaluator.setPilotStatusList(pilotStatusList);
            rofLogEvaluator.setAceStatusList(aceStatusList);
            
            List<MissionResultVictory> victoryResults = new ArrayList<MissionResultVictory>();
            MissionResultVictory victoryResult = new MissionResultVictory();
            // The victim id "03" and the victor id "01" are keys in the plane map built below.
            victoryResult.setSequenceNum(1);
            victoryResult.setVictimId("03");
            victoryResult.setVictimName("spad7");
            victoryResult.setVictorId("01");
            victoryResult.setVictorName(pilotName);
            victoryResult.setAirOrGround(1);
            victoryResults.add(victoryResult);

            // The second kill has victim "04", an re8, which is a different type from both claims.
            victoryResult = new MissionResultVictory();
            victoryResult.setSequenceNum(1);
            victoryResult.setVictimId("04");
            victoryResult.setVictimName("re8");
            victoryResult.setVictorId("01");
            victoryResult.setVictorName(pilotName);
            victoryResult.setAirOrGround(1);
            victoryResults.add(victoryResult);

            rofLogEvaluator.setVictoryResults(victoryResults);
            
            Map<String, MissionResultGround> groundAiEntities = new HashMap<String, MissionResultGround>();
            // The ground map is empty, so only air results take part.
            rofLogEvaluator.setGroundAiEntities(groundAiEntities);
            
            // The plane map is keyed by id. Those ids must agree with the victim and victor ids
            // set above.
            Map<String, MissionResultPlane> planeAiEntities = new HashMap<String, MissionResultPlane>();
            
            MissionResultPlane missionResultPlane = new MissionResultPlane();
            missionResultPlane.setId("01");
            missionResultPlane.setCountry(new Country(Country.GERMANY));
            missionResultPlane.setName(pilotName);
            missionResultPlane.setType("albatrosd5");
            missionResultPlane.setSequenceNum(1);
            planeAiEntities.put(missionResultPlane.getId(), missionResultPlane);

            // Plane "02" is a second German plane that has no kill in the log.
            missionResultPlane = new MissionResultPlane();
            missionResultPlane.setId("02");
            missionResultPlane.setCountry(new Country(Country.GERMANY));
            missionResultPlane.setName("Hans Schmidt");
            missionResultPlane.setType("albatrosd5");
            missionResultPlane.setSequenceNum(2);
            planeAiEntities.put(missionResultPlane.getId(), missionResultPlane);

            missionResultPlane = new MissionResultPlane();
            missionResultPlane.setId("03");
            missionResultPlane.setCountry(new Country(Country.FRANCE));
            missionResultPlane.setName("spad7");
            missionResultPlane.setType("spad7");
            missionResultPlane.setSequenceNum(2);
            planeAiEntities.put(missionResultPlane.getId(), missionResultPlane);

            missionResultPlane = new MissionResultPlane();
            missionResultPlane.setId("04");
            missionResultPlane.setCountry(new Country(Country.FRANCE));
            missionResultPlane.setName("re8");
            missionResultPlane.setType("re8");
            missionResultPlane.setSequenceNum(2);
            planeAiEntities.put(missionResultPlane.getId(), missionResultPlane);

            rofLogEvaluator.setPlaneAiEntities(planeAiEntities);

            List<VictoryDeclaration> playerDeclarations = new ArrayList<VictoryDeclaration>();
            // Both claims are unconfirmed spad7 claims. One fits the spad7 kill, and the other
            // names a type that no remaining kill has.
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

            // The count is read after the results are generated but before the updater runs, so
            // only the change made by updateCampaign is measured.
            int startPlayerVictoryCount =campaign.getPlayer().getVictories().size();

            CampaignUpdater campaignUpdater = new CampaignUpdater(campaign);
            campaignUpdater.updateCampaign(campaignMissionResults);
            
            int endPlayerVictoryCount =campaign.getPlayer().getVictories().size();

            // get(0) needs at least one victory. With none, the IndexOutOfBoundsException is
            // caught below and reported as "Exception". The check looks for uppercase "SPAD",
            // although the log and the claims use "spad7".
            String playerVictory = ((Victory) campaign.getPlayer().getVictories().get(0)).getType();
            if (playerVictory.contains("SPAD"))
            {
            }
            else
            {
                Assert.fail("Wrong victory type " + playerVictory);                
            }
            
            // The campaign is deleted before the count check, so a count failure still removes it.
            campaignTestGenerator.deleteCampaign(campaign.getName());

            // Two kills were logged and two claims were made, but exactly one victory must be
            // credited.
            if ((endPlayerVictoryCount - startPlayerVictoryCount) != 1)
            {
                Assert.fail("Count does not match");
            }
        }
        catch (Exception exp)
        {
            // Only Exception subclasses are caught here. AssertionError from Assert.fail is an
            // Error, so the failures above pass through with their own messages.
            Logger.logException(exp);
            Assert.fail("Exception");
        }
        
        
    }
}
