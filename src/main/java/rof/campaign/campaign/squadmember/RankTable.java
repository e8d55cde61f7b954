package rof.campaign.campaign.squadmember;

import java.util.HashMap;
import java.util.Map;

import rof.campaign.campaign.Country;

/**
 * The ranks of each country, lowest first, each with its abbreviation.
 */
public class RankTable
{
    private static final Map<Integer, String[][]> ranks = new HashMap<Integer, String[][]>();

    /**
     * France has no row, so getRanks returns null for it and for any other code not listed.
     */
    static
    {
        // Each country has five ranks, so positions run from 0 to 4.
        ranks.put(Country.GERMANY, new String[][] {{"Unteroffizier", "Uffz"}, {"Vizefeldwebel", "Vzfw"},
            {"Leutnant", "Ltn"}, {"Oberleutnant", "Oblt"}, {"Hauptmann", "Hptm"}});
        ranks.put(Country.BRITAIN, new String[][] {{"Sergeant", "Sgt"}, {"Second Lieutenant", "2nd Lt"},
            {"Lieutenant", "Lt"}, {"Captain", "Capt"}, {"Major", "Maj"}});
        ranks.put(Country.RUSSIA, new String[][] {{"Praporshchik", "Prap"}, {"Podporuchik", "Podpor"},
            {"Poruchik", "Por"}, {"Shtabs-Kapitan", "Sht-Kap"}, {"Kapitan", "Kap"}});
    }

    /**
     * Each row is a rank name and its abbreviation, lowest rank first.
     */
    public static String[][] getRanks(int countryCode)
    {
        return ranks.get(countryCode);
    }

    /**
     * Returns the rank's place in the country's ranks, 0 for the lowest, or -1 when it is not one
     * of them.
     */
    public static int getRankPosition(int countryCode, String rank)
    {
        String[][] countryRanks = getRanks(countryCode);
        // A country without ranks gives null here and throws NullPointerException.
        for (int position = 0; position < countryRanks.length; ++position)
        {
            // This compares full rank names, case-sensitive; an abbreviation never matches.
            if (countryRanks[position][0].equals(rank))
            {
                return position;
            }
        }
        return -1;
    }
}
