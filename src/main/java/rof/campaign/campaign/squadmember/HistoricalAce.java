package rof.campaign.campaign.squadmember;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rof.campaign.medals.Medal;

/**
 * An ace as history records him: his service periods in order, each begun on a date in a
 * squadron at a rank, and his death date, null for a survivor.
 */
public class HistoricalAce extends Ace
{
    private List<ServicePeriod> servicePeriods = new ArrayList<ServicePeriod>();
    private Date deathDate;

    public static class ServicePeriod
    {
        private Date date;
        private int squadId;
        private String rank;
    }

    /**
     * The ace as of the date: only the victories and medals dated on or before it, with the
     * squadron and rank of the last period begun by then. Before his first period he is on leave
     * at his first rank.
     */
    public Ace getAtDate(Date date)
    {
        // The victories and medals are then rebuilt from this ace's own lists, keeping only those
        // up to the date.
        Ace ace = clone();
        ace.getVictories().clear();
        for (Victory victory : getVictories())
        {
            // A victory dated on the day itself counts, since only later dates are skipped.
            if (!victory.getDate().after(date))
            {
                ace.addVictory(victory);
            }
        }
        ace.getMedals().clear();
        for (Medal medal : getMedals())
        {
            if (!medal.getDate().after(date))
            {
                ace.addMedal(medal);
            }
        }

        // STATUS_ON_LEAVE is used here as a squadron id that matches no squadron.
        ace.setSquadId(SquadronMember.STATUS_ON_LEAVE);
        // An ace needs at least one service period; an empty list throws IndexOutOfBoundsException
        // here.
        ace.setRank(servicePeriods.get(0).rank);
        // The periods must be in date order, because each period begun by the date overwrites the
        // one before.
        for (ServicePeriod servicePeriod : servicePeriods)
        {
            if (!servicePeriod.date.after(date))
            {
                ace.setSquadId(servicePeriod.squadId);
                ace.setRank(servicePeriod.rank);
            }
        }
        return ace;
    }

    /**
     * KIA from the death date on, else active.
     */
    public int getStatus(Date date)
    {
        // On the death date itself he already counts as KIA.
        if (deathDate != null && !date.before(deathDate))
        {
            return SquadronMember.STATUS_KIA;
        }
        return SquadronMember.STATUS_ACTIVE;
    }
}
