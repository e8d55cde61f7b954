/*
 * Checks that the log evaluator reads one mission report split over two numbered files that share
 * a base name, written into the folder given by the rof.data.dir system property. A campaign is
 * generated and set on the context singleton first, and the wingman's name is taken from its first
 * pilot, so the report can name a real squadron member. The test then checks the plane and ground
 * entities, the victories, and the pilot and ace statuses that the evaluator derives from those
 * lines.
 */
package rof.junit.aar;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.Assert;
import org.junit.Test;

import rof.campaign.aar.parser.RofLogEvaluator;
import rof.campaign.aar.parser.event.MissionResultVictory;
import rof.campaign.campaign.Campaign;
import rof.campaign.campaign.squadmember.PilotStatus;
import rof.campaign.campaign.squadmember.SquadronMember;
import rof.campaign.context.PWCGContextManager;
import rof.junit.campaign.generation.CampaignTestGenerator;

public class TestRofLogEvaluator
{
    @Test
    public void readsAReportInTwoFiles() throws Exception
    {
        Campaign campaign = new CampaignTestGenerator().generateCampaign(501002, false, "01/11/1916");
        // The campaign goes onto the shared context before the evaluator runs, and the wingman's
        // name is then read from that same campaign.
        PWCGContextManager.getInstance().setCampaign(campaign);
        String wingman = campaign.getPersonnelManager().getPilots().get(0).getName();

        String dataDir = System.getProperty("rof.data.dir");
        // The first file holds only AType:12 spawn lines: three country 501 planes (player,
        // wingman and ace), one country 102 plane, one lorry, and a turret whose PID 301 points at
        // the lorry.
        Files.write(new File(dataDir, "twoFiles[0].txt").toPath(), Arrays.asList(
            "T:10 AType:12 ID:101 TYPE:Albatros D.II COUNTRY:501 NAME:Test Pilot PID:-1",
            "T:10 AType:12 ID:102 TYPE:albatrosd2 COUNTRY:501 NAME:" + wingman + " PID:-1",
            "T:10 AType:12 ID:103 TYPE:Albatros D.II COUNTRY:501 NAME:Manfred von Richthofen PID:-1",
            "T:10 AType:12 ID:201 TYPE:Airco D.H.2 COUNTRY:102 NAME:Airco D.H.2 PID:-1",
            "T:10 AType:12 ID:301 TYPE:Lorry COUNTRY:102 NAME:Lorry PID:-1",
            "T:10 AType:12 ID:302 TYPE:Turret COUNTRY:102 NAME:Turret PID:301"));
        // The second file holds the AType:3 kill lines in time order and one AType:6 line for ID
        // 101. The AID of -1 in the second kill gives that kill no attacker.
        Files.write(new File(dataDir, "twoFiles[1].txt").toPath(), Arrays.asList(
            "T:900 AType:3 AID:101 TID:201 POS(1.0,2.0,3.0)",
            "T:950 AType:3 AID:-1 TID:102 POS(1.0,2.0,3.0)",
            "T:990 AType:3 AID:103 TID:301 POS(1.0,2.0,3.0)",
            "T:995 AType:3 AID:101 TID:302 POS(1.0,2.0,3.0)",
            "T:999 AType:6 PID:101 POS(1.0,2.0,3.0)"));

        RofLogEvaluator rofLogEvaluator = new RofLogEvaluator();
        // Only the base name is passed, and the evaluator reads both bracket-numbered files from
        // it.
        rofLogEvaluator.determineMissionResults("twoFiles");

        // Four plane entities come from IDs 101, 102, 103 and 201. Plane 201 gets sequence number
        // 4, its place among the spawn lines.
        Assert.assertEquals(4, rofLogEvaluator.getPlaneAiEntities().size());
        Assert.assertEquals("Airco D.H.2", rofLogEvaluator.getPlaneAiEntities().get("201").getType());
        Assert.assertEquals(102, rofLogEvaluator.getPlaneAiEntities().get("201").getCountry().getCountryCode());
        Assert.assertEquals(4, rofLogEvaluator.getPlaneAiEntities().get("201").getSequenceNum());
        Assert.assertEquals("Lorry", rofLogEvaluator.getGroundAiEntities().get("301").getType());
        // The turret has a parent ID, so it does not count as a separate ground entity and the
        // ground map holds only the lorry.
        Assert.assertEquals(1, rofLogEvaluator.getGroundAiEntities().size());

        List<MissionResultVictory> victories = rofLogEvaluator.getVictoryResults();
        // Four kill lines give three victories: 101 over 201, the attackerless kill of 102, and
        // 103 over the lorry. The kill of turret 302 yields no entry of its own.
        Assert.assertEquals(3, victories.size());
        Assert.assertEquals("Test Pilot", victories.get(0).getVictorName());
        Assert.assertEquals("201", victories.get(0).getVictimId());
        // AirOrGround is 1 for a plane victim and 2 for a ground victim, as the third victory
        // shows.
        Assert.assertEquals(1, victories.get(0).getAirOrGround());
        Assert.assertEquals(5, victories.get(0).getSequenceNum());
        // A kill with AID -1 gets the RANDOM_ASSIGNMENT victor ID and an empty victor name.
        Assert.assertEquals(RofLogEvaluator.RANDOM_ASSIGNMENT, victories.get(1).getVictorId());
        Assert.assertEquals("", victories.get(1).getVictorName());
        Assert.assertEquals("Manfred von Richthofen", victories.get(2).getVictorName());
        Assert.assertEquals(2, victories.get(2).getAirOrGround());

        List<PilotStatus> pilotStatusList = rofLogEvaluator.getPilotStatusList();
        // There are two statuses, one for the player and one for the wingman. The wingman is KIA
        // because of the kill line whose target is 102. The ace is tracked separately in the ace
        // status list.
        Assert.assertEquals(2, pilotStatusList.size());
        Assert.assertEquals(SquadronMember.STATUS_ACTIVE, pilotStatusList.get(0).getStatus());
        Assert.assertEquals(wingman, pilotStatusList.get(1).getName());
        Assert.assertEquals(SquadronMember.STATUS_KIA, pilotStatusList.get(1).getStatus());
        Assert.assertEquals(1, rofLogEvaluator.getAceStatusList().size());
        Assert.assertEquals(SquadronMember.STATUS_ACTIVE, rofLogEvaluator.getAceStatusList().get(0).getStatus());
    }
}
