/*
 * Checks that an unclaimed, randomly assigned kill is not credited to a player who has already
 * claimed. After the campaign and mission are created, the code collects the names of the other
 * pilots in the last mission's crews. The log holds two spad7 kills carrying the player's name,
 * one kill by the first other pilot if there is one, and two spad13 kills marked
 * RofLogEvaluator.RANDOM_ASSIGNMENT. The plane map has the player as "G01", the other pilots from
 * "G02" on, and five French planes "F01" to "F05". Only one spad7 claim is submitted, and the
 * player's victories must rise by exactly one.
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

public class TestParsePlayerFuzzyNotClaimed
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
            
            // The observer flag is false, so the player is a pilot. The campaign name is used to
            // delete the campaign at the end.
            Campaign campaign = campaignTestGenerator.generateCampaign(501016, isObserver, "01/05/1917");
            String pilotName = campaign.getPlayer().getName();
            PWCGContextManager.getInstance().setCampaign(campaign);
            MissionCreator.createMission(campaign);
                      
            List<String> otherPilots = new ArrayList<String>();
            // The mission created above fills the crews of the last mission, and the wingmen are
            // read from them.
            List<Crew> crewsInLastMission = campaign.getCrewsInLastMission();
            for (Crew crew : crewsInLastMission)
            {
                // The player is skipped, so otherPilots holds only the other pilots, in crew
                // order. It may be empty.
                if (crew.getPilot().getName().equals(pilotName))
                {
                    continue;
                }
                else
                {
                    otherPilots.add(crew.getPilot().getName());
                }
            }
            
            // Parse the results creating victories from logs
            // And submit mission
            List<PilotStatus> pilotStatusList = new ArrayList<PilotStatus>();
            List<PilotStatus> aceStatusList = new ArrayList<PilotStatus>();
            
            RofLogEvaluator rofLogEvaluator = new RofLogEvaluator();
            rofLogEvaluator.setPilotStatusList(pilotStatusList);
            // Empty status lists mean no pilot or ace status changes are supplied.
            rofLogEvaluator.setAceStatusList(aceStatusList);
            
            List<MissionResultVictory> victoryResults = new ArrayList<MissionResultVictory>();
            
            // Player vs spad
            MissionResultVictory victoryResult = new MissionResultVictory();
            victoryResult.setSequenceNum(1);
            victoryResult.setVictimId("F01");
            victoryResult.setVictimName("spad7");
            // Victor id "01" has no entry in the plane map built below, where the player's plane
            // is keyed "G01".
            victoryResult.setVictorId("01");
            victoryResult.setVictorName(pilotName);
            victoryResult.setAirOrGround(1);
            victoryResults.add(victoryResult);

            // Albatross vs spad
            victoryResult = new MissionResultVictory();
            victoryResult.setSequenceNum(1);
            victoryResult.setVictimId("F02");
            victoryResult.setVictimName("spad7");
            // This kill uses the player's plane id "G01" and the player's name, with victim "F02".
            victoryResult.setVictorId("G01");
            victoryResult.setVictorName(pilotName);
            victoryResult.setAirOrGround(1);
            victoryResults.add(victoryResult);
            
            // Albatross vs spad
            if (otherPilots.size() > 0)
            {
                // This block runs only when there is at least one other pilot. Victor "G02" is the
                // id that the plane loop below gives the first other pilot, whose name is used
                // here.
                victoryResult = new MissionResultVictory();
                victoryResult.setSequenceNum(1);
                victoryResult.setVictimId("F03");
                victoryResult.setVictimName("spad7");
                victoryResult.setVictorId("G02");
                victoryResult.setVictorName(otherPilots.get(0));
                victoryResult.setAirOrGround(1);
                victoryResults.add(victoryResult);
            }

            // Random spad
            victoryResult = new MissionResultVictory();
            victoryResult.setSequenceNum(1);
            victoryResult.setVictimId("F04");
            victoryResult.setVictimName("spad13");
            // Kills "F04" and "F05" have no victor, only the random-assignment marker and an empty
            // name.
            victoryResult.setVictorId(RofLogEvaluator.RANDOM_ASSIGNMENT);
            victoryResult.setVictorName("");
            victoryResult.setAirOrGround(1);
            victoryResults.add(victoryResult);

            // Random spad
            victoryResult = new MissionResultVictory();
            victoryResult.setSequenceNum(1);
            victoryResult.setVictimId("F05");
            victoryResult.setVictimName("spad13");
            victoryResult.setVictorId(RofLogEvaluator.RANDOM_ASSIGNMENT);
            victoryResult.setVictorName("");
            victoryResult.setAirOrGround(1);
            victoryResults.add(victoryResult);
            
            rofLogEvaluator.setVictoryResults(victoryResults);
            
            Map<String, MissionResultGround> groundAiEntities = new HashMap<String, MissionResultGround>();
            rofLogEvaluator.setGroundAiEntities(groundAiEntities);
            
            Map<String, MissionResultPlane> planeAiEntities = new HashMap<String, MissionResultPlane>();
            
            MissionResultPlane missionResultPlane = new MissionResultPlane();
            // The player's plane is "G01", so the other pilots' planes start at index 2.
            missionResultPlane.setId("G01");
            missionResultPlane.setCountry(new Country(Country.GERMANY));
            missionResultPlane.setName(pilotName);
            missionResultPlane.setType("albatrosd5");
            missionResultPlane.setSequenceNum(1);
            planeAiEntities.put(missionResultPlane.getId(), missionResultPlane);
            
            // This index makes both the id and the sequence number for each other pilot. The first
            // other pilot gets "G02" and sequence 2, the second gets "G03", and so on.
            int otherGermanPilotIndex = 2;
            for (String otherPilot : otherPilots)
            {
                missionResultPlane = new MissionResultPlane();
                // Plain concatenation is used with no padding. A tenth entry would become "G010".
                String planeName = "G0" + otherGermanPilotIndex;
                missionResultPlane.setId(planeName);
                missionResultPlane.setCountry(new Country(Country.GERMANY));
                missionResultPlane.setName(otherPilot);
                missionResultPlane.setType("albatrosd5");
                missionResultPlane.setSequenceNum(otherGermanPilotIndex);
                planeAiEntities.put(missionResultPlane.getId(), missionResultPlane);
                ++otherGermanPilotIndex;
            }

            // Five French planes are made with ids "F01" to "F05", one for each victim id above,
            // with sequence numbers 1 to 5.
            for (int i = 0; i < 5; ++i)
            {
                String planeName = "F0" + (i + 1);
                MissionResultPlane missionResultPlaneSpad = new MissionResultPlane();
                missionResultPlaneSpad.setId(planeName);
                missionResultPlaneSpad.setCountry(new Country(Country.FRANCE));
                // Every French entity has name and type spad7, even though kills "F04" and "F05"
                // give the victim name spad13.
                missionResultPlaneSpad.setName("spad7");
                missionResultPlaneSpad.setType("spad7");
                missionResultPlaneSpad.setSequenceNum(i + 1);
                planeAiEntities.put(missionResultPlaneSpad.getId(), missionResultPlaneSpad);
            }

            rofLogEvaluator.setPlaneAiEntities(planeAiEntities);

            List<VictoryDeclaration> playerDeclarations = new ArrayList<VictoryDeclaration>();
            // Only one unconfirmed spad7 claim is made, although the log names the player on two
            // spad7 kills and has two kills with no victor.
            VictoryDeclaration victoryDeclaration1 = new VictoryDeclaration();
            victoryDeclaration1.setConfirmed(false);
            victoryDeclaration1.setPilotName(pilotName);
            victoryDeclaration1.setType("spad7");
            victoryDeclaration1.setVictoryType(1);
            playerDeclarations.add(victoryDeclaration1);
            
            MissionResultGenerator missionResultGenerator = new MissionResultGenerator();
            CampaignMissionResults campaignMissionResults = missionResultGenerator.submitReportTest(rofLogEvaluator, playerDeclarations);

            // The count is read before the updater runs, so only the victories added by
            // updateCampaign are measured.
            int startPlayerVictoryCount =campaign.getPlayer().getVictories().size();

            CampaignUpdater campaignUpdater = new CampaignUpdater(campaign);
            campaignUpdater.updateCampaign(campaignMissionResults);
            
            int endPlayerVictoryCount =campaign.getPlayer().getVictories().size();

            // The campaign is deleted before the count check, so a wrong count still removes it.
            campaignTestGenerator.deleteCampaign(campaign.getName());
            
            // Expected 1: the single claim is credited once, and neither the second kill named for
            // the player nor the random-assignment kills add a victory.
            if ((endPlayerVictoryCount - startPlayerVictoryCount) != 1)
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
