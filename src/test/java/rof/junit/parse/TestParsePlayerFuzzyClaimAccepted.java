/*
 * Checks that a player claim can be credited from a kill the log gives to no one. The setup
 * matches the other parse tests: a generated and registered campaign, a created mission, and a
 * hand-filled RofLogEvaluator. The log has one kill of a spad7 by the player's plane "01" and one
 * kill of a spad13 whose victor is RofLogEvaluator.RANDOM_ASSIGNMENT with an empty name. The
 * player submits two spad7 claims, and the results are generated and applied with CampaignUpdater.
 * The test requires the player's victories to grow by exactly two, so both claims must be
 * credited, one of them against the unassigned spad13 kill.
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

public class TestParsePlayerFuzzyClaimAccepted
{
    @Test
    public void test()
    {
        try
        {
            // Enable test mode.
            TestDriver testDriver = TestDriver.getInstance();
            // Test mode is switched on before the campaign is generated.
            testDriver.setEnabled(true);
            
            boolean isObserver = false;
            CampaignTestGenerator campaignTestGenerator = new CampaignTestGenerator();
            
            // The observer flag is false, so the player flies as a pilot. The campaign name is
            // kept for deletion at the end.
            Campaign campaign = campaignTestGenerator.generateCampaign(501016, isObserver, "01/05/1917");
            // This name is used for the first kill's victor, for plane "01" and for both
            // declarations.
            String pilotName = campaign.getPlayer().getName();
            PWCGContextManager.getInstance().setCampaign(campaign);
            MissionCreator.createMission(campaign);
            
            // Parse the results creating victories from logs
            // And submit mission
            List<PilotStatus> pilotStatusList = new ArrayList<PilotStatus>();
            List<PilotStatus> aceStatusList = new ArrayList<PilotStatus>();
            
            RofLogEvaluator rofLogEvaluator = new RofLogEvaluator();
            // Empty status lists mean no pilot or ace status changes are supplied.
            rofLogEvaluator.setPilotStatusList(pilotStatusList);
            rofLogEvaluator.setAceStatusList(aceStatusList);
            
            List<MissionResultVictory> victoryResults = new ArrayList<MissionResultVictory>();
            MissionResultVictory victoryResult = new MissionResultVictory();
            victoryResult.setSequenceNum(1);
            // Victim "03" and victor "01" are keys in the plane map below. This kill matches the
            // first spad7 claim directly.
            victoryResult.setVictimId("03");
            victoryResult.setVictimName("spad7");
            victoryResult.setVictorId("01");
            victoryResult.setVictorName(pilotName);
            victoryResult.setAirOrGround(1);
            victoryResults.add(victoryResult);

            victoryResult = new MissionResultVictory();
            victoryResult.setSequenceNum(1);
            victoryResult.setVictimId("04");
            victoryResult.setVictimName("spad13");
            // This victor id is the evaluator's random-assignment marker, and the victor name is
            // empty. The kill is not tied to any plane in the map.
            victoryResult.setVictorId(RofLogEvaluator.RANDOM_ASSIGNMENT);
            victoryResult.setVictorName("");
            victoryResult.setAirOrGround(1);
            victoryResults.add(victoryResult);

            rofLogEvaluator.setVictoryResults(victoryResults);
            
            Map<String, MissionResultGround> groundAiEntities = new HashMap<String, MissionResultGround>();
            // The ground map is empty, so only air kills are evaluated.
            rofLogEvaluator.setGroundAiEntities(groundAiEntities);
            
            Map<String, MissionResultPlane> planeAiEntities = new HashMap<String, MissionResultPlane>();
            
            MissionResultPlane missionResultPlane = new MissionResultPlane();
            missionResultPlane.setId("01");
            missionResultPlane.setCountry(new Country(Country.GERMANY));
            missionResultPlane.setName(pilotName);
            missionResultPlane.setType("albatrosd5");
            missionResultPlane.setSequenceNum(1);
            planeAiEntities.put(missionResultPlane.getId(), missionResultPlane);

            // Plane "02" is German and has no kill. Its name is the aircraft type, not a pilot
            // name.
            missionResultPlane = new MissionResultPlane();
            missionResultPlane.setId("02");
            missionResultPlane.setCountry(new Country(Country.GERMANY));
            missionResultPlane.setName("albatrosd5");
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

            // Plane "04" is the spad13 shot down by the unassigned victor, so its type differs
            // from both claims.
            missionResultPlane = new MissionResultPlane();
            missionResultPlane.setId("04");
            missionResultPlane.setCountry(new Country(Country.FRANCE));
            missionResultPlane.setName("spad13");
            missionResultPlane.setType("spad13");
            missionResultPlane.setSequenceNum(2);
            planeAiEntities.put(missionResultPlane.getId(), missionResultPlane);

            rofLogEvaluator.setPlaneAiEntities(planeAiEntities);

            List<VictoryDeclaration> playerDeclarations = new ArrayList<VictoryDeclaration>();
            VictoryDeclaration victoryDeclaration1 = new VictoryDeclaration();
            victoryDeclaration1.setConfirmed(false);
            victoryDeclaration1.setPilotName(pilotName);
            victoryDeclaration1.setType("spad7");
            victoryDeclaration1.setVictoryType(1);
            playerDeclarations.add(victoryDeclaration1);
            
            // This second spad7 claim has no spad7 kill left for it. It can only be credited
            // through the unassigned spad13 kill.
            VictoryDeclaration victoryDeclaration2 = new VictoryDeclaration();
            victoryDeclaration2.setConfirmed(false);
            victoryDeclaration2.setPilotName(pilotName);
            victoryDeclaration2.setType("spad7");
            victoryDeclaration2.setVictoryType(1);
            playerDeclarations.add(victoryDeclaration2);
            
            MissionResultGenerator missionResultGenerator = new MissionResultGenerator();
            CampaignMissionResults campaignMissionResults = missionResultGenerator.submitReportTest(rofLogEvaluator, playerDeclarations);

            // The count is taken before the updater runs, so only the victories added by
            // updateCampaign are counted.
            int startPlayerVictoryCount =campaign.getPlayer().getVictories().size();

            CampaignUpdater campaignUpdater = new CampaignUpdater(campaign);
            campaignUpdater.updateCampaign(campaignMissionResults);
            
            int endPlayerVictoryCount =campaign.getPlayer().getVictories().size();

            // The campaign is deleted before the count check, so a wrong count still removes it.
            campaignTestGenerator.deleteCampaign(campaign.getName());

            // Expected 2: one claim is credited from the direct kill and one from the unassigned
            // kill.
            if ((endPlayerVictoryCount - startPlayerVictoryCount) != 2)
            {
                Assert.fail("Count does not match");
            }
        }
        catch (Exception exp)
        {
            // Only Exception subclasses are caught here. The AssertionError from the count check
            // passes through with its own message.
            Logger.logException(exp);
            Assert.fail("Exception");
        }
        
        
    }
}
