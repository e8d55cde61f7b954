package rof.campaign.squadron;

import rof.campaign.campaign.Country;

/**
 * A squadron of the game and the plane it flies. Its id is its country's code times 1000 plus its
 * number.
 */
public class Squadron
{
    /**
     * Squadron id, name, plane model.
     */
    private static final Object[][] squadrons =
        {
            {501002, "Jasta 2", "albatrosd2"},
            {501012, "Jasta 12", "albatrosd3"},
            {501016, "Jasta 16", "albatrosd3"},
            {102056, "No. 56 Squadron", "se5a"},
            {102009, "No. 9 Squadron", "re8"},
            {105001, "EVK", "s22"},
        };

    private int squadronId;
    private String name;
    private String planeModel;

    private Squadron(Object[] squadron)
    {
        // The casts fix the column types: the id must be an Integer and the name and model
        // Strings.
        squadronId = (Integer) squadron[0];
        name = (String) squadron[1];
        planeModel = (String) squadron[2];
    }

    /**
     * Returns null for an id that the table does not hold.
     */
    public static Squadron getSquadron(int squadronId)
    {
        for (Object[] squadron : squadrons)
        {
            // The int is boxed to Integer for equals, so ids compare by value.
            if (squadron[0].equals(squadronId))
            {
                // A new instance each time.
                return new Squadron(squadron);
            }
        }
        return null;
    }

    public String getName()
    {
        return name;
    }

    public String getPlaneModel()
    {
        return planeModel;
    }

    public Country getCountry()
    {
        // Integer division drops the squadron's number: 501016 / 1000 = 501, GERMANY, and 102056
        // gives 102, BRITAIN.
        return new Country(squadronId / 1000);
    }
}
