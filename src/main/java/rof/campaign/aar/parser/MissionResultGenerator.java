package rof.campaign.aar.parser;

import java.util.ArrayList;
import java.util.List;

import rof.campaign.aar.event.VictoryDeclaration;
import rof.campaign.aar.eventhandler.CampaignMissionResults;
import rof.campaign.aar.parser.event.MissionResultPlane;
import rof.campaign.aar.parser.event.MissionResultVictory;
import rof.campaign.campaign.Campaign;
import rof.campaign.campaign.squadmember.SquadronMember;
import rof.campaign.campaign.squadmember.Victory;
import rof.campaign.context.PWCGContextManager;
import rof.campaign.plane.Plane;

/**
 * Weighs the player's claims against the kills of a mission report and gives the current
 * campaign's members their victories, dated on the campaign date.
 */
public class MissionResultGenerator
{
    private static final int SAME_PLANE = 0;
    private static final int SAME_CLASS = 1;
    private static final int RANDOM_SAME_CLASS = 2;

    /**
     * Each claim is confirmed against at most one victory of its kind (air or ground), and no
     * victory serves two claims. Three passes run over the claims in order: a victory of the
     * player's of the same plane, then one of the player's of the same class (scout or not), then
     * a kill that the game gave no attacker, of the same class. Every other victory whose victor
     * is a campaign member goes to that member.
     */
    public CampaignMissionResults submitReportTest(RofLogEvaluator rofLogEvaluator, List<VictoryDeclaration> playerDeclarations)
    {
        Campaign campaign = PWCGContextManager.getInstance().getCampaign();
        String playerName = campaign.getPlayer().getName();
        CampaignMissionResults campaignMissionResults = new CampaignMissionResults();

        // A kill of the player's counts only when a claim matches it. The loop at the end skips
        // the player's kills, so unmatched ones go to no one.
        List<MissionResultVictory> playerVictories = new ArrayList<MissionResultVictory>();
        List<MissionResultVictory> randomVictories = new ArrayList<MissionResultVictory>();
        for (MissionResultVictory victory : rofLogEvaluator.getVictoryResults())
        {
            if (playerName.equals(victory.getVictorName()))
            {
                playerVictories.add(victory);
            }
            else if (RofLogEvaluator.RANDOM_ASSIGNMENT.equals(victory.getVictorId()))
            {
                randomVictories.add(victory);
            }
        }

        List<MissionResultVictory> usedVictories = new ArrayList<MissionResultVictory>();
        // All claims try exact plane matches before any class match, so a loose match cannot use
        // up a kill that another claim would match exactly.
        for (int pass = SAME_PLANE; pass <= RANDOM_SAME_CLASS; ++pass)
        {
            List<MissionResultVictory> candidates = (pass == RANDOM_SAME_CLASS) ? randomVictories : playerVictories;
            for (VictoryDeclaration declaration : playerDeclarations)
            {
                if (declaration.isConfirmed())
                {
                    continue;
                }
                for (MissionResultVictory victory : candidates)
                {
                    String victimType = getVictimType(rofLogEvaluator, victory);
                    // A type unknown to the plane table counts as no scout. A ground object's type
                    // is such a type, so in the class passes any ground claim matches any ground
                    // kill.
                    boolean matches = (pass == SAME_PLANE) ? isSamePlane(declaration.getType(), victimType)
                        : isScout(declaration.getType()) == isScout(victimType);
                    // usedVictories spans all three passes, so a kill taken in one pass is closed
                    // to the others.
                    if (matches && victory.getAirOrGround() == declaration.getVictoryType() && !usedVictories.contains(victory))
                    {
                        declaration.setConfirmed(true);
                        usedVictories.add(victory);
                        // Example: two claims of one scout type, and the player's kills are one
                        // plane of that type and one other scout. Pass 0 confirms the first claim
                        // and pass 1 the second.
                        campaignMissionResults.addVictory(playerName, new Victory(campaign.getDate(), getGameName(victimType)));
                        break;
                    }
                }
            }
        }

        for (MissionResultVictory victory : rofLogEvaluator.getVictoryResults())
        {
            SquadronMember victor = campaign.getPersonnelManager().getAnyCampaignMember(victory.getVictorName());
            if (victor != null && !playerVictories.contains(victory) && !usedVictories.contains(victory))
            {
                campaignMissionResults.addVictory(victor.getName(), new Victory(campaign.getDate(), getGameName(getVictimType(rofLogEvaluator, victory))));
            }
        }

        campaignMissionResults.setPilotStatusList(rofLogEvaluator.getPilotStatusList());
        campaignMissionResults.setAceStatusList(rofLogEvaluator.getAceStatusList());
        return campaignMissionResults;
    }

    /**
     * The type of the plane destroyed, or of the ground object when the victim is no plane.
     */
    private String getVictimType(RofLogEvaluator rofLogEvaluator, MissionResultVictory victory)
    {
        MissionResultPlane victimPlane = rofLogEvaluator.getPlaneAiEntities().get(victory.getVictimId());
        if (victimPlane != null)
        {
            return victimPlane.getType();
        }
        // The evaluator records a kill only when its victim is in one of the two maps, so this
        // lookup finds the victim when the kill came from it.
        return rofLogEvaluator.getGroundAiEntities().get(victory.getVictimId()).getType();
    }

    /**
     * Types are compared through the plane table, so a model and the name the game shows for it
     * are the same plane.
     */
    private boolean isSamePlane(String claimedType, String victimType)
    {
        Plane claimedPlane = Plane.getPlane(claimedType);
        Plane victimPlane = Plane.getPlane(victimType);
        // Types the plane table does not know never match, even when the two strings are equal.
        return claimedPlane != null && victimPlane != null && claimedPlane.getModel().equals(victimPlane.getModel());
    }

    private boolean isScout(String type)
    {
        Plane plane = Plane.getPlane(type);
        return plane != null && plane.isScout();
    }

    /**
     * A plane's name as the game shows it; a ground object keeps its type.
     */
    private String getGameName(String type)
    {
        Plane plane = Plane.getPlane(type);
        return (plane != null) ? plane.getName() : type;
    }
}
