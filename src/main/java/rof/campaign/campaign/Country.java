package rof.campaign.campaign;

/**
 * The game's country codes. A squadron id is its country's code times 1000 plus its number, so
 * 501016 is Jasta 16.
 */
public class Country
{
    public static final int FRANCE = 101;
    public static final int BRITAIN = 102;
    public static final int RUSSIA = 105;
    public static final int GERMANY = 501;

    private int countryCode;

    /**
     * Any code is accepted, not only the four constants above; nothing checks it.
     */
    public Country(int countryCode)
    {
        this.countryCode = countryCode;
    }

    public int getCountryCode()
    {
        return countryCode;
    }

    /**
     * Returns a new Country with the same code.
     */
    @Override
    public Country clone()
    {
        return new Country(countryCode);
    }
}
