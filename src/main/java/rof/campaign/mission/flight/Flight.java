/*
 * A flight's mission type and route length, both fixed when the flight is built.
 */
package rof.campaign.mission.flight;

public class Flight
{
    /**
     * The kinds of mission a flight can fly; reordering the constants changes their ordinal()
     * values.
     */
    public enum FlightTypes
    {
        GROUND_ATTACK,
        RECON,
        CONTACT_PATROL,
        ARTILLERY_SPOT,
        BOMB,
        OFFENSIVE,
        INTERCEPT,
        ESCORT,
        BALLOON_BUST,
        BALLOON_DEFENSE,
        SCRAMBLE,
        SPY
    }

    private FlightTypes flightType;
    /**
     * Held as an int, so lengths are whole metres.
     */
    private int totalDistance;

    /**
     * The total distance is the route's length in metres.
     */
    public Flight(FlightTypes flightType, int totalDistance)
    {
        this.flightType = flightType;
        this.totalDistance = totalDistance;
    }

    public FlightTypes getFlightType()
    {
        return flightType;
    }

    public int getTotalDistance()
    {
        return totalDistance;
    }
}
