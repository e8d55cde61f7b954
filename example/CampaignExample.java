/*
 * Runs the campaign flow from start to end: it generates a campaign and writes it to its file,
 * makes a mission, reopens the campaign from that file, reads a mission report, sets the player's
 * claims against it, and applies the results. The current campaign in PWCGContextManager is state
 * shared across these steps. RofLogEvaluator and MissionResultGenerator read the player and
 * members from it, so it must be the reopened campaign before the report is evaluated.
 */
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import rof.campaign.aar.event.VictoryDeclaration;
import rof.campaign.aar.eventhandler.CampaignMissionResults;
import rof.campaign.aar.parser.MissionResultGenerator;
import rof.campaign.aar.parser.RofLogEvaluator;
import rof.campaign.aar.update.CampaignUpdater;
import rof.campaign.campaign.Campaign;
import rof.campaign.campaign.CampaignGenerator;
import rof.campaign.campaign.squadmember.Ace;
import rof.campaign.campaign.squadmember.Crew;
import rof.campaign.campaign.squadmember.SquadronMember;
import rof.campaign.campaign.squadmember.Victory;
import rof.campaign.context.PWCGContextManager;
import rof.campaign.mission.MissionGenerator;
import rof.campaign.utils.DateUtils;

/**
 * Generates a campaign in Jasta 2, makes a mission and prints its crews, then opens the campaign
 * again from its file. The player claims two Airco D.H.2 of the mission report, and the campaign
 * is updated from the report.
 */
public class CampaignExample
{
    public static void main(String[] args) throws Exception
    {
        // generate writes the campaign to its file before returning, which is what lets
        // open("Example") below read it back. With isObserver false, the player is the first
        // member in the pilot role.
        Campaign campaign = new CampaignGenerator().generate("Example", "Test Pilot", 501002, DateUtils.getDate("01/11/1916"), false);
        PWCGContextManager.getInstance().setCampaign(campaign);

        new MissionGenerator(campaign).makeMission();
        System.out.println("Crews of the mission:");
        // The crews are read from this object because crewsInLastMission is transient and open
        // does not copy it, so the reopened campaign's list is empty.
        for (Crew crew : campaign.getCrewsInLastMission())
        {
            SquadronMember pilot = crew.getPilot();
            System.out.println("  " + pilot.getRankAbbrev() + " " + pilot.getName() + (pilot.isPlayer() ? " (player)" : "") + ", " + crew.getPlane().getName());
        }

        Campaign openedCampaign = new Campaign();
        openedCampaign.open("Example");
        System.out.println("Opened " + openedCampaign.getName() + ": " + openedCampaign.getSquadronMembers().size() + " squadron members");
        for (Ace ace : openedCampaign.getAces())
        {
            System.out.println("  Ace " + ace.getRankAbbrev() + " " + ace.getName() + ", " + ace.getVictories().size() + " victories");
        }

        // This must come before determineMissionResults. Member statuses and the player's name are
        // looked up through the context, and they have to match the campaign that gets updated
        // below.
        PWCGContextManager.getInstance().setCampaign(openedCampaign);
        RofLogEvaluator rofLogEvaluator = new RofLogEvaluator();
        // Files are read from rof.data.dir with suffixes [0].txt, [1].txt and so on. If no file
        // exists, the evaluator finds no kills and no statuses.
        rofLogEvaluator.determineMissionResults("missionReport(2015-08-02_12-08-09)");
        List<VictoryDeclaration> claims = new ArrayList<VictoryDeclaration>();
        // Two identical claims can both be confirmed only if the report holds two matching kills,
        // because each victory serves at most one claim.
        for (int i = 0; i < 2; ++i)
        {
            VictoryDeclaration claim = new VictoryDeclaration();
            claim.setPilotName("Test Pilot");
            claim.setType("Airco D.H.2");
            claim.setVictoryType(1);
            claims.add(claim);
        }
        CampaignMissionResults campaignMissionResults = new MissionResultGenerator().submitReportTest(rofLogEvaluator, claims);

        printVictories("before", openedCampaign.getPlayer());
        // The update adds the confirmed victories to the player, and it rewrites the campaign file
        // unless the test driver is enabled.
        new CampaignUpdater(openedCampaign).updateCampaign(campaignMissionResults);
        printVictories("after", openedCampaign.getPlayer());
    }

    private static void printVictories(String when, SquadronMember player)
    {
        System.out.println("Victories of " + player.getName() + " " + when + " the update: " + player.getVictories().size());
        for (Victory victory : player.getVictories())
        {
            System.out.println("  " + new SimpleDateFormat(DateUtils.DATE_FORMAT).format(victory.getDate()) + " " + victory.getType());
        }
    }
}
