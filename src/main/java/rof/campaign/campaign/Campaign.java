package rof.campaign.campaign;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rof.campaign.campaign.squadmember.Ace;
import rof.campaign.campaign.squadmember.SquadronMember;

/**
 * A campaign flown in one squadron. Its squadron members include the player.
 */
public class Campaign
{
    private String name;
    private Date date;
    private int squadId;
    private boolean greatAce = false;
    private List<SquadronMember> squadronMembers = new ArrayList<SquadronMember>();
    private List<Ace> aces = new ArrayList<Ace>();

    /**
     * The member whose isPlayer is set, or null when there is none.
     */
    public SquadronMember getPlayer()
    {
        for (SquadronMember squadronMember : squadronMembers)
        {
            if (squadronMember.isPlayer())
            {
                return squadronMember;
            }
        }
        return null;
    }

    public String getName()
    {
        return name;
    }

    public Date getDate()
    {
        return date;
    }

    public void setDate(Date date)
    {
        this.date = date;
    }

    public int getSquadId()
    {
        return squadId;
    }

    public boolean isGreatAce()
    {
        return greatAce;
    }

    public void setGreatAce(boolean greatAce)
    {
        this.greatAce = greatAce;
    }

    public List<SquadronMember> getSquadronMembers()
    {
        return squadronMembers;
    }
}
