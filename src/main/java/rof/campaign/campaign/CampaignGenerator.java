/*
 * Builds a new campaign for one squadron. Its country sets the ranks and the name pools, and its
 * plane's seat count sets the roles. Each role gets the same number of members: the player is
 * first in his role and the rest are AI members with unique random names. The squadron's aces for
 * the date are added last, and the campaign is written at once, so it can be opened by name right
 * away.
 */
package rof.campaign.campaign;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import rof.campaign.campaign.squadmember.RankTable;
import rof.campaign.campaign.squadmember.SquadronMember;
import rof.campaign.campaign.squadmember.SquadronMember.SquadronMemberRole;
import rof.campaign.context.PWCGContextManager;
import rof.campaign.exception.PWCGException;
import rof.campaign.plane.Plane;
import rof.campaign.squadron.Squadron;
import rof.campaign.utils.RandomNumberGenerator;

/**
 * Makes a new campaign in a squadron and writes it to its file.
 */
public class CampaignGenerator
{
    /**
     * Each role gets this many members. A one-seat plane gives 8, a two-seat plane 16, and three
     * seats or more give 24.
     */
    private static final int MEMBERS_PER_ROLE = 8;

    /**
     * For each country its first names, then its last names.
     */
    private static final Map<Integer, String[][]> names = new HashMap<Integer, String[][]>();

    /**
     * Each country has 12 first names and 12 last names, which gives 144 combinations. That is far
     * more than the at most 23 AI names one campaign needs.
     */
    static
    {
        names.put(Country.GERMANY, new String[][] {
            {"Karl", "Hans", "Otto", "Wilhelm", "Friedrich", "Heinrich", "Paul", "Kurt", "Walter", "Ernst", "Josef", "Fritz"},
            {"Bauer", "Schmidt", "Weber", "Wagner", "Becker", "Hoffmann", "Schulz", "Koch", "Richter", "Klein", "Wolf", "Neumann"}});
        names.put(Country.BRITAIN, new String[][] {
            {"John", "William", "George", "Thomas", "Arthur", "Henry", "Charles", "Edward", "Frederick", "James", "Robert", "Harold"},
            {"Smith", "Jones", "Taylor", "Brown", "Wilson", "Evans", "Davies", "Johnson", "Roberts", "Walker", "Wright", "Robinson"}});
        names.put(Country.RUSSIA, new String[][] {
            {"Ivan", "Alexei", "Dmitri", "Nikolai", "Sergei", "Pavel", "Mikhail", "Vladimir", "Boris", "Yuri", "Andrei", "Konstantin"},
            {"Ivanov", "Smirnov", "Kuznetsov", "Popov", "Sokolov", "Lebedev", "Kozlov", "Novikov", "Morozov", "Petrov", "Volkov", "Orlov"}});
    }

    /**
     * The squadron's plane decides the roles: pilots always, observers for two seats and more,
     * gunners for three. Each role gets eight members, the player counted in his. AI members get
     * names drawn at random and a rank below the country's top one; the player gets the lowest
     * rank. The aces are those who serve in the squadron on the date.
     */
    public Campaign generate(String campaignName, String playerName, int squadId, Date date, boolean isObserver) throws PWCGException
    {
        Squadron squadron = Squadron.getSquadron(squadId);
        Country country = squadron.getCountry();
        int seats = Plane.getPlane(squadron.getPlaneModel()).getSeats();
        String[][] ranks = RankTable.getRanks(country.getCountryCode());
        String[][] countryNames = names.get(country.getCountryCode());

        Campaign campaign = new Campaign();
        campaign.setName(campaignName);
        campaign.setDate(date);
        campaign.setSquadId(squadId);

        List<SquadronMemberRole> roles = new ArrayList<SquadronMemberRole>();
        roles.add(SquadronMemberRole.PILOT);
        if (seats >= 2)
        {
            roles.add(SquadronMemberRole.OBSERVER);
        }
        if (seats >= 3)
        {
            roles.add(SquadronMemberRole.GUNNER);
        }
        // If isObserver is set for a one-seat squadron, OBSERVER is not among the roles. Then no
        // member is marked as player and getPlayer returns null.
        SquadronMemberRole playerRole = isObserver ? SquadronMemberRole.OBSERVER : SquadronMemberRole.PILOT;

        // The player's name is seeded into the set so no AI member gets it. Members are found by
        // name elsewhere, so two members sharing a name would be ambiguous.
        Set<String> usedNames = new HashSet<String>();
        usedNames.add(playerName);
        for (SquadronMemberRole role : roles)
        {
            for (int i = 0; i < MEMBERS_PER_ROLE; ++i)
            {
                SquadronMember squadronMember = new SquadronMember(role);
                if (role == playerRole && i == 0)
                {
                    squadronMember.setName(playerName);
                    squadronMember.setRank(ranks[0][0]);
                    squadronMember.setPlayer(true);
                }
                else
                {
                    String name;
                    // The draw repeats until Set.add returns true, which means the name is new.
                    // Because there are plenty of unused combinations, the loop ends.
                    do
                    {
                        name = countryNames[0][RandomNumberGenerator.getRandom(countryNames[0].length)] + " "
                            + countryNames[1][RandomNumberGenerator.getRandom(countryNames[1].length)];
                    }
                    while (!usedNames.add(name));
                    squadronMember.setName(name);
                    squadronMember.setRank(ranks[RandomNumberGenerator.getRandom(ranks.length - 1)][0]);
                }
                // Each member gets its own copy of the country instead of a reference to the
                // squadron's object.
                squadronMember.setCountry(country.clone());
                squadronMember.setSquadronId(squadId);
                campaign.getSquadronMembers().add(squadronMember);
            }
        }

        campaign.getAces().addAll(PWCGContextManager.getInstance().getAceManager().getAces(squadId, date));
        // The file is written here, before the campaign is returned, so it exists even if the
        // caller never saves.
        campaign.write();
        return campaign;
    }
}
