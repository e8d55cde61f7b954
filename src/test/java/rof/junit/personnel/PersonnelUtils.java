/*
 * Opens a saved campaign by name and checks its AI personnel lists, throwing a PWCGException at
 * the first member that breaks a rule. The active AI squadron members, pilots, observers and
 * gunners are each fetched from the campaign's personnel manager, logged, and passed through one
 * shared validation. The last three lists also require each member to hold the matching role. The
 * campaign is set in the context before any list is read.
 */
package rof.junit.personnel;

import java.util.List;

import rof.campaign.campaign.Campaign;
import rof.campaign.campaign.squadmember.Ace;
import rof.campaign.campaign.squadmember.SquadronMember;
import rof.campaign.context.PWCGContextManager;
import rof.campaign.exception.PWCGException;
import rof.campaign.utils.Logger;
import rof.campaign.utils.Logger.LogLevel;

public class PersonnelUtils 
{
	/**
	 * The method returns nothing; a caller learns the outcome only from whether a PWCGException is
	 * thrown.
	 */
	public static void getActiveAiSquadronMembers(String campaignName) throws PWCGException
	{
		Campaign campaign = new Campaign();
		campaign.open(campaignName);
		PWCGContextManager.getInstance().setCampaign(campaign);
		
		// The blank debug lines separate this campaign's output from earlier entries in the log.
		Logger.log(LogLevel.DEBUG, "");
		Logger.log(LogLevel.DEBUG, "");
		Logger.log(LogLevel.DEBUG, "");
		List<SquadronMember> squadronMembers = campaign.getPersonnelManager().getActiveAiSquadronMembers();
		Logger.log(LogLevel.DEBUG, "Size Active AI Squadron Members: " + squadronMembers.size());
		for (SquadronMember squadronMember : squadronMembers)
		{
			validateSquadronMember(campaign, squadronMember);
		}
				
		Logger.log(LogLevel.DEBUG, "");
		List<SquadronMember> pilots = campaign.getPersonnelManager().getPilots();
		Logger.log(LogLevel.DEBUG, "Size Pilots: " + pilots.size());
		for (SquadronMember squadronMember : pilots)
		{
			validateSquadronMember(campaign, squadronMember);
			// The role check runs after validateSquadronMember, so a member in the wrong squad or
			// with the wrong status is reported by that message first.
			if (squadronMember.getSquadronMemberRole() != SquadronMember.SquadronMemberRole.PILOT)
			{
				throw new PWCGException(squadronMember.getName() + " is not a pilot");
			}
		}

		Logger.log(LogLevel.DEBUG, "");
		List<SquadronMember> observers = campaign.getPersonnelManager().getObservers();
		Logger.log(LogLevel.DEBUG, "Size Observers: " + observers.size());
		for (SquadronMember squadronMember : observers)
		{
			validateSquadronMember(campaign, squadronMember);
			if (squadronMember.getSquadronMemberRole() != SquadronMember.SquadronMemberRole.OBSERVER)
			{
				throw new PWCGException(squadronMember.getName() + " is not a observer");
			}
		}

		Logger.log(LogLevel.DEBUG, "");
		List<SquadronMember> gunners = campaign.getPersonnelManager().getGunners();
		Logger.log(LogLevel.DEBUG, "Size Gunners: " + gunners.size());
		for (SquadronMember squadronMember : gunners)
		{
			validateSquadronMember(campaign, squadronMember);
			if (squadronMember.getSquadronMemberRole() != SquadronMember.SquadronMemberRole.GUNNER)
			{
				throw new PWCGException(squadronMember.getName() + " is not a gunner");
			}
		}

	}

	/**
	 * A member's squadron id must equal the campaign's, with one exception: an Ace may instead
	 * have a squadron id equal to SquadronMember.STATUS_ON_LEAVE. Any other mismatch throws. Its
	 * status must then equal STATUS_ACTIVE, and aces are included in that rule.
	 */
	private static void validateSquadronMember(Campaign campaign, SquadronMember squadronMember) throws PWCGException
	{
		
		// The member is logged before any check, so the last logged line names the member that
		// failed.
		Logger.log(LogLevel.DEBUG, squadronMember.getRankAbbrev() + " " + squadronMember.getName() + " " + squadronMember.getSquadronId() + " " + squadronMember.getStatus());

		if (squadronMember.getSquadronId() != campaign.getSquadId())
		{
			if (squadronMember instanceof Ace)
			{
				if (squadronMember.getSquadronId() != SquadronMember.STATUS_ON_LEAVE)
				{
					throw new PWCGException("Ace: Got wrong squad and not on leave");
				}
			}
			else
			{
				throw new PWCGException("Got wrong squad");
			}
		}
		if (squadronMember.getStatus() != SquadronMember.STATUS_ACTIVE)
		{
			throw new PWCGException("Got wrong status");
		}
	}

}
