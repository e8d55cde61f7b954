/*
 * Collects what a mission changed for the campaign. MissionResultGenerator fills it, and
 * CampaignUpdater applies it to the members looked up by name.
 */
package rof.campaign.aar.eventhandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rof.campaign.campaign.squadmember.PilotStatus;
import rof.campaign.campaign.squadmember.Victory;

/**
 * The results of a mission for the campaign: the new victories by member name, and the statuses
 * of the pilots and of the aces.
 */
public class CampaignMissionResults
{
    private Map<String, List<Victory>> victories = new HashMap<String, List<Victory>>();
    private List<PilotStatus> pilotStatusList = new ArrayList<PilotStatus>();
    private List<PilotStatus> aceStatusList = new ArrayList<PilotStatus>();

    /**
     * The list is created on a name's first victory and extended after that. For example, two
     * calls for "Test Pilot" leave one key holding a list of two.
     */
    public void addVictory(String name, Victory victory)
    {
        if (!victories.containsKey(name))
        {
            victories.put(name, new ArrayList<Victory>());
        }
        victories.get(name).add(victory);
    }

    /**
     * Returns the map itself, not a copy, so callers iterate the same entries that addVictory
     * filled.
     */
    public Map<String, List<Victory>> getVictories()
    {
        return victories;
    }

    public List<PilotStatus> getPilotStatusList()
    {
        return pilotStatusList;
    }

    /**
     * Stores the given list itself. Later changes made through the caller's reference show here.
     */
    public void setPilotStatusList(List<PilotStatus> pilotStatusList)
    {
        this.pilotStatusList = pilotStatusList;
    }

    public List<PilotStatus> getAceStatusList()
    {
        return aceStatusList;
    }

    public void setAceStatusList(List<PilotStatus> aceStatusList)
    {
        this.aceStatusList = aceStatusList;
    }
}
