/*
 * A campaign person, who is a pilot, observer or gunner, with a rank, a status, a country, a
 * squadron and lists of victories and medals. The rank is kept as a name string, and getRankAbbrev
 * and getSortKey look it up in RankTable under the member's country, so both need the country set
 * and the rank spelled as one of that country's rows. The victory, medal and skin getters return
 * the member's own lists, so a caller that changes them changes the member.
 */
package rof.campaign.campaign.squadmember;

import java.util.ArrayList;
import java.util.List;

import rof.campaign.campaign.Country;
import rof.campaign.medals.Medal;

public class SquadronMember
{
    /**
     * Status values; PersonnelManager treats only STATUS_ACTIVE as available for duty.
     */
    public static final int STATUS_ACTIVE = 0;
    public static final int STATUS_KIA = 1;
    /**
     * Also the squadron id of an ace who serves in no squadron, so it differs from every squadron
     * id.
     */
    public static final int STATUS_ON_LEAVE = 2;

    /**
     * Fixed at construction with no setter; PersonnelManager splits squadron members into pilots,
     * observers and gunners by this value.
     */
    public enum SquadronMemberRole
    {
        PILOT,
        OBSERVER,
        GUNNER
    }

    protected String name;
    protected String rank;
    protected String picName;
    protected int status = STATUS_ACTIVE;
    /**
     * Null until setCountry is called; getRankAbbrev and getSortKey dereference it.
     */
    protected Country country;
    protected int missionFlown;
    protected int aggressiveness;
    protected int skill;
    protected int commonSense;
    protected String playerRegion;
    protected boolean isPlayer = false;
    protected List<String> skins = new ArrayList<String>();
    protected List<Victory> victories = new ArrayList<Victory>();
    protected List<Medal> medals = new ArrayList<Medal>();
    protected SquadronMemberRole role;
    /**
     * Compared with the campaign's squadron id to decide whether the member counts as in the
     * squadron or as a former member.
     */
    protected int squadronId;

    public SquadronMember(SquadronMemberRole role)
    {
        this.role = role;
    }

    public String getRankAbbrev()
    {
        int countryCode = country.getCountryCode();
        // Finds the rank's row and takes column 1, e.g. a German "Leutnant" is row 2 and gives
        // "Ltn"; a rank not in the table gives position -1 and the array index throws.
        return RankTable.getRanks(countryCode)[RankTable.getRankPosition(countryCode, rank)][1];
    }

    /**
     * Higher rank first, then name: the rank's distance from the top leads the key.
     */
    public String getSortKey()
    {
        // Each table has five ranks, so positions 0 to 4 give leading digits 9 down to 5; one
        // digit keeps text order equal to rank order, e.g. "5 ..." for Hauptmann sorts before "9
        // ..." for Unteroffizier.
        return (9 - RankTable.getRankPosition(country.getCountryCode(), rank)) + " " + name;
    }

    public boolean isPilotName(String pilotName)
    {
        // Exact, case-sensitive match on the full name.
        return name.equals(pilotName);
    }

    public void addVictory(Victory victory)
    {
        victories.add(victory);
    }

    public void addMedal(Medal medal)
    {
        medals.add(medal);
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getRank()
    {
        return rank;
    }

    public void setRank(String rank)
    {
        this.rank = rank;
    }

    public int getStatus()
    {
        return status;
    }

    public void setStatus(int status)
    {
        this.status = status;
    }

    public Country getCountry()
    {
        return country;
    }

    public void setCountry(Country country)
    {
        this.country = country;
    }

    public List<Victory> getVictories()
    {
        return victories;
    }

    public List<Medal> getMedals()
    {
        return medals;
    }

    public List<String> getSkins()
    {
        return skins;
    }

    /**
     * Keeps a list of its own, so the caller's list is never changed through this member.
     */
    public void setSkins(List<String> skins)
    {
        this.skins = new ArrayList<String>(skins);
    }

    public int getSquadronId()
    {
        return squadronId;
    }

    public void setSquadronId(int squadronId)
    {
        this.squadronId = squadronId;
    }

    public SquadronMemberRole getSquadronMemberRole()
    {
        return role;
    }

    public boolean isPlayer()
    {
        return isPlayer;
    }

    public void setPlayer(boolean isPlayer)
    {
        this.isPlayer = isPlayer;
    }
}
