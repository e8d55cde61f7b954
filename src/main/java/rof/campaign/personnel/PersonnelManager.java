/*
 * Views of a campaign's people built as layered filters: all members, then the active non-player
 * ones, then those in the campaign's squadron, then those of one role. Each call reads the
 * campaign's lists afresh, so results follow its state at call time. The returned lists are new
 * ArrayLists, so a caller such as MissionGenerator can remove members from them without changing
 * the campaign's lists, although the member objects themselves are shared.
 */
package rof.campaign.personnel;

import java.util.ArrayList;
import java.util.List;

import rof.campaign.campaign.Campaign;
import rof.campaign.campaign.squadmember.SquadronMember;
import rof.campaign.campaign.squadmember.SquadronMember.SquadronMemberRole;

/**
 * Queries over a campaign's own lists: its squadron members, the player among them, and its aces.
 * Each query returns a new list.
 */
public class PersonnelManager
{
    private Campaign campaign;

    public PersonnelManager(Campaign campaign)
    {
        this.campaign = campaign;
    }

    public List<SquadronMember> getAllCampaignMembers()
    {
        // Squadron members come before aces, so a name lookup finds a squadron member ahead of an
        // ace with the same name.
        List<SquadronMember> allCampaignMembers = new ArrayList<SquadronMember>(campaign.getSquadronMembers());
        allCampaignMembers.addAll(campaign.getAces());
        return allCampaignMembers;
    }

    /**
     * Every member but the player whose status is active, in any squadron.
     */
    public List<SquadronMember> getActiveAiCampaignMembers()
    {
        List<SquadronMember> activeAiCampaignMembers = new ArrayList<SquadronMember>();
        for (SquadronMember squadronMember : getAllCampaignMembers())
        {
            // Only status 0 passes, so killed members and members with any other status code drop
            // out here.
            if (!squadronMember.isPlayer() && squadronMember.getStatus() == SquadronMember.STATUS_ACTIVE)
            {
                activeAiCampaignMembers.add(squadronMember);
            }
        }
        return activeAiCampaignMembers;
    }

    public List<SquadronMember> getActiveAiSquadronMembers()
    {
        List<SquadronMember> activeAiSquadronMembers = new ArrayList<SquadronMember>();
        for (SquadronMember squadronMember : getActiveAiCampaignMembers())
        {
            // An ace on leave carries squadron id STATUS_ON_LEAVE, which matches no squadron, so
            // he fails this test and is counted among the former members instead.
            if (squadronMember.getSquadronId() == campaign.getSquadId())
            {
                activeAiSquadronMembers.add(squadronMember);
            }
        }
        return activeAiSquadronMembers;
    }

    /**
     * The active AI members whose squadron is now another one than the campaign's.
     */
    public List<SquadronMember> getFormerActiveAiSquadronMembers()
    {
        List<SquadronMember> formerActiveAiSquadronMembers = getActiveAiCampaignMembers();
        // SquadronMember does not override equals, so removeAll matches by identity; both lists
        // hold the same objects from the campaign, so exactly the in-squadron members are removed.
        formerActiveAiSquadronMembers.removeAll(getActiveAiSquadronMembers());
        return formerActiveAiSquadronMembers;
    }

    public List<SquadronMember> getPilots()
    {
        return getActiveAiSquadronMembers(SquadronMemberRole.PILOT);
    }

    public List<SquadronMember> getObservers()
    {
        return getActiveAiSquadronMembers(SquadronMemberRole.OBSERVER);
    }

    public List<SquadronMember> getGunners()
    {
        return getActiveAiSquadronMembers(SquadronMemberRole.GUNNER);
    }

    /**
     * Filters the active AI members of the campaign's squadron by role; the three public role
     * queries delegate here.
     */
    private List<SquadronMember> getActiveAiSquadronMembers(SquadronMemberRole role)
    {
        List<SquadronMember> squadronMembersInRole = new ArrayList<SquadronMember>();
        for (SquadronMember squadronMember : getActiveAiSquadronMembers())
        {
            if (squadronMember.getSquadronMemberRole() == role)
            {
                squadronMembersInRole.add(squadronMember);
            }
        }
        return squadronMembersInRole;
    }

    /**
     * The member of any list with that name, or null when there is none.
     */
    public SquadronMember getAnyCampaignMember(String name)
    {
        // Scans in order and returns the first match, so with duplicate names the earlier member
        // wins.
        for (SquadronMember squadronMember : getAllCampaignMembers())
        {
            if (squadronMember.isPilotName(name))
            {
                return squadronMember;
            }
        }
        return null;
    }
}
