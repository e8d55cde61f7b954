/*
 * Checks Crew's static lookups and sort, and its membership checks, on crews built by hand. Each
 * squadron member has a name, rank, role and player flag, and the observer and gunner seats may be
 * null.
 */
package rof.junit.squadmember;

import java.util.Arrays;
import java.util.List;

import org.junit.Assert;
import org.junit.Test;

import rof.campaign.campaign.Country;
import rof.campaign.campaign.squadmember.Crew;
import rof.campaign.campaign.squadmember.SquadronMember;
import rof.campaign.campaign.squadmember.SquadronMember.SquadronMemberRole;

public class TestCrew
{
    private SquadronMember member(String name, String rank, SquadronMemberRole role, boolean isPlayer)
    {
        SquadronMember squadronMember = new SquadronMember(role);
        squadronMember.setName(name);
        squadronMember.setRank(rank);
        squadronMember.setCountry(new Country(Country.GERMANY));
        squadronMember.setPlayer(isPlayer);
        return squadronMember;
    }

    private Crew crew(SquadronMember pilot, SquadronMember observer, SquadronMember gunner)
    {
        Crew crew = new Crew();
        crew.setPilot(pilot);
        crew.setObserver(observer);
        crew.setGunner(gunner);
        return crew;
    }

    @Test
    public void playerCrewAndCrewOfAPilot()
    {
        SquadronMember player = member("Paul Klein", "Leutnant", SquadronMemberRole.PILOT, true);
        Crew otherCrew = crew(member("Otto Weber", "Leutnant", SquadronMemberRole.PILOT, false), null, null);
        Crew playerPilotCrew = crew(player, null, null);
        // getPlayerCrew returns the crew object itself, and it finds the player in the pilot seat
        // here and in the observer seat below.
        Assert.assertSame(playerPilotCrew, Crew.getPlayerCrew(Arrays.asList(otherCrew, playerPilotCrew)));

        Crew playerObserverCrew = crew(member("Hans Koch", "Leutnant", SquadronMemberRole.PILOT, false), player, null);
        Assert.assertSame(playerObserverCrew, Crew.getPlayerCrew(Arrays.asList(otherCrew, playerObserverCrew)));
        // A list with no player crew gives null.
        Assert.assertNull(Crew.getPlayerCrew(Arrays.asList(otherCrew)));

        Assert.assertSame(otherCrew, Crew.getCrewForPilot(Arrays.asList(playerObserverCrew, otherCrew), "Otto Weber"));
        // getCrewForPilot compares only pilot names, so a name found in an observer seat still
        // gives null.
        Assert.assertNull(Crew.getCrewForPilot(Arrays.asList(playerObserverCrew, otherCrew), "Paul Klein"));
    }

    @Test
    public void sortCrewsByRankThenName()
    {
        Crew leutnantWolf = crew(member("Kurt Wolf", "Leutnant", SquadronMemberRole.PILOT, false), null, null);
        Crew hauptmann = crew(member("Ernst Wagner", "Hauptmann", SquadronMemberRole.PILOT, false), null, null);
        Crew leutnantBecker = crew(member("Fritz Becker", "Leutnant", SquadronMemberRole.PILOT, false), null, null);
        Crew unteroffizier = crew(member("Anton Richter", "Unteroffizier", SquadronMemberRole.PILOT, false), null, null);

        // The input order is mixed. The sort puts Hauptmann first, then Leutnant, then
        // Unteroffizier, and orders the two Leutnants by name, so Becker comes before Wolf.
        List<Crew> sorted = Crew.sortCrews(Arrays.asList(leutnantWolf, unteroffizier, hauptmann, leutnantBecker));
        Assert.assertEquals(Arrays.asList(hauptmann, leutnantBecker, leutnantWolf, unteroffizier), sorted);
    }

    @Test
    public void membershipAndMultiPlace()
    {
        Crew twoSeater = crew(member("Otto Weber", "Leutnant", SquadronMemberRole.PILOT, false),
            member("Karl Bauer", "Vizefeldwebel", SquadronMemberRole.OBSERVER, false), null);
        Crew gunnerOnly = crew(member("Hans Koch", "Leutnant", SquadronMemberRole.PILOT, false), null,
            member("Paul Wolf", "Unteroffizier", SquadronMemberRole.GUNNER, false));

        // isInCrew finds a name in the observer seat and in the gunner seat alike.
        Assert.assertTrue(twoSeater.isInCrew("Karl Bauer"));
        Assert.assertTrue(gunnerOnly.isInCrew("Paul Wolf"));
        Assert.assertFalse(twoSeater.isInCrew("Paul Wolf"));
        Assert.assertTrue(twoSeater.isMultiPlace());
        // A crew with a gunner but no observer does not count as multi-place, while one with an
        // observer does.
        Assert.assertFalse(gunnerOnly.isMultiPlace());
    }
}
