/*
 * Represents a pilot who starts at the ace skill level and can be rebuilt from historical records.
 * clone copies every field into a new Ace, giving it its own country copy. mergeWithHistorical
 * looks up the historical ace by name through the context's ace manager and takes a snapshot at
 * the campaign date. It folds that ace's squadron, rank, country, skins, victories, medals and
 * death into this object without re-adding entries it already holds. The squadron lives in the
 * ace's own squadId field, which is what getSquadronId returns.
 */
package rof.campaign.campaign.squadmember;

import java.util.Collections;

import rof.campaign.campaign.Campaign;
import rof.campaign.constants.AIConstants;
import rof.campaign.context.PWCGContextManager;
import rof.campaign.exception.PWCGDataValidityException;
import rof.campaign.medals.Medal;

public class Ace extends SquadronMember
{
    /**
     * Starts at the STATUS_ON_LEAVE constant value until setSquadId or mergeWithHistorical assigns
     * a squadron.
     */
    protected int squadId = SquadronMember.STATUS_ON_LEAVE;
    
    public Ace()
    {
        super(SquadronMemberRole.PILOT);
        // Set after the superclass constructor runs, so the ace skill level replaces whatever
        // default that constructor assigns.
        this.skill = AIConstants.ACE;
    }
        
    @Override
    public Ace clone() 
    {
        // Country is cloned. Skins, victories and medals are added element by element into the
        // clone's lists, so the element objects themselves are shared with this ace.
        Ace clone = new Ace();
    
        clone.squadId = squadId;
        clone.name = name;
        clone.rank = rank;
        clone.picName = picName;
        clone.status = status;
        clone.country = country.clone();
        clone.missionFlown = missionFlown;
        clone.aggressiveness = aggressiveness;
        clone.skill = skill;
        clone.commonSense = commonSense;
        clone.playerRegion = playerRegion;
        clone.isPlayer = isPlayer;
        
        clone.skins.addAll(skins);
        clone.victories.addAll(victories);
        clone.medals.addAll(medals);
        
        return clone;
    }

    /**
     * Get the historical data for this ace and merge in the essentials,
     * updating the pilot data from the campaign.
     */
    public void mergeWithHistorical(Campaign campaign) throws PWCGDataValidityException
    {
        // The lookup is by name only, so an ace name in a campaign file with no historical match
        // fails here with PWCGDataValidityException.
        HistoricalAce historicalAce = PWCGContextManager.getInstance().getAceManager().getHistoricalAceByName(this.getName());
        if (historicalAce == null)
        {
            throw new PWCGDataValidityException ("Ace from campaign file not found: " + this.getName());
        }
        
        // The dated snapshot supplies squadron, rank, victories and medals. Country, the final
        // skins and KIA status come from the undated historical record instead.
        Ace historicalAceNow = historicalAce.getAtDate(campaign.getDate());
        
        setSquadId(historicalAceNow.getSquadId());
        getSkins().addAll(historicalAceNow.getSkins());
        setCountry(historicalAce.getCountry());
        setRank(historicalAceNow.getRank());
        // A historical victory counts as already present when one with the same date and type
        // exists, so merging the same ace again does not duplicate victories.
        for (Victory historicalVictory : historicalAceNow.getVictories())
        {
            boolean found = false;
            for (Victory victory : this.getVictories())
            {
                if (victory.getDate().equals(historicalVictory.getDate()) && victory.getType().equals(historicalVictory.getType()))
                {
                    found = true;
                }
            }
            
            if (!found)
            {
                addVictory(historicalVictory);
            }
        }
        // Sorting uses Victory's natural ordering, so added victories end up in order alongside
        // the existing ones.
        Collections.sort(this.getVictories());
        
        // Medals are matched by name alone, so a medal name this ace already holds is never added
        // again from history.
        for (Medal historicalMedal : historicalAceNow.getMedals())
        {
            boolean found = false;
            for (Medal medal : this.getMedals())
            {
                if (medal.getMedalName().equals(historicalMedal.getMedalName()))
                {
                    found = true;
                }
            }
            
            if (!found)
            {
                addMedal(historicalMedal);
            }
        }
        Collections.sort(this.getMedals());
        
        // Assigns the undated historical ace's skins after the snapshot's skins were added above.
        setSkins(historicalAce.getSkins());
        
        // Status only ever moves to KIA here. A historical ace who is still alive leaves the
        // campaign status untouched.
        if (historicalAce.getStatus(campaign.getDate()) == SquadronMember.STATUS_KIA)
        {
            setStatus(SquadronMember.STATUS_KIA);
        }
    }
    
    /* ==============================================
        Getters and Setters
       ============================================== */
    public int getSquadId()
    {
        return squadId;
    }
    public void setSquadId(int squadId)
    {
        this.squadId = squadId;
    }

    /**
     * An ace keeps his squadron in squadId.
     */
    @Override
    public int getSquadronId()
    {
        return squadId;
    }
}
