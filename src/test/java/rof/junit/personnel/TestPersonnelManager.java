/*
 * Runs personnel-manager queries against saved campaigns opened by name and checks the members
 * they return. Each test opens its own Campaign and sets it in the context before walking one
 * list. Active AI campaign members must be active. Former active AI squadron members must be
 * active and in a squadron other than the campaign's. All campaign members are only logged. The
 * last test hands four campaign names to PersonnelUtils. A broken rule throws a PWCGException,
 * which the catch turns into a test failure.
 */
package rof.junit.personnel;

import java.util.List;

import org.junit.Assert;
import org.junit.Test;

import rof.campaign.campaign.Campaign;
import rof.campaign.campaign.squadmember.SquadronMember;
import rof.campaign.context.PWCGContextManager;
import rof.campaign.exception.PWCGException;
import rof.campaign.utils.Logger;
import rof.campaign.utils.Logger.LogLevel;

public class TestPersonnelManager 
{
	@Test
	public void testActiveAiCampaignMembers() 
	{
		try
		{
			Campaign campaign = new Campaign();
			// The campaign is opened by name and set in the context before its personnel manager
			// is queried.
			campaign.open("Comander Test");
	        PWCGContextManager.getInstance().setCampaign(campaign);
			
			Logger.log(LogLevel.DEBUG, "");
			Logger.log(LogLevel.DEBUG, "");
			Logger.log(LogLevel.DEBUG, "");
			List<SquadronMember> squadronMembers = campaign.getPersonnelManager().getActiveAiCampaignMembers();
			Logger.log(LogLevel.DEBUG, "Size ActiveAiCampaignMembers: " + squadronMembers.size());
			for (SquadronMember squadronMember : squadronMembers)
			{
				Logger.log(LogLevel.DEBUG, squadronMember.getRankAbbrev() + " " + squadronMember.getName() + " " + squadronMember.getSquadronId() + " " + squadronMember.getStatus());
				// Only status is checked here; squadron id is logged but not compared.
				if (squadronMember.getStatus() != SquadronMember.STATUS_ACTIVE)
				{
					throw new PWCGException("Got wrong status");
				}
			}
		}
		catch (Exception exp)
		{
			Logger.logException(exp);
			Assert.fail("Exception");
		}
	}

	@Test
	public void testAllCampaignMembers() 
	{
		try
		{
			Campaign campaign = new Campaign();
			campaign.open("Comander Test");
	        PWCGContextManager.getInstance().setCampaign(campaign);

			Logger.log(LogLevel.DEBUG, "");
			Logger.log(LogLevel.DEBUG, "");
			Logger.log(LogLevel.DEBUG, "");
			// The members are only logged, so this test fails only if opening or querying throws.
			List<SquadronMember> squadronMembers = campaign.getPersonnelManager().getAllCampaignMembers();
			Logger.log(LogLevel.DEBUG, "Size All Campaign Members:" + squadronMembers.size());
			for (SquadronMember squadronMember : squadronMembers)
			{
				Logger.log(LogLevel.DEBUG, squadronMember.getRankAbbrev() + " " + squadronMember.getName() + " " + squadronMember.getSquadronId() + " " + squadronMember.getStatus());
			}			
		}
		catch (Exception exp)
		{
			Logger.logException(exp);
			Assert.fail("Exception");
		}
	}

	@Test
	public void testFormerActiveCampaignMembers() 
	{
		try
		{
			Campaign campaign = new Campaign();
			campaign.open("Comander Test");
	        PWCGContextManager.getInstance().setCampaign(campaign);

			Logger.log(LogLevel.DEBUG, "");
			Logger.log(LogLevel.DEBUG, "");
			Logger.log(LogLevel.DEBUG, "");
			List<SquadronMember> squadronMembers = campaign.getPersonnelManager().getFormerActiveAiSquadronMembers();
			Logger.log(LogLevel.DEBUG, "Size Former Active Campaign Members:" + squadronMembers.size());
			for (SquadronMember squadronMember : squadronMembers)
			{
				Logger.log(LogLevel.DEBUG, squadronMember.getRankAbbrev() + " " + squadronMember.getName() + " " + squadronMember.getSquadronId() + " " + squadronMember.getStatus());
				// A former member must be in a squadron other than the campaign's, yet still be
				// active.
				if (squadronMember.getSquadronId() == campaign.getSquadId())
				{
					throw new PWCGException("Got wrong squad - expecting different squad");
				}
				if (squadronMember.getStatus() != SquadronMember.STATUS_ACTIVE)
				{
					throw new PWCGException("Got wrong status");
				}
			}			
		}
		catch (Exception exp)
		{
			Logger.logException(exp);
			Assert.fail("Exception");
		}
	}

	@Test
	public void testActiveAiSquadronMembers() 
	{
		try
		{
			// The names are checked in this order; the first one that throws skips the rest, and
			// the catch fails the test.
			PersonnelUtils.getActiveAiSquadronMembers("Comander Test");
			PersonnelUtils.getActiveAiSquadronMembers("Ace Test");
			PersonnelUtils.getActiveAiSquadronMembers("Ilya Test");
			PersonnelUtils.getActiveAiSquadronMembers("Observer Test");
		}
		catch (Exception exp)
		{
			Logger.logException(exp);
			Assert.fail("Exception");
		}
	}
}
