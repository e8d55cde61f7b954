/*
 * Feeds MissionResultGenerator a hand-built log evaluation holding two victories over single-seat
 * scouts, together with two player claims that each differ from those victories, and checks that
 * neither claim is confirmed and that no victory reaches the results. The claims differ in two
 * ways: one names a plane of another class, the other has a victory type other than the value both
 * logged victories carry.
 */
package rof.junit.aar;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Assert;
import org.junit.Test;

import rof.campaign.aar.event.VictoryDeclaration;
import rof.campaign.aar.eventhandler.CampaignMissionResults;
import rof.campaign.aar.parser.MissionResultGenerator;
import rof.campaign.aar.parser.RofLogEvaluator;
import rof.campaign.aar.parser.event.MissionResultPlane;
import rof.campaign.aar.parser.event.MissionResultVictory;
import rof.campaign.context.PWCGContextManager;
import rof.junit.campaign.generation.CampaignTestGenerator;

public class TestMissionResultGenerator
{
    /**
     * Builds a logged victory; every victory made here gets air-or-ground value 1.
     */
    private MissionResultVictory victory(String victimId, String victorId, String victorName)
    {
        MissionResultVictory victory = new MissionResultVictory();
        victory.setVictimId(victimId);
        victory.setVictorId(victorId);
        victory.setVictorName(victorName);
        victory.setAirOrGround(1);
        return victory;
    }

    private MissionResultPlane plane(String id, String type)
    {
        MissionResultPlane plane = new MissionResultPlane();
        plane.setId(id);
        plane.setType(type);
        return plane;
    }

    private VictoryDeclaration claim(String type, int victoryType)
    {
        VictoryDeclaration declaration = new VictoryDeclaration();
        declaration.setType(type);
        declaration.setVictoryType(victoryType);
        return declaration;
    }

    @Test
    public void claimsOfAnotherClassOrKindStayUnconfirmed() throws Exception
    {
        // The campaign is set in the shared context, since submitReportTest is passed no campaign.
        PWCGContextManager.getInstance().setCampaign(new CampaignTestGenerator().generateCampaign(501016, false, "01/05/1917"));

        RofLogEvaluator rofLogEvaluator = new RofLogEvaluator();
        // Victim "03" is credited to the player with victor id "01"; victim "04" has a
        // RANDOM_ASSIGNMENT victor and an empty name.
        rofLogEvaluator.setVictoryResults(Arrays.asList(victory("03", "01", CampaignTestGenerator.PLAYER_NAME),
            victory("04", RofLogEvaluator.RANDOM_ASSIGNMENT, "")));
        Map<String, MissionResultPlane> planes = new HashMap<String, MissionResultPlane>();
        // Victim types are given once as a model key and once as a display name; Plane.getPlane
        // resolves both forms to one-seat scouts.
        planes.put("03", plane("03", "spad7"));
        planes.put("04", plane("04", "SPAD 13.C1"));
        rofLogEvaluator.setPlaneAiEntities(planes);

        // The plane table lists dh4 with two seats, unlike both victims.
        VictoryDeclaration twoSeater = claim("dh4", 1);
        // The type spad7 matches victim "03", but victory type 2 differs from the air-or-ground
        // value 1 of each logged victory.
        VictoryDeclaration groundClaim = claim("spad7", 2);
        CampaignMissionResults campaignMissionResults = new MissionResultGenerator().submitReportTest(rofLogEvaluator, Arrays.asList(twoSeater, groundClaim));

        Assert.assertFalse(twoSeater.isConfirmed());
        Assert.assertFalse(groundClaim.isConfirmed());
        // Neither logged victory may be passed on to the campaign results.
        Assert.assertTrue(campaignMissionResults.getVictories().isEmpty());
    }
}
