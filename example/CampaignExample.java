import rof.campaign.campaign.Campaign;
import rof.campaign.campaign.CampaignGenerator;
import rof.campaign.campaign.squadmember.Ace;
import rof.campaign.campaign.squadmember.Crew;
import rof.campaign.campaign.squadmember.SquadronMember;
import rof.campaign.context.PWCGContextManager;
import rof.campaign.mission.MissionGenerator;
import rof.campaign.utils.DateUtils;

/**
 * Generates a campaign in Jasta 2, makes a mission and prints its crews, then opens the campaign
 * again from its file.
 */
public class CampaignExample
{
    public static void main(String[] args) throws Exception
    {
        Campaign campaign = new CampaignGenerator().generate("Example", "Test Pilot", 501002, DateUtils.getDate("01/11/1916"), false);
        PWCGContextManager.getInstance().setCampaign(campaign);

        new MissionGenerator(campaign).makeMission();
        System.out.println("Crews of the mission:");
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
    }
}
