package rof.campaign.constants;

/**
 * Only the top skill level has a constant here.
 */
public class AIConstants
{
    /**
     * The highest of the game's AI skill levels, which run from 1 (low) to 4 (ace).
     */
    public static final int ACE = 4;
}
