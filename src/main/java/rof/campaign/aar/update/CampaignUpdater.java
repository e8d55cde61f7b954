/*
 * Applies a mission's results to a campaign. First victories are added by member name, then
 * statuses are set from the pilot and ace lists, and last the campaign may be saved. Members are
 * found by name through the personnel manager.
 */
package rof.campaign.aar.update;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rof.campaign.aar.eventhandler.CampaignMissionResults;
import rof.campaign.campaign.Campaign;
import rof.campaign.campaign.squadmember.PilotStatus;
import rof.campaign.campaign.squadmember.SquadronMember;
import rof.campaign.campaign.squadmember.Victory;
import rof.campaign.exception.PWCGException;
import rof.campaign.personnel.PersonnelManager;
import rof.campaign.utils.TestDriver;

public class CampaignUpdater
{
    private Campaign campaign;

    public CampaignUpdater(Campaign campaign)
    {
        this.campaign = campaign;
    }

    /**
     * Adds each member's victories and sets the statuses, then writes the campaign to its file
     * unless the test driver is enabled.
     */
    public void updateCampaign(CampaignMissionResults campaignMissionResults) throws PWCGException
    {
        // getPersonnelManager builds a new manager on each call, so one instance is kept and
        // reused for every lookup here.
        PersonnelManager personnelManager = campaign.getPersonnelManager();
        for (Map.Entry<String, List<Victory>> memberVictories : campaignMissionResults.getVictories().entrySet())
        {
            SquadronMember squadronMember = personnelManager.getAnyCampaignMember(memberVictories.getKey());
            for (Victory victory : memberVictories.getValue())
            {
                squadronMember.addVictory(victory);
            }
        }

        // The pilot list is copied into a new list so that adding the ace statuses leaves the
        // results object's own list unchanged.
        List<PilotStatus> statuses = new ArrayList<PilotStatus>(campaignMissionResults.getPilotStatusList());
        statuses.addAll(campaignMissionResults.getAceStatusList());
        for (PilotStatus pilotStatus : statuses)
        {
            personnelManager.getAnyCampaignMember(pilotStatus.getName()).setStatus(pilotStatus.getStatus());
        }

        // Writing replaces the campaign's file with the state as it is in memory, including the
        // new victories and statuses.
        if (!TestDriver.getInstance().isEnabled())
        {
            campaign.write();
        }
    }
}
