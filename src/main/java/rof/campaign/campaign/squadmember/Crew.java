/*
 * Groups the squadron members who fly one plane: a pilot, an optional observer and an optional
 * gunner, together with the plane itself. Instance methods answer questions about a single crew,
 * and static helpers search or order a list of crews. Every method that reads the pilot
 * dereferences it, so a crew's pilot must be set before those methods are used.
 */
package rof.campaign.campaign.squadmember;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import rof.campaign.plane.Plane;

public class Crew
{
    private SquadronMember pilot = null;
    private SquadronMember observer = null;
    private SquadronMember gunner = null;
    
    private Plane plane = null;

	/**
	 * A crew belongs to the player when its pilot or its observer is the player; the gunner is not
	 * checked.
	 */
	public boolean isPlayer()
	{
		if (pilot.isPlayer)
		{
			return true;
		}
		else if (observer != null)
		{
			if (observer.isPlayer)
			{
				return true;
			}
		}
		return false;
	}

	/**
	 * Returns the first crew in list order that isPlayer accepts, or null when none does.
	 */
	public static Crew getPlayerCrew(List<Crew> crews)
	{
		for (Crew crew : crews)
		{
			if (crew.isPlayer())
			{
				return crew;
			}
		}
		return null;
	}

	/**
	 * Compares only the pilot's name using equals. The first matching crew wins, and null means no
	 * crew matched.
	 */
	public static Crew getCrewForPilot(List<Crew> crews, String pilotName)
	{
		for (Crew crew : crews)
		{
			if (crew.getPilot().getName().equals(pilotName))
			{
				return crew;
			}
		}
		return null;
	}

	/**
	 * Orders crews by the pilot's sort key using a TreeMap. Crews whose pilots share a key
	 * collapse to one, with the later crew in iteration order replacing the earlier. For example,
	 * crews with keys B, A, B come back as two crews: A, then the second B.
	 */
	public static List<Crew> sortCrews(Collection<Crew> unsorted)
	{
        List<Crew> sorted = new ArrayList<Crew>();
		Map<String, Crew> sortedTree = new TreeMap<String, Crew>();
		for (Crew crew : unsorted)
		{
			String crewKey = crew.getPilot().getSortKey();
			sortedTree.put(crewKey, crew);
		}
	    sorted.addAll(sortedTree.values());
		return sorted;
	}

	public boolean isInCrew(String name)
	{
		// Checks each seated member with isPilotName, pilot first.
		if (pilot.isPilotName(name))
		{
			return true;
		}
		if (observer != null)
		{
			if (observer.isPilotName(name))
			{
				return true;
			}
		}
		if (gunner != null)
		{
			if (gunner.isPilotName(name))
			{
				return true;
			}
		}
		return false;
	}
	
	public List<SquadronMember> getSquadronMembersInCrew()
	{
	    List<SquadronMember> squadronMembersInCrew = new ArrayList<SquadronMember>();
	    
	    // The order is always pilot, observer, gunner, skipping empty seats. The pilot is added
	    // even when unset.
	    squadronMembersInCrew.add(pilot);
	    if (observer != null)
	    {
	        squadronMembersInCrew.add(observer);
	    }
        if (gunner != null)
        {
            squadronMembersInCrew.add(gunner);
        }
	    
	    return squadronMembersInCrew;
	}

    public SquadronMember getPilot()
    {
        return pilot;
    }

    public void setPilot(SquadronMember pilot)
    {
        this.pilot = pilot;
    }

    public SquadronMember getObserver()
    {
        return observer;
    }

    public void setObserver(SquadronMember observer)
    {
        this.observer = observer;
    }

    public SquadronMember getGunner()
    {
        return gunner;
    }

    public void setGunner(SquadronMember gunner)
    {
        this.gunner = gunner;
    }

    public Plane getPlane()
    {
        return plane;
    }

    public void setPlane(Plane plane)
    {
        this.plane = plane;
    }

    public boolean isMultiPlace()
    {
        // Only the observer decides this, so a crew with a gunner but no observer reports false.
        if (observer != null)
        {
            return true;
        }
        return false;
    }
}
